/*
 * Drives the step-by-step completion of the shared OrderCreationContext held by OrderController
 * after a location is chosen. start stores the success and failure callbacks and calls nextState.
 * nextState checks the context fields in a fixed order and hands the first missing one to a
 * handler. Each handler fills its field, often through an asynchronous client call, and then calls
 * nextState again, so the chain ends in success, in failure, or on the subsidy screen, where
 * acceptSubsidy or cancelSubsidy later decides the outcome. start must run before the other public
 * methods, since they use the callbacks it stores.
 */
package com.melrelio.arro.controller;

import android.location.Location;

import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.api.model.NearestVehiclesResponse;
import com.melrelio.arro.arrolib.api.GeocodeClient;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.controller.TokenController;
import com.melrelio.arro.arrolib.controller.model.ArroAddressLatLng;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.controller.model.OrderCreationContext;

import javax.inject.Inject;

public class LocationSelectionFinishedController {

    private final ProfileController profileController;
    private final OrderController orderController;
    private final TokenController tokenController;
    private final GeocodeClient geocodeClient;
    private final LocationController locationController;
    private final ArroMarketController marketController;
    private final PaymentController paymentController;
    private final ConsumerClient consumerClient;
    private final BusyDialogController busyDialogController;
    private final NavigationController navigationController;

    /**
     * Set by start and read by the handlers and by acceptSubsidy; a second start call replaces
     * both for any handler that reads them afterwards.
     */
    private Callback<Void> success;
    private Callback<ErrorResponse> failure;

    @Inject
    public LocationSelectionFinishedController(ProfileController profileController,
                                               OrderController orderController,
                                               TokenController tokenController,
                                               GeocodeClient geocodeClient,
                                               LocationController locationController,
                                               ArroMarketController marketController,
                                               PaymentController paymentController,
                                               ConsumerClient consumerClient,
                                               BusyDialogController busyDialogController,
                                               NavigationController navigationController) {
        this.profileController = profileController;
        this.orderController = orderController;
        this.tokenController = tokenController;
        this.geocodeClient = geocodeClient;
        this.locationController = locationController;
        this.marketController = marketController;
        this.paymentController = paymentController;
        this.consumerClient = consumerClient;
        this.busyDialogController = busyDialogController;
        this.navigationController = navigationController;
    }

    public void start(final Callback<Void> success,
                      final Callback<ErrorResponse> failure) {
        this.success = success;
        this.failure = failure;
        nextState();
    }

    /**
     * Used when the pickup is empty: reverse-geocodes the device's last known location, stores the
     * address as the pickup and continues. A null last location and a geocoding error both end the
     * chain with the same location-settings message.
     */
    private void handleMissingPickup() {
        Location location = locationController.getLastLocation();
        if (location == null) {
            failure.exec(new ErrorResponse("Couldn't find your current location, please check your location settings and try again"));
            return;
        }

        geocodeClient.reverseGeocode(location.getLatitude(), location.getLongitude(),
                new Callback<ArroAddressLatLng>() {
                    @Override
                    public void exec(ArroAddressLatLng addressLatLng) {
                        orderController.getOrderCreationContext().setPickupAddress(addressLatLng);
                        nextState();
                    }
                },
                new Callback<ErrorResponse>() {
                    @Override
                    public void exec(ErrorResponse errorResponse) {
                        failure.exec(new ErrorResponse("Couldn't find your current location, please check your location settings and try again"));
                    }
                },
                new Callback<Void>() {
                    // This third callback has an empty body, so only the result and error
                    // callbacks move the chain on.
                    @Override
                    public void exec(Void o) {

                    }
                });
    }

    /**
     * The market is looked up from the pickup's coordinates, which is why nextState reaches this
     * step only after the pickup is set.
     */
    private void handleMissingMarket() {
        OrderCreationContext context = orderController.getOrderCreationContext();
        context.setMarketConfiguration(marketController.getMarketForLatLng(context.getPickupAddress().getLatLng()));
        nextState();
    }

    /**
     * nextState calls this only when the default payment method is non-null, so the stored value
     * is non-null and the next pass moves past this step.
     */
    private void handleMissingPaymentMethod() {
        orderController.getOrderCreationContext().setPaymentMethod(paymentController.getDefaultPaymentMethod());
        nextState();
    }

    /**
     * Takes the tip from the cached profile when it has a default, otherwise fetches the profile.
     * A fetched profile with no default tip stores 0 percent. A fetched profile with a default
     * calls this method again, which reads the tip from getCachedProfile rather than from the
     * fetched object. A null profile or a fetch error ends in failure.
     */
    private void handleMissingTip() {
        if (profileController.getCachedProfile().getDefaultTipPercentage() != null) {
            orderController.getOrderCreationContext().setTipPercentage(profileController.getCachedProfile().getDefaultTipPercentage());
            nextState();
        } else {
            profileController.getProfile(profile -> {
                if (profile == null) {
                    failure.exec(new ErrorResponse("No profile"));
                } else if (profile.getDefaultTipPercentage() == null) {
                    orderController.getOrderCreationContext().setTipPercentage(0);
                    nextState();
                } else {
                    handleMissingTip();
                }
                },
                    failure);
        }
    }

    /**
     * Logged-in users go through getNearestVehicles and others through getGenericNearestVehicles.
     * Both store the response as the fare estimate, which the vehicle-type step later searches,
     * and pass errors straight to the failure callback.
     */
    private void handleMissingFareEstimate() {
        if (tokenController.checkAuth()) {
            consumerClient.getNearestVehicles(orderController.getOrderCreationContext(),
                    new Callback<NearestVehiclesResponse>() {
                        @Override
                        public void exec(NearestVehiclesResponse nearestVehiclesResponse) {
                            orderController.getOrderCreationContext().setFareEstimate(nearestVehiclesResponse);
                            nextState();
                        }
                    }
                    , failure
            );
        } else {
            consumerClient.getGenericNearestVehicles(orderController.getOrderCreationContext(),
                    new Callback<NearestVehiclesResponse>() {
                        @Override
                        public void exec(NearestVehiclesResponse nearestVehiclesResponse) {
                            orderController.getOrderCreationContext().setFareEstimate(nearestVehiclesResponse);
                            nextState();
                        }
                    }
                    , failure
            );
        }
    }

    /**
     * Walks the vehicle classes in order and the types within each in order, returning the first
     * type whose id equals the argument, or null when none does. It reads the fare estimate from
     * the context, so that estimate must already be set.
     */
    private NearestVehiclesResponse.VehicleType findVehicleTypeInContextById(String vehicleType) {
        for (NearestVehiclesResponse.VehicleClass vehicleClass : orderController.getOrderCreationContext().getFareEstimate().getVehicleClasses()) {
            for (NearestVehiclesResponse.VehicleType vt : vehicleClass.getVehicleTypes()) {
                if (vt.getVehicleType().equals(vehicleType)) {
                    return vt;
                }
            }
        }

        return null;
    }
    /**
     * The preference order is the profile's last used type, then the market's default type, then
     * the first type of the first class. Any exception while choosing, such as get(0) on an empty
     * list or a missing profile or market, ends in the same failure message.
     */
    public void handleMissingVehicleType() {
        OrderCreationContext context = orderController.getOrderCreationContext();
        NearestVehiclesResponse.VehicleType vt;
        try {
            vt = findVehicleTypeInContextById(profileController.getCachedProfile().getLastVehicleType());
            if (vt == null) {
                vt = findVehicleTypeInContextById(context.getMarketConfiguration().getDefaultVehicleType().getId());
            }

            if (vt == null) {
                vt = context.getFareEstimate().getVehicleClasses().get(0).getVehicleTypes().get(0);
            }

        } catch (Exception e) {
            failure.exec(new ErrorResponse("Unable to find any vehicles in your area"));
            return;
        }

        // Reached only when no lookup threw yet all returned null, for example when the first type
        // of the first class is itself a null entry.
        if (vt == null) {
            failure.exec(new ErrorResponse("Unable to find any vehicles in your area"));
            return;
        }
        context.setVehicleType(vt);
        nextState();
    }

    /**
     * Hides the busy dialog and moves to the subsidy screen without calling either callback; the
     * chain waits there until acceptSubsidy or cancelSubsidy runs.
     */
    private void handleSubsidyCheck() {
        busyDialogController.hideBusyDialog();
        navigationController.moveToState(NavigationController.NavigationState.SUBSIDY);
    }

    /**
     * Returns to the map and reports success, finishing a chain that stopped at the subsidy
     * screen.
     */
    public void acceptSubsidy() {
        navigationController.moveToState(NavigationController.NavigationState.MAP);
        success.exec(null);
    }

    /**
     * Goes back through the navigation controller without calling success or failure, so the
     * caller of start gets no result for this run.
     */
    public void cancelSubsidy() {
        navigationController.onBackPressed();
    }

    /**
     * Each call re-reads the context and runs the first unmet check, so the order matters: the
     * market needs the pickup, and the vehicle type needs the fare estimate and market
     * configuration. The payment, tip and subsidy steps apply only to logged-in users. For
     * example, a logged-out user with pickup and market already set skips payment and tip, fetches
     * a generic estimate, picks a vehicle type, skips the subsidy check and reaches success.
     */
    private void nextState() {
        OrderCreationContext context = orderController.getOrderCreationContext();
        // Read once per pass and shared by every login-dependent branch below.
        boolean loggedIn = tokenController.checkAuth();
        if (context.getPickupAddress() == null) {
            handleMissingPickup();
        } else if (context.getMarketConfiguration() == null) {
            handleMissingMarket();
        } else if (context.getPaymentMethod() == null && paymentController.getDefaultPaymentMethod() != null && loggedIn) {
            handleMissingPaymentMethod();
        } else if (context.getTipPercentage() == null && loggedIn) {
            handleMissingTip();
        } else if (context.getFareEstimate() == null) {
            handleMissingFareEstimate();
        } else if (context.getVehicleType() == null) {
            handleMissingVehicleType();
        } else if (paymentController.getDefaultPaymentMethod() != null &&
                paymentController.getDefaultPaymentMethod().isEnableSubsidyProgram() && loggedIn) {
            // Every pass that reaches this point while the default method has the subsidy program
            // on shows the screen, so success for that case comes only from acceptSubsidy.
            handleSubsidyCheck();
        }  else {
            success.exec(null);
        }
    }
}
