/*
 * Lists place search results as rows of a title-detail-image view, each showing a marker icon, and
 * reports the result of a tapped row to a click listener. The results list and the listener are
 * fixed at construction. The list is read by position on every bind and on every count.
 */
package com.melrelio.arro.arrolib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.controller.model.PlaceSearchResult;
import com.melrelio.arro.arrolib.view.TitleDetailImageView;

import java.util.List;

public class NearbyResultAdapter extends RecyclerView.Adapter<NearbyResultAdapter.ViewHolder> {
    private List<? extends PlaceSearchResult> results;
    private ResultClickListener clickListener;

    /**
     * The list is kept as given, so changes to it appear only after the caller notifies the
     * adapter; a null listener turns off click reporting.
     */
    public NearbyResultAdapter(final List<? extends PlaceSearchResult> results, final ResultClickListener clickListener) {
        this.results = results;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public NearbyResultAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_place_search, parent, false);
        view.setClickable(true);
        return new NearbyResultAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final NearbyResultAdapter.ViewHolder holder, final int position) {
        final PlaceSearchResult result = results.get(position);
        // A new listener is made on each bind and captures this position's result, so a recycled
        // row reports the result it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.OnResultClick(result);
            }
        });

        // With no detail, the name is shown in the detail line alone, and the title text is
        // cleared in this branch.
        if (result.getDetail() == null) {
            holder.tdi.titleText().setText("");
            holder.tdi.detailText().setText(result.getName());
        } else {
            holder.tdi.titleText().setText(result.getName());
            holder.tdi.detailText().setText(result.getDetail());
        }
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public interface ResultClickListener {
        void OnResultClick(final PlaceSearchResult result);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TitleDetailImageView tdi;

        ViewHolder(@NonNull final View view) {
            super(view);
            tdi = view.findViewById(R.id.list_item_place_search_tdi);
            // The marker icon is the same for every row, so it is set once when the holder is
            // created rather than on each bind.
            tdi.imageView().setImageDrawable(ContextCompat.getDrawable(view.getContext(), R.drawable.icn_marker));
        }
    }
}
