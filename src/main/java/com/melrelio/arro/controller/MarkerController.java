/*
 * Keeps a Google map's markers in step with the current order and the device location: the user's
 * position, available vehicles, a locating marker while a request is pending, a pickup pin with an
 * ETA badge, a destination label, the assigned vehicle, and a route line. attachMap must run
 * first: it builds the marker options, registers the order listener and location receiver, and
 * draws the last known location; detachMap unregisters both and removes everything. Order updates
 * decide which markers exist for each order state, while enroute vehicle updates move the assigned
 * vehicle and request a route toward pickup or destination. Markers that already exist are
 * animated to new positions rather than recreated, and most show methods do nothing while
 * googleMap is null.
 */
package com.melrelio.arro.controller;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.util.Property;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.OrderDetails;
import com.melrelio.arro.api.model.Vehicle;
import com.melrelio.arro.api.model.pubnub.BadgerMessage;
import com.melrelio.arro.api.model.pubnub.OrderMessage;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.api.model.MarketConfiguration;
import com.melrelio.arro.arrolib.api.model.google.GoogleDirectionsResponse;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.arrolib.controller.MarketController;
import com.melrelio.arro.arrolib.controller.model.LatLng;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.ConversionUtils;
import com.melrelio.arro.controller.model.OrderInfo;
import com.melrelio.arro.controller.model.OrderState;
import com.melrelio.arro.util.LatLngInterpolator;
import com.melrelio.arro.util.MapUtils;
import com.melrelio.arro.util.RotationInterpolator;
import com.melrelio.arro.view.EtaMarkerView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import timber.log.Timber;

public class MarkerController {
    /**
     * Milliseconds that an available vehicle's marker takes to glide to its newly reported
     * position, so 4500 means 4.5 seconds.
     */
    private final int CAR_ANIMATION_DURATION = 4500;

    private Context context;
    private LocationController locationController;
    private MarketController marketController;
    private OrderController orderController;

    private GoogleMap googleMap;

    private MarkerOptions enrouteOptions;
    private MarkerOptions taxiOptions;
    private MarkerOptions myLocationOptions;
    private MarkerOptions pickupMarkerOptions;
    private MarkerOptions locatingOptions;
    private MarkerOptions destinationMarkerOptions;

    private EtaMarkerView pickupMarkerView;


    private RequestingVehicleAnimationController requestingAnimationController;

    private PlaceSearchController placeSearchController;

    /**
     * Set once an order reaches any handled state; while true, showMyLocationMarker returns early,
     * so location callbacks cannot bring the user marker back during an order. It is cleared only
     * when an order update carries no order.
     */
    private boolean hideMyLocation = false;

    /**
     * Lookups use Vehicle's equals and hashCode, so a vehicle in a later update finds its marker
     * only if those methods treat it as the same vehicle.
     */
    private Map<Vehicle, Marker> taxiMarkers = new HashMap<>();
    /**
     * Vehicles whose icon is still loading. In the shown paths a vehicle moves from here into
     * taxiMarkers when its load finishes, so it is in at most one of the two maps. Holding the
     * Target here also keeps it strongly referenced, since Picasso only holds targets weakly.
     */
    private Map<Vehicle, Target> taxiTargets = new HashMap<>();
    /**
     * Strong reference to the pending enroute icon load, for the same reason as taxiTargets; each
     * new load replaces it.
     */
    private Target enrouteTarget;
    private Marker myLocationMarker = null;
    private Marker pickupLocationMarker = null;
    private Marker destinationLocationMarker = null;
    private Marker locatingMarker = null;
    private Marker enrouteTaxiMarker = null;

    private Integer lastMinEta;

    @Inject
    public MarkerController(Context context, OrderController orderController,
                     LocationController locationController, MarketController marketController,
                     RequestingVehicleAnimationController anim,
                     PlaceSearchController placeSearchController) {
        this.orderController = orderController;
        this.locationController = locationController;
        this.marketController = marketController;
        this.context = context;
        this.requestingAnimationController = anim;
        this.placeSearchController = placeSearchController;
    }

    public void attachMap(GoogleMap googleMap) {
        this.googleMap = googleMap;

        // Cleared so that a directions request left pending from an earlier map cannot block the
        // first setRoute on this one.
        isUpdating = false;

        // Remove any polyline upon map re-attachment, doesn't matter if there or not
        removePolyline();

        // An anchor of 0.5, 0.5 centres each icon on its position, so rotation turns the icon
        // about that point.
        myLocationOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.location)).anchor(0.5f, 0.5f);

        taxiOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car_map_taxi)).anchor(0.5f, 0.5f);

        enrouteOptions = new MarkerOptions().anchor(0.5f, 0.5f);

        // Pickup and destination start from the same pin drawable; showDestinationMarker later
        // replaces the destination options with a rendered label.
        Bitmap pickupBitmapDescriptor = ConversionUtils.toBitmap(ContextCompat.getDrawable(context, R.drawable.ic_dest_pin_marker));
        pickupMarkerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(pickupBitmapDescriptor)).anchor(0.5f, 0.5f);

        Bitmap locatingBitmap = ConversionUtils.toBitmap(ContextCompat.getDrawable(context, R.drawable.ic_locating_marker));
        locatingOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(locatingBitmap)).anchor(0.5f, 0.5f);

        Bitmap destinationMarker = ConversionUtils.toBitmap(ContextCompat.getDrawable(context, R.drawable.ic_dest_pin_marker));
        destinationMarkerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(destinationMarker)).anchor(0.5f, 0.5f);

        // The options are built before the listeners are registered because the callbacks pass
        // them to showMarker, which returns null when its options are null.
        orderController.registerOrderControllerListener(orderControllerListener);

        locationController.registerLocationReceiver(locationReceiver);

        // Draws the cached location at once instead of waiting for the next location callback.
        if (locationController.getLastLocation() != null) {
            Location location = locationController.getLastLocation();

            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            showMyLocationMarker(latLng, location.getBearing());
        }
    }

    public void detachMap() {
        // Unregistering first stops callbacks from adding markers back while the map is being
        // cleared.
        orderController.unregisterOrderControllerListener(orderControllerListener);
        locationController.unregisterLocationReceiver(locationReceiver);

        // Must run before googleMap is nulled, since removeAllTaxis returns without doing anything
        // when there is no map.
        removeAllTaxis();
        removeMyLocationMarker();
        removePickupMarker();
        removeLocatingMarker();
        removeDestinationMarker();
        removeEnrouteMarker();
        removePolyline();

        // From here on showMarker returns null and showAvailableTaxis returns early, and pending
        // directions and icon callbacks check the map before drawing.
        googleMap = null;

        isUpdating = false;
    }

    private void showLocatingMarker(LatLng latLng) {
        // Rotation 0 and duration 0: the first call adds the marker, and later calls move it with
        // a zero-length animation.
        locatingMarker = showMarker(this.locatingMarker, locatingOptions, MapUtils.toGoogleLatLng(latLng), 0, 0);
    }

    private void removeLocatingMarker() {
        removeMarker(locatingMarker);
        locatingMarker = null;
    }

    private void removePickupMarker() {
        // Calls detach on the reused ETA view before the marker goes; the view itself is kept for
        // the next showPickupMarker.
        if (pickupMarkerView != null) {
            pickupMarkerView.detach();
        }
        removeMarker(pickupLocationMarker);
        pickupLocationMarker = null;
    }

    private void removeDestinationMarker() {
        removeMarker(destinationLocationMarker);
        destinationLocationMarker = null;
    }

    /**
     * The marker's tag holds the image URL its icon came from. If the URL matches, the marker is
     * just animated over 1000 ms; otherwise the image is loaded first and the marker is created or
     * updated in the load callback.
     */
    private void showEnrouteMarker(OrderInfo orderInfo, LatLng latLng, float bearing, boolean checkedIn) {
        final String vehicleImageUrl = orderInfo.getOrder().getVehicleType().getImageUrlMap();

        // Objects.equals also treats two nulls as a match, so a null URL reuses an existing marker
        // whose tag was never set.
        if (enrouteTaxiMarker != null && Objects.equals(enrouteTaxiMarker.getTag(), vehicleImageUrl)) {
            enrouteTaxiMarker = showMarker(enrouteTaxiMarker, enrouteOptions,
                    MapUtils.toGoogleLatLng(latLng), bearing, 1000);
        } else {
            Picasso.with(context).load(vehicleImageUrl)
                    .resizeDimen(R.dimen.map_marker_width, R.dimen.map_marker_height)
                    .into(enrouteTarget = new Target() {
                              @Override
                              public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                  BitmapDescriptor image = BitmapDescriptorFactory.fromBitmap(bitmap);
                                  // enrouteOptions is null only before the first attachMap.
                                  if (enrouteOptions != null) {
                                      enrouteOptions.icon(image);
                                      enrouteOptions.getIcon();
                                      // On an existing marker, showMarker copies the icon from the
                                      // options, so the new image applies whether the marker is
                                      // created here or moved.
                                      enrouteTaxiMarker = showMarker(enrouteTaxiMarker, enrouteOptions,
                                              MapUtils.toGoogleLatLng(latLng), bearing, 1000);
                                      if (enrouteTaxiMarker != null) {
                                          // Stored after the marker exists so that the next update
                                          // with the same URL skips loading; showMarker returns
                                          // null when no map is attached.
                                          enrouteTaxiMarker.setTag(vehicleImageUrl);
                                      }
                                  }
                              }

                              @Override
                              public void onBitmapFailed(Drawable errorDrawable) {
                              }

                              @Override
                              public void onPrepareLoad(Drawable placeHolderDrawable) {
                              }
                          }
                    );
        }
    }

    private void removeEnrouteMarker() {
        removeMarker(enrouteTaxiMarker);
        enrouteTaxiMarker = null;
    }

    private void showMyLocationMarker(LatLng latLng, float bearing) {
        if (hideMyLocation) {
            return;
        }
        // Rotation is the bearing minus 45 degrees, so a bearing of 90 gives a rotation of 45, and
        // the move takes 250 ms.
        myLocationMarker = showMarker(myLocationMarker, myLocationOptions, MapUtils.toGoogleLatLng(latLng), bearing - 45, 250);
    }

    private void removeMyLocationMarker() {
        removeMarker(myLocationMarker);
        myLocationMarker = null;
    }

    /**
     * Brings the vehicle markers in line with the given list: known vehicles are animated, unknown
     * ones get a marker or a pending icon load, and markers for vehicles missing from the list are
     * removed.
     */
    public void showAvailableTaxis(List<Vehicle> taxis) {
        if (googleMap == null) {
            return;
        }

        // Requires a current market; its vehicle types map a vehicle's type id to the URL of its
        // map icon.
        List<MarketConfiguration.VehicleType> vehicleTypes = marketController.getCurrentMarket().getVehicleTypes();

        // for all new taxis
        for (final Vehicle taxi : taxis) {
            final com.google.android.gms.maps.model.LatLng latLng = new com.google.android.gms.maps.model.LatLng(taxi.getLatitude(), taxi.getLongitude());
            final float rotation = (float) taxi.getCompassCourse();

            if (taxiMarkers.containsKey(taxi)) { // if exists animate it
                animateMarker(latLng, rotation, CAR_ANIMATION_DURATION, taxiMarkers.get(taxi));
            } else if (!taxiTargets.containsKey(taxi)) { // else creates it and adds it so we can update it later
                String taxiUrl = null;
                // Linear search that takes the first type with a matching id; when no type
                // matches, taxiUrl stays null and the bundled car icon is used.
                for (MarketConfiguration.VehicleType vehicleType : vehicleTypes) {
                    if (Objects.equals(vehicleType.getId(), taxi.getVehicleType())) {
                        taxiUrl = vehicleType.getImageUrlMap();
                        break;
                    }
                }

                if (taxiUrl == null) {
                    // add taxi marker
                    final Marker marker = googleMap.addMarker(new MarkerOptions()
                            .anchor(0.5F, 0.5F)
                            .position(latLng)
                            .rotation(rotation)
                            .flat(true)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car_map_taxi)));
                    taxiMarkers.put(taxi, marker);
                } else {
                    // Captures latLng and rotation from this update; the marker created later uses
                    // them.
                    final Target target = new Target() {
                                @Override
                                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                    // Only the pending load still registered for this vehicle
                                    // adds a marker.
                                    if (taxiTargets.get(taxi) != this) {
                                        return;
                                    }
                                    // Removed before the marker is added, which moves the vehicle
                                    // from pending to shown. After removeAllTaxis has cleared the
                                    // map, taxiTargets.get returns null, so a load that finishes
                                    // late fails the identity check above and is dropped.
                                    taxiTargets.remove(taxi);
                                    // With a null bitmap or no map, nothing is added; because the
                                    // target was already removed, the next update for this vehicle
                                    // starts a new load.
                                    if (bitmap != null && googleMap != null) {
                                        BitmapDescriptor image = BitmapDescriptorFactory.fromBitmap(bitmap);
                                        Marker marker = googleMap.addMarker(new MarkerOptions()
                                                .anchor(0.5F, 0.5F)
                                                .position(latLng)
                                                .rotation(rotation)
                                                .flat(true)
                                                .icon(image));
                                        taxiMarkers.put(taxi, marker);
                                    }
                                }

                                @Override
                                public void onBitmapFailed(Drawable errorDrawable) {
                                    // Same identity check as onBitmapLoaded; a failed load falls
                                    // back to the bundled car icon.
                                    if (taxiTargets.get(taxi) != this) {
                                        return;
                                    }
                                    taxiTargets.remove(taxi);
                                    if (googleMap != null) {
                                        final Marker marker = googleMap.addMarker(new MarkerOptions()
                                                .anchor(0.5F, 0.5F)
                                                .position(latLng)
                                                .rotation(rotation)
                                                .flat(true)
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car_map_taxi)));
                                        taxiMarkers.put(taxi, marker);
                                    }
                                }

                                @Override
                                public void onPrepareLoad(Drawable placeHolderDrawable) {
                                }
                            };
                    // Registered before into() runs because Picasso may call onBitmapLoaded
                    // straight away when the image is in its memory cache, and the identity check
                    // would then find no entry.
                    taxiTargets.put(taxi, target);
                    Picasso.with(context).load(taxiUrl)
                            .resizeDimen(R.dimen.map_marker_width, R.dimen.map_marker_height)
                            .into(target);
                }
            }
        }

        // for all taxis in taxiMarkers if not in taxis = remove them
        Iterator<Vehicle> taxiMarkersIterator = taxiMarkers.keySet().iterator();
        // Uses the iterator's remove so that deleting entries while walking the key set throws no
        // ConcurrentModificationException.
        while (taxiMarkersIterator.hasNext()) {
            Vehicle pairedTaxi = taxiMarkersIterator.next();
            if (!taxis.contains(pairedTaxi)) {
                taxiMarkers.get(pairedTaxi).remove();

                taxiMarkersIterator.remove();
            }
        }
    }

    private void removeAllTaxis() {
        // With no map attached this returns before touching either map, so their entries stay.
        if (googleMap == null) {
            return;
        }
        // remove all markers from map
        for (Marker value : taxiMarkers.values()) {
            value.remove();
        }
        // delete all markers in taxiMarkers
        taxiMarkers.clear();
        // Clearing the pending loads makes any load still in flight drop its result through the
        // identity check in its callbacks.
        taxiTargets.clear();
    }

    /**
     * Returns the marker the caller should store. A new marker is added from the options after
     * setting their rotation and position; these options objects are shared, so those values stay
     * in them. An existing marker takes the options' icon and is animated instead. Returns null
     * when there is no map, position or options.
     */
    private Marker showMarker(Marker previousMarker, MarkerOptions options, com.google.android.gms.maps.model.LatLng latLng, float rotation, int duration) {
        if (googleMap == null) {
            return null;
        }

        if (latLng == null) {
            return null;
        }

        if (options == null) {
            return null;
        }

        if (previousMarker == null) {
            options.rotation(rotation);
            options.position(latLng);

            return googleMap.addMarker(options);
        } else {
            previousMarker.setIcon(options.getIcon());
            animateMarker(latLng, rotation, duration, previousMarker);
            return previousMarker;
        }
    }

    private void removeMarker(Marker marker) {
        if (marker == null) {
            return;
        }
        marker.remove();
    }

    /**
     * Endpoints of the last route drawn successfully; a setRoute call with both equal returns
     * without a request. Both are null after a failure or removal, so the next call always fetches
     * again.
     */
    private LatLng originPolyline = null;
    private LatLng destPolyline = null;

    private void setRoute(LatLng origin, LatLng destination) {
        if (origin == null || destination == null) {
            return;
        }

        // Check the origin and destination LatLng co-ordinates to see if they need updated or let it exit
        if (originPolyline != null && originPolyline.equals(origin)
                && destPolyline != null && destPolyline.equals(destination)) {
            return;
        }

        // Prevent multiple requests from happening at once
        if (isUpdating) {
            return;
        }

        isUpdating = true;

        placeSearchController.getDirections(origin, destination, new Callback<GoogleDirectionsResponse>() {
            @Override
            public void exec(GoogleDirectionsResponse response) {
                // Any unusable response clears the stored endpoints, so the same origin and
                // destination are requested again next time.
                if (googleMap == null || response == null || response.getRoutes() == null
                        || response.getRoutes().isEmpty() || response.getRoutes().get(0) == null) {
                    isUpdating = false;
                    originPolyline = null;
                    destPolyline = null;
                    return;
                }

                // Endpoints are recorded only once a usable route has arrived.
                originPolyline = origin;
                destPolyline = destination;

                GoogleDirectionsResponse.GoogleRoute route = response.getRoutes().get(0);
                // The overview polyline arrives in Google's encoded polyline format and is decoded
                // into a list of points.
                String polylineEncoded = route.getOverviewPolyline().getPoints();
                List<com.google.android.gms.maps.model.LatLng> polylineList = MapUtils.decodePoly(polylineEncoded);

                // A single polyline is reused: the first route adds it with a width of 10, and
                // later routes only replace its points.
                if (polyline == null) {
                    polyline = googleMap.addPolyline(new PolylineOptions()
                            .addAll(polylineList)
                            .width(10F)
                            .color(ContextCompat.getColor(context, R.color.teal_700)));
                } else {
                    polyline.setPoints(polylineList);
                }

                isUpdating = false;
            }
        }, new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse response) {
                // Set isUpdating back for new routing attempts.
                isUpdating = false;
                originPolyline = null;
                destPolyline = null;
            }
        });
    }

    private Polyline polyline = null;

    private void removePolyline() {
        // Clears the endpoints even when no line exists, so the next setRoute always issues a
        // request.
        originPolyline = null;
        destPolyline = null;
        if (polyline == null) {
            return;
        }
        polyline.remove();
        polyline = null;
    }

    /**
     * Moves the marker's position over duration milliseconds and its rotation over a fixed 500 ms.
     * Both evaluators ignore their start and end arguments and use the values captured at call
     * time, so each animation starts from where the marker is at that moment.
     */
    private void animateMarker(final com.google.android.gms.maps.model.LatLng toLatLng,
                               final float toRotation,
                               final int duration,
                               final Marker marker) {
        // Callers may pass the result of a map lookup or a stored field, which can be null.
        if (marker == null) {
            return;
        }

        final com.google.android.gms.maps.model.LatLng fromLatLng = marker.getPosition();
        final float fromRotation = marker.getRotation();

        final LatLngInterpolator latLngInterpolator = new LatLngInterpolator.Spherical();
        TypeEvaluator<com.google.android.gms.maps.model.LatLng> latLngTypeEvaluator = new TypeEvaluator<com.google.android.gms.maps.model.LatLng>() {
            @Override
            public com.google.android.gms.maps.model.LatLng evaluate(float fraction, com.google.android.gms.maps.model.LatLng startValue, com.google.android.gms.maps.model.LatLng endValue) {
                return latLngInterpolator.interpolate(fraction, fromLatLng, toLatLng);
            }
        };

        final RotationInterpolator rotationInterpolator = new RotationInterpolator();
        TypeEvaluator<Float> floatTypeEvaluator = new TypeEvaluator<Float>() {
            @Override
            public Float evaluate(float fraction, Float startValue, Float endValue) {
                return rotationInterpolator.interpolate(fraction, fromRotation, toRotation);
            }
        };

        // Property.of finds the marker's getPosition and setPosition methods by the name
        // "position" through reflection.
        final ObjectAnimator markerAnimator = ObjectAnimator.ofObject(marker, Property.of(Marker.class, com.google.android.gms.maps.model.LatLng.class, "position"), latLngTypeEvaluator, toLatLng);
        // With auto-cancel, starting another animator on the same marker and property cancels the
        // running one, so quick updates restart from the current position instead of stacking.
        markerAnimator.setAutoCancel(true);
        markerAnimator.setDuration(duration);
        markerAnimator.start();

        final ObjectAnimator rotateAnimator = ObjectAnimator.ofObject(marker, Property.of(Marker.class, Float.class, "rotation"), floatTypeEvaluator, toRotation);
        rotateAnimator.setAutoCancel(true);
        rotateAnimator.setDuration(500);
        rotateAnimator.start();
    }

    private final LocationController.LocationReceiver locationReceiver = new LocationController.LocationReceiver() {
        @Override
        public void onLocationChanged(Location location) {
            // Null locations are ignored; non-null ones still go through the hideMyLocation check
            // in showMyLocationMarker.
            if (location != null) {
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                showMyLocationMarker(latLng, location.getBearing());
            }
        }
    };

    private OrderController.OrderControllerListener orderControllerListener = new OrderController.OrderControllerListener() {

        @Override
        public void onOrderMessage(OrderMessage orderMessage) { }

        @Override
        public void onOrderUpdate(OrderInfo orderInfo) {
            // A null order means no active order: the user marker comes back and every order
            // marker and the route are cleared. hideMyLocation has to be cleared first, or
            // showMyLocationMarker would return early.
            if (orderInfo == null) {
                hideMyLocation = false;

                if (locationController.getLastLocation() != null) {
                    Location lastLocation = locationController.getLastLocation();
                    showMyLocationMarker(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), lastLocation.getBearing());
                }

                requestingAnimationController.stopAnimation();
                removePickupMarker();
                removeLocatingMarker();
                removeDestinationMarker();
                removeEnrouteMarker();
                removePolyline();
                return;
            }

            // An order state with no case here leaves all markers as they are.
            switch (orderInfo.getOrderState()) {
                case CREATED:
                    // The request is pending: vehicles and every order marker are cleared, and a
                    // locating marker is placed at pickup. The user marker is removed before
                    // hideMyLocation is set so that it stays hidden.
                    removeAllTaxis();
                    removeEnrouteMarker();
                    removePolyline();
                    removePickupMarker();
                    removeDestinationMarker();
                    removeMyLocationMarker();

                    hideMyLocation = true;

                    if (orderInfo.getPickupLatLng() != null) {
                        LatLng latLng = new LatLng(orderInfo.getPickupLatLng().getLatitude(), orderInfo.getPickupLatLng().getLongitude());
                        showLocatingMarker(latLng);
                    }

                    // The animation starts only if the locating marker was added, which needs both
                    // a map and a pickup position.
                    if (googleMap != null) {
                        if (locatingMarker != null) {
                            requestingAnimationController.startAnimation(googleMap, locatingMarker);
                        }
                    }

                    break;
                // The enroute vehicle and route are kept here; onEnrouteVehicleUpdate moves and
                // redraws them.
                case ENROUTE: {
                    removeAllTaxis();
                    removeLocatingMarker();
                    removeMyLocationMarker();
                    removeDestinationMarker();

                    hideMyLocation = true;
                    requestingAnimationController.stopAnimation();

                    // Requires a pickup position on the order, since showPickupMarker reads it
                    // without a null check.
                    showPickupMarker(orderInfo);
                    break;
                }
                // The pickup marker is removed as well, while the enroute vehicle and route stay.
                case ARRIVED: {
                    removeAllTaxis();
                    removeLocatingMarker();
                    removeMyLocationMarker();
                    removePickupMarker();
                    removeDestinationMarker();

                    hideMyLocation = true;
                    requestingAnimationController.stopAnimation();

                    break;
                }
                // The destination marker is not removed in these states, so repeated updates
                // redraw its label on the existing marker.
                case PAIR_CHECKED_IN: // fall-through
                case CHECK_IN_CONFIRM: // fall-through
                case CHECKED_IN: // fall-through
                case IN_TRIP:
                    removeAllTaxis();
                    removePickupMarker();
                    removeLocatingMarker();
                    removeMyLocationMarker();

                    hideMyLocation = true;
                    requestingAnimationController.stopAnimation();

                    if (orderInfo.getDestinationLatLng() != null) {
                        showDestinationMarker(orderInfo);
                    }

                    break;
            }
        }

        @Override
        public void onEnrouteVehicleUpdate(BadgerMessage orderMessage) {
            // Requires a current order; it is fetched again on each use below.
            Timber.v("SHOW ENROUTE OrderState: %s", orderController.getCurrentOrder().getOrderState());

            // The vehicle marker is drawn only when the message has a position and the order
            // supports vehicle badgers.
            if (orderMessage.getLatLng() != null && orderController.getCurrentOrder().getOrder().supportsVehicleBadgers()) {
                showEnrouteMarker(orderController.getCurrentOrder(),
                        orderMessage.getLatLng(),
                        (float) orderMessage.getCompassCourse(),
                        isCheckedIn());
            }

            final OrderState currentState = orderController.getCurrentOrder().getOrderState();

            final LatLng start = orderMessage.getLatLng();

            // Routes go toward pickup while enroute and toward the destination once checked in or
            // in trip; any other state clears the route and the vehicle. setRoute ignores a null
            // start or end.
            switch (currentState) {
                case ENROUTE:
                    setRoute(start, orderController.getCurrentOrder().getPickupLatLng());
                    break;
                case PAIR_CHECKED_IN: // fall-through
                case CHECK_IN_CONFIRM: // fall-through
                case CHECKED_IN: // fall-through
                case IN_TRIP:
                    setRoute(start, orderController.getCurrentOrder().getDestinationLatLng());
                    break;
                default:
                    removePolyline();
                    removeEnrouteMarker();
                    break;
            }
        }

        @Override
        public void onPaymentFailure() { }

        @Override
        public void onTripComplete(OrderDetails orderDetails) {
            // A finished trip removes the route and the vehicle, and leaves the remaining markers
            // to order updates.
            removePolyline();
            removeEnrouteMarker();
        }

        @Override
        public void onOrderError(ErrorResponse errorResponse) { }
    };

    /**
     * True while a directions request is in flight; reset by both its callbacks, by attachMap and
     * by detachMap.
     */
    private boolean isUpdating = false;

    private boolean isCheckedIn() {
        // True only for PAIR_CHECKED_IN, CHECKED_IN and IN_TRIP; for example CHECK_IN_CONFIRM
        // gives false.
        OrderState orderState = orderController.getCurrentOrder().getOrderState();
        return orderState == OrderState.PAIR_CHECKED_IN || orderState == OrderState.CHECKED_IN || orderState == OrderState.IN_TRIP;
    }

    /**
     * Places the pin at pickup, then replaces its icon with a bitmap of the ETA view. The view is
     * measured only once, when it is created, so its bitmap keeps that size after later setEta
     * calls.
     */
    private void showPickupMarker(OrderInfo currentOrder) {
        LatLng latLng = new LatLng(currentOrder.getPickupLatLng().getLatitude(), currentOrder.getPickupLatLng().getLongitude());

        pickupLocationMarker = showMarker(pickupLocationMarker, pickupMarkerOptions, MapUtils.toGoogleLatLng(latLng), 0, 0);

        if (pickupMarkerView == null) {
            pickupMarkerView = new EtaMarkerView(context);
            pickupMarkerView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        pickupMarkerView.setEta(currentOrder.getOrder().getArrivalEta());

        // The bitmap matches the measured size, and layout must run before draw for the view to
        // render into the canvas.
        Bitmap returnedBitmap = Bitmap.createBitmap(pickupMarkerView.getMeasuredWidth(), pickupMarkerView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);

        pickupMarkerView.layout(0, 0, pickupMarkerView.getMeasuredWidth(), pickupMarkerView.getMeasuredHeight());
        pickupMarkerView.draw(canvas);

        // The marker is null when no map is attached, so the icon is only set if it exists.
        if (pickupLocationMarker != null) {
            pickupLocationMarker.setIcon(BitmapDescriptorFactory.fromBitmap(returnedBitmap));
        }
    }

    /**
     * Does nothing when the order has no destination name. It inflates a fresh label on each call,
     * fills in the name and an ETA and distance line, renders it to a bitmap and uses that bitmap
     * as the marker icon.
     */
    private void showDestinationMarker(OrderInfo currentOrder) {
        if (currentOrder.getOrder().getDestinationLocation() == null || currentOrder.getOrder().getDestinationLocation().isEmpty()) {
            return;
        }

        View ll = LayoutInflater.from(context).inflate(R.layout.view_trip_progress_marker, null);
        TextView markerName = ll.findViewById(R.id.marker_name);
        markerName.setText(currentOrder.getOrder().getDestinationLocation());

        LinearLayout markerEta = ll.findViewById(R.id.marker_eta);
        TextView markerEtaText = ll.findViewById(R.id.marker_eta_text);

        String etaText = null;
        if (currentOrder.getOrder().getEtaToDestination() != null) {
            etaText = ConversionUtils.etaDuration(currentOrder.getOrder().getEtaToDestination());
        }

        String distanceText = null;
        if (currentOrder.getOrder().getDistanceToDestination() != null) {
            distanceText = ConversionUtils.etaDistance(currentOrder.getOrder().getDistanceToDestination());
        }

        // With both values the row reads as the ETA text, a comma and a space, then the distance
        // text; with one, that one alone; with neither, the row is hidden.
        if (etaText == null && distanceText == null) {
            markerEta.setVisibility(View.GONE);
        } else {
            String combinedText = null;

            if (etaText != null && distanceText != null) {
                combinedText = etaText + ", " + distanceText;
            } else if (etaText != null) {
                combinedText = etaText;
            } else {
                combinedText = distanceText;
            }

            markerEtaText.setText(combinedText);
            markerEtaText.setVisibility(View.VISIBLE);
            markerEta.setVisibility(View.VISIBLE);
        }

        // UNSPECIFIED specs let the label take its natural size; layout then fixes its bounds so
        // that draw renders the full view.
        ll.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ll.layout(0, 0, ll.getMeasuredWidth(), ll.getMeasuredHeight());

        final Bitmap bitmap = Bitmap.createBitmap(ll.getMeasuredWidth(), ll.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        ll.draw(canvas);

        // An anchor of 0.5, 0.9 puts the destination point near the label's bottom edge, so the
        // label sits above it. New options are built on each call, and an existing marker picks up
        // the new icon through showMarker.
        destinationMarkerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(bitmap)).anchor(0.5F, 0.9F);
        // Requires a destination position; the order-update caller checks it before calling.
        destinationLocationMarker = showMarker(destinationLocationMarker, destinationMarkerOptions, MapUtils.toGoogleLatLng(
                new LatLng(currentOrder.getDestinationLatLng().getLatitude(), currentOrder.getDestinationLatLng().getLongitude())),
                0, 0);
    }

}
