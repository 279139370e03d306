/*
 * Lists place search results as rows showing a name and a detail line. setItems swaps in a new
 * list and refreshes all rows, and a tap reports that row's result to the listener if one is set.
 * The list starts empty, so no rows show until setItems is called.
 */
package com.melrelio.arro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.controller.model.PlaceSearchResult;

import java.util.ArrayList;
import java.util.List;

public class LocationSuggestionAdapter extends RecyclerView.Adapter<LocationSuggestionAdapter.ViewHolder> {

    /**
     * The wildcard lets callers pass a list of any PlaceSearchResult subtype, and the list is
     * stored as given.
     */
    private List<? extends PlaceSearchResult> items = new ArrayList<>();
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The list must not be null, because getItemCount calls size on it.
     */
    public void setItems(List<? extends PlaceSearchResult> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_location_selection, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final PlaceSearchResult result = items.get(position);
        holder.title.setText(result.getName());
        holder.description.setText(result.getDetail());
        // The listener field is read when the row is clicked, so a listener set after binding
        // still gets the click; with none set, the tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(result);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the two text views so they are looked up once per row view and not on each bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView description;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(R.id.description);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(PlaceSearchResult result);
    }
}
