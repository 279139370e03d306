/*
 * Lists the vehicle types of one vehicle class. Each row shows name, seat count, picture, fare
 * estimate and ETA, and the selected type's background is highlighted. Rows are read straight from
 * the class's getVehicleTypes list on every bind and count. The adapter keeps the selected type
 * itself: setSelectedType sets it from outside, and a row tap both reports the type to the
 * listener and moves the highlight.
 */
package com.melrelio.arro.adapter;

import android.net.Uri;
import android.text.TextUtils;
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
import com.melrelio.arro.api.model.NearestVehiclesResponse;
import com.squareup.picasso.Picasso;

public class VehicleTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnVehicleSelectionListener {
        void onVehicleTypeSelected(NearestVehiclesResponse.VehicleType vehicleType);
    }

    private OnVehicleSelectionListener listener;
    /**
     * Source of all rows; getItemCount and onBindViewHolder both index into its vehicle type list.
     */
    private NearestVehiclesResponse.VehicleClass vehicleClass;
    /**
     * Null means no row is highlighted.
     */
    private NearestVehiclesResponse.VehicleType selectedType;

    public VehicleTypeAdapter(final NearestVehiclesResponse.VehicleClass vehicleClasses, OnVehicleSelectionListener listener) {
        this.vehicleClass = vehicleClasses;
        this.listener = listener;
    }

    /**
     * Does not redraw; bound rows pick up the change only on their next bind.
     */
    public void setSelectedType(NearestVehiclesResponse.VehicleType selectedType) {
        this.selectedType = selectedType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_vehicle_type, parent, false);
        return new VehicleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final VehicleViewHolder vHolder = (VehicleViewHolder) holder;
        final NearestVehiclesResponse.VehicleType vehicleType = vehicleClass.getVehicleTypes().get(position);
        // A null entry is skipped without touching the holder's views.
        if (vehicleType == null) {
            return;
        }
        vHolder.tvVehicleTypeAndTip.setText(vehicleType.getName());
        // A type with 4 passengers shows "4 seats".
        vHolder.tvSeats.setText(String.format("%s seats", vehicleType.getNumPassengers()));

        vHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap changes the highlight only when a listener is set; otherwise it has no
                // effect.
                if (listener != null) {
                    listener.onVehicleTypeSelected(vehicleType);
                    selectedType = vehicleType;
                    // Redraws the whole list so the previously selected row's background is reset
                    // as well.
                    notifyDataSetChanged();
                }
            }
        });

        // TextUtils.isEmpty treats null and "" alike, so either one takes the branch that clears
        // the image.
        if (!TextUtils.isEmpty(vehicleType.getFullType().getImageUrl())) {
            Picasso.with(vHolder.itemView.getContext()).load(Uri.parse(vehicleType.getFullType().getImageUrl()))
                    .into(vHolder.imageView);
        } else {
            // Cancelling first stops an earlier Picasso load for this recycled view from filling
            // it after the image is cleared.
            Picasso.with(vHolder.itemView.getContext()).cancelRequest(vHolder.imageView);
            vHolder.imageView.setImageDrawable(null);
        }

        if (vehicleType.getFareEstimate() == null) {
            vHolder.tvFare.setText("fare unavailable");
        } else {
            // Joins the fare label and the formatted fare with a space.
            String fare = String.format("%s %s", vehicleType.getFareEstimate().getFareLabel(), vehicleType.getFareEstimate().getFormattedFare());
            vHolder.tvFare.setText(fare);
        }

        if (vehicleType.getEtaInSeconds() == null) {
            vHolder.tvEta.setText("ETA unavailable");
        } else {
            // Converts seconds to minutes by dividing by 60, so 300 seconds gives 5.
            vHolder.tvEta.setText(String.format("%s min", vehicleType.getEtaInSeconds() / 60));
        }

        // Compared by getVehicleType value, so a different object for the same type still gets the
        // highlight.
        if (selectedType != null && vehicleType.getVehicleType().equals(selectedType.getVehicleType())) {
            vHolder.container.setBackgroundColor(ContextCompat.getColor(vHolder.container.getContext(), R.color.neutralFair));
        } else {
            vHolder.container.setBackgroundColor(ContextCompat.getColor(vHolder.container.getContext(), R.color.neutralDisabled));
        }
    }


    @Override
    public int getItemCount() {
        return vehicleClass.getVehicleTypes().size();
    }

    public static class VehicleViewHolder extends RecyclerView.ViewHolder {

        LinearLayout container;
        ImageView imageView;
        TextView tvVehicleTypeAndTip;
        TextView tvSeats;
        TextView tvEta;
        TextView tvFare;

        VehicleViewHolder(View itemView) {
            super(itemView);

            container = (LinearLayout) itemView;
            imageView = itemView.findViewById(R.id.list_item_vehicle_type_image);
            tvVehicleTypeAndTip = itemView.findViewById(R.id.list_item_vehicle_type_name_and_tip);
            tvSeats = itemView.findViewById(R.id.list_item_vehicle_type_seats);
            tvEta = itemView.findViewById(R.id.list_item_vehicle_type_eta);
            tvFare = itemView.findViewById(R.id.list_item_vehicle_type_fare);
        }
    }

}
