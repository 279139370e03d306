/*
 * Feeds every CardLabel constant, in declaration order, to a spinner, and shows each constant's
 * string resource in a TextView. The closed spinner and its dropdown use the same layout and the
 * same code, and both reuse convertView when one is passed in.
 */
package com.melrelio.arro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrelio.arro.R;
import com.melrelio.arro.controller.model.CardLabel;

public class CardLabelAdapter extends ArrayAdapter<CardLabel> {
    public CardLabelAdapter(@NonNull Context context) {
        // CardLabel.values() fixes the items, and the layout's root must be a TextView because
        // both view methods cast it.
        super(context, R.layout.spinner_card_label_dropdown, CardLabel.values());
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView)convertView;
        if (view == null) view =  (TextView)LayoutInflater.from(getContext()).inflate(R.layout.spinner_card_label_dropdown, parent, false);
        // Passing the int resource id to setText shows the resource's text, not the number.
        view.setText(getItem(position).resId());
        return view;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView)convertView;
        if (view == null) view =  (TextView)LayoutInflater.from(getContext()).inflate(R.layout.spinner_card_label_dropdown, parent, false);
        view.setText(getItem(position).resId());
        return view;
    }
}
