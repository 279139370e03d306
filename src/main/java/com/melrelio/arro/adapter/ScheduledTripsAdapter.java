/*
 * Shows scheduled trips as one flat list in which date header rows separate event rows. addItems
 * turns server histories into list items through TripHistoryUtils.mapScheduled and appends them.
 * getItemViewType marks each item as a header (0) or an event (1), and onCreateViewHolder picks a
 * layout and holder for that type. onBindViewHolder then casts the item to the matching kind, and
 * event rows report the id of the tapped trip to the adapter's listener.
 */
package com.melrelio.arro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.ScheduledHistory;
import com.melrelio.arro.arrolib.util.ConversionUtils;
import com.melrelio.arro.arrolib.util.TripHistoryUtils;
import com.melrelio.arro.controller.model.ScheduledHistoryListItem;

import java.util.List;

public class ScheduledTripsAdapter extends RecyclerView.Adapter {
    public interface ScheduledListener {
        void onScheduledClick(String orderId);
    }
    /**
     * Null until the first addItems call; getItemCount treats null as zero rows.
     */
    private List<ScheduledHistoryListItem> orders;
    /**
     * Each adapter instance keeps its own listener, which receives clicks from its rows.
     */
    private final ScheduledListener scheduledListener;
    public ScheduledTripsAdapter(final ScheduledListener scheduledListener) {
        this.scheduledListener = scheduledListener;
    }

    /**
     * Any item that is not a DateItem counts as an event, so onBindViewHolder casts it to
     * EventItem.
     */
    @Override
    public int getItemViewType(int position) {
        ScheduledHistoryListItem item = orders.get(position);
        if(item instanceof ScheduledHistoryListItem.DateItem) {
            return 0;
        } else return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int
            viewType) {
        // View type 0 builds a date header; every other value builds an event row.
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_date, parent, false);
            return new DateViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_scheduled_history, parent, false);
            EventViewHolder holder = new EventViewHolder(v);
            // Set once at creation. Holders are reused across positions but always belong to this
            // adapter.
            holder.listener = scheduledListener;
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ScheduledHistoryListItem item = orders.get(position);
        // Dispatches on the holder class, which matches the item kind because both come from
        // getItemViewType for the same position.
        if(holder instanceof DateViewHolder) {
            ((DateViewHolder) holder).bind(((ScheduledHistoryListItem.DateItem)item));
        } else {
            ((EventViewHolder) holder).bind((ScheduledHistoryListItem.EventItem) item);
        }
    }

    /**
     * The first call adopts the mapped list and later calls append to it, so batches appear in the
     * order they arrive.
     */
    public void addItems(List<ScheduledHistory> histories) {
        if(orders == null) {
            orders = TripHistoryUtils.mapScheduled(histories);
        } else {
            orders.addAll(TripHistoryUtils.mapScheduled(histories));
        }
        // Redraws the whole list rather than notifying a range insert.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    public static class EventViewHolder extends RecyclerView.ViewHolder {
        View container;
        TextView tvPickup;
        TextView tvTime;
        ScheduledListener listener;

        public EventViewHolder(@NonNull View itemView) {
            super(itemView);
            this.container = itemView;
            this.tvPickup = itemView.findViewById(R.id.scheduled_pickup);
            this.tvTime = itemView.findViewById(R.id.scheduled_time);
        }

        public void bind(final ScheduledHistoryListItem.EventItem item) {
            final ScheduledHistory history = item.getHistory();
            Context context = tvTime.getContext();
            // Formats the ISO order time as abbreviated month, two-digit day, four-digit year and
            // 12-hour time with AM/PM, then inserts it into the scheduled_for string.
            tvTime.setText(context.getString(R.string.scheduled_for,
                    ConversionUtils.isoTimeToFormat(history.getOrderTime(), "MMM dd, yyyy h:mm a")));
            // Shows the trip's destination location.
            tvPickup.setText(history.getDestinationLocation());
            // Reports the history id rather than the list position, so the callback stays correct
            // as more batches are appended.
            container.setOnClickListener((v) -> {
                    listener.onScheduledClick(history.getId());
            });
        }
    }

    public static class DateViewHolder extends RecyclerView.ViewHolder {
        TextView date;
        public DateViewHolder(@NonNull View itemView) {
            super(itemView);
            this.date = itemView.findViewById(R.id.date_text);
        }

        public void bind(final ScheduledHistoryListItem.DateItem item) {
            this.date.setText(item.getDate());
        }
    }
}
