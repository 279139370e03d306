/*
 * Renders FareProfile.Fee items as list rows that show a formatted amount next to the fee's name.
 * The amount's format depends on the fee type: FLAT_FEE goes through the currency conversion with
 * the adapter's currency, PERCENTAGE goes through the percent conversion, and UNKNOWN shows the
 * raw number.
 */
package com.melrelio.arro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.FareProfile;
import com.melrelio.arro.arrolib.util.ConversionUtils;

import java.util.Currency;
import java.util.List;

public class FeeAdapter extends ArrayAdapter<FareProfile.Fee> {

    /**
     * Set once by the constructor and used only for FLAT_FEE amounts.
     */
    private Currency currency;

    public FeeAdapter(Context context, List<FareProfile.Fee> fees, Currency currency) {
        super(context, R.layout.list_item_trip_fee, fees);
        this.currency = currency;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused, so both text views are looked up again on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_trip_fee, parent, false);
        }
        TextView amount = convertView.findViewById(R.id.list_item_trip_fee_amount);
        TextView type = convertView.findViewById(R.id.list_item_trip_fee_type);

        FareProfile.Fee fee = getItem(position);
        // When the item is null, the row is returned without either text being set.
        if (fee == null) return convertView;

        switch (fee.getType()) {
            case UNKNOWN:
                // A null amount shows empty text, and any other amount is shown as its plain
                // number, for example 250 shows "250".
                amount.setText(fee.getAmount() == null ? "" : String.valueOf(fee.getAmount()));
                break;
            case FLAT_FEE:
                amount.setText(ConversionUtils.integerCentsToCurrencyString(fee.getAmount(), currency));
                break;
            case PERCENTAGE:
                amount.setText(ConversionUtils.percentageToPercentString(fee.getAmount()));
                break;
        }

        // The name is set for every fee type, after the amount.
        type.setText(fee.getName());

        return convertView;
    }
}
