/*
 * Shows nearby vehicle types as selectable cards with a picture, name, fare, ETA and an info icon.
 * When a subsidy exists for a type, the card shows the amount due beside the struck-through full
 * fare. setItems replaces the list, the selected type and the subsidy map in one call and redraws
 * all rows. The adapter never changes the selection itself; it reports card taps and info-icon
 * taps through two listener callbacks, and the owner calls setItems again to apply a choice.
 * Colours are chosen on each bind from whether the row matches the selected type.
 */
package com.melrelio.arro.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.NearestVehiclesResponse;
import com.melrelio.arro.api.model.OrderSubsidyResponse;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VehicleTypesAdapter extends RecyclerView.Adapter<VehicleTypesAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(NearestVehiclesResponse.VehicleType vehicleType);

        void onFareClick(NearestVehiclesResponse.VehicleType vehicleType);
    }

    /**
     * Optional; while it is null, both card and info-icon taps are ignored.
     */
    private OnItemClickListener listener;

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        ImageView image;
        TextView title;
        TextView fare;
        TextView time;
        LinearLayout subsidyContainer;
        TextView fareWithSubsidy;
        TextView fareWithoutSubsidy;
        ImageView infoIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.container);
            this.image = itemView.findViewById(R.id.image);
            this.title = itemView.findViewById(R.id.title);
            this.fare = itemView.findViewById(R.id.fare);
            this.time = itemView.findViewById(R.id.time);
            this.subsidyContainer = itemView.findViewById(R.id.subsidy_container);
            this.fareWithSubsidy = itemView.findViewById(R.id.fare_with_subsidy);
            this.fareWithoutSubsidy  = itemView.findViewById(R.id.fare_without_subsidy);
            this.infoIcon = itemView.findViewById(R.id.info_icon);
        }

    }

    private List<NearestVehiclesResponse.VehicleType> items;
    /**
     * Null when nothing is selected.
     */
    private NearestVehiclesResponse.VehicleType selectedItem;
    /**
     * Keyed by the vehicle type value. When the map is null, or has no entry for a type, that row
     * shows the plain fare.
     */
    private Map<String, OrderSubsidyResponse> subsidyMap;

    /**
     * Starts empty so getItemCount returns 0 before setItems.
     */
    public VehicleTypesAdapter() {
        items = new ArrayList<>();
        selectedItem = null;
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<NearestVehiclesResponse.VehicleType> items, NearestVehiclesResponse.VehicleType selectedVehicle,
                         Map<String, OrderSubsidyResponse> subsidyMap) {
        this.items = items;
        this.selectedItem = selectedVehicle;
        this.subsidyMap = subsidyMap;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VehicleTypesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_vehicles_type, parent, false);

        return new VehicleTypesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VehicleTypesAdapter.ViewHolder holder, int position) {
        final NearestVehiclesResponse.VehicleType vehicleType = items.get(position);

        // Matches on getVehicleType rather than object identity, so a selection kept from an
        // earlier response still matches the same type among new items.
        final boolean selected = selectedItem == null ? false: vehicleType.getVehicleType().equals(selectedItem.getVehicleType());

        String imageUrl = vehicleType.getFullType().getImageUrl();
        // Without a URL the image is set to GONE, so the card lays out with no space for a
        // picture.
        if(imageUrl == null || imageUrl.isEmpty()) {
            holder.image.setVisibility(View.GONE);
        } else {
            holder.image.setVisibility(View.VISIBLE);
            Picasso.with(holder.itemView.getContext())
                    .load(Uri.parse(imageUrl))
                    .into(holder.image);
        }

        holder.title.setText(vehicleType.getName());
        // A missing estimate and an estimate with no formatted value both show the fallback text.
        if (vehicleType.getFareEstimate() == null || vehicleType.getFareEstimate().getFormattedFare() == null) {
            holder.fare.setText("fare unavailable");
        } else {
            holder.fare.setText(vehicleType.getFareEstimate().getFormattedFare());
        }

        // With no ETA the time view is hidden rather than left showing a recycled row's text.
        if (vehicleType.getEtaInSeconds() == null) {
            holder.time.setVisibility(View.GONE);
        } else {
            holder.time.setVisibility(View.VISIBLE);
            // 300 seconds divided by 60 gives "(5 min)".
            holder.time.setText(String.format("(%s min)", vehicleType.getEtaInSeconds() / 60));
        }

        // The card only reports the tap; the highlight changes when the owner passes the new
        // selection back through setItems.
        holder.itemView.setOnClickListener((v) -> {
            if (listener != null) {
                listener.onItemClick(vehicleType);
            }
        });

        holder.infoIcon.setOnClickListener(v -> {
            if(listener != null) {
                listener.onFareClick(vehicleType);
            }
        });

        Context context = holder.container.getContext();
        // Selected cards get teal_700 with white text, others teal_500 with dark text. These are
        // set on every bind because a holder can move between selected and unselected rows.
        int backgroundTint = ContextCompat.getColor(context, selected ? R.color.teal_700: R.color.teal_500);
        int iconTint = ContextCompat.getColor(context, selected ? R.color.white: R.color.dark_700);
        int textColor = ContextCompat.getColor(context, selected ? R.color.white_500 : R.color.dark_600);

        // Tinting recolours the container's existing background drawable rather than replacing it.
        ViewCompat.setBackgroundTintList(holder.container, ColorStateList.valueOf(backgroundTint));
        holder.infoIcon.setColorFilter(iconTint);
        // iconTint is also used for the title and time text, so they switch between white and dark
        // along with the icon.
        holder.title.setTextColor(iconTint);
        holder.fare.setTextColor(textColor);
        holder.time.setTextColor(iconTint);
        holder.fareWithoutSubsidy.setTextColor(textColor);
        holder.fareWithSubsidy.setTextColor(textColor);
        // ORs the strike-through flag into the existing flags, so setting it again on a rebind
        // changes nothing.
        holder.fareWithoutSubsidy.setPaintFlags(holder.fareWithoutSubsidy.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);

        // do we have a subsidy
        OrderSubsidyResponse orderSubsidy = subsidyMap != null ? subsidyMap.get(vehicleType.getVehicleType()) : null;
        // A subsidy hides the plain fare and shows the subsidy container with the amount due and
        // the full fare. Without one, the plain fare is shown again, because a recycled holder may
        // still have the subsidy layout visible.
        if(orderSubsidy != null) {
            holder.fareWithSubsidy.setText(orderSubsidy.getDisplayTotalDue());
            holder.fareWithoutSubsidy.setText(orderSubsidy.getDisplayFareTotal());
            holder.fare.setVisibility(View.GONE);
            holder.subsidyContainer.setVisibility(View.VISIBLE);
        } else {
            holder.fare.setVisibility(View.VISIBLE);
            holder.subsidyContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
