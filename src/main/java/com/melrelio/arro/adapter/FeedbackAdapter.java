/*
 * Shows feedback items filtered by a mode flag, good or not good, and tracks which items the user
 * has tapped. Each count and bind filters the full list by the flag again, so a position indexes
 * the filtered items. A tap adds the item to the selection or removes it, then refreshes all rows,
 * and setIsGood drops selections that don't match the new mode. getGood and getNotGood return the
 * friendly titles of the selected items, and each returns an empty list unless the mode fits it.
 */
package com.melrelio.arro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.FeedbackItem;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.FeedbackViewHolder> {
    private List<FeedbackItem> items;
    /**
     * Selected items, in tap order; setIsGood replaces this list with a new filtered one, so a
     * list taken from getSelected before that call is no longer the adapter's list.
     */
    private List<FeedbackItem> selected = new ArrayList<>();

    /**
     * Starts true, so good items are listed first.
     */
    private boolean isGood = true;

    public FeedbackAdapter(List<FeedbackItem> items) {
        this.items = items;
    }

    public static class FeedbackViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public ImageView image;
        public TextView text;

        public FeedbackViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.feedback_container);
            image = itemView.findViewById(R.id.feedback_icon);
            text = itemView.findViewById(R.id.feedback_text);
        }
    }

    public List<FeedbackItem> getSelected() {
        return selected;
    }

    /**
     * Empty whenever isGood is false, because the filter checks the mode for every item.
     */
    public List<String> getGood() {
        return selected
                .stream().filter(item -> isGood && item.getIsGood())
                .map(FeedbackItem::getFriendlyTitle).collect(Collectors.toList());
    }

    /**
     * The mirror of getGood: empty whenever isGood is true.
     */
    public List<String> getNotGood() {
        return selected
                .stream().filter(item -> !isGood && !item.getIsGood())
                .map(FeedbackItem::getFriendlyTitle).collect(Collectors.toList());
    }


    public void setIsGood(boolean isGood) {
        this.isGood = isGood;
        // The selection is pruned before the refresh, so rebound rows never show choices from the
        // other mode; for example, two selected good items followed by setIsGood(false) leave the
        // selection empty.
        selected = selected.stream().filter(item -> item.getIsGood() == isGood).collect(Collectors.toList());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FeedbackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.list_item_feedback, parent, false);
        return new FeedbackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedbackViewHolder holder, int position) {
        // The same filter as getItemCount, so position n is the nth item of the current mode.
        FeedbackItem item = items.stream().filter(i -> i.getIsGood() == isGood)
                .collect(Collectors.toList()).get(position);
        // An item counts as selected when a selected entry has a matching title.
        boolean isSelected = selected.stream().anyMatch(i -> i.getTitle() == item.getTitle());

        holder.text.setText(item.getTitle());
        holder.image.setImageResource(isSelected ? item.getActiveResId() : item.getInactiveResId());
        // isSelected is captured at bind time, and notifyDataSetChanged rebinds every row, so each
        // row's captured state is current again after a tap.
        holder.container.setOnClickListener(v -> {
            if (isSelected) selected.remove(item);
            else selected.add(item);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // Counts with the same filter that onBindViewHolder indexes into.
        return (int)items.stream().filter(i -> i.getIsGood() == isGood).count();
    }
}
