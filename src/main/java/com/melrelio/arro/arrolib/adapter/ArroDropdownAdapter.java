/*
 * Shows a list of strings as dropdown rows, with the row equal to the current selection in teal
 * and the rest in grey on white. Callers fill it with setItems, which also sets the selection, and
 * can change the selection later through setSelectedItem; both redraw every row. Each bound row
 * gets a touch listener. On press it paints the row as selected. On release it records the row's
 * string as the selection and passes it to the registered listener. On cancel it repaints from
 * whatever the selection is at that moment.
 */
package com.melrelio.arro.arrolib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;

import java.util.List;
import java.util.Objects;

public class ArroDropdownAdapter extends RecyclerView.Adapter<ArroDropdownAdapter.ViewHolder> {
    /**
     * Must be set through setItems before the list is laid out, since getItemCount and binding
     * read it with no check.
     */
    private List<String> items;
    private String selectedItem;
    private OnDropdownItemClickListener listener;

    public void setItems(final List<String> items, final String selectedItem) {
        this.items = items;
        this.selectedItem = selectedItem;
        notifyDataSetChanged();
    }

    public void setSelectedItem(final String item) {
        this.selectedItem = item;
        notifyDataSetChanged();
    }

    public void setListener(final OnDropdownItemClickListener listener) {
        this.listener = listener;
    }

    public String getSelectedItem() {
        return selectedItem;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_dropdown, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final String item = items.get(position);
        final Context context = holder.itemView.getContext();
        // Objects.equals lets a null item or a null selection compare without throwing, and two
        // nulls count as selected.
        final boolean isSelected = Objects.equals(item, selectedItem);
        holder.text.setText(item);
        holder.text.setTextColor(getTextColor(context, isSelected));
        holder.text.setBackgroundColor(getBgColor(context, isSelected));
        // Only the last row hides its separator; e.g. with three items, only position 2 has it
        // gone.
        holder.separator.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
        // The handler returns true for every action, so it consumes the whole gesture and the
        // row's own click handling never sees it.
        holder.text.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        holder.text.setTextColor(getTextColor(context, true));
                        holder.text.setBackgroundColor(getBgColor(context, true));
                        return true;
                    case MotionEvent.ACTION_UP:
                        holder.text.setTextColor(getTextColor(context, true));
                        holder.text.setBackgroundColor(getBgColor(context, true));
                        // Only the field changes here; rows repaint from it on their next bind or
                        // after setSelectedItem.
                        selectedItem = item;
                        if (listener != null)
                            listener.onClick(item);
                        return true;
                    case MotionEvent.ACTION_CANCEL:
                        // Cancel compares against the selection field as it is now, not the flag
                        // computed at bind time.
                        final boolean isCurrent = Objects.equals(item, selectedItem);
                        holder.text.setTextColor(getTextColor(context, isCurrent));
                        holder.text.setBackgroundColor(getBgColor(context, isCurrent));
                        return true;
                    default:
                        return true;
                }
            }
        });
    }

    private int getTextColor(final Context context, final boolean isSelected) {
        return context.getResources().getColor(isSelected ? R.color.teal_700 : R.color.grey_700, null);
    }

    private int getBgColor(final Context context, final boolean isSelected) {
        return context.getResources().getColor(isSelected ? R.color.teal_400 : R.color.white, null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnDropdownItemClickListener {
        void onClick(String selectedText);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView text;
        private View separator;

        public ViewHolder(@NonNull final View view) {
            super(view);
            this.text = view.findViewById(R.id.dropdown_item_text);
            this.separator = view.findViewById(R.id.dropdown_item_separator);
        }
    }
}
