/*
 * Shows recent trips as address suggestions. One mode flag decides whether the pickup side or the
 * destination side of every trip is read. setItems supplies the trips and the mode together, and
 * onBindViewHolder fills each row's title and description from that side. A row click turns the
 * chosen side's address and location into an ArroAddressLatLng for the registered listener.
 */
package com.melrelio.arro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.RecentTripResponse;
import com.melrelio.arro.arrolib.controller.model.ArroAddress;
import com.melrelio.arro.arrolib.controller.model.ArroAddressLatLng;
import com.melrelio.arro.arrolib.controller.model.ArroLocation;
import com.melrelio.arro.arrolib.controller.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class RecentSuggestionAdapter extends RecyclerView.Adapter<RecentSuggestionAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(ArroAddressLatLng item);
    }

    /**
     * Optional; while it is null, row clicks do nothing.
     */
    private OnItemClickListener listener;

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView description;

        public ViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.title);
            this.description = itemView.findViewById(R.id.description);
        }

    }

    private List<RecentTripResponse> items;
    /**
     * Applies to every row at once: true reads the pickup fields and false reads the destination
     * fields. It changes only through setItems, which also redraws the whole list.
     */
    private boolean isPickup = false;

    /**
     * Starts empty so getItemCount returns 0 before setItems is called.
     */
    public RecentSuggestionAdapter() {
        items = new ArrayList<>();
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<RecentTripResponse> items, boolean isPickup) {
        this.items = items;
        this.isPickup = isPickup;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_recent_selection, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RecentTripResponse response = items.get(position);
        final ArroAddress address = isPickup ? response.getPickupAddress() : response.getDestAddress();
        holder.description.setText(isPickup ? response.getPickupDescription(): response.getDestDescription());
        // If the chosen side has no address, the title is cleared so a recycled row does not keep
        // its old text.
        holder.title.setText(address != null ? address.toLocationString() : null);
        holder.itemView.setOnClickListener((v) -> {
            if (listener != null) {
                // The location is read at click time. A trip with no location on the chosen side
                // gives no callback, because the LatLng built below needs its latitude and
                // longitude.
                ArroLocation location = isPickup ? response.getPickupLocation() : response.getDestLocation();
                if(location == null){
                    return;
                }
                listener.onItemClick(new ArroAddressLatLng((isPickup ? response.getPickupAddress() : response.getDestAddress()), new LatLng(location.getLat(), location.getLon())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
