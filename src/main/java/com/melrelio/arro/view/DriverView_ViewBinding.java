/*
 * Binds the driver details panel onto a DriverView: name, medallion, rating and car-type labels,
 * plus driver and car images. Taps on the message, call and medallion areas are forwarded with the
 * tapped View. None of those three tapped views is stored on the target; each is kept only in this
 * object's fields so that unbind can clear its listener. unbind nulls everything and throws if it
 * is called again.
 */
package com.melrelio.arro.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrelio.arro.R;

public class DriverView_ViewBinding implements Unbinder {
    private DriverView target;

    private View view7f0a01b8;

    private View view7f0a01b5;

    private View view7f0a0042;

    /**
     * The DriverView itself is searched for every id.
     */
    public DriverView_ViewBinding(DriverView target) {
        this(target, target);
    }

    public DriverView_ViewBinding(final DriverView target, View source) {
        this.target = target;

        View view;
        target.tvPassengerName = Utils.findRequiredViewAsType(source, R.id.map_enroute_driver_name, "field 'tvPassengerName'", TextView.class);
        // layoutMessageCallCancel is stored as a LinearLayout but gets no listener here, unlike
        // the message and call views.
        target.layoutMessageCallCancel = Utils.findRequiredViewAsType(source, R.id.view_trip_progress_cancel, "field 'layoutMessageCallCancel'", LinearLayout.class);
        target.tvMedallion = Utils.findRequiredViewAsType(source, R.id.map_enroute_medallion, "field 'tvMedallion'", TextView.class);
        target.tvRating = Utils.findRequiredViewAsType(source, R.id.map_enroute_rating, "field 'tvRating'", TextView.class);
        target.labelCarType = Utils.findRequiredViewAsType(source, R.id.map_enroute_car_type, "field 'labelCarType'", TextView.class);
        target.imageDriver = Utils.findRequiredViewAsType(source, R.id.map_enroute_driver_avatar, "field 'imageDriver'", ImageView.class);
        target.imageFleet = Utils.findRequiredViewAsType(source, R.id.map_enroute_car_avatar, "field 'imageFleet'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.view_trip_progress_message, "method 'messageClick'");
        view7f0a01b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.messageClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_trip_progress_call, "method 'callClick'");
        view7f0a01b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callClick(v);
            }
        });
        // The medallion tap is bound on its enclosing layout rather than on tvMedallion, so
        // medallionClick receives that layout as v.
        view = Utils.findRequiredView(source, R.id.layout_enroute_medallion, "method 'medallionClick'");
        view7f0a0042 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.medallionClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        DriverView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPassengerName = null;
        target.layoutMessageCallCancel = null;
        target.tvMedallion = null;
        target.tvRating = null;
        target.labelCarType = null;
        target.imageDriver = null;
        target.imageFleet = null;

        // Each listener holds the captured target, so detaching them is what stops DriverView
        // methods being called after unbind.
        view7f0a01b8.setOnClickListener(null);
        view7f0a01b8 = null;
        view7f0a01b5.setOnClickListener(null);
        view7f0a01b5 = null;
        view7f0a0042.setOnClickListener(null);
        view7f0a0042 = null;
    }
}
