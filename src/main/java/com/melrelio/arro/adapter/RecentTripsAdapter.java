/*
 * Lists recent trips, showing the destination description as the title and the trip's second
 * address component beneath it. Each row has two touch targets, the row container and a ride-again
 * button. Both pass the same trip to the one registered listener, so the receiver cannot tell
 * which was tapped. setItems replaces the whole list and redraws every row.
 */
package com.melrelio.arro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.RecentTripResponse;

import java.util.ArrayList;
import java.util.List;

public class RecentTripsAdapter extends RecyclerView.Adapter<RecentTripsAdapter.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(RecentTripResponse trip);
    }

    /**
     * Optional; while it is null, taps on either target are ignored.
     */
    private OnItemClickListener listener;

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        TextView title;
        TextView description;
        ImageView rideAgain;
        public ViewHolder(View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.container);
            this.title = itemView.findViewById(R.id.title);
            this.description = itemView.findViewById(R.id.description);
            this.rideAgain = itemView.findViewById(R.id.ride_again_btn);
        }

    }

    private List<RecentTripResponse> items;

    /**
     * Starts empty so the adapter reports zero rows until setItems runs.
     */
    public RecentTripsAdapter() {
        items = new ArrayList<>();
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<RecentTripResponse> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_recent_trip, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecentTripsAdapter.ViewHolder holder, int position) {
        // Each bind installs fresh click lambdas that capture this trip, so a recycled holder
        // always reports the trip it currently shows.
        final RecentTripResponse item = items.get(position);
        holder.title.setText(item.getDestDescription());
        holder.description.setText(item.getSecondAddressComponent());
        holder.container.setOnClickListener((v) -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
        holder.rideAgain.setOnClickListener((v) -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    @Override public int getItemCount() {
        return items.size();
    }
}
