/*
 * Map view that adds its own zoom gestures. A quick second touch that is released near where it
 * went down zooms the camera in one level. While two or more fingers are down, all map gestures
 * are switched off and the change in pinch span is applied as throttled zoomBy steps. getMapAsync
 * must run first, because its wrapper stores the map and builds the ScaleGestureDetector; until
 * then both are null and touches go to MapView as usual. dispatchTouchEvent counts pointers and
 * sends multi-finger events to the detector, while onInterceptTouchEvent runs the double-tap state
 * machine.
 */
package com.melrelio.arro.arrolib.view;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.util.ConversionUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.MapColorScheme;
import com.google.android.gms.maps.model.MapStyleOptions;

import timber.log.Timber;

/**
 * A {@link MapView} that disables scrolling when zoom triggered
 */
public class DisableScrollWhileZoomMapView extends MapView {

    /**
     * INITIAL waits for a touch-down; DOUBLE_DETECTED means a second down arrived within the
     * double-tap timeout and the gesture is watched for a move or a release.
     */
    private enum ZoomState {
        INITIAL, DOUBLE_DETECTED
    }
    /**
     * The limit is in dp and is converted to pixels at each check; a move farther than this from
     * the second touch cancels the double-tap zoom.
     */
    private final int DOUBLE_TAP_MOVE_THRESHOLD_DIP = 20;
    /**
     * Starting at -1 makes the gap on the very first down roughly the current epoch time, far
     * above any timeout, so the first touch never counts as a double tap.
     */
    private long lastTouchTime = -1;
    private ZoomState zoomState = ZoomState.INITIAL;
    /**
     * Raw screen coordinates of the second touch-down, used as the origin for the move check.
     */
    private PointF doubleTapPoint;


    private ScaleGestureDetector gestureDetector;
    /**
     * Pointers currently down: reset to 1 on ACTION_DOWN and to 0 on ACTION_UP, and stepped on
     * pointer down or up in between.
     */
    private int fingers = 0;
    private GoogleMap googleMap;

    /**
     * Event time of the last applied pinch step; steps closer together than 50 ms are skipped.
     */
    private long lastZoomTime = 0;
    /**
     * Span at the last applied pinch step; -1 means the current pinch has no baseline yet.
     */
    private float lastSpan = -1;

    /**
     * Bound to the looper of the thread that constructs the view; it delays the re-enabling of
     * gestures.
     */
    private Handler handler = new Handler();

    public DisableScrollWhileZoomMapView(Context context) {
        super(context);
    }
    public DisableScrollWhileZoomMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DisableScrollWhileZoomMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DisableScrollWhileZoomMapView(Context context, GoogleMapOptions googleMapOptions) {
        super(context, googleMapOptions);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Wall-clock milliseconds, compared with lastTouchTime on the same clock against the
        // double-tap timeout.
        long eventTime = System.currentTimeMillis();

        switch (zoomState) {

            case INITIAL:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // Example: downs at 1000 and 1200 ms with a 300 ms timeout give a 200 ms gap,
                    // so the state switches and the second touch point is recorded.
                    if (eventTime - lastTouchTime < ViewConfiguration.getDoubleTapTimeout()) {
                        zoomState = ZoomState.DOUBLE_DETECTED;
                        doubleTapPoint = new PointF(motionEvent.getRawX(), motionEvent.getRawY());
                    }

                    // Updated on every down, whether or not it completed a double tap.
                    lastTouchTime = eventTime;
                }

                break;

            case DOUBLE_DETECTED:
                if(motionEvent.getAction() == MotionEvent.ACTION_MOVE){
                    double distance = distance(doubleTapPoint, motionEvent);
                    if (distance > ConversionUtils.dipToPixels(DOUBLE_TAP_MOVE_THRESHOLD_DIP, getContext())) {
                        zoomState = ZoomState.INITIAL;
                    }
                } else if(motionEvent.getAction() == MotionEvent.ACTION_UP) {

                    if (googleMap != null) {
                        googleMap.animateCamera(CameraUpdateFactory.zoomIn());
                    }

                    // Resetting before returning makes the next tap start a new sequence;
                    // returning true keeps this release for the view instead of passing it to the
                    // map.
                    zoomState = ZoomState.INITIAL;
                    return true;
                }

                break;
        }

        // All other events keep MapView's default interception.
        return super.onInterceptTouchEvent(motionEvent);
    }

    /**
     * Straight-line distance in raw screen pixels between the recorded touch and the event's
     * current position, logged at debug level.
     */
    private double distance(PointF p1, MotionEvent p2) {
        double d = Math.sqrt(Math.pow((p1.x - p2.getRawX()), 2) + Math.pow((p1.y - p2.getRawY()), 2));
        Timber.d("distance: %s", d);
        return d;
    }

    /**
     * We set the google map style here so that we get rid of the dark mode
     * elements in light mode.
     */
    @Override
    public void getMapAsync(final OnMapReadyCallback onMapReadyCallback) {
        // Wraps the caller's callback so the style, detector and stored map are all set up before
        // the caller receives the map.
        super.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                googleMap.setMapColorScheme(MapColorScheme.LIGHT);
                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(),
                        R.raw.light_mode_map));
                gestureDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.OnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        // The first onScale of a pinch only records the span; zooming starts at
                        // the next event.
                        if (lastSpan == -1) {
                            lastSpan = detector.getCurrentSpan();
                        } else if (detector.getEventTime() - lastZoomTime >= 50) {
                            lastZoomTime = detector.getEventTime();
                            googleMap.animateCamera(CameraUpdateFactory.zoomBy(getZoomValue(detector.getCurrentSpan(), lastSpan)), 50 , null);
                            lastSpan = detector.getCurrentSpan();
                        }

                        return false;
                    }

                    @Override
                    public boolean onScaleBegin(ScaleGestureDetector detector) {
                        // Each new pinch starts without a baseline, so a span left over from an
                        // earlier pinch is not used.
                        lastSpan = -1;
                        return true;
                    }
                    @Override
                    public void onScaleEnd(ScaleGestureDetector detector) {
                        lastSpan = -1;
                    }
                });
                // Stored only after the detector exists, so dispatchTouchEvent sees both or
                // neither.
                DisableScrollWhileZoomMapView.this.googleMap = googleMap;
                onMapReadyCallback.onMapReady(googleMap);
            }
        });
    }

    /**
     * Log base 1.55 of the span ratio, so growth zooms in and shrinking zooms out. Example: 200 to
     * 400 px gives ln 2 / ln 1.55 ≈ 0.693 / 0.438 ≈ 1.58 levels; equal spans give 0.
     */
    private float getZoomValue(float currentSpan, float lastSpan) {
        double value = (Math.log(currentSpan / lastSpan) / Math.log(1.55));
        return (float) value;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // ACTION_MASK strips the pointer index, so a second finger's down or up matches the
        // POINTER cases.
        int action = (motionEvent.getAction() & MotionEvent.ACTION_MASK);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                fingers = 1;
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                fingers++;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                fingers--;
                break;
            case MotionEvent.ACTION_UP:
                fingers = 0;
                break;
        }

        // With exactly one finger down nothing changes, so lifting one of two fingers keeps
        // gestures off until the last finger leaves.
        if (fingers > 1) {
            disableScrolling();
        } else if (fingers < 1) {
            enableScrolling();
        }

        // Multi-finger events go only to the detector and never reach MapView, so the map's own
        // pinch handling does not run alongside the zoom steps.
        if (fingers > 1 && gestureDetector != null) {
            return gestureDetector.onTouchEvent(motionEvent);
        }

        return super.dispatchTouchEvent(motionEvent);
    }

    private void enableScrolling() {
        // A re-enable is scheduled only while gestures are off, 50 ms after the last finger lifts.
        if (googleMap != null && !googleMap.getUiSettings().isScrollGesturesEnabled()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    googleMap.getUiSettings().setAllGesturesEnabled(true);
                }
            }, 50);
        }

    }

    private void disableScrolling() {
        // Clears any pending re-enable, so a new pinch that starts within 50 ms is not switched
        // back on mid-gesture.
        handler.removeCallbacksAndMessages(null);
        if (googleMap != null && googleMap.getUiSettings().isScrollGesturesEnabled()) {
            googleMap.getUiSettings().setAllGesturesEnabled(false);
        }
    }

}
