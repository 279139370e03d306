// Stand-in for the Google Maps SDK (play-services-maps needs Google Play services: its MapView never
// calls back on this host). A plain view in place of the map renderer: it draws no map, but hands
// out a working GoogleMap and turns drags and taps into pans and marker clicks.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * The host forwards its lifecycle here. The map is ready once onCreate has run: getMapAsync
 * callbacks are then posted to the main looper, and those asked for earlier are posted by
 * onCreate. The camera is kept across onSaveInstanceState and onCreate.
 */
public class MapView extends FrameLayout {

    private static final String CAMERA_STATE = "com.google.android.gms.maps.MapView.camera";

    private final GoogleMap map = new GoogleMap(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private boolean created;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapView(final Context context) {
        super(context);
    }

    public MapView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public MapView(final Context context, final GoogleMapOptions options) {
        super(context);
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        if (created) {
            handler.post(() -> callback.onMapReady(map));
        } else {
            waiting.add(callback);
        }
    }

    public void onCreate(final Bundle savedInstanceState) {
        final double[] camera = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(CAMERA_STATE);
        if (camera != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(camera[0], camera[1]), (float) camera[2]));
        }
        created = true;
        for (final OnMapReadyCallback callback : waiting) {
            getMapAsync(callback);
        }
        waiting.clear();
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /**
     * Stops camera animations and drops map-ready callbacks not yet delivered.
     */
    public void onDestroy() {
        created = false;
        waiting.clear();
        handler.removeCallbacksAndMessages(null);
        map.stop();
    }

    public void onSaveInstanceState(final Bundle outState) {
        final CameraPosition camera = map.getCameraPosition();
        outState.putDoubleArray(CAMERA_STATE, new double[]{camera.target.latitude, camera.target.longitude, camera.zoom});
    }

    public void onLowMemory() {
    }

    /**
     * A drag past the touch slop pans the map while scroll gestures are enabled; a touch that
     * never became a drag is a tap.
     */
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();
        // Until a drag starts, (lastX, lastY) is where the touch went down.
        final boolean pastSlop = Math.hypot(x - lastX, y - lastY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && pastSlop && map.getUiSettings().isScrollGesturesEnabled()) {
                    dragging = true;
                    map.gestureStarted();
                }
                if (dragging && map.getUiSettings().isScrollGesturesEnabled()) {
                    map.panBy(lastX - x, lastY - y);
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging && !pastSlop) {
                    map.tap(x, y);
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    map.gestureEnded();
                }
                break;
        }
        return true;
    }
}
