/*
 * Draws a pulsing ripple around the pickup marker as ground overlays on the map. startAnimation
 * moves the marker's position a few dp upward on screen and then starts RIPPLE_COUNT overlays
 * there, each driven by an endlessly repeating ValueAnimator with a start offset of RIPPLE_DELAY.
 * On every frame an overlay grows from nothing to a fixed screen width while it fades out. The
 * isStarted flag and the overlay and animator lists are shared state: stopAnimation cancels and
 * clears them, so a later start rebuilds everything.
 */
package com.melrelio.arro.controller;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.melrelio.arro.R;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.arrolib.util.ConversionUtils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Animates pulsating rings around the pickup marker on the map.
 */
public class RequestingVehicleAnimationController {

    /**
     * Upward shift, in dp, from the marker position to the point where the rings are centered; the
     * constructor converts it to pixels once.
     */
    private final int MARKER_PIN_CENTER_OFFSET_DP = 5;
    private final int RIPPLE_COUNT = 2;
    private final int RIPPLE_DURATION = 3000;
    private final int RIPPLE_DELAY = 1000;

    private final int markerOffsetPixels;
    private Bitmap imageRing;
    private List<GroundOverlay> overlays = new ArrayList<>();
    private List<ValueAnimator> animators = new ArrayList<>();
    private boolean isStarted;

    @Inject
    public RequestingVehicleAnimationController(ArroMainActivity context) {
        markerOffsetPixels = (int) ConversionUtils.dipToPixels(MARKER_PIN_CENTER_OFFSET_DP, context);
        imageRing = ConversionUtils.toBitmap(ContextCompat.getDrawable(context, R.drawable.ring_outer));
    }


    /**
     * Repeat calls are ignored until stopAnimation resets isStarted. The ring center is fixed in
     * map coordinates from the projection at call time, so the 5 dp offset in meters matches the
     * zoom at the moment the animation starts.
     */
    public void startAnimation(GoogleMap googleMap, Marker pickupMarker) {
        if (isStarted) return;
        isStarted = true;

        Point point = googleMap.getProjection().toScreenLocation(pickupMarker.getPosition());
        point.offset(0, -markerOffsetPixels);

        LatLng position = googleMap.getProjection().fromScreenLocation(point);

        for (int i = 0; i < RIPPLE_COUNT; i++) {
            // With RIPPLE_COUNT 2 and RIPPLE_DELAY 1000 the rings start at 0 ms and 1000 ms; a
            // start delay applies only before the first cycle, so the rings stay a third of the
            // 3000 ms cycle apart while repeating.
            startRippleForOverlay(googleMap, position, i * RIPPLE_DELAY);
        }
    }

    public void stopAnimation() {
        isStarted = false;
        for (ValueAnimator animator : animators) {
            animator.cancel();
        }
        animators.clear();
        if (overlays != null) {
            for (GroundOverlay overlay : overlays) {
                overlay.remove();
            }
            overlays.clear();
        }
    }

    /**
     * Returns a width in meters that spans 150 screen pixels at the current zoom. At latitude 0
     * and zoom 15: 156543.03392 / 2^15 ≈ 4.777 m per pixel, times 150 ≈ 717 m. At latitude 60 the
     * cosine halves this to about 358 m.
     */
    private float calculateRippleSize(GoogleMap googleMap, LatLng position) {
        float zoom = googleMap.getCameraPosition().zoom;
        // meters per pixel at this latitude and zoom level
        double metersPerPixel = Math.cos(Math.toRadians(position.latitude)) * 156543.03392 / Math.pow(2.0, zoom);
        double distance = 150;
        return (float) (distance * metersPerPixel);
    }

    private void startRippleForOverlay(GoogleMap googleMap, LatLng position, int delay) {
        // The overlay starts fully transparent and with zero width, so nothing shows before its
        // animator's first frame.
        GroundOverlayOptions circleOptions = new GroundOverlayOptions()
                .image(BitmapDescriptorFactory.fromBitmap(imageRing))
                .position(position, 0)
                .transparency(1)
                .zIndex(1);

        GroundOverlay overlay = googleMap.addGroundOverlay(circleOptions);
        overlays.add(overlay);

        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animators.add(animator);
        animator.setDuration(RIPPLE_DURATION);
        animator.setStartDelay(delay);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            if (!isStarted) return;
            float value = (float) animation.getAnimatedValue();

            // Size is recomputed from the camera on every frame, so the ring keeps its screen size
            // while the user zooms; a value of 0.5 gives half the full width at 50% transparency.
            float size = calculateRippleSize(googleMap, position) * value;
            overlay.setDimensions(size);
            overlay.setTransparency(value);
        });
        animator.start();
    }
}
