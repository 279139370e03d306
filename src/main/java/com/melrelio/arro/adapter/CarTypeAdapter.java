/*
 * Shows a list of CarType entries in a RecyclerView, one row per entry with its label and
 * drawable, and passes taps to a listener given at construction. The list is kept by reference and
 * read on every count and bind, so its contents are what the rows show. A tap on the whole row
 * calls onCarClick, and a tap on the info icon calls onCarInfoClick, both with the entry bound to
 * that row.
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
import com.melrelio.arro.arrolib.api.model.CarType;

import java.util.List;

public class CarTypeAdapter extends RecyclerView.Adapter<CarTypeAdapter.CarTypeViewHolder> {
    /**
     * Positions index straight into this list, so row n shows types.get(n).
     */
    List<CarType> types;
    /**
     * Called on every tap with no null check, so it must be set to a real listener before rows can
     * be clicked.
     */
    CarTypeClickListener listener;

    public CarTypeAdapter(List<CarType> types, CarTypeClickListener listener) {
        this.types = types;
        this.listener = listener;
    }

    /**
     * Two separate callbacks, one for a tap on the whole row and one for a tap on the info icon
     * only.
     */
    public interface CarTypeClickListener {
        void onCarClick(CarType type);
        void onCarInfoClick(CarType type);
    }

    @NonNull
    @Override
    public CarTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_car_type, parent, false);
        return new CarTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CarTypeViewHolder holder, int position) {
        // RecyclerView passes a position in the range from 0 to getItemCount() minus 1.
        CarType type = types.get(position);
        holder.labelCarType.setText(type.label());
        holder.imageCarType.setImageResource(type.drawable());
        // Both listeners are set again on each bind because a recycled holder may now show a
        // different entry, and each listener captures the entry bound here.
        holder.imageInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCarInfoClick(type);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCarClick(type);
            }
        });
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    public static class CarTypeViewHolder extends RecyclerView.ViewHolder {
        /**
         * This field hides the itemView field inherited from RecyclerView.ViewHolder but is given
         * the same view.
         */
        public View itemView;
        public ImageView imageCarType;
        public TextView labelCarType;
        public ImageView imageInfo;

        public CarTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            imageCarType = itemView.findViewById(R.id.image_car_type);
            labelCarType = itemView.findViewById(R.id.label_car_type);
            imageInfo = itemView.findViewById(R.id.image_car_info);
        }
    }

}
