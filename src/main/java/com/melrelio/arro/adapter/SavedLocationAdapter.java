/*
 * Fills a list view with saved locations. Each row shows the friendly name on top, an address line
 * below and a fixed star icon. Rows are reused through convertView, so getView sets every field on
 * each call.
 */
package com.melrelio.arro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.SavedLocation;

import java.util.List;

public class SavedLocationAdapter extends ArrayAdapter<SavedLocation> {
    public SavedLocationAdapter(Context context, final List<SavedLocation> savedLocations) {
        super(context, R.layout.list_item_place, savedLocations);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A recycled view already has the layout, so only a fresh one is inflated.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.list_item_place, parent, false);
        }
        TextView labelStreetAddress = convertView.findViewById(R.id.label_street_address);
        TextView labelCityStatePostalCode = convertView.findViewById(R.id.label_city_state_postal_code);
        ImageView imageIcon = convertView.findViewById(R.id.image_place_icon);

        // getItem reads from the list passed to the constructor, at the same position the list
        // view asks for.
        SavedLocation savedLocation = getItem(position);

        labelStreetAddress.setText(savedLocation.getFriendlyName());
        // Fields A, B, C and D give "A B, C D", with String.format printing a null field as
        // "null".
        labelCityStatePostalCode.setText(String.format(
                "%s %s, %s %s", savedLocation.getAddress1(), savedLocation.getCity(),
                savedLocation.getState(), savedLocation.getPostalCode()));
        imageIcon.setImageResource(R.drawable.icn_star);
        return convertView;
    }
}
