/*
 * Runs the pickup and destination selection bottom sheet shown over the map, and writes the chosen
 * addresses into the order creation context held by OrderController. attachMap looks up the views
 * from a MapFragment and registers the sheet, payment, location and back-button listeners;
 * detachMap unregisters them and nulls the view references, so most methods return early outside
 * that window. The current SelectionState decides where map moves, search results and map picks
 * are stored, and the sheet is refreshed through setOrderCreationContext after each change. Once
 * both addresses are set, onLocationSet hands off to LocationSelectionFinishedController and then
 * to MapController.
 */
package com.melrelio.arro.controller;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import biz.laenger.android.vpbs.ViewPagerBottomSheetBehavior;

import com.melrelio.arro.R;
import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.api.model.RecentTripResponse;
import com.melrelio.arro.api.model.ScheduledHistory;
import com.melrelio.arro.arrolib.api.GoogleGeocodeClient;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.api.model.MarketConfiguration;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.controller.TokenController;
import com.melrelio.arro.arrolib.controller.model.ArroAddressLatLng;
import com.melrelio.arro.arrolib.controller.model.LatLng;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.ConversionUtils;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.arrolib.util.KeyboardUtil;
import com.melrelio.arro.arrolib.util.Provider;
import com.melrelio.arro.controller.model.LocationSelectionSearchController;
import com.melrelio.arro.controller.model.OrderCreationContext;
import com.melrelio.arro.fragment.MapFragment;
import com.melrelio.arro.util.DragControlViewPagerBottomSheetBehavior;
import com.melrelio.arro.view.LocationSelectionBottomSheet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * View references in this class are only valid between attachMap and detachMap; the injected
 * controllers live as long as the instance.
 */
public class LocationSelectionController {
    /**
     * Set true by attachMap and false by detachMap; the scheduled-trips callback reads it to hide
     * the banner if a response arrives after detaching.
     */
    private boolean isAttached = false;
    private OrderController orderController;
    private PaymentController paymentController;
    private View homeContainer;
    private View mapContainer;
    private NavigationController navigationController;
    private AvailabilityController availabilityController;
    private ArroMarketController marketController;
    private LocationSelectionBottomSheet bottomSheet;
    private DragControlViewPagerBottomSheetBehavior bottomSheetBehavior;

    private boolean isUpdating = false;

    /**
     * Starts as COLLAPSED. It is changed only through setSelectionState, so the pin icon, search
     * controller and sheet layout stay in step with it.
     */
    private SelectionState selectionState = SelectionState.COLLAPSED;
    /**
     * Holds the address from the most recent map move while choosing. onSelectLocationFromMap
     * consumes it and the nav-back button discards it.
     */
    private ArroAddressLatLng selectingAddress;
    private ImageButton buttonNavBack;
    private ImageView imageMapPin;

    /**
     * State the sheet opens in on its next expansion. It is cleared after the first STATE_EXPANDED
     * callback and in detachMap, so it applies once per attach.
     */
    SelectionState initialState = null;
    /**
     * When true, closing the sheet goes straight to MapController and keeps both addresses; when
     * false, closing clears the destination and collapses the sheet.
     */
    Boolean exitToConfirmation = false;
    MapFragment mapFragment;


    /**
     * Cache filled by setRecentTrips and shown by the search controller whenever a field is
     * focused or emptied. It stays null until the first successful load.
     */
    List<RecentTripResponse> recentTrips = null;

    private ImageButton buttonRequestingLocation;
    private ImageButton buttonMyLocation;


    private MapController mapController;
    private ConsumerGoogleLocationController locationController;
    private LocationSelectionSearchController searchController;
    private final ProfileController profileController;
    private final LocationSelectionFinishedController locationSelectionFinishedController;
    private final BusyDialogController busyDialogController;
    private final ManualPairController manualPairController;
    private final GoogleGeocodeClient geocodeClient;
    private final ConsumerClient consumerClient;
    private TokenController tokenController;
    private final TripController tripController;
    private LinearLayout loggedOutBanner;

    private LinearLayout scheduledBanner;

    /**
     * Only stores the injected collaborators; no views are touched until attachMap.
     */
    @Inject
    public LocationSelectionController(
            OrderController orderController,
            PaymentController paymentController,
            NavigationController navigationController,
            AvailabilityController availabilityController,
            ArroMarketController marketController,
            ConsumerGoogleLocationController locationController,
            LocationSelectionSearchController searchController,
            ProfileController profileController,
            LocationSelectionFinishedController locationSelectionFinishedController,
            BusyDialogController busyDialogController,
            ManualPairController manualPairController,
            GoogleGeocodeClient geocodeClient,
            ConsumerClient consumerClient,
            TokenController tokenController,
            TripController tripController
    ) {
        this.orderController = orderController;
        this.paymentController = paymentController;
        this.navigationController = navigationController;
        this.availabilityController = availabilityController;
        this.marketController = marketController;
        this.locationController = locationController;
        this.searchController = searchController;
        this.profileController = profileController;
        this.locationSelectionFinishedController = locationSelectionFinishedController;
        this.busyDialogController = busyDialogController;
        this.manualPairController = manualPairController;
        this.geocodeClient = geocodeClient;
        this.consumerClient = consumerClient;
        this.tokenController = tokenController;
        this.tripController = tripController;
    }

    /**
     * Binds the views and listeners for one map session. bottomSheetBehavior must come from
     * bottomSheet before the callbacks are set, and mapController is assigned before
     * setSelectionState so later callbacks can reach it.
     */
    public void attachMap(MapFragment mapFragment, MapController mapController,  SelectionState initialState, Boolean exitToConfirmation) {
        this.isAttached = true;
        this.mapFragment = mapFragment;
        // Most views are found in the fragment's own view, but the bottom sheet is looked up in
        // the hosting activity's hierarchy.
        this.homeContainer = mapFragment.getView().findViewById(R.id.home_container);
        this.mapContainer = mapFragment.getView().findViewById(R.id.fragment_map_container);
        this.bottomSheet = mapFragment.getActivity().findViewById(R.id.fragment_map_location_selection_sheet);
        this.imageMapPin = mapFragment.getView().findViewById(R.id.fragment_map_marker_center);
        this.buttonMyLocation = mapFragment.getView().findViewById(R.id.button_show_location);
        this.buttonRequestingLocation = mapFragment.getView().findViewById(R.id.button_show_location_requesting);
        loggedOutBanner = mapFragment.getView().findViewById(R.id.logged_out_container);
        scheduledBanner = mapFragment.getView().findViewById(R.id.scheduled_banner);

        // findViewById returns null when the id is absent from the hierarchy, so these optional
        // buttons are only touched when found.
        if(buttonMyLocation != null) {
            buttonMyLocation.setVisibility(View.VISIBLE);
        }

        if(buttonRequestingLocation != null) {
            buttonRequestingLocation.setVisibility(View.GONE);
        }

        this.buttonNavBack = mapFragment.getView().findViewById(R.id.fragment_map_nav_back_button);
        this.buttonNavBack.setOnClickListener(btnNavBackListener);

        this.initialState = initialState;
        this.exitToConfirmation = exitToConfirmation;

        // The centre pin stays hidden until setSelectionState enters a choosing state.
        this.imageMapPin.setVisibility(View.INVISIBLE);
        ViewCompat.setElevation(this.bottomSheet, 16);

        // ViewPagerBottomSheetBehavior.from returns whichever behavior is set on the sheet's
        // layout params, so the layout must declare DragControlViewPagerBottomSheetBehavior or
        // this cast throws ClassCastException.
        this.bottomSheetBehavior = (DragControlViewPagerBottomSheetBehavior) ViewPagerBottomSheetBehavior.from(this.bottomSheet);
        this.bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);
        this.bottomSheet.setListener(locationSelectionBottomSheetListener);

        this.bottomSheet.setVisibility(View.VISIBLE);

        this.bottomSheet.setDefaultTab();
        // updatePeek(false) is posted, so it runs after the rest of attachMap, when mapContainer
        // and bottomSheetBehavior are already set.
        updatePeek(false);
        LocationSelectionSearchView searchView = this.bottomSheet.findViewById(R.id.view_location_selection_search_view);
        searchController.attach(this, searchView);
        // The provider gives the availability controller the vehicle type ids of the market at the
        // pickup address, or at the last camera location when there is no pickup. With neither
        // known it returns an empty list; with a market that has two vehicle types it returns
        // their two ids.
        availabilityController.start(new Provider<List<String>>() {
            @Override
            public List<String> get() {
                OrderCreationContext orderCreationContext = orderController.getOrderCreationContext();
                LatLng loc = null;
                if(orderCreationContext.getPickupAddress() != null) {
                    loc = orderCreationContext.getPickupAddress().getLatLng();
                } else {
                    Location cameraLoc = locationController.getLastCameraLocation();
                    if(cameraLoc != null) {
                        loc = new LatLng(cameraLoc.getLatitude(), cameraLoc.getLongitude());
                    }
                }
                if(loc != null) {
                    MarketConfiguration marketConfiguration = marketController.getMarketForLatLng(loc);
                    List<String> vehicleTypeIds = new ArrayList<>();
                    for(MarketConfiguration.VehicleType vehicleType : marketConfiguration.getVehicleTypes()) {
                        vehicleTypeIds.add(vehicleType.getId());
                    }
                    return vehicleTypeIds;
                }
                return Collections.emptyList();
            }
        });
        this.mapController = mapController;
        // Collapsing here also runs setSheetClosed, which shows the home container and sets the
        // my-location button's bottom margin to 32dp.
        setSelectionState(SelectionState.COLLAPSED);
        paymentController.registerPaymentChangedListener(paymentChangedListener);
        locationController.registerLocationReceiver(locationReceiver);
        // Fills the sheet with the current order, the recent trips and the scheduled-trips banner.
        // The last two arrive through asynchronous callbacks.
        setOrderCreationContext();
        setRecentTrips();
        setScheduledTrips();
    }

    public boolean getIsAttached() {
        return isAttached;
    }

    /**
     * Reverses attachMap. Listeners are removed and view references nulled, so late callbacks and
     * posted runnables find nulls and return.
     */
    public void detachMap() {
        this.isAttached = false;
        initialState = null;
        availabilityController.stop();
        searchController.detach();
        paymentController.unregisterPaymentChangedListener(paymentChangedListener);

        if(scheduledBanner != null) {
            scheduledBanner.setVisibility(View.GONE);
        }

        if(buttonNavBack != null) {
            buttonNavBack.setOnClickListener(null);
            buttonNavBack.setVisibility(View.GONE);
            buttonNavBack = null;
        }
        mapContainer = null;

        if(bottomSheet != null) {
            bottomSheet.detach();
            bottomSheet.setVisibility(View.GONE);
            bottomSheet.setListener(null);
        }
        bottomSheet = null;

        if(bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(ViewPagerBottomSheetBehavior.STATE_COLLAPSED);
            // Resetting the tracked state makes onBackPressed report back as unhandled once the
            // sheet is gone.
            lastBottomSheetState = ViewPagerBottomSheetBehavior.STATE_COLLAPSED;
            bottomSheetBehavior.setBottomSheetCallback(null);
        }
        bottomSheetBehavior = null;

        if(buttonMyLocation != null) {
            buttonMyLocation = null;
        }

        imageMapPin = null;
        locationController.unregisterLocationReceiver(locationReceiver);
    }

    /**
     * Shows the order in the sheet, falling back to the default payment method and the profile's
     * default tip when the context has none. The fallbacks are only displayed here and are not
     * written to the context; onEpaySubmit does that. The last argument tells the sheet whether
     * the user is authenticated.
     */
    public void setOrderCreationContext() {
        PaymentMethod paymentMethod = orderController.getOrderCreationContext().getPaymentMethod() == null ?
                paymentController.getDefaultPaymentMethod() : orderController.getOrderCreationContext().getPaymentMethod();
        Integer tipPercentage = orderController.getOrderCreationContext().getTipPercentage() == null ?
                profileController.getCachedProfile().getDefaultTipPercentage() : orderController.getOrderCreationContext().getTipPercentage();
        if(bottomSheet != null) {
            bottomSheet.setOrderCreationContext(orderController.getOrderCreationContext(),  paymentMethod, tipPercentage,
                    tokenController != null && tokenController.checkAuth());
        }

    }


    /**
     * Registered in attachMap and removed in detachMap. It redraws the sheet whenever the payment
     * selection changes.
     */
    private final PaymentController.PaymentChangedListener paymentChangedListener = new PaymentController.PaymentChangedListener() {
        @Override
        public void onPaymentChanged() {
            setOrderCreationContext();
        }
    };

    /**
     * Fills in the pickup from the device location, but only while no pickup is set and location
     * is enabled and permitted, so it never overwrites a chosen pickup.
     */
    private LocationController.LocationReceiver locationReceiver = new LocationController.LocationReceiver() {
        @Override
        public void onLocationChanged(Location location) {
            if(orderController.getOrderCreationContext().getPickupAddress() == null &&
                    locationController.hasLocationAccess() && locationController.isLocationEnabled() &&
                    locationController.getLastLocation() != null && location != null) {
                // The busy dialog is hidden in each of the three reverse-geocode callbacks, so it
                // does not stay up whichever one fires.
                busyDialogController.showBusyDialog();
                geocodeClient.reverseGeocode(location.getLatitude(), location.getLongitude(),
                        new Callback<ArroAddressLatLng>() {
                            @Override
                            public void exec(ArroAddressLatLng addressLatLng) {
                                orderController.getOrderCreationContext().setPickupAddress(addressLatLng);
                                setOrderCreationContext();
                                busyDialogController.hideBusyDialog();
                            }
                        }, new Callback<ErrorResponse>() {
                            @Override
                            public void exec(ErrorResponse errorResponse) {
                                busyDialogController.hideBusyDialog();
                            }
                        }, new Callback<Void>() {
                            @Override
                            public void exec(Void v) {
                                busyDialogController.hideBusyDialog();
                            }
                        });
            }
        }
    };


    /**
     * Loads scheduled trips and drives the banner. The first entry in the list is shown as the
     * next trip, and the count line appears only when there are two or more. For example, with
     * three trips the count shows 3, and a tap opens trip history instead of the trip detail.
     * Errors are ignored, so the banner keeps its previous visibility.
     */
    public void setScheduledTrips() {
        tripController.getScheduledHistory(new Callback<List<ScheduledHistory>>() {
            @Override
            public void exec(List<ScheduledHistory> scheduledHistories) {
                // The response can arrive after the fragment's view is gone; nothing is updated
                // then.
                if(LocationSelectionController.this.mapFragment == null || LocationSelectionController.this.mapFragment.getView() == null) {
                    return;
                }
                TextView numberOfTrips = LocationSelectionController.this.mapFragment.getView().findViewById(R.id.scheduled_trips_number);
                TextView tripTitle = LocationSelectionController.this.mapFragment.getView().findViewById(R.id.scheduled_trips_next);
                TextView schedDate = LocationSelectionController.this.mapFragment.getView().findViewById(R.id.scheduled_trips_scheduled_for);

                // An empty result, or a result that arrives after detaching, hides the banner.
                if(scheduledHistories == null || scheduledHistories.isEmpty() || !isAttached) {
                    scheduledBanner.setVisibility(View.GONE);
                    return;
                }

                ScheduledHistory nextHistory = scheduledHistories.get(0);
                Context context = LocationSelectionController.this.mapFragment.getContext();
                if(scheduledHistories.size() > 1) {
                    numberOfTrips.setVisibility(View.VISIBLE);
                    numberOfTrips.setText(context.getString(R.string.scheduled_number, String.valueOf(scheduledHistories.size())));
                } else {
                    numberOfTrips.setVisibility(View.GONE);
                }

                tripTitle.setText(context.getString(R.string.next_trip, nextHistory.getDestinationLocation()));
                // The order time is converted from ISO form to a pattern such as month, day, year
                // and 12-hour time before it is put into the string resource.
                schedDate.setText(context.getString(R.string.scheduled_for,
                        ConversionUtils.isoTimeToFormat(nextHistory.getOrderTime(), "MMM dd, yyyy h:mm a")));

                scheduledBanner.setVisibility(View.VISIBLE);
                // The lambda captures this response's list, so a tap acts on the trips loaded at
                // the time the banner was drawn.
                scheduledBanner.setOnClickListener(v -> {
                    if(scheduledHistories.size() == 1) {
                        LocationSelectionController.this.navigationController.moveToState(NavigationController.NavigationState.SCHEDULED_TRIP_DETAIL,
                                new Provider<String>() {
                            @Override
                            public String get() {
                                // The trip id is handed over lazily through a Provider, which the
                                // navigation controller calls when it needs it.
                                return nextHistory.getId();
                            }
                                });
                    } else {
                        LocationSelectionController.this.navigationController.moveToState(NavigationController.NavigationState.TRIP_HISTORY);
                    }

                });
            }
        }, new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse errorResponse) {
                //do nothing.
            }
        });
    }

    /**
     * Unauthenticated users get no request, and the sheet receives null with a false flag. An
     * error sends null with a true flag. On success the list is cached even if the sheet has since
     * been detached.
     */
    public void setRecentTrips() {
        if(!tokenController.checkAuth()) {
            if(bottomSheet != null) {
                bottomSheet.setRecentTrips(null, false);
            }
            return;
        }

        consumerClient.getRecentTrips(new Callback<List<RecentTripResponse>>() {
            @Override
            public void exec(List<RecentTripResponse> recentTripResponses) {
                recentTrips = recentTripResponses;
                if(bottomSheet != null) {
                    bottomSheet.setRecentTrips(recentTripResponses, true);
                }
            }
        }, new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse errorResponse) {
                if(bottomSheet != null) {
                    bottomSheet.setRecentTrips(null, true);
                }

            }
        });
    }

    /**
     * Availability is rechecked on every call. The address is kept as the pending map selection
     * only while choosing pickup or destination, so map moves while collapsed only trigger the
     * check.
     */
    public void setAddressFromMapMove(ArroAddressLatLng addressLatLng) {
        if(this.bottomSheet == null) {
            return;
        }

        availabilityController.checkAvailable();

        switch(selectionState) {
            case CHOOSING_PICKUP:
            case CHOOSING_DESTINATION:
                this.selectingAddress = addressLatLng;
                this.bottomSheet.setMapSelection(addressLatLng);
                break;
        }
    }

    /**
     * Applies a picked search result to the field being chosen. It is stored in the context only
     * when the sheet accepts the text (the setter returns true). After a pickup, the flow moves to
     * the destination if either address is still missing and otherwise finishes. After a
     * destination, it finishes only when the sheet accepted it. Search results are cleared in
     * every case.
     */
    public void setSearchResults(ArroAddressLatLng addressLatLng) {
        if(this.bottomSheet == null) {
            return;
        }

        if(bottomSheetBehavior == null) {
            return;
        }

        switch(this.selectionState) {
            case CHOOSING_PICKUP:
                if(this.bottomSheet.setPickupLocation(addressLatLng.getAddress(), false)) {
                    orderController.getOrderCreationContext().setPickupAddress(addressLatLng);
                }

                if(orderController.getOrderCreationContext().getPickupAddress() == null || orderController.getOrderCreationContext().getDestinationAddress() == null) {
                    setSheetOpened(SelectionState.CHOOSING_DESTINATION);
                    setSelectionState(SelectionState.CHOOSING_DESTINATION);

                } else {
                    locationSelectionBottomSheetListener.onDestinationFinal();
                }


                break;
            case CHOOSING_DESTINATION:
                if(bottomSheet.setDestinationLocation(addressLatLng.getAddress(), false)) {
                    orderController.getOrderCreationContext().setDestinationAddress(addressLatLng);
                    this.locationSelectionBottomSheetListener.onDestinationFinal();
                }
                break;
        }

        searchController.clearResults();
    }


    /**
     * Entry point for finishing selection from the sheet and search paths. The keyboard is hidden
     * using mapContainer's context, which is cast to Activity.
     */
    public void onLocationSet() {
        Timber.i("onDestinationFinal");
        if(this.bottomSheet == null) {
            return;
        }

        if(mapController == null) {
            return;
        }

        KeyboardUtil.hideKeyboard((Activity) mapContainer.getContext());
        onSelectionFinished();
    }



    /**
     * Vehicle type and fare estimate are set to null before the finishing step starts, so none
     * chosen for earlier addresses remains in the context. On success the sheet collapses and
     * MapController takes over; on error an API error dialog is shown.
     */
    public void onSelectionFinished() {
        if(mapController == null) {
            return;
        }
        busyDialogController.showBusyDialog();

        orderController.getOrderCreationContext().setVehicleType(null);
        orderController.getOrderCreationContext().setFareEstimate(null);

        locationSelectionFinishedController.start(new Callback<Void>() {
            @Override
            public void exec(Void aVoid) {
                busyDialogController.hideBusyDialog();
                setSelectionState(SelectionState.COLLAPSED);
                KeyboardUtil.hideKeyboard(bottomSheet);
                mapController.onLocationSelectionFinished();
            }
        }, new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse errorResponse) {
                // bottomSheet may already be null if detachMap ran before the error arrived; the
                // resulting exception is caught and logged instead of crashing.
                try {
                    busyDialogController.hideBusyDialog();
                    DialogUtil.showApiErrorDialog(bottomSheet.getContext(), errorResponse);
                } catch (Exception e) {
                    Timber.i("onDestinationFinal - ErrorResponse callback exception" + e.getMessage());
                }
            }
        });
    }


    /**
     * Expands the sheet only from COLLAPSED. The STATE_EXPANDED callback then runs
     * handleSheetOpening, which keeps the CHOOSING_PICKUP state set here unless initialState
     * overrides it.
     */
    public void pickupFocused() {
        if(bottomSheetBehavior == null) {
            return;
        }

        if (selectionState == SelectionState.COLLAPSED) {
            bottomSheetBehavior.setState(ViewPagerBottomSheetBehavior.STATE_EXPANDED);
        }
        setSelectionState(SelectionState.CHOOSING_PICKUP);

    }

    public void destinationFocused() {
        if(bottomSheetBehavior == null) {
            return;
        }

        if (selectionState == SelectionState.COLLAPSED) {
            bottomSheetBehavior.setState(ViewPagerBottomSheetBehavior.STATE_EXPANDED);
        }
        setSelectionState(SelectionState.CHOOSING_DESTINATION);
    }

    /**
     * Puts the screen into opened-sheet mode: the home container is hidden, the sheet is
     * refreshed, and the my-location button's bottom margin becomes 150dp (32dp when closed and
     * 185dp when the map is opened).
     */
    private void setSheetOpened(SelectionState selectionState) {
        if (this.homeContainer != null) {
            this.homeContainer.setVisibility(View.GONE);
        }
        setOrderCreationContext();
        if(bottomSheet != null) {
            bottomSheet.setSheetOpened(selectionState);
        }

        if(buttonMyLocation != null) {
            int bottomMargin = (int) ConversionUtils.dipToPixels(150, buttonMyLocation.getContext());
            RelativeLayout.LayoutParams relativeparams =  (RelativeLayout.LayoutParams) buttonMyLocation.getLayoutParams();
            relativeparams.setMargins(relativeparams.leftMargin, relativeparams.topMargin,
                    relativeparams.rightMargin, bottomMargin);
        }

    }

    private void setSheetClosed() {
        if (this.homeContainer != null) {
            this.homeContainer.setVisibility(View.VISIBLE);
        }
        setOrderCreationContext();
        if(bottomSheet != null) {
            bottomSheet.setSheetClosed();
        }

        if(buttonMyLocation != null) {
            int bottomMargin = (int) ConversionUtils.dipToPixels(32, buttonMyLocation.getContext());
            RelativeLayout.LayoutParams relativeparams =  (RelativeLayout.LayoutParams) buttonMyLocation.getLayoutParams();
            relativeparams.setMargins(relativeparams.leftMargin, relativeparams.topMargin,
                    relativeparams.rightMargin, bottomMargin);
        }

    }


    /**
     * Chooses the state for an expanded sheet: initialState if set; otherwise CHOOSING_DESTINATION
     * when collapsed, or the current state. For example, after pickupFocused the state is
     * CHOOSING_PICKUP, so the sheet opens on pickup. Dragging is turned off, and updatePeek(true)
     * makes the peek height 0.
     */
    public void handleSheetOpening() {
        if (bottomSheetBehavior == null) {
            return;
        }

        if (selectionState == SelectionState.COLLAPSED) {
            bottomSheetBehavior.setState(ViewPagerBottomSheetBehavior.STATE_EXPANDED);
        }

        bottomSheetBehavior.setAllowDragging(false);

        SelectionState sheetOpenedSelectionState = initialState;
        if (sheetOpenedSelectionState == null) {
            if (selectionState == SelectionState.COLLAPSED) {
                sheetOpenedSelectionState = SelectionState.CHOOSING_DESTINATION;
            } else {
                sheetOpenedSelectionState = selectionState;
            }
        }

        setSelectionState(sheetOpenedSelectionState);
        setSheetOpened(sheetOpenedSelectionState);

        updatePeek(true);
    }

    /**
     * Runs when the behavior reports STATE_COLLAPSED. It restores the closed layout and the
     * sheet's own peek height, and keeps dragging disabled.
     */
    private void handleSheetFinishedClosing() {
        if(bottomSheet != null) {
            setSheetClosed();

        }
        updatePeek(false);
        if(bottomSheetBehavior != null) {
            bottomSheetBehavior.setAllowDragging(false);
        }
    }


    /**
     * The work is posted to the sheet's message queue, so it runs after the current pass; by then
     * detachMap may have nulled the fields, which is why they are checked again inside.
     */
    public void updatePeek(final boolean isSheetExpanded) {
        if(bottomSheet == null) {
            return;
        }
        bottomSheet.post(new Runnable() {
            @Override
            public void run() {
                if(bottomSheet == null) {
                    return;
                }

                if(bottomSheetBehavior == null) {
                    return;
                }

                if(mapContainer == null) {
                    return;
                }

                // The peek is 0 when expanded and the sheet's own peek height otherwise. The map's
                // bottom margin is the peek minus 40px: a 200px peek gives 160px, and an expanded
                // sheet gives -40px.
                int peekHeight = 0;
                if (!isSheetExpanded) {
                    peekHeight = bottomSheet.getPeekHeight();
                }
                ViewGroup.MarginLayoutParams mapParams = (ViewGroup.MarginLayoutParams) mapContainer.getLayoutParams();
                mapParams.bottomMargin = peekHeight - 40;

                // The peek height is only pushed to the behavior when it differs, which avoids
                // redundant updates.
                if (peekHeight != bottomSheetBehavior.getPeekHeight()) {
                    bottomSheetBehavior.setPeekHeight(peekHeight);
                }

            }
        });

    }

    /**
     * Last state reported by the behavior; onBackPressed uses it to decide whether back should
     * close the sheet.
     */
    private int lastBottomSheetState = ViewPagerBottomSheetBehavior.STATE_COLLAPSED;
    /**
     * Only the expanded and collapsed states trigger work. Dragging, settling and other states are
     * just recorded. initialState is cleared after the first expansion so later openings use the
     * current selection.
     */
    private ViewPagerBottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new ViewPagerBottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(View view, float v) {
        }

        @Override
        public void onStateChanged(View view, int newState) {
            lastBottomSheetState = newState;

            if (newState == ViewPagerBottomSheetBehavior.STATE_EXPANDED) {
                buttonNavBack.setVisibility(View.VISIBLE);
                LocationSelectionController.this.handleSheetOpening();
                initialState = null;
            } else if (newState == ViewPagerBottomSheetBehavior.STATE_COLLAPSED) {
                buttonNavBack.setVisibility(View.GONE);
                LocationSelectionController.this.handleSheetFinishedClosing();
            }
        }
    };

    /**
     * Both choosing states show the same pin drawable, and COLLAPSED hides it. The search
     * controller is told about every change. Entering COLLAPSED also restores the closed layout
     * but does not move the bottom sheet behavior itself.
     */
    private void setSelectionState(SelectionState selectionState) {
        this.selectionState = selectionState;

        if(imageMapPin != null) {
            if (this.selectionState == SelectionState.CHOOSING_PICKUP) {
                imageMapPin.setImageDrawable(
                        ContextCompat.getDrawable(imageMapPin.getContext(), R.drawable.ic_manual_location_pin));
                imageMapPin.setVisibility(View.VISIBLE);
            } else if (this.selectionState == SelectionState.CHOOSING_DESTINATION) {
                imageMapPin.setImageDrawable(
                        ContextCompat.getDrawable(imageMapPin.getContext(), R.drawable.ic_manual_location_pin));
                imageMapPin.setVisibility(View.VISIBLE);
            } else {
                imageMapPin.setVisibility(View.INVISIBLE);
            }
        }

        searchController.onChangeSelectionState();

        if (selectionState == SelectionState.COLLAPSED) {
            setSheetClosed();
        }
    }

    /**
     * Drops any pending map selection and returns the sheet to its search view.
     */
    private final View.OnClickListener btnNavBackListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            LocationSelectionController.this.selectingAddress = null;
            if (bottomSheet != null) {
                bottomSheet.showSearchSheet();
            }
        }
    };

    /**
     * Receives every user action from the sheet and routes it to the order context, search,
     * navigation or finishing flow.
     */
    private LocationSelectionBottomSheet.LocationSelectionBottomSheetListener locationSelectionBottomSheetListener = new LocationSelectionBottomSheet.LocationSelectionBottomSheetListener() {
        // Opening the map hides the logged-out banner and raises the my-location button to a 185dp
        // bottom margin.
        @Override
        public void onMapOpened() {
            mapController.refreshMapLocation();
            if(loggedOutBanner != null) {
                loggedOutBanner.setVisibility(View.GONE);
            }

            if(buttonMyLocation != null) {
                int bottomMargin = (int) ConversionUtils.dipToPixels(185, buttonMyLocation.getContext());
                RelativeLayout.LayoutParams relativeparams =  (RelativeLayout.LayoutParams) buttonMyLocation.getLayoutParams();
                relativeparams.setMargins(relativeparams.leftMargin, relativeparams.topMargin,
                        relativeparams.rightMargin, bottomMargin);
            }

        }

        // Requires enabled location access and a signed-up user. It writes the resolved payment
        // method and tip into the context before epay starts, so the fallbacks shown in the sheet
        // become the stored values.
        @Override
        public void onEpaySubmit(String hostedRegUrl) {
            if (!LocationSelectionController.this.assertLocationEnabled()) {
                return;
            }

            if(mapController.maybeOpenSignUp()) {
                return;
            }
            PaymentMethod paymentMethod = orderController.getOrderCreationContext().getPaymentMethod() == null ?
                    paymentController.getDefaultPaymentMethod() : orderController.getOrderCreationContext().getPaymentMethod();
            Integer tipPercentage = orderController.getOrderCreationContext().getTipPercentage() == null ?
                    profileController.getCachedProfile().getDefaultTipPercentage() : orderController.getOrderCreationContext().getTipPercentage();

            orderController.getOrderCreationContext().setPaymentMethod(paymentMethod);
            orderController.getOrderCreationContext().setTipPercentage(tipPercentage);
            manualPairController.startEpay(hostedRegUrl);
        }

        // maybeOpenSignUp returning true means the user was sent to sign up, so the payment screen
        // is skipped.
        @Override
        public void onPaymentClicked() {
            if(mapController.maybeOpenSignUp()) {
                return;
            }

            navigationController.moveToState(NavigationController.NavigationState.PAYMENT_CHANGE_MANUAL_PAIR_CARD);
        }

        @Override
        public void onTipClicked() {
            if(mapController.maybeOpenSignUp()) {
                return;
            }

            navigationController.moveToState(NavigationController.NavigationState.PAYMENT_CHANGE_TIP_MANUAL);
        }

        // The logged-out banner is shown again only when not authenticated. With
        // exitToConfirmation the addresses are kept and MapController continues; otherwise only
        // the destination is cleared, the pickup is kept, and the sheet collapses.
        @Override
        public void onClickClose() {
            LocationSelectionController.this.buttonNavBack.setVisibility(View.GONE);
            if(loggedOutBanner != null) {
                loggedOutBanner.setVisibility(tokenController.checkAuth() ? View.GONE : View.VISIBLE);
            }
            LocationSelectionController.this.setSelectionState(SelectionState.COLLAPSED);
            KeyboardUtil.hideKeyboard(LocationSelectionController.this.bottomSheet);
            if (LocationSelectionController.this.exitToConfirmation) {
                LocationSelectionController.this.mapController.onLocationSelectionFinished();
            } else {
                LocationSelectionController.this.orderController.getOrderCreationContext().setDestinationAddress(null);
                setOrderCreationContext();
                LocationSelectionController.this.updatePeek(false);
                if(bottomSheetBehavior != null) {
                    bottomSheetBehavior.setAllowDragging(false);
                    bottomSheetBehavior.setState(ViewPagerBottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        }

        // Returns false without changing state when location is off or not permitted, after
        // assertLocationEnabled has shown its dialog.
        @Override
        public boolean onPickupFocused() {
            if (!LocationSelectionController.this.assertLocationEnabled()) {
                return false;
            }

            LocationSelectionController.this.pickupFocused();
            onPickupSearchFocused();
            return true;
        }

        @Override
        public boolean onDestinationFocused() {
            if (!LocationSelectionController.this.assertLocationEnabled()) {
                return false;
            }

            LocationSelectionController.this.destinationFocused();
            onDestinationSearchFocused();
            return true;
        }

        // Shows the cached recent trips for the pickup field; the true flag marks pickup, and
        // onDestinationSearchFocused passes false.
        @Override
        public void onPickupSearchFocused() {
            LocationSelectionController.this.setSelectionState(SelectionState.CHOOSING_PICKUP);
            LocationSelectionController.this.searchController.onRecentLoaded(recentTrips, true);
        }

        @Override
        public void onDestinationSearchFocused() {
            LocationSelectionController.this.setSelectionState(SelectionState.CHOOSING_DESTINATION);
            LocationSelectionController.this.searchController.onRecentLoaded(recentTrips, false);
        }

        // Swaps pickup and destination in the context. A null on either side is swapped as well,
        // leaving the other field empty.
        @Override
        public void onChangeLocations() {
            ArroAddressLatLng pickupAddress = LocationSelectionController.this.orderController.getOrderCreationContext().getPickupAddress();
            ArroAddressLatLng destinationAddress = LocationSelectionController.this.orderController.getOrderCreationContext().getDestinationAddress();
            LocationSelectionController.this.orderController.getOrderCreationContext().setPickupAddress(destinationAddress);
            LocationSelectionController.this.orderController.getOrderCreationContext().setDestinationAddress(pickupAddress);
            setOrderCreationContext();
        }

        // Commits the pending map address to the field being chosen. A pickup is written even when
        // null, then the flow moves to the destination or finishes as in setSearchResults. A
        // destination finishes only when non-null. In COLLAPSED nothing happens.
        @Override
        public void onSelectLocationFromMap() {
            switch (selectionState) {
                case CHOOSING_PICKUP:
                    orderController.getOrderCreationContext().setPickupAddress(selectingAddress);
                    selectingAddress = null;

                    if((orderController.getOrderCreationContext().getPickupAddress() == null ||
                            orderController.getOrderCreationContext().getDestinationAddress() == null)) {
                        setSheetOpened(SelectionState.CHOOSING_DESTINATION);
                        setSelectionState(SelectionState.CHOOSING_DESTINATION);
                    } else {
                        onDestinationFinal();
                    }
                    break;
                case CHOOSING_DESTINATION:
                    orderController.getOrderCreationContext().setDestinationAddress(selectingAddress);
                    selectingAddress = null;
                    if(orderController.getOrderCreationContext().getDestinationAddress() != null) {
                        onDestinationFinal();
                    }
                    break;
            }
        }

        // Non-empty text requests autocomplete and leaves the stored pickup alone. Empty or null
        // text shows recent trips and clears the pickup, so a cleared field never keeps an old
        // address.
        @Override
        public void onPickupTextTyped(String text) {
            if (text != null && !text.isEmpty()) {
                LocationSelectionController.this.searchController.onAutocompleteTextTyped(text);
            }  else {
                LocationSelectionController.this.searchController.onRecentLoaded(recentTrips, true);
            }

            if(text == null || text.isEmpty()) {
                LocationSelectionController.this.orderController.getOrderCreationContext().setPickupAddress(null);
            }

        }

        // Same rule as for pickup: an emptied destination field shows recent trips and sets the
        // destination to null.
        @Override
        public void onDestinationTextTyped(String text) {
            if (text != null && !text.isEmpty()) {
                LocationSelectionController.this.searchController.onAutocompleteTextTyped(text);
            }  else {
                LocationSelectionController.this.searchController.onRecentLoaded(recentTrips, false);
            }
            if(text == null || text.isEmpty()) {
                LocationSelectionController.this.orderController.getOrderCreationContext().setDestinationAddress(null);
            }
        }

        @Override
        public void onSearch(String query) {
            LocationSelectionController.this.searchController.onSearchText(query);
        }

        // Common end point for the search, map, swap-free and recent-trip paths; it delegates to
        // onLocationSet.
        @Override
        public void onDestinationFinal() {
            LocationSelectionController.this.onLocationSet();
        }

        @Override
        public void onClickSubsidy() {
            LocationSelectionController.this.navigationController.moveToState(NavigationController.NavigationState.TRIP_HISTORY);
        }

        // Reuses a past trip. The pickup comes from reverse geocoding the device's last location,
        // and the destination from the trip's stored address and coordinates. Nothing happens
        // without a last location or a trip destination, and the flow finishes only on a geocode
        // success.
        @Override
        public void onRecentTripClicked(RecentTripResponse item) {
            Location location = locationController.getLastLocation();

            if(location != null && item != null && item.getDestAddress() != null && item.getDestLocation() != null) {
                busyDialogController.showBusyDialog();
                geocodeClient.reverseGeocode(location.getLatitude(), location.getLongitude(), new Callback<ArroAddressLatLng>() {
                    @Override
                    public void exec(ArroAddressLatLng arroAddressLatLng) {
                        OrderCreationContext orderCreationContext = orderController.getOrderCreationContext();
                        orderCreationContext.setPickupAddress(arroAddressLatLng);
                        orderCreationContext.setDestinationAddress(
                                new ArroAddressLatLng(item.getDestAddress(), new LatLng(item.getDestLocation().getLat(),
                                        item.getDestLocation().getLon()))
                        );
                        busyDialogController.hideBusyDialog();
                        onDestinationFinal();

                    }
                }, new Callback<ErrorResponse>() {
                    @Override
                    public void exec(ErrorResponse errorResponse) {
                        busyDialogController.hideBusyDialog();

                    }
                }, new Callback<Void>() {
                    @Override
                    public void exec(Void aVoid) {
                        busyDialogController.hideBusyDialog();

                    }
                });

            }

        }
    };

    /**
     * Returns false when detached or already collapsed, so the caller can handle back itself;
     * otherwise it closes the sheet as the close button does and consumes the event.
     */
    public boolean onBackPressed() {
        if(bottomSheet == null || lastBottomSheetState == ViewPagerBottomSheetBehavior.STATE_COLLAPSED) {
            return false;
        }
        locationSelectionBottomSheetListener.onClickClose();
        return true;
    }



    /**
     * When location is disabled or not permitted, shows the no-location dialog through
     * MapController using mapContainer and returns false.
     */
    public boolean assertLocationEnabled() {
        if (!locationController.isLocationEnabled() || !locationController.hasLocationAccess()) {
            mapController.showNoLocationDialog(mapContainer);

            return false;
        }
        return true;
    }


    /**
     * COLLAPSED means the sheet is closed and the pin hidden. The two choosing states say which
     * order address map moves, search results and map picks are applied to.
     */
    public enum SelectionState {
        COLLAPSED,
        CHOOSING_DESTINATION,
        CHOOSING_PICKUP,

    }

}
