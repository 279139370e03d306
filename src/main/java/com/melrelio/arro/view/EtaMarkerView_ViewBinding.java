/*
 * Looks up the marker's pickup and destination images, ETA value and units text, and fetching
 * progress bar, and stores them on an EtaMarkerView. There are no click listeners, so the only
 * state kept is target, and unbind just nulls the five fields, throwing on a second call.
 */
package com.melrelio.arro.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrelio.arro.R;

public class EtaMarkerView_ViewBinding implements Unbinder {
    private EtaMarkerView target;

    /**
     * The marker view itself is the hierarchy searched.
     */
    public EtaMarkerView_ViewBinding(EtaMarkerView target) {
        this(target, target);
    }

    public EtaMarkerView_ViewBinding(EtaMarkerView target, View source) {
        this.target = target;

        target.imagePickupMarker = Utils.findRequiredViewAsType(source, R.id.view_eta_marker_pickup_image, "field 'imagePickupMarker'", ImageView.class);
        target.imageDestinationMarker = Utils.findRequiredViewAsType(source, R.id.view_eta_marker_destination_image, "field 'imageDestinationMarker'", ImageView.class);
        target.tvEta = Utils.findRequiredViewAsType(source, R.id.view_eta_marker_eta, "field 'tvEta'", TextView.class);
        target.tvEtaUnits = Utils.findRequiredViewAsType(source, R.id.view_eta_marker_eta_units, "field 'tvEtaUnits'", TextView.class);
        target.progressFetching = Utils.findRequiredViewAsType(source, R.id.view_eta_marker_fetching, "field 'progressFetching'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        EtaMarkerView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw instead of nulling the fields again.
        this.target = null;

        target.imagePickupMarker = null;
        target.imageDestinationMarker = null;
        target.tvEta = null;
        target.tvEtaUnits = null;
        target.progressFetching = null;
    }
}
