// Stand-in for the Google Maps SDK (play-services-maps needs Google Play services: its MapView never
// calls back on this host). A map without tiles: it keeps what the app puts on it and moves its
// camera, and MapView draws nothing.
package com.google.android.gms.maps;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of one MapView, used on the main thread. Every camera move (moveCamera, animateCamera
 * or a pan gesture on the view) first reports onCameraMoveStarted with its reason, and once the
 * camera comes to rest onCameraIdle follows as a posted message. A new move cancels a running
 * animation, whose callback then gets onCancel. A tap on the view can click a marker.
 */
public class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;

    private static final float MIN_ZOOM = 2;
    private static final float MAX_ZOOM = 21;
    /** ValueAnimator's default duration. */
    private static final int DEFAULT_ANIMATION_MS = 300;
    /** No marker icons are drawn, so a tap this close to a marker's position hits it. */
    private static final int TAP_RADIUS_DP = 24;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable idle = this::cameraIdle;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<GroundOverlay> groundOverlays = new ArrayList<>();

    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private float maxZoomPreference = MAX_ZOOM;
    private int mapType = MAP_TYPE_NORMAL;
    private int mapColorScheme;
    private MapStyleOptions mapStyle;
    private boolean buildingsEnabled = true;
    private OnMarkerClickListener markerClickListener;
    private OnCameraIdleListener idleListener;
    private OnCameraMoveStartedListener moveStartedListener;
    private ValueAnimator animation;
    private CancelableCallback animationCallback;

    GoogleMap(final MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(final int type) {
        mapType = type;
    }

    public void setMapColorScheme(final int colorScheme) {
        mapColorScheme = colorScheme;
    }

    /**
     * Null restores the default style. False when the style's JSON is not a list of style rules.
     */
    public boolean setMapStyle(final MapStyleOptions style) {
        if (style != null) {
            try {
                new JSONArray(style.toString());
            } catch (JSONException e) {
                return false;
            }
        }
        mapStyle = style;
        return true;
    }

    public void setBuildingsEnabled(final boolean enabled) {
        buildingsEnabled = enabled;
    }

    public void setOnMarkerClickListener(final OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraIdleListener(final OnCameraIdleListener listener) {
        idleListener = listener;
    }

    public void setOnCameraMoveStartedListener(final OnCameraMoveStartedListener listener) {
        moveStartedListener = listener;
    }

    public Marker addMarker(final MarkerOptions options) {
        final Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(final PolylineOptions options) {
        final Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    public GroundOverlay addGroundOverlay(final GroundOverlayOptions options) {
        final GroundOverlay overlay = new GroundOverlay(options, groundOverlays);
        groundOverlays.add(overlay);
        return overlay;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight(), density());
    }

    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    /**
     * Caps the zoom of later camera moves.
     */
    public void setMaxZoomPreference(final float maxZoomPreference) {
        this.maxZoomPreference = maxZoomPreference;
    }

    public void moveCamera(final CameraUpdate update) {
        final CameraPosition to = limit(update.target.on(this));
        stop();
        moveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        camera = to;
        handler.post(idle);
    }

    public void animateCamera(final CameraUpdate update) {
        animateCamera(update, DEFAULT_ANIMATION_MS, null);
    }

    /**
     * Moves the camera in durationMs; target, longitude (the short way round) and zoom change
     * evenly.
     */
    public void animateCamera(final CameraUpdate update, final int durationMs, final CancelableCallback callback) {
        final CameraPosition from = camera;
        final CameraPosition to = limit(update.target.on(this));
        stop();
        moveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        final double lngStep = Math.IEEEremainder(to.target.longitude - from.target.longitude, 360);
        final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(durationMs);
        animator.addUpdateListener(a -> {
            final float f = a.getAnimatedFraction();
            camera = new CameraPosition(new LatLng(from.target.latitude + (to.target.latitude - from.target.latitude) * f,
                    from.target.longitude + lngStep * f), from.zoom + (to.zoom - from.zoom) * f);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator a) {
                if (animation != animator) {
                    return; // cancelled by stop()
                }
                animation = null;
                animationCallback = null;
                camera = to;
                if (callback != null) {
                    callback.onFinish();
                }
                handler.post(idle);
            }
        });
        animation = animator;
        animationCallback = callback;
        animator.start();
    }

    /**
     * The camera for newLatLngBounds: the bounds' Mercator center, at the highest zoom that fits
     * them in the view.
     */
    CameraPosition fit(final LatLngBounds bounds, final int padding) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new IllegalStateException("Map size can't be 0. Most likely, layout has not yet occurred for the map view.");
        }
        double span = bounds.northeast.longitude - bounds.southwest.longitude;
        if (span < 0) {
            span += 360;
        }
        final double north = Projection.y(bounds.northeast.latitude);
        final double south = Projection.y(bounds.southwest.latitude);
        final double scale = Math.min(Math.max(1, view.getWidth() - 2 * padding) / (span / 360),
                Math.max(1, view.getHeight() - 2 * padding) / (south - north));
        final double zoom = Math.log(scale / Projection.worldSize(0, density())) / Math.log(2);
        return new CameraPosition(new LatLng(Projection.latitude((north + south) / 2), bounds.southwest.longitude + span / 2),
                (float) Math.min(zoom, MAX_ZOOM));
    }

    /**
     * A tap on the view clicks the marker nearest to it, if within reach. Unless the listener
     * consumes the click, the camera centers on the marker.
     */
    void tap(final float x, final float y) {
        final Projection projection = getProjection();
        double reach = TAP_RADIUS_DP * density();
        Marker hit = null;
        for (final Marker marker : markers) {
            final Point point = projection.toScreenLocation(marker.getPosition());
            final double distance = Math.hypot(point.x - x, point.y - y);
            if (distance <= reach) {
                reach = distance;
                hit = marker;
            }
        }
        if (hit != null && (markerClickListener == null || !markerClickListener.onMarkerClick(hit))) {
            final LatLng position = hit.getPosition();
            animateCamera(new CameraUpdate(map -> new CameraPosition(position, camera.zoom)));
        }
    }

    /** A pan gesture on the view starts. */
    void gestureStarted() {
        stop();
        moveStarted(OnCameraMoveStartedListener.REASON_GESTURE);
    }

    /** The map follows the finger: the camera moves by the pixels the finger moved back. */
    void panBy(final float dx, final float dy) {
        camera = limit(new CameraPosition(getProjection().fromScreen(view.getWidth() / 2.0 + dx, view.getHeight() / 2.0 + dy),
                camera.zoom));
    }

    void gestureEnded() {
        handler.post(idle);
    }

    /**
     * Cancels a running animation (its callback gets onCancel) and a pending idle report.
     */
    void stop() {
        handler.removeCallbacks(idle);
        final ValueAnimator running = animation;
        final CancelableCallback callback = animationCallback;
        animation = null;
        animationCallback = null;
        if (running != null) {
            running.cancel();
            if (callback != null) {
                callback.onCancel();
            }
        }
    }

    private void cameraIdle() {
        if (idleListener != null) {
            idleListener.onCameraIdle();
        }
    }

    private void moveStarted(final int reason) {
        if (moveStartedListener != null) {
            moveStartedListener.onCameraMoveStarted(reason);
        }
    }

    private CameraPosition limit(final CameraPosition position) {
        final double latitude = Math.max(-Projection.MAX_LATITUDE, Math.min(Projection.MAX_LATITUDE, position.target.latitude));
        return new CameraPosition(new LatLng(latitude, position.target.longitude),
                Math.max(MIN_ZOOM, Math.min(Math.min(MAX_ZOOM, maxZoomPreference), position.zoom)));
    }

    private float density() {
        return view.getResources().getDisplayMetrics().density;
    }
}
