/*
 * Lists cancel reasons as radio rows and keeps one selected reason, which the caller reads back
 * through getSelectedReason. Tapping either the radio button or the whole row stores that reason
 * and rebinds every row. Each bind checks the button only for the row whose reason is the stored
 * one, which gives single-choice behaviour across recycled views. The selection starts as null, so
 * nothing is checked until the user taps.
 */
package com.melrelio.arro.adapter.creditcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.CancelReason;

public class CancelReasonAdapter extends RecyclerView.Adapter<CancelReasonAdapter.CancelReasonViewHolder> {

    private CancelReason[] reasons;
    /**
     * Compared by reference in onBindViewHolder, and null means no choice has been made yet.
     */
    private CancelReason selectedReason = null;

    public CancelReasonAdapter(CancelReason[] reasons) {
        this.reasons = reasons;
    }

    public CancelReason getSelectedReason() {
        return selectedReason;
    }

    /**
     * Provide a reference to the views for each data item
     * Complex data items may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder.
     */
    public static class CancelReasonViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout container;
        public TextView reasonText;
        public RadioButton reasonButton;

        public CancelReasonViewHolder(View v) {
            super(v);
            container = v.findViewById(R.id.container);
            reasonText = v.findViewById(R.id.reason_text);
            reasonButton = v.findViewById(R.id.reason_button);
        }
    }

    @Override
    public CancelReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.list_item_cancel_reason, parent, false);
        return new CancelReasonViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CancelReasonViewHolder holder, int position) {
        final CancelReason reason = reasons[position];
        holder.reasonText.setText(reason.resId());
        // The checked state must be set on each bind because a recycled RadioButton keeps whatever
        // state it had for its earlier row.
        holder.reasonButton.setChecked(reason == selectedReason);

        holder.reasonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedReason = reason;
                // Rebinding all rows is what clears the previously checked button. Without it, two
                // rows could show as checked.
                notifyDataSetChanged();
            }
        });

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedReason = reason;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return reasons.length;
    }
}
