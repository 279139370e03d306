/*
 * Draws a map marker that shows the pickup image with the ETA in whole minutes, keeping the
 * destination image hidden. setEta remembers the last valid ETA, so later calls with null or
 * negative values redraw that value. detach clears the remembered value so the next invalid call
 * shows empty text.
 */
package com.melrelio.arro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelio.arro.R;
import com.melrelio.arro.databinding.ViewEtaMarkerBinding;

public class EtaMarkerView extends RelativeLayout {
    ViewEtaMarkerBinding binding;
    ImageView imagePickupMarker;
    ImageView imageDestinationMarker;
    TextView tvEta;
    TextView tvEtaUnits;

    /**
     * Null means no valid ETA has been received since creation or the last detach.
     */
    Integer etaInSeconds = null;

    public EtaMarkerView(Context context) {
        super(context);
        init();
    }

    public EtaMarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EtaMarkerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init(){
        binding = ViewEtaMarkerBinding.inflate(LayoutInflater.from(getContext()), this, true);

        imagePickupMarker = binding.viewEtaMarkerPickupImage;
        imageDestinationMarker = binding.viewEtaMarkerDestinationImage;
        tvEta = binding.viewEtaMarkerEta;
        tvEtaUnits = binding.viewEtaMarkerEtaUnits;
    }

    public void setEta(Integer etaInSeconds){
        // Only non-null, non-negative values replace the stored ETA, so a null or negative
        // argument keeps the previous one.
        if(etaInSeconds != null && etaInSeconds >=0)
            this.etaInSeconds = etaInSeconds;

        imagePickupMarker.setVisibility(View.VISIBLE);
        imageDestinationMarker.setVisibility(View.INVISIBLE);
        tvEta.setVisibility(View.VISIBLE);
        tvEtaUnits.setVisibility(View.VISIBLE);
        if(this.etaInSeconds != null && this.etaInSeconds >= 0){
            // Integer division truncates seconds to whole minutes: 150 s gives 2, while 45 s gives
            // 0 and shows the less-than-one string instead of a number.
            Integer eta = this.etaInSeconds / 60;
            if(eta == 0) {
                tvEta.setText(R.string.map_eta_less_than_one);
            }
            else {
                tvEta.setText(String.valueOf(eta));
            }
            tvEtaUnits.setText(R.string.map_eta_units);
        }
        else
        {
            // No valid ETA has ever been stored, so both labels are cleared while they stay
            // visible.
            tvEta.setText("");
            tvEtaUnits.setText("");
        }
    }

    /**
     * Clears only the stored ETA; the labels keep their text until setEta is called again.
     */
    public void detach(){
        this.etaInSeconds = null;
    }
}
