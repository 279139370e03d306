/*
 * Shows a scheduled order on the map: pickup and destination markers whose address labels are
 * rendered into bitmaps, a route line, and a camera move that frames both points. attachMap stores
 * the map, then setMarkers requests the route asynchronously and places the markers, and zoomMap
 * animates the camera. The markers, the polyline and googleMap are shared with the directions
 * callback. detachMap nulls googleMap first and then removes everything, so a route reply that
 * arrives later is dropped.
 */
package com.melrelio.arro.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melrelio.arro.R;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.api.model.OrderDetails;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.api.model.google.GoogleDirectionsResponse;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.util.MapUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.List;

import javax.inject.Inject;

public class ScheduledMarkerController {

    private GoogleMap googleMap;
    private Marker pickupMarker;
    private Marker destinationMarker;
    private Context context;
    private Polyline polyline;
    private PlaceSearchController placeSearchController;

    @Inject
    public ScheduledMarkerController(
            ArroMainActivity context,
            PlaceSearchController placeSearchController
    ) {
        this.context = context;
        this.placeSearchController = placeSearchController;
    }

    /**
     * Markers are placed before the camera moves; a null OrderDetails leaves the map untouched in
     * both steps.
     */
    public void attachMap(GoogleMap googleMap, OrderDetails orderDetails) {
        this.googleMap = googleMap;
        setMarkers(orderDetails);
        zoomMap(orderDetails);
    }

    /**
     * googleMap is cleared before the removals, so the directions success callback, which checks
     * it, cannot add a polyline after detach.
     */
    public void detachMap() {
        googleMap = null;
        removeMarker(pickupMarker);
        removeMarker(destinationMarker);
        removePolyline(polyline);

        pickupMarker = null;
        destinationMarker = null;
        polyline = null;
    }


    /**
     * Does nothing unless both pickup and destination coordinates exist. Each point is widened by
     * the full latitude and longitude span plus 0.01 degrees in both directions, and the camera
     * then fits the box with 50 px padding. Pickup (10.00, 20.00) and destination (10.02, 20.05)
     * give spans of 0.03 and 0.06, so the box runs from 9.97 to 10.05 in latitude and from 19.94
     * to 20.11 in longitude.
     */
    private void zoomMap(OrderDetails orderDetails) {
        if (orderDetails == null) return;
        if (googleMap == null) return;

        if (orderDetails.getOrderLatitude() == null || orderDetails.getOrderLongitude() == null) return;
        if (orderDetails.getDestinationLatitude() == null || orderDetails.getDestinationLongitude() == null) return;
        LatLng startLatLng = new LatLng(orderDetails.getOrderLatitude(), orderDetails.getOrderLongitude());
        LatLng endLatLng = new LatLng(orderDetails.getDestinationLatitude(), orderDetails.getDestinationLongitude());

        double latDiff = Math.abs(startLatLng.latitude - endLatLng.latitude);
        double lonDiff = Math.abs(startLatLng.longitude - endLatLng.longitude);

        //pad zoom bounds
        latDiff += 0.01;
        lonDiff += 0.01;

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(startLatLng);
        builder.include(new LatLng(startLatLng.latitude + latDiff, startLatLng.longitude + lonDiff));
        builder.include(new LatLng(startLatLng.latitude - latDiff, startLatLng.longitude - lonDiff));

        builder.include(endLatLng);
        builder.include(new LatLng(endLatLng.latitude + latDiff, endLatLng.longitude + lonDiff));
        builder.include(new LatLng(endLatLng.latitude - latDiff, endLatLng.longitude - lonDiff));

        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
    }

    /**
     * Each coordinate counts only when both its latitude and longitude are present. When a pair is
     * missing, that marker is removed from the map instead of placed.
     */
    private void setMarkers(OrderDetails orderDetails) {
        if (orderDetails == null) return;

        LatLng pickUpLatLng = null;
        if (orderDetails.getOrderLatitude() != null && orderDetails.getOrderLongitude() != null) {
            pickUpLatLng = new LatLng(orderDetails.getOrderLatitude(), orderDetails.getOrderLongitude());
        }

        LatLng destinationLatLng = null;
        if (orderDetails.getDestinationLatitude() != null && orderDetails.getDestinationLongitude() != null) {
            destinationLatLng = new LatLng(orderDetails.getDestinationLatitude(), orderDetails.getDestinationLongitude());
        }

        // setRoute drops the old line first and asks for directions only when both points exist.
        setRoute(pickUpLatLng, destinationLatLng);

        if (pickUpLatLng != null)
            pickupMarker = showMarker(pickupMarker, getMarker(orderDetails, true), pickUpLatLng, "pickup-confirmation-marker");
        else
            removeMarker(pickupMarker);

        if (destinationLatLng != null)
            destinationMarker = showMarker(destinationMarker, getMarker(orderDetails, false), destinationLatLng, "destination-confirmation-marker");
        else
            removeMarker(destinationMarker);
    }

    /**
     * Renders the marker label offscreen: inflate the layout, fill the two text views, measure
     * with no size limits so the view takes its natural size, lay it out, and draw it into an
     * ARGB_8888 bitmap of exactly that size. The primary line holds the full address and the
     * secondary line the locality in parentheses; each line is hidden when its address is missing.
     */
    private MarkerOptions getMarker(OrderDetails orderDetails, Boolean isPickup) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_scheduled_marker, null);
        TextView maneuverTextView = view.findViewById(R.id.marker_name_primary);
        TextView navigationTextView = view.findViewById(R.id.marker_name_secondary);


        String maneuverString = null;
        if (isPickup && orderDetails.getOrderAddress() != null)
            maneuverString = orderDetails.getOrderAddress().toAddressString();
        else if (!isPickup && orderDetails.getDestinationAddress() != null)
            maneuverString = orderDetails.getDestinationAddress().toAddressString();

        String navigationString = null;
        if (isPickup && orderDetails.getOrderAddress() != null)
            navigationString = orderDetails.getOrderAddress().toLocalityString();
        else if (!isPickup && orderDetails.getDestinationAddress() != null)
            navigationString = orderDetails.getDestinationAddress().toLocalityString();

        if (maneuverString == null) {
            maneuverTextView.setVisibility(View.GONE);
        } else {
            maneuverTextView.setVisibility(View.VISIBLE);
            maneuverTextView.setText(maneuverString);
        }

        if (navigationString == null) {
            navigationTextView.setVisibility(View.GONE);
        } else {
            navigationTextView.setVisibility(View.VISIBLE);
            navigationTextView.setText("(" + navigationString + ")");
        }

        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));

        // Anchor (0.5, 0.90) places the map point at the horizontal middle of the bitmap, 90% of
        // the way down.
        return new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(bitmap)).anchor(0.5f, 0.90f);
    }

    /**
     * Returns null without touching the map when the map, position or options are missing. An
     * existing marker is only moved, so the icon in markerOptions is used only when a marker is
     * first created, and the tag is set only at that point.
     */
    private Marker showMarker(Marker marker, MarkerOptions markerOptions, LatLng latLng, String tag) {
        if (googleMap == null) return null;
        if (latLng == null) return null;
        if (markerOptions == null) return null;

        if (marker == null) {
            markerOptions.position(latLng);
            marker = googleMap.addMarker(markerOptions.zIndex(10));
            if (marker != null && tag != null) marker.setTag(tag);
        } else {
            marker.setPosition(latLng);
        }

        return marker;
    }

    private void removeMarker(Marker toRemove) {
        if (toRemove == null) return;
        toRemove.remove();
    }

    private void removePolyline(Polyline toRemove) {
        if (toRemove == null) return;
        toRemove.remove();
    }


    /**
     * The previous line is removed before any new request, so a skipped or failed request leaves
     * no stale route on the map.
     */
    private void setRoute(LatLng pickUpLatLng, LatLng destinationLatLng) {
        removePolyline(polyline);
        if (pickUpLatLng == null || destinationLatLng == null) return;
        placeSearchController.getDirections(
                new com.melrelio.arro.arrolib.controller.model.LatLng(pickUpLatLng.latitude, pickUpLatLng.longitude),
                new com.melrelio.arro.arrolib.controller.model.LatLng(destinationLatLng.latitude, destinationLatLng.longitude),
                new Callback<GoogleDirectionsResponse>() {
                    @Override
                    public void exec(GoogleDirectionsResponse directionsResponse) {
                        // The map may have been detached while the request was in flight; an
                        // absent or empty route list also leaves the map without a line.
                        if (googleMap == null) return;
                        if (directionsResponse == null) return;
                        if (directionsResponse.getRoutes() == null) return;
                        if (directionsResponse.getRoutes().isEmpty()) return;
                        if (directionsResponse.getRoutes().get(0) == null) return;
                        // Only the first route is drawn: its overview polyline is decoded into
                        // LatLng points and drawn 10 px wide in the teal_700 color.
                        List<LatLng> line = MapUtils.decodePoly(directionsResponse.getRoutes().get(0).getOverviewPolyline().getPoints());
                        polyline = googleMap.addPolyline(new PolylineOptions().addAll(line).width(10).color(ContextCompat.getColor(context, R.color.teal_700)));
                    }
                },
                new Callback<ErrorResponse>() {
                    @Override
                    public void exec(ErrorResponse errorResponse) {
                        removePolyline(polyline);
                    }
                }
        );
    }
}
