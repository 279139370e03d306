/*
 * Lists phone locales as rows that show the dialing prefix, plus a flag when a matching drawable
 * exists, with the selected locale highlighted. Callers set the list and the selection separately,
 * and each call redraws every row. Each bound row's container gets a touch listener. On press it
 * highlights the text. On release it records the row's locale as the selection and reports its
 * country code to the listener. On cancel it restores the colors from bind time.
 */
package com.melrelio.arro.arrolib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.api.model.ArroLocale;

import java.util.List;
import java.util.Objects;

public class PhoneLocaleAdapter extends RecyclerView.Adapter<PhoneLocaleAdapter.ViewHolder> {
    /**
     * Must be set before layout, since getItemCount, getItem and binding read it with no check.
     */
    private List<ArroLocale> items;
    private ArroLocale selectedItem;
    private OnDropdownItemClickListener listener;

    /**
     * Replaces the list without touching the selection, so a selected locale stays highlighted if
     * an equal one is in the new list.
     */
    public void setItems(final List<ArroLocale> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setSelectedItem(final ArroLocale item) {
        this.selectedItem = item;
        notifyDataSetChanged();
    }

    public void setListener(final OnDropdownItemClickListener listener) {
        this.listener = listener;
    }

    public ArroLocale getSelectedItem() {
        return selectedItem;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_phone_locale, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final ArroLocale item = items.get(position);
        final Context context = holder.itemView.getContext();
        // Computed once per bind and captured by the touch handler below, which reuses it on
        // release and on cancel.
        final boolean isSelected = Objects.equals(item, selectedItem);

        // A null entry skips the prefix and the flag but still gets colors, a separator and a
        // touch handler.
        if (item != null) {
            holder.text.setText(item.getPhonePrefix());

            // Builds a drawable name from the locale string; e.g. "en-US" becomes "ic_flag_en_us".
            String resourceName = "ic_flag_" + item.getLocaleString()
                    .toLowerCase()
                    .replace("-", "_");
            int resourceId = context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());

            // getIdentifier returns 0 when no drawable has that name, so the flag is hidden rather
            // than left showing a recycled image.
            if (resourceId > 0) {
                holder.image.setVisibility(View.VISIBLE);
                holder.image.setImageResource(resourceId);
            } else {
                holder.image.setVisibility(View.GONE);
            }
        }

        holder.text.setTextColor(getTextColor(context, isSelected));
        // Bind colors the container's background, while the touch handler recolors the text view's
        // background.
        holder.container.setBackgroundColor(getBgColor(context, isSelected));
        holder.separator.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
        holder.container.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        holder.text.setTextColor(getTextColor(context, true));
                        holder.text.setBackgroundColor(getBgColor(context, true));
                        return true;
                    case MotionEvent.ACTION_UP:
                        // Release repaints from the bind-time flag, not from the selection just
                        // recorded; other rows repaint on their next bind.
                        holder.text.setTextColor(getTextColor(context, isSelected));
                        holder.text.setBackgroundColor(getBgColor(context, isSelected));
                        selectedItem = item;
                        // The listener gets the locale's country code, not the prefix shown, and
                        // nothing is reported for a null entry.
                        if (listener != null && item != null)
                            listener.onClick(item.getCountryCode());
                        return true;
                    case MotionEvent.ACTION_CANCEL:
                        holder.text.setTextColor(getTextColor(context, isSelected));
                        holder.text.setBackgroundColor(getBgColor(context, isSelected));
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

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public ArroLocale getItem(final int position) {
        return items.get(position);
    }

    public interface OnDropdownItemClickListener {
        void onClick(String selectedText);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;
        private TextView text;
        private ImageView image;
        private View separator;

        public ViewHolder(@NonNull final View view) {
            super(view);
            this.container = view.findViewById(R.id.container);
            this.text = view.findViewById(R.id.dropdown_item_text);
            this.image = view.findViewById(R.id.list_item_phone_locale_image);
            this.separator = view.findViewById(R.id.dropdown_item_separator);
        }
    }
}
