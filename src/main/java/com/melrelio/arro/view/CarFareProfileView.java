/*
 * Builds a fare display whose layout depends on the estimate's calculation mode; only the
 * calculated mode fills in a fare amount.
 */
package com.melrelio.arro.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.FareEstimate;

public class CarFareProfileView extends RelativeLayout {
    public CarFareProfileView(Context context, final FareEstimate fareEstimate) {
        super(context);

        // Each case inflates straight into this view; a mode with no case leaves the view empty.
        switch(fareEstimate.getCalcMode()) {
            case SOFT:
                LayoutInflater.from(context).inflate(R.layout.view_car_fare_profile_soft, this);
                break;
            case HARD:
                LayoutInflater.from(context).inflate(R.layout.view_car_fare_profile_hard,this);
                break;
            case CALCULATED:
                LayoutInflater.from(context).inflate(R.layout.view_car_fare_profile_calculated, this);
                ((TextView) findViewById(R.id.view_car_fare_profile_calculated_estimate)).setText(fareEstimate.getFormattedFare());
                break;
        }
    }
}
