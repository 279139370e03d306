/*
 * Draws the pickup marker, the destination marker and the route line on the confirmation map for
 * an OrderCreationContext. attachMap must run before setOrderCreationContext for anything to
 * appear, because every drawing step returns early while googleMap is null. detachMap clears that
 * reference and removes what was drawn. Each marker icon is a layout inflated off-screen, filled
 * with ETA, address and ride details, and rendered to a bitmap. The route is fetched
 * asynchronously through PlaceSearchController, and a request counter discards replies that arrive
 * after a newer request has started.
 */
package com.melrelio.arro.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melrelio.arro.R;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.api.model.NearestVehiclesResponse;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.api.model.google.GoogleDirectionsResponse;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.controller.model.OrderCreationContext;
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

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class ConfirmationMarkerController {

    private GoogleMap googleMap;
    private Context context;
    private PlaceSearchController placeSearchController;

    /**
     * These markers are reused across calls, so a new context moves them instead of adding
     * duplicates. A field is null while its marker is not on the map.
     */
    private Marker pickupMarker;
    private Marker destinationMarker;

    private Polyline polyline;
    /**
     * Incremented for each route request. A directions reply may draw only if the id it captured
     * still equals this value.
     */
    private int routeRequestId;

    @Inject
    public ConfirmationMarkerController(ArroMainActivity context,
                                       PlaceSearchController placeSearchController) {
        this.context = context;
        this.placeSearchController = placeSearchController;
    }

    public void attachMap(GoogleMap googleMap) {
        this.googleMap = googleMap;
    }

    /**
     * The markers and the line can still be removed after the map reference is cleared, because
     * remove() acts on the map objects themselves. The fields are then nulled so the next
     * setOrderCreationContext adds fresh markers rather than moving removed ones.
     */
    public void detachMap() {
        this.googleMap = null;

        // Remove markers and route
        removeMarker(pickupMarker);
        removeMarker(destinationMarker);
        removePolyline(polyline);

        pickupMarker = null;
        destinationMarker = null;
        polyline = null;
    }

    /**
     * Redraws everything for the context in this order: starts a route request, shows or removes
     * each marker depending on whether its address is set, zooms to fit, and installs the click
     * listener. The callback receives true when the pickup marker is tapped and false when the
     * destination marker is tapped.
     */
    public void setOrderCreationContext(OrderCreationContext orderContext,
                                        Callback<Boolean> callback) {
        // Runs first so that the old line is removed and the request counter advances even when
        // the addresses below are missing.
        setRoute(orderContext);
        if (orderContext.getPickupAddress() != null) {
            // showMarker returns null while no map is attached, so the field stays null and a
            // later call with a map creates a fresh marker. An existing marker is only moved to
            // the new position; the freshly built options, including the icon, are not applied to
            // it.
            pickupMarker = showMarker(pickupMarker, getMarker(orderContext, true),
                    MapUtils.toGoogleLatLng(orderContext
                            .getPickupAddress().getLatLng()), 0F, "pickup-confirmation-marker");
        } else {
            removeMarker(pickupMarker);
            pickupMarker = null;
        }
        if (orderContext.getDestinationAddress() != null) {
            destinationMarker = showMarker(destinationMarker,
                    getMarker(orderContext, false),
                    MapUtils.toGoogleLatLng(orderContext.getDestinationAddress()
                            .getLatLng())
                    , 0F, "destination-confirmation-marker");
        } else {
            removeMarker(destinationMarker);
            destinationMarker = null;
        }

        // A missing address is passed as null. zoomToFitMarkers then uses a small box around the
        // one known point, or skips zooming when both are missing.
        this.zoomToFitMarkers(
                (orderContext.getPickupAddress()==null?null:
                        MapUtils.toGoogleLatLng(orderContext
                                .getPickupAddress().getLatLng())),
                (orderContext.getDestinationAddress()==null?null:
                        MapUtils.toGoogleLatLng(orderContext
                                                .getDestinationAddress().getLatLng()))
                );
        if(this.googleMap!=null) {
            // Replaces any earlier listener on the map, so only the latest callback is notified.
            // Because the listener always returns true, taps on markers with other tags or no tag
            // are also consumed.
            this.googleMap.setOnMarkerClickListener(marker -> {
                // Returning true replaces the default marker click behaviour.
                Object obj = marker.getTag();
                if(obj instanceof String){
                    String tag = (String) obj;
                    if (tag.equals("destination-confirmation-marker")||
                            tag.equals("pickup-confirmation-marker")) {
                            callback.exec(tag.equals("pickup-confirmation-marker"));
                    }
                }

                return true;
            });
        }
    }

    /**
     * isPickup chooses which address supplies the text and which sections are visible. The ETA
     * section shows only on the pickup icon, and the ride-info section only on the destination
     * icon.
     */
    private MarkerOptions getMarker(OrderCreationContext orderContext,
                                    Boolean isPickup) {
        View marker = LayoutInflater.from(context)
                .inflate(R.layout.view_confirmation_marker, null);
        LinearLayout etaLayout = ((LinearLayout) marker.findViewById(R.id.market_eta));
        if(isPickup)
            etaLayout.setVisibility(View.VISIBLE);
        else
            etaLayout.setVisibility(View.GONE);
        TextView title = marker.findViewById(R.id.market_eta_title);

        // Takes the first nonzero ETA across the vehicle types of every vehicle class in the fare
        // estimate. Classes without a type list and types without an ETA are skipped. If there is
        // no fare estimate or no such value, the result is -1, which shows NO CARS.
        int etaInSeconds = (orderContext.getFareEstimate()==null?
                Collections.<NearestVehiclesResponse.VehicleClass>emptyList()
                :orderContext.getFareEstimate().getVehicleClasses())
                .stream().map(NearestVehiclesResponse.VehicleClass::getVehicleTypes)
                .filter(Objects::nonNull)
                .flatMap(Collection::stream)
                .collect(Collectors.toList()).stream()
                .map(NearestVehiclesResponse.VehicleType::getEtaInSeconds)
                .filter(Objects::nonNull)
                .filter(t -> t != 0)
                .findFirst()
                .orElse(-1);
        if (etaInSeconds > -1) {
            // Under 60 seconds shows as <1. Longer times are rounded to the nearest minute: for
            // example, 90 s gives 1.5, which rounds to 2 and shows as 2 min.
            String seconds = (etaInSeconds < 60 ? "<1" :
                    String.valueOf(Math.round((double) etaInSeconds / 60)));
            title.setText(seconds + " min");
        } else {
            title.setText("NO CARS");
        }

        TextView primaryName = marker.findViewById(R.id.marker_name_primary);
        TextView secondaryName = marker.findViewById(R.id.marker_name_secondary);

        // If the address has a nonempty friendly name, the primary line is that name and the
        // secondary line is the full address. Otherwise the primary line is the address string and
        // the secondary line is the locality string. If the chosen side has no address, both lines
        // are null and both views are hidden.
        String primaryLocation = (isPickup?orderContext.getPickupAddress()==null?
                                          null:
                                          orderContext.getPickupAddress().getAddress()
                                              .getFriendlyName() != null &&
                                              !orderContext.getPickupAddress().getAddress()
                                                  .getFriendlyName().isEmpty() ?
                                              orderContext.getPickupAddress().getAddress()
                                                  .getFriendlyName() :
                                              orderContext.getPickupAddress().getAddress()
                                                  .toAddressString() :
                                      orderContext.getDestinationAddress()==null?
                                          null:
                                          orderContext.getDestinationAddress().getAddress()
                                      .getFriendlyName()!=null && !orderContext.getDestinationAddress().getAddress().getFriendlyName().isEmpty()?
                                              orderContext.getDestinationAddress().getAddress()
                                          .getFriendlyName():
                                              orderContext.getDestinationAddress().getAddress()
                                          .toAddressString());
        String secondaryLocation = (isPickup?orderContext.getPickupAddress()==null?
                null:orderContext.getPickupAddress().getAddress().getFriendlyName()!=null && !orderContext.getPickupAddress().getAddress().getFriendlyName().isEmpty()?
                orderContext.getPickupAddress().getAddress().fullAddress()
                        :orderContext.getPickupAddress().getAddress().toLocalityString():
                orderContext.getDestinationAddress()==null?
                null:orderContext.getDestinationAddress().getAddress().getFriendlyName()!=null && !orderContext.getDestinationAddress().getAddress().getFriendlyName().isEmpty()?
                orderContext.getDestinationAddress().getAddress().fullAddress()
                        :orderContext.getDestinationAddress().getAddress().toLocalityString());

        if (primaryLocation == null) {
            primaryName.setVisibility(View.GONE);
        } else {
            primaryName.setVisibility(View.VISIBLE);
            primaryName.setText(primaryLocation);
        }
        if (secondaryLocation == null) {
            secondaryName.setVisibility(View.GONE);
        } else {
            secondaryName.setVisibility(View.VISIBLE);
            secondaryName.setText(secondaryLocation);
        }

        LinearLayout rideInfoLayout = marker.findViewById(R.id.marker_ride_info);
        TextView rideInfoText = marker.findViewById(R.id.market_ride_info_text);
        String rideInfo = null;
        // Ride info needs a vehicle type that has a fare estimate. Duration and distance are each
        // optional, and they are joined with a comma when both exist.
        if (orderContext.getVehicleType() != null && orderContext.getVehicleType().getFareEstimate() != null) {
            String duration = null;
            String distance = null;
            if(orderContext.getVehicleType().getFareEstimate().getDurationEstimate() != null) {
                duration = orderContext.getVehicleType().getFareEstimate()
                        .getDurationEstimate() + " min";
            }
            if(orderContext.getVehicleType().getFareEstimate().getDistanceEstimate() != null){
                // Rounds to one decimal place: for example, 3.46 becomes 34.6, rounds to 35, and
                // divides back to 3.5.
                distance = Math.round(orderContext.getVehicleType().getFareEstimate().
                        getDistanceEstimate().doubleValue() * 10.0) / 10.0 + " m";
            }
            if(duration != null && distance != null) {
                rideInfo = duration + ", " + distance;
            } else if (duration != null){
                rideInfo = duration;
            } else if (distance != null){
                rideInfo = distance;
            }
        }
        if (rideInfo == null) {
            rideInfoLayout.setVisibility(View.GONE);
        } else {
            rideInfoLayout.setVisibility(isPickup?View.GONE:View.VISIBLE);
            rideInfoText.setText(rideInfo);
        }

        // The view has no parent, so it is measured with unspecified specs to take its content
        // size, then laid out at the origin. Without these two steps its size stays zero and
        // createBitmap would reject it.
        marker.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());

        Bitmap bitmap = Bitmap.createBitmap(marker.getMeasuredWidth(), marker.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        marker.draw(canvas);

        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));

        // Anchors the icon at its horizontal centre and at 90% of its height, so a point near the
        // bottom of the bitmap sits on the coordinate.
        options.anchor(0.5F, 0.9F);

        return options;
    }

    /**
     * When both points exist, the offsets are their coordinate differences, and each point is
     * extended by those offsets in both directions. For example, (10.00, 20.00) and (10.02, 20.01)
     * give offsets 0.02 and 0.01, so the bounds span latitudes 9.98 to 10.04 and longitudes 19.99
     * to 20.02. A single point gets a fixed 0.0001 margin so the bounds are not a zero-size box.
     */
    private void zoomToFitMarkers(LatLng point1, LatLng point2) {
        if (this.googleMap == null) return;
        if (point1 == null && point2 == null) return;

        double latOffset, lngOffset;
        if (point1 != null && point2 != null) {
            latOffset = Math.abs(point1.latitude - point2.latitude);
            lngOffset = Math.abs(point1.longitude - point2.longitude);
        } else {
            latOffset = 0.0001;
            lngOffset = 0.0001;
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (point1 != null) {
            builder.include(point1);
            builder.include(new LatLng(point1.latitude + latOffset, point1.longitude + lngOffset));
            builder.include(new LatLng(point1.latitude - latOffset, point1.longitude - lngOffset));
        }
        if (point2 != null) {
            builder.include(point2);
            builder.include(new LatLng(point2.latitude + latOffset,
                    point2.longitude + lngOffset));
            builder.include(new LatLng(point2.latitude - latOffset,
                    point2.longitude - lngOffset));
        }

        // Animates the camera to the bounds with 50 pixels of padding.
        this.googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
    }

    /**
     * Returns null without drawing when the map, the point or the options are missing. The caller
     * stores the result as its marker field.
     */
    private Marker showMarker(Marker marker, MarkerOptions options, LatLng point, float angle,
                              String tag) {
        if (this.googleMap == null) return null;
        if (point == null) return null;
        if (options == null) return null;

        if (marker == null) {
            options.rotation(angle);
            options.position(point);
            // New markers get z-index 10 and the tag that the click listener matches on.
            Marker m = this.googleMap.addMarker(options.zIndex(10F));

            if (m != null && tag != null) {
                m.setTag(tag);
            }

            return m;
        } else {
            marker.setPosition(point);
            return marker;
        }
    }

    private void removeMarker(Marker marker) {
        if (marker == null) return;

        marker.remove();
    }

    private void removePolyline(Polyline polyline) {
        if (polyline == null) return;

        polyline.remove();
    }

    private void setRoute(OrderCreationContext orderContext) {
        removePolyline(this.polyline);
        // The counter advances before the address check, so even a context without both addresses
        // invalidates any request still in flight.
        final int requestId = ++routeRequestId;

        if(orderContext.getPickupAddress()==null || orderContext.getPickupAddress().getLatLng()==null ||
                orderContext.getDestinationAddress()==null || orderContext.getDestinationAddress().getLatLng() ==null)
            return;

        placeSearchController.getDirections(orderContext.getPickupAddress().getLatLng(),
                orderContext.getDestinationAddress().getLatLng(),
                new Callback<GoogleDirectionsResponse>() {
                    @Override
                    public void exec(GoogleDirectionsResponse obj) {
                        // The reply is dropped if a newer request has started, the map was
                        // detached, or there is no first route. Only the first route's overview
                        // polyline is drawn.
                        if (requestId != routeRequestId || googleMap == null || obj == null
                                || obj.getRoutes() == null
                                || obj.getRoutes().isEmpty() ||
                                obj.getRoutes().get(0) == null) {
                            return;
                        }

                        List<LatLng> points = MapUtils.decodePoly(
                                obj.getRoutes().get(0)
                                .getOverviewPolyline().getPoints());

                        polyline = googleMap.addPolyline(new PolylineOptions().addAll(points)
                                .width(10)
                                .color(ContextCompat.getColor(context, R.color.teal_700)));
                    }
                },
                new Callback<ErrorResponse>() {
                    @Override
                    public void exec(ErrorResponse err) {
                        // A failed request removes whichever line is currently stored in the
                        // field.
                        removePolyline(polyline);
                    }
                });
    }
}
