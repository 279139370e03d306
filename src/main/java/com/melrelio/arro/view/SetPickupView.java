/*
 * Shows the pickup address and the vehicle type, with a button to confirm the pickup. init
 * inflates the bound layout into this RelativeLayout. It routes taps on the address row and on the
 * next button to addressClick and pickupClick, which forward to the listener set through
 * setSetPickupViewListener. pickupClick and setFetching(true) disable the next button, and only
 * setFetching(false) enables it again.
 */
package com.melrelio.arro.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.api.model.MarketConfiguration;
import com.melrelio.arro.arrolib.controller.model.ArroAddress;
import com.melrelio.arro.databinding.ViewSetPickupBinding;
import com.squareup.picasso.Picasso;

public class SetPickupView extends RelativeLayout {

    ViewSetPickupBinding binding;

    protected TextView labelPickupLocation;
    protected ImageView carImage;
    protected TextView labelCarType;
    protected ImageView btnPickup;

    /**
     * This image is shown when the vehicle type has no small image URL.
     */
    private int defaultVehicleTypeResId = R.drawable.ic_car_type_taxi;

    public SetPickupViewListener setPickupViewListener;

    public interface SetPickupViewListener {
        void onPickupAddressClick();
        void onSetPickupClick();
    }

    public SetPickupView(Context context) {
        super(context);
        init();
    }

    public SetPickupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SetPickupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ViewSetPickupBinding.inflate(LayoutInflater.from(getContext()), this, true);

        labelPickupLocation = binding.viewSetPickupAddressLabel;
        carImage = binding.viewSetPickupCarTypeImage;
        labelCarType = binding.viewSetPickupCarTypeLabel;
        btnPickup = binding.viewSetPickupNextBtn;

        binding.viewSetPickupAddressLayout.setOnClickListener(this::addressClick);
        binding.viewSetPickupNextBtn.setOnClickListener(this::pickupClick);
    }

    public void setSetPickupViewListener(SetPickupViewListener listener) {
        this.setPickupViewListener = listener;
    }

    public void addressClick(View v) {
        if (this.setPickupViewListener != null) {
            this.setPickupViewListener.onPickupAddressClick();
        }
    }

    public void pickupClick(View v) {
        // The button is disabled before the listener is told, to stop repeat taps. It stays
        // disabled, even with no listener, until setFetching(false) runs.
        this.btnPickup.setEnabled(false);
        if (this.setPickupViewListener != null) {
            this.setPickupViewListener.onSetPickupClick();
        }
    }

    public void setAddress(ArroAddress address) {
        this.labelPickupLocation.setText(address.toDisplayString());
    }

    public void setFetching(boolean isFetching) {

        if (isFetching) {
            // setFetching(false) does not restore the previous address, so the label keeps this
            // placeholder until setAddress runs.
            this.labelPickupLocation.setText(R.string.map_label_fetching_address);
            this.btnPickup.setEnabled(false);
        } else {
            this.btnPickup.setEnabled(true);
        }
    }


    public void setVehicleType(MarketConfiguration.VehicleType vehicleType) {

        this.labelCarType.setText(vehicleType.getShortName());

        // TextUtils.isEmpty treats null and an empty string alike, and either one gives the
        // default drawable. Otherwise Picasso loads the URL with no fade or placeholder and scales
        // the image to fit inside the view while keeping its aspect ratio.
        if (!TextUtils.isEmpty(vehicleType.getImageUrlSmall())) {
            Picasso.with(getContext())
                    .load(vehicleType.getImageUrlSmall())
                    .noFade()
                    .noPlaceholder()
                    .fit()
                    .centerInside()
                    .into(this.carImage);
        } else {
            this.carImage.setImageResource(this.defaultVehicleTypeResId);
        }
    }

}
