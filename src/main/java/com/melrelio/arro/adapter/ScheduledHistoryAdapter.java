/*
 * Renders each ScheduledHistory in a list as one row with its day, time, vehicle short name, fare,
 * pickup, destination and a cancel button. getView reuses a recycled row when given one and
 * otherwise inflates list_item_scheduled_history. A cancel press reports the row's ride id to the
 * CancelRideListener supplied at construction.
 */
package com.melrelio.arro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.ScheduledHistory;
import com.melrelio.arro.arrolib.util.ConversionUtils;

import java.util.List;

public class ScheduledHistoryAdapter extends ArrayAdapter<ScheduledHistory> {

    private final CancelRideListener cancelRideListener;

    /**
     * Callback supplied by the host; it receives the id of the ride whose cancel button was
     * pressed.
     */
    public interface CancelRideListener {
        void onCancelTrip(String tripId);
    }

    public ScheduledHistoryAdapter(Context context, List<ScheduledHistory> scheduledRideList, CancelRideListener cancelRideListener) {
        super(context, R.layout.list_item_scheduled_history, scheduledRideList);
        this.cancelRideListener = cancelRideListener;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final ScheduledHistory item = getItem(position);
        View v = view;
        // A null view means there is no row to recycle, so a new one is inflated without attaching
        // it to the parent list.
        if (v == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            v = inflater.inflate(R.layout.list_item_scheduled_history, parent, false);
        }

        TextView dayView = v.findViewById(R.id.list_item_scheduled_history_day);
        TextView timeView = v.findViewById(R.id.list_item_scheduled_history_time);
        TextView typeView = v.findViewById(R.id.list_item_scheduled_history_type);
        TextView fareView = v.findViewById(R.id.list_item_scheduled_history_fare);
        TextView pickupView = v.findViewById(R.id.list_item_scheduled_history_pickup);
        TextView destinationView = v.findViewById(R.id.list_item_scheduled_history_destination);
        Button cancelButton = v.findViewById(R.id.list_item_scheduled_history_cancel);

        // The same order time string is formatted twice, once with a date pattern here and once
        // with a clock-time pattern below.
        dayView.setText(ConversionUtils.isoTimeToFormat(item.getOrderTime(), "EE, MMM dd"));
        timeView.setText(ConversionUtils.isoTimeToFormat(item.getOrderTime(), "h:mm a"));
        // Appends a " | " separator after the short name, so a short name X becomes "X | ".
        typeView.setText(String.format("%s | ", item.getVehicleType().getShortName()));
        fareView.setText(item.getFareFormatted());
        pickupView.setText(item.getOrderLocation());
        destinationView.setText(item.getDestinationLocation());

        // Set on every bind so a recycled row's button reports the current item's id, not the id
        // of the item it last showed.
        cancelButton.setOnClickListener(source -> cancelRideListener.onCancelTrip(item.getId()));

        return v;
    }
}
