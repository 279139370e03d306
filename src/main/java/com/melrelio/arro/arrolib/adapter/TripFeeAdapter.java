/*
 * Lists trip fees, one row per map, each showing a label and an amount formatted in the currency
 * given at construction.
 */
package com.melrelio.arro.arrolib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.util.ConversionUtils;

import java.util.Currency;
import java.util.List;
import java.util.Map;

public class TripFeeAdapter extends RecyclerView.Adapter<TripFeeAdapter.ViewHolder> {
    /**
     * Each map should hold one label-to-cents pair, and only its first entry is shown.
     */
    private List<Map<String, Integer>> tripFees;
    private Currency currency;

    public TripFeeAdapter(final List<Map<String, Integer>> tripFees, final Currency currency) {
        this.tripFees = tripFees;
        this.currency = currency;
    }

    @NonNull
    @Override
    public TripFeeAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_trip_fee, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final TripFeeAdapter.ViewHolder holder, final int position) {
        final Map<String, Integer> entry = tripFees.get(position);
        if (entry != null && !entry.isEmpty()) {
            // When a map has more than one entry, the map's iteration order decides which one
            // comes first.
            final Map.Entry<String, Integer> firstEntry = entry.entrySet().iterator().next();
            // E.g. {"Booking fee": 250} shows that label and passes 250 cents, with the adapter's
            // currency, to ConversionUtils for the amount.
            holder.labelFeeType.setText(firstEntry.getKey());
            holder.labelFeeAmount.setText(ConversionUtils.integerCentsToCurrencyString(firstEntry.getValue(), currency));
        } else {
            holder.labelFeeType.setText("");
            holder.labelFeeAmount.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return tripFees.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView labelFeeType;
        TextView labelFeeAmount;

        ViewHolder(@NonNull final View view) {
            super(view);
            labelFeeType = view.findViewById(R.id.list_item_trip_fee_type);
            labelFeeAmount = view.findViewById(R.id.list_item_trip_fee_amount);
        }
    }
}
