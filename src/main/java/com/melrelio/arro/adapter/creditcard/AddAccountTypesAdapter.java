/*
 * Shows a list of payment account types, one row per type, and reports the tapped type to a
 * listener supplied by the caller. Each row gets its label text and a divider, and the divider is
 * hidden on the final row only. The adapter keeps the list reference it was given rather than a
 * copy, so later changes to that list need a notify call before they show.
 */
package com.melrelio.arro.adapter.creditcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.PaymentAccountType;
import com.melrelio.arro.view.AddAccountTypesDialog;

import java.util.ArrayList;

public class AddAccountTypesAdapter extends RecyclerView.Adapter<AddAccountTypesAdapter.ViewHolder> {

    private ArrayList<PaymentAccountType> types;
    private AddAccountTypesDialog.AddAccountTypesDialogListener listener;

    public AddAccountTypesAdapter(ArrayList<PaymentAccountType> types, AddAccountTypesDialog.AddAccountTypesDialogListener listener) {
        this.types = types;
        this.listener = listener;
    }

    /**
     * Provide a reference to the views for each data item
     * Complex data items may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public TextView text;
        public View divider;

        public ViewHolder(View v) {
            super(v);
            container = v;
            text = v.findViewById(R.id.account_type_text);
            divider = v.findViewById(R.id.divider);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.list_item_account_type, parent, false);

        return new AddAccountTypesAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The click listener is attached again on every bind so that a recycled row reports the
        // type at its current position, not the type it showed before.
        final PaymentAccountType type = types.get(position);
        holder.container.setOnClickListener(v -> listener.onSelect(type));
        holder.text.setText(type.getLabel());

        // Divider rule: with three types, positions 0 and 1 show it and position 2 hides it. Both
        // branches set visibility because a recycled view keeps its previous state.
        if (position == types.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return types.size();
    }
}
