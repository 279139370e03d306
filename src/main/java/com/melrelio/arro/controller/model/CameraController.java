/*
 * Drives the map camera from device location, the current order and vehicle updates, and reports
 * where the camera settles. A map is attached with attachMap, which registers the camera, order
 * and location listeners, and is released with detachMap. Every move goes through
 * moveCameraWithPadding. It skips repeated point lists, skips unforced moves after a user gesture,
 * and either centres one point at a fixed zoom or fits several points into the view. When the
 * camera comes to rest, the point under the pin is saved to the location controller and passed to
 * the move listener.
 */
package com.melrelio.arro.controller.model;

import android.content.Context;
import android.graphics.Point;
import android.location.Location;
import android.view.View;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.OrderDetails;
import com.melrelio.arro.api.model.pubnub.BadgerMessage;
import com.melrelio.arro.api.model.pubnub.OrderMessage;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.arrolib.controller.model.LatLng;
import com.melrelio.arro.arrolib.util.ConversionUtils;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.fragment.MapFragment;
import com.melrelio.arro.util.MapUtils;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Map camera controller that is in charge of all camera movement logic
 */
public class CameraController {
    /**
     * Called with the map position under the pin when the camera settles, and once with the
     * current target when a map is attached.
     */
    public interface OnCameraMoveListener {
        void onCameraStopped(LatLng latLng);
    }

    /**
     * Used for single-point moves. It is also the value the camera is set to when only one point
     * is shown.
     */
    public static final int DEFAULT_ZOOM_LEVEL = 17;
    /**
     * Idle positions closer than this to the last saved camera location are ignored.
     */
    private final float MINIMUM_CAMERA_CHANGE_DISTANCE_IN_METERS = 5.0f;

    private View viewMapPin;
    private MapView mapView;
    private GoogleMap googleMap;
    /**
     * Set only by gesture-started moves. While true, moves with forceUpdate false are skipped; it
     * is reset by attachMap, moveToMyLocation and any forced move.
     */
    private boolean userTouched = false;
    private boolean scrolledForState = false;

    private OnCameraMoveListener cameraMoveListener;
    private OrderController orderController;
    private LocationController locationController;

    /**
     * Last vehicle position from an en-route update. It is preferred over the device location when
     * centring an en-route order.
     */
    private LatLng enrouteLocation;
    /**
     * Order state seen on the previous order update, used to tell whether the state changed.
     */
    private OrderState lastOrderState;

    /**
     * Points of the last multi-point move. Repeating the same set skips the move.
     */
    private List<LatLng> lastPointsList;

    @Inject
    public CameraController(OrderController orderController, LocationController locationController) {
        this.orderController = orderController;
        this.locationController = locationController;
        this.lastPointsList = Collections.emptyList();
    }

    public void setCameraMoveListener(OnCameraMoveListener onCameraMoveListener) {
        this.cameraMoveListener = onCameraMoveListener;
    }

    private GoogleMap.OnCameraIdleListener cameraIdleListener = new GoogleMap.OnCameraIdleListener() {
        @Override
        public void onCameraIdle() {
            // The map, view or pin may have been cleared by detachMap while an idle event was
            // pending.
            if (googleMap == null || mapView == null || viewMapPin == null)
                return;

            Timber.d("Camera stopped");
            // Reads the point half the pin's bottom padding above the view centre. For example, a
            // 1600 px high map with a 100 px padding gives y = 800 - 50 = 750.
            int paddingDiff = viewMapPin.getPaddingBottom() / 2;
            int x = mapView.getWidth() / 2;
            int y = (mapView.getHeight() / 2) - paddingDiff;
            com.google.android.gms.maps.model.LatLng ll = googleMap.getProjection().fromScreenLocation(new Point(x, y));

            Location lastCameraLocation = locationController.getLastCameraLocation();
            if (lastCameraLocation != null) {
                Location newLocation = new Location("");
                newLocation.setLatitude(ll.latitude);
                newLocation.setLongitude(ll.longitude);
                float distance = newLocation.distanceTo(lastCameraLocation);

                // Small drifts do not re-notify the listener or overwrite the saved location.
                if (distance < MINIMUM_CAMERA_CHANGE_DISTANCE_IN_METERS)
                    return;
            }

            LatLng latLng = new LatLng(ll.latitude, ll.longitude);
            // Saved before notifying, so refreshMapLocation can later re-report this same point.
            locationController.setLastCameraLocation(latLng);
            if (cameraMoveListener != null)
                cameraMoveListener.onCameraStopped(latLng);
        }
    };

    private GoogleMap.OnCameraMoveStartedListener cameraMoveStartedListener = new GoogleMap.OnCameraMoveStartedListener() {
        @Override
        public void onCameraMoveStarted(int reason) {
            // Only user gestures block automatic moves; moves the app starts do not.
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                userTouched = true;
            }
        }
    };

    private final OrderController.OrderControllerListener orderControllerListener =
            new OrderController.OrderControllerListener() {
                @Override
                public void onOrderUpdate(OrderInfo orderInfo) {
                    // True when exactly one of the old and new state is null, when the new state
                    // is null, or when the two differ. If both are null, it is false.
                    boolean orderStateChanged = ((lastOrderState != null || orderInfo != null) &&
                            (
                                    ((lastOrderState != null && orderInfo == null) || (lastOrderState == null && orderInfo != null) ||
                                            orderInfo.getOrderState() == null ||
                                            (!lastOrderState.equals(orderInfo.getOrderState()))))
                    );

                    // Updated before handleOrderChange, so the next update compares against this
                    // one.
                    lastOrderState = orderInfo == null ? null : orderInfo.getOrderState();
                    handleOrderChange(orderStateChanged, orderInfo);
                }

                @Override
                public void onOrderError(ErrorResponse errorResponse) {

                }

                @Override
                public void onTripComplete(OrderDetails orderDetails) {

                }

                @Override
                public void onPaymentFailure() {

                }

                @Override
                public void onEnrouteVehicleUpdate(BadgerMessage badgerMessage) {
                    // Only orders that support vehicle badgers follow the vehicle. The move is
                    // unforced, so it is skipped after a user gesture.
                    if (orderController.getCurrentOrder().getOrder().supportsVehicleBadgers()) {
                        enrouteLocation = badgerMessage.getLatLng();
                        handleOrderChange(false, orderController.getCurrentOrder());
                    }
                }

                @Override
                public void onOrderMessage(OrderMessage orderMessage) {

                }
            };

    private final LocationController.LocationReceiver locationListener =
            new LocationController.LocationReceiver() {
                @Override
                public void onLocationChanged(Location location) {

                    // The camera follows the device only while there is no current order and no
                    // destination. The move is unforced, so a user gesture stops it.
                    boolean noDestination = orderController.getOrderCreationContext().getDestinationAddress() == null;
                    if (orderController.getCurrentOrder() == null && noDestination) {
                        moveToLocation(false, location);
                    }
                }
            };

    /**
     * The fragment's view must already exist, because the pin view is looked up from it. Listeners
     * are registered here and must be matched by detachMap.
     */
    public void attachMap(GoogleMap googleMap, MapView mapView, MapFragment mapFragment) {
        this.googleMap = googleMap;
        this.mapView = mapView;
        this.viewMapPin = mapFragment.getView().findViewById(R.id.fragment_map_marker_center);
        userTouched = false;

        googleMap.setOnCameraIdleListener(cameraIdleListener);
        googleMap.setOnCameraMoveStartedListener(cameraMoveStartedListener);

        orderController.registerOrderControllerListener(orderControllerListener);
        locationController.registerLocationReceiver(locationListener);

        // Reports the starting camera target at once, without waiting for the first idle event or
        // applying the 5 m filter.
        com.google.android.gms.maps.model.LatLng cameraLL =
                googleMap.getCameraPosition().target;
        LatLng latLng = new LatLng(cameraLL.latitude, cameraLL.longitude);
        if (cameraMoveListener != null) {
            cameraMoveListener.onCameraStopped(latLng);
        }
    }

    /**
     * Clearing the fields makes pending idle callbacks and later moves return early.
     */
    public void detachMap() {
        if (googleMap != null) {
            googleMap.setOnCameraIdleListener(null);
        }
        mapView = null;
        googleMap = null;
        viewMapPin = null;

        orderController.unregisterOrderControllerListener(orderControllerListener);
        locationController.unregisterLocationReceiver(locationListener);
    }

    /**
     * Re-sends the last saved camera location to the listener without moving the map. It does
     * nothing if none has been saved yet.
     */
    public void refreshMapLocation() {
        Location lastCameraLocation = locationController.getLastCameraLocation();
        if (lastCameraLocation == null) {
            return;
        }
        LatLng latLng = new LatLng(lastCameraLocation.getLatitude(), lastCameraLocation.getLongitude());
        if (cameraMoveListener != null) {
            cameraMoveListener.onCameraStopped(latLng);
        }
    }

    /**
     * Clears the gesture flag and forces the move. If there is no last known location, nothing
     * happens.
     */
    public void moveToMyLocation() {
        userTouched = false;
        moveToLocation(true, this.locationController.getLastLocation());
    }

    public void moveToLocation(boolean forceUpdate, Location myLoc) {
        if (myLoc != null) {
            moveCameraWithPadding(forceUpdate, new LatLng(myLoc.getLatitude(), myLoc.getLongitude()));
        }
    }

    /**
     * Returns false for a single point without recording it. For longer lists it compares by
     * length and by membership with LatLng equals, ignoring order, so [A, A] matches a previous
     * [A, B]. It then stores the new list either way.
     */
    private boolean isListSameFromLast(LatLng... points) {
        //check with last list of points... if they're the same just return
        if (points.length == 1)
            return false;
        boolean listSame = false;
        if (points.length == lastPointsList.size()) {
            listSame = true;
            for (LatLng point : points) {
                if (!lastPointsList.contains(point)) {
                    listSame = false;
                    break;
                }
            }
        }
        lastPointsList = new ArrayList<>(Arrays.asList(points));
        return listSame;
    }

    /**
     * At least one point is required, because points[0] is read. A forced move clears the gesture
     * flag so later unforced moves run again.
     */
    public void moveCameraWithPadding(boolean forceUpdate, LatLng... points) {
        if (isListSameFromLast(points))
            return;
        LatLng centerLatLng = points[0];

        if (googleMap == null) {
            return;
        }

        if (mapView == null) {
            return;
        }

        if (!forceUpdate && userTouched) {
            return;
        }

        if (forceUpdate) {
            userTouched = false;
        }

        CameraUpdate update;

        // Read before animating so the same value can be set again as the max zoom preference when
        // the animation ends or is cancelled.
        final float maxZoomLevel = googleMap.getMaxZoomLevel();

        com.google.android.gms.maps.model.LatLng center;
        float zoomLevel;
        if (points.length == 1) {
            center = new com.google.android.gms.maps.model.LatLng(centerLatLng.getLatitude(), centerLatLng.getLongitude());
            zoomLevel = CameraController.DEFAULT_ZOOM_LEVEL;
        } else {
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

            for (LatLng latLng : points) {
                boundsBuilder = boundsBuilder.include(MapUtils.toGoogleLatLng(latLng));
            }

            LatLngBounds currentRideBounds = boundsBuilder.build();

            // The ratio is 0.25 for en-route orders and 0 otherwise. It sets both the height used
            // for fitting and the downward shift of the centre.
            double yValue = getRatioForOrderState();
            zoomLevel = getBoundsZoomLevel(
                    mapView.getContext(),
                    currentRideBounds,
                    mapView.getWidth(),
                    (int) (mapView.getHeight() * yValue),
                    18);

            Projection projection = googleMap.getProjection();
            com.google.android.gms.maps.model.LatLng latLng = currentRideBounds.getCenter();

            // Moving the target down by height times the ratio places the bounds centre above the
            // screen centre. For example, a 1600 px map with a 0.25 ratio shifts it by 400 px.
            Point screenPoint = projection.toScreenLocation(latLng);

            screenPoint.set(screenPoint.x, screenPoint.y + (int) (mapView.getHeight() * yValue));

            center = projection.fromScreenLocation(screenPoint);
        }

        update = CameraUpdateFactory.newLatLngZoom(center, zoomLevel);

        // Animates over 100 ms.
        googleMap.animateCamera(update, 100, new GoogleMap.CancelableCallback() {
            @Override
            public void onFinish() {
                // The map may have been detached before the animation ended.
                if (googleMap != null)
                    googleMap.setMaxZoomPreference(maxZoomLevel);
            }

            @Override
            public void onCancel() {
                if (googleMap != null)
                    googleMap.setMaxZoomPreference(maxZoomLevel);
            }
        });
    }

    /**
     * Takes a set of LatLng bounds, and finds the zoom factor that supports the given device dimensions.
     */
    private float getBoundsZoomLevel(Context context, LatLngBounds bounds, int deviceWidth, int deviceHeight, int maxZoomLevel) {
        //the amount of padding to account for on the left and right of the ride bounds
        int RIDE_BOUNDS_POS_ADJ_DIPS = 20;
        //the pixel length of the map at zoom level 0
        int GLOBE_SIZE = 256;

        //account for padding
        float rideBoundsAdjustment = ConversionUtils.dipToPixels(RIDE_BOUNDS_POS_ADJ_DIPS, context) * 2f;

        // The dip padding is taken twice, once for each side, from both width and height.
        int mapPixelWidth = (int) (deviceWidth - rideBoundsAdjustment);
        int mapPixelHeight = (int) (deviceHeight - rideBoundsAdjustment);

        com.google.android.gms.maps.model.LatLng ne = bounds.northeast;
        com.google.android.gms.maps.model.LatLng sw = bounds.southwest;

        // Uses Mercator projection values, so the fraction is the share of the world map height
        // covered by the bounds.
        double latFraction = (latRad(ne.latitude) - latRad(sw.latitude)) / Math.PI;

        double lngDiff = ne.longitude - sw.longitude;
        // Adds 360 when the bounds cross the antimeridian. For example, sw 179 and ne -179 give
        // -358 + 360 = 2 degrees, or 2/360 of the world.
        double lngFraction = ((lngDiff < 0) ? (lngDiff + 360) : lngDiff) / 360;

        // Longitude uses a 512 px world width, twice the latitude value.
        double latZoom = zoom(mapPixelHeight, GLOBE_SIZE, latFraction);
        double lngZoom = zoom(mapPixelWidth, GLOBE_SIZE * 2, lngFraction);

        // Identical points give a fraction of 0 and an infinite zoom, which the cap here catches.
        // If only one axis exceeds the cap, the other axis's zoom is used.
        if (latZoom > maxZoomLevel && lngZoom > maxZoomLevel)
            return maxZoomLevel;

        if (latZoom > maxZoomLevel)
            return (float) lngZoom;

        if (lngZoom > maxZoomLevel)
            return (float) latZoom;

        return (float) Math.min(latZoom, lngZoom);
    }

    /**
     * Returns half the Mercator y value, clamped to plus or minus pi before halving. At latitude
     * 0, sin is 0 and the result is 0.
     */
    private double latRad(double lat) {
        double sin = Math.sin(lat * Math.PI / 180);
        double radX2 = Math.log((1 + sin) / (1 - sin)) / 2;
        return Math.max(Math.min(radX2, Math.PI), -Math.PI) / 2;
    }

    /**
     * Zoom at which the fraction of a world this many pixels wide fills mapPx. For example, mapPx
     * 960, worldPx 512 and fraction 0.01/360 give log2(67500), about 16.04.
     */
    private double zoom(int mapPx, int worldPx, double fraction) {
        return Math.log((double) mapPx / worldPx / fraction) / Math.log(2.0);
    }

    /**
     * Reads the current order without a null check, so a current order must exist whenever several
     * points are fitted.
     */
    private double getRatioForOrderState() {
        switch (orderController.getCurrentOrder().getOrderState()) {
            case ENROUTE:
                return 0.25;
            default:
                return 0;
        }
    }

    /**
     * Only en-route orders move the camera, using one point, so the default zoom applies. A state
     * change forces the move past a user gesture.
     */
    private void handleOrderChange(boolean stateChanged, OrderInfo orderInfo) {
        Location myLoc = this.locationController.getLastLocation();
        LatLng myLatLng = null;
        if (myLoc != null) {
            myLatLng = new LatLng(myLoc.getLatitude(), myLoc.getLongitude());
        }

        if (orderInfo == null) {
            return;
        }

        Timber.d("order state change %s", orderInfo.getOrderState());

        switch (orderInfo.getOrderState()) {
            case ENROUTE:

                if (enrouteLocation != null) {
                    moveCameraWithPadding(stateChanged, enrouteLocation);
                } else if (myLatLng != null) {
                    moveCameraWithPadding(stateChanged, myLatLng);
                }
                break;
        }
    }
}
