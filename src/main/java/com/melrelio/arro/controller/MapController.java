/*
 * Runs the map screen by linking a MapFragment and its GoogleMap to the controllers that draw
 * markers, move the camera, pick locations, confirm orders and show trip progress. attachMap has
 * to run first, because it stores the fragment, the map and the banner views that later methods
 * check for null; detachMap stops the sub-controllers and clears mapListener. Order updates from
 * OrderController choose the bottom panel: location selection while there is no destination,
 * confirmation once one exists, the requesting view for a CREATED order, and trip progress for any
 * other state. When there is no current order, each camera stop starts a reverse geocode that sets
 * the selected address, and payment changes refresh whichever panel is open.
 */
package com.melrelio.arro.controller;

import android.location.Location;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.OrderDetails;
import com.melrelio.arro.api.model.Vehicle;
import com.melrelio.arro.api.model.pubnub.BadgerMessage;
import com.melrelio.arro.api.model.pubnub.OrderMessage;
import com.melrelio.arro.arrolib.api.GeocodeClient;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.TokenController;
import com.melrelio.arro.arrolib.controller.model.ArroAddress;
import com.melrelio.arro.arrolib.controller.model.ArroAddressLatLng;
import com.melrelio.arro.arrolib.controller.model.LatLng;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.Provider;
import com.melrelio.arro.arrolib.util.TokenInvalidHandler;
import com.melrelio.arro.controller.model.CameraController;
import com.melrelio.arro.controller.model.OrderCreationContext;
import com.melrelio.arro.controller.model.OrderInfo;
import com.melrelio.arro.controller.model.OrderState;
import com.melrelio.arro.fragment.MapFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Holds only the attached fragment, map, listener and four views as its own state; everything else
 * belongs to the injected controllers.
 */
public class MapController {
    /**
     * Null until attachMap, and detachMap does not clear it, so a non-null value does not prove
     * the map is still attached.
     */
    private MapFragment mapFragment;
    private GoogleMap googleMap;
    /**
     * Points to the same object as mapFragment, and detachMap sets it back to null; asynchronous
     * callbacks check this field to skip work after detach.
     */
    private OnMapUpdateListener mapListener;

    private GeocodeClient geocodeClient;
    private ConsumerGoogleLocationController locationController;
    private AvailabilityController availabilityController;
    private OrderController orderController;
    private MessageController messageController;
    private NavigationController navigationController;
    private TelemetryController telemetryController;
    private MarkerController markerController;
    private CameraController cameraController;
    private RateUsController rateUsController;
    private PromoViewController promoViewController;
    private LocationSelectionController locationSelectionController;
    private ConfirmationController confirmationController;
    private RequestingOrderController requestingOrderController;
    private TripProgressController tripProgressController;
    private ArroMarketController arroMarketController;
    private final ContactSupportButtonController contactSupportButtonController;
    private final CheckinConfirmController checkinConfirmController;
    private PaymentController paymentController;
    private TripCompletedDialogController tripCompletedDialogController;
    private TokenInvalidHandler tokenInvalidHandler;
    private TokenController tokenController;

    /**
     * These four views come from the fragment's layout in attachMap and stay null before then,
     * which is why checkToken tests two of them for null.
     */
    private ImageButton showDriverLocation;
    private LinearLayout noLocationBanner;
    private LinearLayout loggedOutBanner;
    private ImageButton burgerBtn;

    /**
     * The constructor only stores its dependencies and registers the vehicle callback, so no view
     * or map work happens until attachMap.
     */
    @Inject
    public MapController(GeocodeClient geocodeClient,
                         ConsumerGoogleLocationController locationController,
                         AvailabilityController availabilityController,
                         OrderController orderController,
                         MessageController messageController,
                         NavigationController navigationController,
                         TelemetryController telemetryController,
                         MarkerController markerController,
                         CameraController cameraController,
                         RateUsController rateUsController,
                         PromoViewController promoViewController,
                         LocationSelectionController locationSelectionController,
                         ConfirmationController confirmationController,
                         RequestingOrderController requestingOrderController,
                         TripProgressController tripProgressController,
                         ArroMarketController arroMarketController,
                         ContactSupportButtonController contactSupportButtonController,
                         CheckinConfirmController checkinConfirmController,
                         PaymentController paymentController,
                         TripCompletedDialogController tripCompletedDialogController,
                         TokenController tokenController,
                         TokenInvalidHandler tokenInvalidHandler) {

        this.geocodeClient = geocodeClient;
        this.locationController = locationController;
        this.availabilityController = availabilityController;
        this.orderController = orderController;
        this.messageController = messageController;
        this.navigationController = navigationController;
        this.telemetryController = telemetryController;
        this.markerController = markerController;
        this.cameraController = cameraController;
        this.rateUsController = rateUsController;
        this.promoViewController = promoViewController;
        this.locationSelectionController = locationSelectionController;
        this.confirmationController = confirmationController;
        this.requestingOrderController = requestingOrderController;
        this.tripProgressController = tripProgressController;
        this.arroMarketController = arroMarketController;
        this.contactSupportButtonController = contactSupportButtonController;
        this.checkinConfirmController = checkinConfirmController;
        this.paymentController = paymentController;
        this.tripCompletedDialogController = tripCompletedDialogController;
        this.tokenController = tokenController;
        this.tokenInvalidHandler = tokenInvalidHandler;

        // Field initializers run before the constructor body, so onVehiclesAvailable is already
        // set when it is passed in here; detachMap stops the availability controller but never
        // removes this callback.
        availabilityController.setOnVehiclesAvailable(onVehiclesAvailable);
    }

    /**
     * The fragment must already have its view, since each findViewById goes through
     * fragment.getView(). Sub-controllers receive the map first, then listeners are registered and
     * the controllers started, and the location banner is checked last.
     */
    public void attachMap(MapFragment fragment, GoogleMap googleMap, MapView googleMapView) {
        Timber.d("Map attached");
        this.mapFragment = fragment;
        this.mapListener = fragment;
        this.googleMap = googleMap;
        noLocationBanner = fragment.getView().findViewById(R.id.no_location_banner);
        showDriverLocation = fragment.getView().findViewById(R.id.button_show_driver_location);
        burgerBtn = fragment.getView().findViewById(R.id.fragment_map_nav_hamburger_button);
        loggedOutBanner = fragment.getView().findViewById(R.id.logged_out_container);

        // Returning true consumes every marker tap, so the map skips its default behaviour of
        // centering on the marker and opening its info window.
        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return true;
            }
        });

        // The camera controller gets the map before its move listener is set and before
        // moveToMyLocation is called in the steps below.
        cameraController.attachMap(googleMap, googleMapView, fragment);
        markerController.attachMap(googleMap);
        contactSupportButtonController.attachMap(fragment);
        checkinConfirmController.attachMap();
        promoViewController.attachMap(fragment);

        cameraController.setCameraMoveListener(cameraMoveListener);
        rateUsController.start();
        // The listener is registered before start, so it can receive any order update that start
        // produces.
        orderController.registerOrderControllerListener(orderControllerListener);
        orderController.start();
        telemetryController.start();
        cameraController.moveToMyLocation();
        paymentController.registerPaymentChangedListener(paymentChangedListener);

        // The method reference matches View.OnClickListener, so a tap passes the banner view, and
        // its context is used for the dialog.
        noLocationBanner.setOnClickListener(this::showNoLocationDialog);

        checkLocation();
    }

    /**
     * Removing the camera listener first means no new reverse geocode can start. The view fields
     * and mapFragment stay set; only mapListener is cleared, which the pending callbacks check.
     */
    public void detachMap() {
        Timber.d("Map detached");
        cameraController.setCameraMoveListener(null);
        locationSelectionController.detachMap();
        confirmationController.detachMap();
        cameraController.detachMap();
        markerController.detachMap();
        promoViewController.detachMap();
        contactSupportButtonController.detachMap();
        checkinConfirmController.detachMap();

        availabilityController.stop();
        telemetryController.stop();
        orderController.stop();
        messageController.stop();
        // The dispatch listener is cleared even though attachMap never sets it, so nothing set
        // elsewhere outlives the screen.
        orderController.setDispatchMessageListener(null);
        orderController.unregisterOrderControllerListener(orderControllerListener);
        paymentController.unregisterPaymentChangedListener(paymentChangedListener);

        mapListener = null;
    }

    /**
     * The user can change location permission or settings while the screen is paused, so the
     * banner is checked again on each resume.
     */
    public void onResume() {
        checkLocation();
    }

    /**
     * Reloads scheduled trips only when the location selection panel is showing.
     */
    public void onSoftResume() {
        if (locationSelectionController.getIsAttached()) {
            locationSelectionController.setScheduledTrips();
        }
    }

    /**
     * Runs only from onOrderUpdate when no order info exists. The logged-out banner and the menu
     * button take opposite visibility from the same checkAuth result. The open-confirmation flag
     * set by maybeOpenSignUp is cleared before the panel is reattached, so returning from sign-up
     * finishes the selection only once.
     */
    private void checkToken() {
        if (loggedOutBanner != null) {
            loggedOutBanner.setVisibility(tokenController.checkAuth() ? View.GONE : View.VISIBLE);
            loggedOutBanner.setOnClickListener(v -> maybeOpenSignUp());
        }

        if (burgerBtn != null) {
            burgerBtn.setVisibility(tokenController.checkAuth() ? View.VISIBLE : View.GONE);
        }

        OrderCreationContext context = orderController.getOrderCreationContext();
        if (context != null && context.getOpenConfirmation()) {
            orderController.getOrderCreationContext().clearOpenConfirmation();
            locationSelectionController.attachMap(mapFragment, this, null, false);
            locationSelectionController.onSelectionFinished();
        }
    }

    /**
     * Guards on mapFragment because noLocationBanner is only found in attachMap. The banner stays
     * hidden only when location is enabled and access is granted; if either is false it shows.
     */
    private void checkLocation() {
        if (mapFragment == null) {
            return;
        }

        noLocationBanner.setVisibility(locationController.isLocationEnabled() && locationController.hasLocationAccess() ? View.GONE : View.VISIBLE);
    }

    /**
     * Only the two bottom panels are detached; the camera, markers and started controllers keep
     * running until detachMap.
     */
    public void onPause() {
        locationSelectionController.detachMap();
        confirmationController.detachMap();
    }

    /**
     * isPickup must not be null, because the ternary unboxes it. True opens selection in
     * CHOOSING_PICKUP and false in CHOOSING_DESTINATION, and confirmation is detached first so
     * only one panel is shown.
     */
    public void onUpdateLocation(Boolean isPickup) {
        if (mapFragment == null) {
            return;
        }

        confirmationController.detachMap();
        locationSelectionController.attachMap(
                mapFragment,
                this,
                isPickup ? LocationSelectionController.SelectionState.CHOOSING_PICKUP : LocationSelectionController.SelectionState.CHOOSING_DESTINATION,
                true
        );

        locationSelectionController.handleSheetOpening();
    }

    /**
     * Clearing the fare estimate stops paymentChangedListener from refreshing a confirmation panel
     * that is no longer attached.
     */
    public void onConfirmationControllerBack() {
        if (mapFragment == null) {
            return;
        }

        confirmationController.detachMap();
        orderController.getOrderCreationContext().setFareEstimate(null);
        locationSelectionController.attachMap(mapFragment, this, LocationSelectionController.SelectionState.CHOOSING_DESTINATION, false);
        locationSelectionController.handleSheetOpening();
    }

    /**
     * Swaps selection for confirmation, passing false where onOrderUpdate passes true when it
     * reattaches confirmation for an existing destination.
     */
    public void onLocationSelectionFinished() {
        locationSelectionController.detachMap();
        confirmationController.attachMap(mapFragment, this, googleMap, false);
    }

    public Location getCurrentLocation() {
        return locationController.getLastLocation();
    }

    public void goToMyLocation() {
        cameraController.moveToMyLocation();
    }

    public void refreshMapLocation() {
        cameraController.refreshMapLocation();
    }

    /**
     * Location selection gets the first chance, then confirmation; returning false lets the caller
     * run its default back behaviour.
     */
    public boolean onBackHandled() {
        if (locationSelectionController.onBackPressed()) {
            return true;
        }

        if (confirmationController.onBackHandled()) {
            return true;
        }

        return false;
    }

    /**
     * Market and availability always receive the new centre. A reverse geocode starts only while
     * there is no current order, so the address under the map changes only during order creation.
     */
    private final CameraController.OnCameraMoveListener cameraMoveListener = new CameraController.OnCameraMoveListener() {

        @Override
        public void onCameraStopped(final LatLng position) {
            arroMarketController.setMapViewLocation(position);
            availabilityController.setMapViewLocation(position);

            if (orderController.getCurrentOrder() != null) {
                return;
            }

            geocodeClient.reverseGeocode(position.getLatitude(),
                    position.getLongitude(),
                    new Callback<ArroAddressLatLng>() {
                        @Override
                        public void exec(ArroAddressLatLng addressLatLng) {
                            // The reply can arrive after detachMap, so it is dropped once
                            // mapListener has been cleared.
                            if (mapListener == null) {
                                return;
                            }

                            locationSelectionController.setAddressFromMapMove(addressLatLng);
                        }
                    }, new Callback<ErrorResponse>() {
                        @Override
                        public void exec(ErrorResponse errorResponse) {
                            // The log message is empty when either errorResponse or the fragment
                            // is null. The fallback address still carries the camera position, so
                            // selection keeps valid coordinates even though no address text was
                            // found.
                            Timber.w("Geocode failed on camera move - %s", errorResponse != null && mapFragment != null ? errorResponse.getMessageForDisplay(mapFragment.getContext()) : "");
                            if (mapListener == null) {
                                return;
                            }

                            locationSelectionController.setAddressFromMapMove(new ArroAddressLatLng(
                                    new ArroAddress("No address found", "", "", "", "", "", ""),
                                    position
                            ));
                        }
                    }, new Callback<Void>() {
                        // The third callback receives no value and does nothing here.
                        @Override
                        public void exec(Void value) {

                        }
                    }
            );
        }
    };

    /**
     * Drives which panel is attached in response to each change in order state.
     */
    private final OrderController.OrderControllerListener orderControllerListener = new OrderController.OrderControllerListener() {
        @Override
        public void onOrderUpdate(OrderInfo orderInfo) {
            if (mapFragment == null) {
                return;
            }

            if (mapListener == null) {
                return;
            }

            // With no order info and no current order, a null destination reattaches selection. A
            // destination with no pending open-confirmation flag reattaches confirmation. When the
            // flag is set, both panels are left alone and checkToken below reopens them.
            if (orderInfo == null) {
                showDriverLocation.setVisibility(View.GONE);
                requestingOrderController.detachMap();
                tripProgressController.detachMap();
                if (orderController.getCurrentOrder() == null) {
                    if (orderController.getOrderCreationContext().getDestinationAddress() == null) {
                        confirmationController.detachMap();
                        locationSelectionController.attachMap(mapFragment, MapController.this, null, false);
                    } else if (!orderController.getOrderCreationContext().getOpenConfirmation()) {
                        locationSelectionController.detachMap();
                        confirmationController.attachMap(mapFragment, MapController.this, googleMap, true);
                    }
                }

                checkToken();
            } else {
                locationSelectionController.detachMap();
                confirmationController.detachMap();

                // CREATED shows the requesting view; every other state shows trip progress, and
                // the other of the two panels is always detached.
                if (orderInfo.getOrderState().equals(OrderState.CREATED)) {
                    requestingOrderController.attachMap(mapFragment);
                    tripProgressController.detachMap();
                } else {
                    requestingOrderController.detachMap();
                    tripProgressController.attachMap(mapFragment);
                }
            }
        }

        @Override
        public void onOrderError(ErrorResponse errorResponse) {
            // The error is only logged, so the panels shown stay as they were.
            Timber.w("Error fetching order");
        }

        @Override
        public void onOrderMessage(final OrderMessage orderMessage) {
            if (mapListener == null) {
                return;
            }

            // Shows the message text from the order message through the fragment.
            mapListener.showAlertMessage(orderMessage.getResponseMessage());
        }

        @Override
        public void onTripComplete(OrderDetails details) {
            if (mapListener == null) {
                return;
            }

            // Opens the trip-completed dialog before refreshing recent trips, and refreshes them
            // only if the selection panel is showing.
            rateDriver(details);

            if (locationSelectionController.getIsAttached()) {
                locationSelectionController.setRecentTrips();
            }
        }

        @Override
        public void onPaymentFailure() {
            if (mapListener != null) {
                // The alert appears only while attached; with no listener the failure is dropped
                // without a message.
                mapListener.showAlertMessage("Sorry, there is a problem with your payment method. Please pay in car.");
            }
        }

        @Override
        public void onEnrouteVehicleUpdate(BadgerMessage badgerMessage) {
        }
    };

    /**
     * Passes every vehicle list from the availability controller to the marker controller
     * unchanged.
     */
    private final Callback<List<Vehicle>> onVehiclesAvailable = new Callback<List<Vehicle>>() {
        @Override
        public void exec(List<Vehicle> vehicleList) {
            markerController.showAvailableTaxis(vehicleList);
        }
    };

    /**
     * A non-null fare estimate triggers a confirmation refresh. Selection reloads the order
     * context only when it is attached and there is no current order, so a running trip is left as
     * it is.
     */
    private final PaymentController.PaymentChangedListener paymentChangedListener = new PaymentController.PaymentChangedListener() {
        @Override
        public void onPaymentChanged() {
            if (orderController.getOrderCreationContext().getFareEstimate() != null) {
                confirmationController.refresh();
            }

            if (locationSelectionController.getIsAttached() && orderController.getCurrentOrder() == null) {
                locationSelectionController.setOrderCreationContext();
            }
        }
    };

    /**
     * Does nothing before attachMap; otherwise shows the dialog in the fragment's context.
     */
    private void rateDriver(final OrderDetails orderDetails) {
        if (mapFragment == null) {
            return;
        }

        tripCompletedDialogController.show(mapFragment.getContext(), orderDetails);
    }

    /**
     * The Provider gives the order id only when the navigation controller calls get.
     */
    private void rateApp(OrderDetails orderDetails) {
        navigationController.moveToState(NavigationController.NavigationState.RATE_OUR_APP, new Provider<String>() {
            @Override
            public String get() {
                return orderDetails.getId();
            }
        });
    }

    /**
     * Uses the tapped view's context so the dialog opens over the current screen.
     */
    public void showNoLocationDialog(View v) {
        locationController.showNoLocationDialog(v.getContext());
    }

    /**
     * Returns false when already signed in. Otherwise it marks the confirmation to reopen if that
     * panel is attached, runs the invalid-token handler and returns true; checkToken later
     * consumes that mark.
     */
    public boolean maybeOpenSignUp() {
        if (tokenController.checkAuth()) {
            return false;
        }

        if (confirmationController.isAttached) {
            orderController.getOrderCreationContext().setOpenConfirmation();
        }

        tokenInvalidHandler.handleInvalidToken();
        return true;
    }

    /**
     * MapFragment implements this, since attachMap assigns the fragment to mapListener.
     */
    public interface OnMapUpdateListener {
        void showAlertMessage(String messageText);
    }
}
