/*
 * Shows tip percentages as a single-choice list, each row having a label and a radio button. The
 * adapter holds the selection itself. A tap on either view of an enabled row stores that row's
 * value and redraws the list, so only the matching row shows checked and bold. It then forwards
 * the tapped view to the outer click listener, which can read getSelectedValue.
 */
package com.melrelio.arro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.melrelio.arro.R;

import java.util.List;
import java.util.Locale;

public class TipChoiceAdapter extends ArrayAdapter<Integer> {
    /**
     * Lowest percentage that may be chosen; smaller values are shown grey and ignore taps.
     */
    private Integer minTip;
    private View.OnClickListener listener;
    /**
     * Null means no row is checked.
     */
    private Integer selectedValue = null;

    public TipChoiceAdapter(@NonNull Context context, @NonNull List<Integer> objects, Integer minTip, View.OnClickListener listener) {
        super(context, R.layout.list_item_tip, objects);
        this.minTip = minTip;
        this.listener = listener;
    }

    public Integer getSelectedValue() {
        return selectedValue;
    }

    /**
     * Does not call notifyDataSetChanged, so rows already drawn keep their old state until the
     * list next redraws.
     */
    public void setSelectedValue(Integer selectedValue) {
        this.selectedValue = selectedValue;
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.list_item_tip, parent, false);
        }
        final Integer value = getItem(position);
        // With minTip 15, a 10 row is disabled and a 20 row is enabled; a value equal to minTip is
        // allowed.
        final boolean isEnabled = value >= minTip;
        // Compared with equals because both values are boxed Integers.
        final boolean isSelected = selectedValue != null && selectedValue.equals(value);
        TextView tipText = convertView.findViewById(R.id.list_item_tip_text);
        RadioButton defaultTipChoice = convertView.findViewById(R.id.tip_default_button);
        // "%d%%" renders 20 as "20%".
        tipText.setText(String.format(Locale.getDefault(), "%d%%", value));
        tipText.setTextColor(ContextCompat.getColor(getContext(), isEnabled ? R.color.dark_700 : R.color.grey_800));
        defaultTipChoice.setEnabled(isEnabled);
        tipText.setTypeface(ResourcesCompat.getFont(getContext(), isSelected ? R.font.manrope_semibold : R.font.manrope_regular));
        defaultTipChoice.setChecked(isSelected);
        tipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same logic as the radio button's handler below; both check isEnabled so a grey
                // row cannot become selected.
                if(!isEnabled) { return; }
                selectedValue = getItem(position);
                // Redraws every row so the previous choice loses its check mark and bold font.
                notifyDataSetChanged();
                // Called after the new value is stored, so the listener sees the updated
                // getSelectedValue.
                if(listener != null) {
                    listener.onClick(v);
                }
            }
        });
        defaultTipChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isEnabled) { return; }
                selectedValue = getItem(position);
                notifyDataSetChanged();
                if(listener != null) {
                    listener.onClick(v);
                }
            }
        });
        return convertView;
    }
}
