/*
 * Shows the assigned driver's card: name, medallion, optional rating, vehicle type with its image,
 * and avatar, plus message and call actions. Inflating the binding in init wires the child views
 * and routes the three clicks to a DriverViewListener. Medallion clicks are also gated by
 * isMedallionEnabled. The rating shows only when both setDriverRatingEnabled(true) and a non-null
 * rating have been given, so the enable flag should be set before setDriverRating.
 */
package com.melrelio.arro.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelio.arro.arrolib.api.model.MarketConfiguration;
import com.melrelio.arro.controller.model.LabeledBitmap;
import com.melrelio.arro.databinding.ViewDriverBinding;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;

public class DriverView extends LinearLayout {
    private ViewDriverBinding binding;

    TextView tvPassengerName;
    LinearLayout layoutMessageCallCancel;
    TextView tvMedallion;
    TextView tvRating;
    TextView labelCarType;
    ImageView imageDriver;
    ImageView imageFleet;

    private DriverViewListener listener;

    private LabeledBitmap driverImage;
    private LabeledBitmap fleetImage;
    /**
     * Formats with exactly one decimal place, for example a rating of 4.87 shows as "4.9" and 5 as
     * "5.0".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.0");
    private boolean driverRatingEnabled;
    /**
     * Starts true, so medallion clicks reach the listener until setMedallionEnabled(false) is
     * called.
     */
    private boolean isMedallionEnabled = true;
    private String medallionText = "";

    public DriverView(Context context) {
        super(context);
        init();
    }

    public DriverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DriverView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void init(){
        // Attaches the inflated layout directly to this LinearLayout; every field below comes from
        // that binding, so all setters rely on init having run in a constructor.
        binding = ViewDriverBinding.inflate(LayoutInflater.from(getContext()), this, true);

        tvPassengerName = binding.partialDriverView.mapEnrouteDriverName;

        layoutMessageCallCancel = binding.viewTripProgressCancel;
        tvMedallion = binding.partialDriverView.mapEnrouteMedallion;
        tvRating = binding.partialDriverView.mapEnrouteRating;
        labelCarType = binding.partialDriverView.mapEnrouteCarType;
        imageDriver = binding.partialDriverView.mapEnrouteDriverAvatar;
        imageFleet = binding.partialDriverView.mapEnrouteCarAvatar;

        binding.viewTripProgressMessage.setOnClickListener(this::messageClick);

        binding.viewTripProgressCall.setOnClickListener(this::callClick);

        binding.partialDriverView.layoutEnrouteMedallion.setOnClickListener(this::medallionClick);
    }

    void messageClick(View v)
    {
        if(listener != null)
            listener.onMessageClick();
    }

    void callClick(View v)
    {
        if(listener != null)
            listener.onCallClick();
    }

    void medallionClick(View v)
    {
        // Passes the text currently shown in the medallion TextView, that is, whatever
        // setMedallionText last set.
        if(listener != null && isMedallionEnabled)
            listener.onMedallionClick(getMedallionText());
    }

    public void setListener(DriverViewListener listener)
    {
        this.listener = listener;
    }

    public void setDriverRatingEnabled(boolean driverRatingEnabled){
        this.driverRatingEnabled = driverRatingEnabled;
        // Disabling hides the rating at once. Enabling does not show it; the next setDriverRating
        // call decides visibility.
        if(!driverRatingEnabled)
            tvRating.setVisibility(INVISIBLE);
    }

    public void setDriverName(String name)
    {
        tvPassengerName.setText(name);
    }

    public void setMessageCallCancelVisibility(int visibility)
    {
        layoutMessageCallCancel.setVisibility(visibility);
    }

    public void setMedallionText(String medallionText){
        tvMedallion.setText(medallionText);
    }

    public String getMedallionText() {
        return tvMedallion.getText().toString();
    }

    public void setMedallionEnabled(boolean enabled){
        this.isMedallionEnabled = enabled;
    }

    public void setDriverRating(Double rating)
    {
        // INVISIBLE rather than GONE keeps the rating's space in the layout, so the card does not
        // shift when it toggles.
        if(rating != null && driverRatingEnabled){
            tvRating.setVisibility(VISIBLE);
            tvRating.setText(decimalFormat.format(rating));
        }
        else
            tvRating.setVisibility(INVISIBLE);
    }

    public void setVehicleType(MarketConfiguration.VehicleType vehicleType) {
        // Picasso loads the vehicle's history image URL asynchronously into the fleet image view;
        // vehicleType must be non-null because its getters are called directly.
        labelCarType.setText(vehicleType.getShortName());
        Picasso.with(getContext()).load(vehicleType.getImageUrlHistory()).into(imageFleet);
    }

    public void setDriverAvatar(LabeledBitmap driverImage) {
        // Replaces the avatar only when no avatar is set yet or the label differs. Repeated calls
        // with the same label keep the current image, and the argument must be non-null since its
        // label is read.
        if(this.driverImage == null || !this.driverImage.getLabel().equals(driverImage.getLabel())) {
            Drawable drawable = imageDriver.getDrawable();
            if (drawable instanceof BitmapDrawable) {
                Bitmap bm = ((BitmapDrawable) drawable).getBitmap();
                // The bitmap currently drawn is recycled before the new one is set, so it must not
                // be displayed anywhere else afterwards.
                bm.recycle();
            }

            imageDriver.setImageBitmap(driverImage.getBitmap());
            this.driverImage = driverImage;
        }
    }

    public interface DriverViewListener {
        void onMessageClick();
        void onCallClick();
        void onMedallionClick(String medallionText);
    }
}
