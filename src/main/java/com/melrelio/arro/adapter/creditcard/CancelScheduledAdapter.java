/*
 * Works as the same single-choice radio list but is backed by a list of scheduled cancel reasons,
 * whose text comes from the reason object instead of a string resource. Only the radio button
 * reacts to taps here, because the row itself gets no click listener. getSelectedReason returns
 * null until a button is tapped.
 */
package com.melrelio.arro.adapter.creditcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.ScheduledCancelReason;

import java.util.List;

public class CancelScheduledAdapter extends RecyclerView.Adapter<CancelScheduledAdapter.CancelScheduledViewHolder> {

    private List<ScheduledCancelReason> reasons;
    /**
     * Matched against list entries by reference, so a reason with equal content but a different
     * object would not show as checked.
     */
    private ScheduledCancelReason selectedReason = null;

    public CancelScheduledAdapter(List<ScheduledCancelReason> reasons) {
        this.reasons = reasons;
    }

    public ScheduledCancelReason getSelectedReason() {
        return selectedReason;
    }

    /**
     * Provide a reference to the views for each data item
     * Complex data items may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder.
     */
    public static class CancelScheduledViewHolder extends RecyclerView.ViewHolder {
        public TextView reasonText;
        public RadioButton reasonButton;

        public CancelScheduledViewHolder(View v) {
            super(v);
            reasonText = v.findViewById(R.id.reason_text);
            reasonButton = v.findViewById(R.id.reason_button);
        }
    }

    @Override
    public CancelScheduledViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.list_item_cancel_reason, parent, false);
        return new CancelScheduledViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CancelScheduledViewHolder holder, int position) {
        final ScheduledCancelReason reason = reasons.get(position);
        holder.reasonText.setText(reason.getText());
        // Set on every bind so that recycled rows drop a check left over from an earlier position.
        holder.reasonButton.setChecked(reason == selectedReason);

        holder.reasonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedReason = reason;
                // The full rebind unchecks the row that was picked before.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }
}
