/*
 * Builds a fixed four-row navigation menu in which positions 0 through 3 map in order to HOME,
 * TRIP_HISTORY, PAYMENT and SETTINGS, each with its own string and icon. No data list backs the
 * menu: getItemCount returns 4, and onBindViewHolder picks the label, icon and click target by
 * position. A tap passes that row's NavigationItem to the listener from setClickListener if one is
 * set when the tap happens.
 */
package com.melrelio.arro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;

public class NavigationMenuAdapter extends RecyclerView.Adapter<NavigationMenuAdapter.NavigationViewHolder> {
    /**
     * The order here matches the row order, but the switch in onBindViewHolder maps each position
     * to its constant by name, not by ordinal.
     */
    public enum NavigationItem {
        HOME,
        TRIP_HISTORY,
        PAYMENT,
        SETTINGS
    }

    public interface NavigationListener {
        void onItemClicked(NavigationItem item);
    }

    /**
     * May be null, and each click handler checks it before use.
     */
    NavigationListener listener;

    public static class NavigationViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView textView;
        public ImageView imageView;

        public NavigationViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.nav_container);
            textView = itemView.findViewById(R.id.nav_text_view);
            imageView = itemView.findViewById(R.id.nav_image_view);
        }
    }

    /**
     * Can be called before or after binding, because the handlers read the field when clicked.
     */
    public void setClickListener(NavigationListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public NavigationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_navigation, parent, false);
        return new NavigationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NavigationViewHolder holder, int position) {
        // To add a row, add a case here and raise getItemCount; a position without a case gets no
        // text, icon or listener set.
        switch (position) {
            case 0:
                // Set on each bind because a recycled holder can move to another position.
                holder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClicked(NavigationItem.HOME);
                        }
                    }
                });

                holder.textView.setText(R.string.menu_home);
                // The icon is loaded with the image view's own context.
                holder.imageView.setImageDrawable(ContextCompat.getDrawable(
                        holder.imageView.getContext(),
                        R.drawable.ic_menu_home));
                break;
            case 1:
                // Position 1 is the trip history row.
                holder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClicked(NavigationItem.TRIP_HISTORY);
                        }
                    }
                });

                holder.textView.setText(R.string.menu_rides);
                holder.imageView.setImageDrawable(ContextCompat.getDrawable(
                        holder.imageView.getContext(),
                        R.drawable.ic_menu_rides));
                break;
            case 2:
                // Position 2 is the payment row.
                holder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClicked(NavigationItem.PAYMENT);
                        }
                    }
                });

                holder.textView.setText(R.string.menu_payment);
                holder.imageView.setImageDrawable(ContextCompat.getDrawable(
                        holder.imageView.getContext(),
                        R.drawable.ic_menu_payment));
                break;
            case 3:
                // Position 3 is the settings row.
                holder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClicked(NavigationItem.SETTINGS);
                        }
                    }
                });

                holder.textView.setText(R.string.menu_settings);
                holder.imageView.setImageDrawable(ContextCompat.getDrawable(
                        holder.imageView.getContext(),
                        R.drawable.ic_menu_settings));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Must equal the number of cases in the switch in onBindViewHolder.
        return 4;
    }
}
