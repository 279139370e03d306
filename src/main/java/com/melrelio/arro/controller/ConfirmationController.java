/*
 * Runs the ride confirmation screen shown over the map. attachMap finds the views, wires the
 * marker, availability, search, payment and Paze hooks, and may start Cybersource profiling;
 * detachMap unregisters the listeners and hides the views. All screen state lives in the
 * OrderCreationContext held by OrderController, and the view is redrawn from it after each change.
 * A request click either starts a Paze checkout, whose completion arrives through pazeListener and
 * then calls requestRide, or checks for a payment method and calls requestRide directly;
 * requestRide may ask for an account option before startEhailRequest submits the order. attachMap
 * must run before the view callbacks, since confirmationView, mapContainer and cybersourceId are
 * set there.
 */
package com.melrelio.arro.controller;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.R;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.api.PaymentMethodOptions;
import com.melrelio.arro.api.model.CompletePazeCheckoutResponse;
import com.melrelio.arro.api.model.FareEstimate;
import com.melrelio.arro.api.model.NearestVehiclesResponse;
import com.melrelio.arro.api.model.OrderDetails;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.api.model.PaymentMethodType;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.TokenController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.ConversionUtils;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.arrolib.util.IntentUtils;
import com.melrelio.arro.arrolib.util.Provider;
import com.melrelio.arro.arrolib.util.TokenInvalidHandler;
import com.melrelio.arro.controller.model.CybersourceResult;
import com.melrelio.arro.controller.model.OrderCreationContext;
import com.melrelio.arro.fragment.MapFragment;
import com.melrelio.arro.view.ConfirmationView;
import com.melrelio.arro.view.FareDialog;
import com.melrelio.arro.view.ScheduledRideSuccessDialog;
import com.google.android.gms.maps.GoogleMap;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class ConfirmationController {

    /**
     * Used only for its support fragment manager when showing the scheduled-ride dialog.
     */
    private final ArroMainActivity activity;
    private OrderController orderController;
    private TokenController tokenController;
    private PaymentController paymentController;
    private AvailabilityController availabilityController;
    private CyberSourceController cyberSourceController;
    private MapController mapController;
    private ConfirmationView confirmationView;
    private ImageButton buttonNavBack;
    private ConfirmationMarkerController markerController;
    private NavigationController navigationController;

    /**
     * Profiling session id returned by beginProfiling in attachMap, or null when Cybersource is
     * disabled; startEhailRequest waits on the task with this id, so each attach starts a fresh
     * session.
     */
    private UUID cybersourceId;

    private AlertDialog billingAddressAlertDialog;
    private ConfirmationSearchController searchController;
    private ArroAppConfiguration appConfiguration;
    private View mapContainer;
    private UpfrontPricingDialogController upfrontPricingDialogController;


    /**
     * Set true as the last step of attachMap and false as the first step of detachMap; it is
     * public so callers can read it directly.
     */
    public boolean isAttached = false;

    private PazeController pazeController;
    private ConsumerClient consumerClient;
    private BusyDialogController busyDialogController;
    private TokenInvalidHandler tokenInvalidHandler;

    /**
     * Only stores the injected collaborators; no view exists yet, so every view-dependent method
     * relies on attachMap having run.
     */
    @Inject
    public ConfirmationController(
            OrderController orderController,
            TokenController tokenController,
            PaymentController paymentController,
            AvailabilityController availabilityController,
            NavigationController navigationController,
            CyberSourceController cyberSourceController,
            ConfirmationSearchController searchController,
            ArroAppConfiguration appConfiguration,
            ConfirmationMarkerController markerController,
            ArroMainActivity activity,
            UpfrontPricingDialogController upfrontPricingDialogController,
            PazeController pazeController,
            ConsumerClient consumerClient,
            BusyDialogController busyDialogController,
            TokenInvalidHandler tokenInvalidHandler) {
        this.orderController = orderController;
        this.tokenController = tokenController;
        this.paymentController = paymentController;
        this.availabilityController = availabilityController;
        this.cyberSourceController = cyberSourceController;
        this.navigationController = navigationController;
        this.searchController = searchController;
        this.appConfiguration = appConfiguration;
        this.markerController = markerController;
        this.activity = activity;
        this.upfrontPricingDialogController = upfrontPricingDialogController;
        this.pazeController = pazeController;
        this.consumerClient = consumerClient;
        this.busyDialogController = busyDialogController;
        this.tokenInvalidHandler = tokenInvalidHandler;
    }

    /**
     * upfrontConfirmed false makes this attach show the upfront pricing dialog; the fragment's
     * view must already exist, since getView() is dereferenced directly.
     */
    public void attachMap(final MapFragment mapFragment, MapController mapController, GoogleMap map, boolean upfrontConfirmed) {
        mapContainer = mapFragment.getView().findViewById(R.id.fragment_map_container);
        confirmationView = mapFragment.getView().findViewById(R.id.fragment_map_confirmation_view);
        confirmationView.setVisibility(View.VISIBLE);
        buttonNavBack = mapFragment.getView().findViewById(R.id.fragment_map_nav_back_button);
        buttonNavBack.setVisibility(View.VISIBLE);
        buttonNavBack.setOnClickListener(btnNavBackListener);

        LinearLayout loggedOutButtonLayout = mapFragment.getView().findViewById(R.id.logged_out_container);

        markerController.attachMap(map);
        // Posting defers the work until after layout, so getMeasuredHeight is real; the map
        // container's bottom margin becomes the panel height minus 32, e.g. a 400 px panel gives a
        // 368 px margin, so the map overlaps the panel by 32 px.
        confirmationView.post(new Runnable() {
            @Override
            public void run() {
                // Guards the deferred run, which executes after attachMap has returned.
                if (confirmationView == null || mapFragment == null) {
                    return;
                }

                int height = confirmationView.getMeasuredHeight();
                View mapHeader = mapFragment.getView().findViewById(R.id.fragment_map_container);
                CoordinatorLayout.LayoutParams cParams = (CoordinatorLayout.LayoutParams)mapHeader.getLayoutParams();
                cParams.setMargins(
                        cParams.leftMargin,
                        cParams.topMargin,
                        cParams.rightMargin,
                        height - 32);

                mapHeader.setLayoutParams(cParams);
            }
        });
        // Marker clicks go through onMarkerClicked, which null-checks mapController because that
        // field is only assigned on the next line and is cleared again in detachMap.
        markerController.setOrderCreationContext(orderController.getOrderCreationContext(), onMarkerClicked);
        this.mapController = mapController;
        // The provider is read on each availability check, so the list always follows the vehicle
        // type currently selected in the context.
        availabilityController.start(vehicleTypeProvider);
        confirmationView.setOrderCreationContext(orderController.getOrderCreationContext());
        confirmationView.setListener(confirmationViewListener);
        searchController.attachMap(mapFragment);
        if (cyberSourceController.cybersourceEnabled()) {
            cybersourceId = cyberSourceController.beginProfiling();
        } else {
            cybersourceId = null;
        }
        if (!upfrontConfirmed) {
            upfrontPricingDialogController.show(mapContainer.getContext());
        }

        // The registered listeners are final fields, so detachMap can unregister these exact
        // instances.
        paymentController.registerPaymentChangedListener(paymentChangedListener);
        pazeController.registerListener(pazeListener);

        isAttached = true;

        // Hide the logged-out buttons while the confirmation view is shown
        if (loggedOutButtonLayout != null) {
            loggedOutButtonLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Leaves confirmationView and mapContainer set, so callbacks that finish after detach still
     * find them; clearing mapController turns marker and back-button actions into no-ops.
     */
    public void detachMap() {
        isAttached = false;
        markerController.detachMap();
        paymentController.unregisterPaymentChangedListener(paymentChangedListener);
        pazeController.unregisterListener(pazeListener);

        if (buttonNavBack != null) {
            buttonNavBack.setOnClickListener(null);
            buttonNavBack.setVisibility(View.GONE);
            // Nulling the button makes onBackHandled return false once detached.
            buttonNavBack = null;
        }

        if (confirmationView != null) {
            confirmationView.setVisibility(View.GONE);
        }

        mapController = null;
    }

    /**
     * Redraws from the shared context, so the screen shows any changes made to it while another
     * screen was in front.
     */
    public void onResume() {
        if (confirmationView != null) {
            confirmationView.setOrderCreationContext(orderController.getOrderCreationContext());
        }
    }

    /**
     * Reuses the on-screen back button's listener, so the system back key behaves the same; it
     * returns false when not attached, letting the caller handle back itself.
     */
    public boolean onBackHandled() {
        if (buttonNavBack == null) {
            return false;
        }
        buttonNavBack.performClick();
        return true;
    }

    /**
     * Does nothing before the first attach; otherwise it re-fetches fares.
     */
    public void refresh() {
        if (confirmationView == null) {
            return;
        }

        startFareEstimate();
    }

    /**
     * Formats the order time with the pattern "MMM dd, yyyy h:mm a", which gives a short month
     * name, day, year and 12-hour time; the dialog's button moves to trip history.
     */
    private void showScheduledRideDialog(OrderDetails response) {
        if (confirmationView == null) {
            return;
        }

        ScheduledRideSuccessDialog dialog = ScheduledRideSuccessDialog.newInstance(ConversionUtils.isoTimeToFormat(response.getOrderTime(), "MMM dd, yyyy h:mm a"));
        dialog.setListener(new ScheduledRideSuccessDialog.ScheduledRideSuccessListener() {
            @Override
            public void onClick() {
                navigationController.moveToState(NavigationController.NavigationState.TRIP_HISTORY);
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "ScheduledRideSuccessDialog");
    }


    /**
     * Callers must supply a context with a payment method: onRequestClick checks for one first,
     * and pazeListener only runs for Paze payments. Only ACCOUNT payments query options. When a
     * prompt with options comes back, the user's choice is stored as the account option selection
     * id before the order is submitted.
     */
    private void requestRide() {
        PaymentMethod paymentMethod = orderController.getOrderCreationContext().getPaymentMethod();
        if (paymentMethod.getType().equals(PaymentMethodType.ACCOUNT)) {
            paymentController.getPaymentMethodOptions(paymentMethod, new Callback<PaymentMethodOptions>() {
                @Override
                public void exec(PaymentMethodOptions paymentMethodOptions) {
                    if (paymentMethodOptions == null ||
                            paymentMethodOptions.getPrompt() == null ||
                            paymentMethodOptions.getPrompt().getOptions() == null) {
                        startEhailRequest();
                    } else {
                        new PaymentOptionsDialogController(confirmationView.getContext(), paymentMethodOptions, new Callback<String>() {
                            @Override
                            public void exec(String optionalId) {
                                orderController.getOrderCreationContext().setAccountOptionSelectionId(optionalId);
                                startEhailRequest();
                            }
                        }).showOptions();
                    }
                }
            }, new Callback<ErrorResponse>() {
                @Override
                public void exec(ErrorResponse errorResponse) {
                    // If an error response arrives before attach has set mapContainer, nothing is
                    // shown and no order is submitted.
                    if (errorResponse != null && mapContainer != null) {
                        DialogUtil.showApiErrorDialog(mapContainer.getContext(), errorResponse);
                    }
                }
            });
        } else {
            startEhailRequest();
        }
    }

    /**
     * Puts the view into its requesting state before submitting. With Cybersource enabled,
     * submission waits for the profiling task tied to cybersourceId and sends its result with the
     * order.
     */
    private void startEhailRequest() {
        confirmationView.setRequestingRide();
        if (cyberSourceController.cybersourceEnabled()) {
            cyberSourceController.setCallbackForTask(cybersourceId, new Callback<CybersourceResult>() {
                @Override
                public void exec(CybersourceResult cybersourceResult) {
                    orderController.submitEhailOrder(cybersourceResult, new Callback<OrderDetails>() {
                                @Override
                                public void exec(OrderDetails response) {
                                    // The Paze cryptogram is cleared on success and on failure, so
                                    // each one is sent with at most one submission.
                                    orderController.getOrderCreationContext().setPazeCryptogram(null);
                                    if (response == null) {
                                        return;
                                    }
                                    if (confirmationView == null) {
                                        return;
                                    }

                                    // Only SCHEDULED orders open a dialog here; any other order
                                    // type shows nothing.
                                    if (!TextUtils.isEmpty(response.getOrderType())) {
                                        if ("SCHEDULED".equals(response.getOrderType())) {
                                            showScheduledRideDialog(response);
                                        }
                                    }
                                }
                            }, new Callback<ErrorResponse>() {
                                @Override
                                public void exec(ErrorResponse errorResponse) {
                                    orderController.getOrderCreationContext().setPazeCryptogram(null);
                                    // Redraws the view from the context after the failure,
                                    // replacing the requesting state set at the start of this
                                    // method.
                                    confirmationView.setOrderCreationContext(orderController.getOrderCreationContext());
                                    if (errorResponse != null) {
                                        if (mapContainer == null) {
                                            return;
                                        }
                                        // Response code 109 leads to the update prompt instead of
                                        // the generic API error dialog.
                                        if (errorResponse.getResponseCode() == 109) {
                                            showAppUpdateNeeded(errorResponse);
                                        } else {
                                            DialogUtil.showApiErrorDialog(mapContainer.getContext(), errorResponse);
                                        }
                                    }
                                }
                            }
                    );
                }
            });
        } else {
            // Same success and error handling as the Cybersource branch, but without a profiling
            // result.
            orderController.submitEhailOrder(new Callback<OrderDetails>() {
                                                 @Override
                                                 public void exec(OrderDetails response) {
                                                     orderController.getOrderCreationContext().setPazeCryptogram(null);
                                                     if (response == null) {
                                                         return;
                                                     }
                                                     if (confirmationView == null) {
                                                         return;
                                                     }

                                                     if (!TextUtils.isEmpty(response.getOrderType())) {
                                                         if ("SCHEDULED".equals(response.getOrderType())) {
                                                             showScheduledRideDialog(response);
                                                         }
                                                     }
                                                 }
                                             }, new Callback<ErrorResponse>() {
                                                 @Override
                                                 public void exec(ErrorResponse errorResponse) {
                                                     orderController.getOrderCreationContext().setPazeCryptogram(null);
                                                     confirmationView.setOrderCreationContext(orderController.getOrderCreationContext());
                                                     if (errorResponse != null) {
                                                         if (mapContainer == null) {
                                                             return;
                                                         }
                                                         if (errorResponse.getResponseCode() == 109) {
                                                             showAppUpdateNeeded(errorResponse);
                                                         } else {
                                                             DialogUtil.showApiErrorDialog(mapContainer.getContext(), errorResponse);
                                                         }
                                                     }
                                                 }
                                             }
            );
        }
    }

    /**
     * Returns true only when it blocked the request by showing the no-card dialog, and false to
     * let the request continue; it also returns false before attach, though onRequestClick has
     * already returned in that case.
     */
    private boolean checkPaymentMethod() {
        if (mapContainer == null) {
            return false;
        }

        PaymentMethod paymentMethod = orderController.getOrderCreationContext().getPaymentMethod();
        if (paymentMethod == null) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mapContainer.getContext(), R.style.AlertDialogCustom);
            alertDialogBuilder
                    .setTitle(R.string.dialog_no_cards_title)
                    .setMessage(R.string.dialog_no_card_message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
            return true;
        } else {
            return false;
        }
    }

    private void showPazeUnavailable(String reason, ErrorResponse errorResponse) {
        if (mapContainer == null) {
            return;
        }

        // With reason "Not upfront pricing" and no error, the message is the resource text
        // followed by ". Reason: Not upfront pricing. " and an empty tail.
        String message = confirmationView.getContext().getString(R.string.paze_unavailable_error)
                + ". Reason: " + reason + ". " + (errorResponse != null ? errorResponse.getResponseMessage() : "");

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mapContainer.getContext(), R.style.AlertDialogCustom);
        alertDialogBuilder
                .setTitle(R.string.paze_unavailable_title)
                .setMessage(message)
                .setPositiveButton(R.string.paze_unavailable_fix, null)
                .show();
    }

    /**
     * Converts the milliseconds since the stored last prompt time into seconds; 86400 seconds is
     * 24 hours. The method returns false on every path.
     */
    private boolean checkAndShowBillingAddress() {
        if (mapContainer == null) {
            return false;
        }

        long timeSinceLastAlertSeconds = (System.currentTimeMillis() - appConfiguration.lastBillingAddressPrompt()) / 1000;
        if (timeSinceLastAlertSeconds > 86400) {
            PaymentMethod paymentMethod = orderController.getOrderCreationContext().getPaymentMethod();
        }
        return false;
    }

    /**
     * The Update button casts mapContainer's context to Activity to open the Play Store, and Later
     * just dismisses the dialog.
     */
    private void showAppUpdateNeeded(ErrorResponse errorResponse) {
        if (mapContainer == null) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mapContainer.getContext(), R.style.AlertDialogCustom);
        builder.setTitle("Update Required");
        builder.setMessage(errorResponse.getMessageForDisplay(mapContainer.getContext()));
        builder.setNegativeButton("Later", null);
        builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                IntentUtils.openPlayStore((Activity) mapContainer.getContext());
            }
        });
        builder.show();
    }

    /**
     * The busy dialog is shown before either request and hidden in its success callback or in
     * errorResponseCallback. Signed-in users get getNearestVehicles plus the subsidy check, while
     * others get the generic estimate without it.
     */
    private void startFareEstimate() {
        if (confirmationView == null) {
            return;
        }
        busyDialogController.showBusyDialog();
        if (tokenController.checkAuth()) {
            consumerClient.getNearestVehicles(orderController.getOrderCreationContext(), new Callback<NearestVehiclesResponse>() {
                @Override
                public void exec(NearestVehiclesResponse vehiclesResponse) {
                    orderController.getOrderCreationContext().setFareEstimate(vehiclesResponse);
                    confirmationView.setOrderCreationContext(orderController.getOrderCreationContext());

                    // The effective payment is the selected one, or the default if none is
                    // selected. A subsidy-enabled method opens the subsidy screen; otherwise the
                    // subsidy map is cleared, so earlier subsidy choices do not carry over.
                    PaymentMethod defaultPayment = orderController.getOrderCreationContext().getPaymentMethod() != null ? orderController.getOrderCreationContext().getPaymentMethod() : paymentController.getDefaultPaymentMethod();
                    if (defaultPayment != null && defaultPayment.isEnableSubsidyProgram()) {
                        navigationController.moveToState(NavigationController.NavigationState.SUBSIDY);
                    } else {
                        orderController.getOrderCreationContext().clearSubsidyMap();
                    }
                    busyDialogController.hideBusyDialog();
                }
            }, errorResponseCallback);
        } else {
            consumerClient.getGenericNearestVehicles(orderController.getOrderCreationContext(), new Callback<NearestVehiclesResponse>() {
                @Override
                public void exec(NearestVehiclesResponse vehiclesResponse) {
                    // This path has no navigation step, so the busy dialog is hidden first.
                    busyDialogController.hideBusyDialog();
                    orderController.getOrderCreationContext().setFareEstimate(vehiclesResponse);
                    confirmationView.setOrderCreationContext(orderController.getOrderCreationContext());
                }
            }, errorResponseCallback);
        }
    }

    /**
     * Returns a one-element list holding the selected vehicle type's name, or an empty list when
     * no type is selected yet.
     */
    private final Provider<List<String>> vehicleTypeProvider = new Provider<List<String>>() {
        @Override
        public List<String> get() {
            OrderCreationContext orderCreationContext = orderController.getOrderCreationContext();
            if (orderCreationContext.getVehicleType() != null) {
                return Collections.singletonList(orderCreationContext.getVehicleType().getVehicleType());
            } else {
                return Collections.emptyList();
            }
        }
    };

    /**
     * The Boolean is true when the pickup marker was the one clicked; clicks are ignored once
     * detached.
     */
    private final Callback<Boolean> onMarkerClicked = new Callback<Boolean>() {
        @Override
        public void exec(Boolean pickupMarkerClicked) {
            if (mapController != null) {
                mapController.onUpdateLocation(pickupMarkerClicked);
            }
        }
    };

    /**
     * Clears the subsidy map before leaving, so subsidy choices made on this screen do not
     * persist, then lets the map controller leave confirmation.
     */
    private final View.OnClickListener btnNavBackListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            orderController.getOrderCreationContext().clearSubsidyMap();

            if (mapController != null) {
                mapController.onConfirmationControllerBack();
            }
        }
    };

    private ConfirmationView.ConfirmationViewListener confirmationViewListener = new ConfirmationView.ConfirmationViewListener() {
        @Override
        public void selectVehicleType(NearestVehiclesResponse.VehicleType vehicleType) {
            // Applies the same subsidy rule as startFareEstimate to the new type, then redraws and
            // re-checks availability, but only while the view exists.
            orderController.getOrderCreationContext().setVehicleType(vehicleType);
            PaymentMethod defaultPayment = orderController.getOrderCreationContext().getPaymentMethod() != null ? orderController.getOrderCreationContext().getPaymentMethod() : paymentController.getDefaultPaymentMethod();
            if (defaultPayment != null && defaultPayment.isEnableSubsidyProgram()) {
                navigationController.moveToState(NavigationController.NavigationState.SUBSIDY);
            } else {
                orderController.getOrderCreationContext().clearSubsidyMap();
            }
            if (confirmationView != null) {
                confirmationView.setOrderCreationContext(orderController.getOrderCreationContext());
                availabilityController.checkAvailable();
            }


        }

        @Override
        public void changePaymentMethod() {
            // Payment and tip changes require sign-in; maybeOpenSignUp starts sign-in and stops
            // the navigation.
            if (maybeOpenSignUp()) {
                return;
            }

            navigationController.moveToState(NavigationController.NavigationState.PAYMENT_CHANGE_EHAIL_CARD);
        }

        @Override
        public void changeTip() {
            if (maybeOpenSignUp()) {
                return;
            }

            navigationController.moveToState(NavigationController.NavigationState.PAYMENT_CHANGE_TIP_EHAIL);
        }

        @Override
        public void onFareClick(NearestVehiclesResponse.VehicleType vehicleType) {
            // Opens the fare breakdown together with this type's subsidy; nothing opens if there
            // is no type, no view or no estimate. The view's context must be an AppCompatActivity.
            if (vehicleType == null) {
                return;
            }
            if (confirmationView == null) {
                return;
            }
            FareEstimate est = vehicleType.getFareEstimate();
            if (est == null) {
                return;
            }

            FareDialog.newInstance(est, orderController.getOrderCreationContext().getOrderSubsidy(vehicleType))
                    .show(((AppCompatActivity)confirmationView.getContext()).getSupportFragmentManager(), "SubsidyDialog");
        }

        @Override
        public void onRequestClick() {
            // Checks run in order: sign-in, then attach, then the payment branch.
            if (maybeOpenSignUp()) {
                return;
            }

            if (mapContainer == null) {
                return;
            }

            PaymentMethod paymentMethod = orderController.getOrderCreationContext().getPaymentMethod();
            if (paymentMethod != null && paymentMethod.getType() == PaymentMethodType.PAZE) {
                // Paze checkout needs upfront pricing, because the amount comes from
                // getPazeRequestPricingValue. Starting checkout only hides the busy dialog on
                // success; the order itself is placed later through pazeListener.
                if (orderController.getOrderCreationContext().isUpfrontPricing()) {
                    busyDialogController.showBusyDialog();
                    pazeController.startCheckout(orderController.getOrderCreationContext().getPazeRequestPricingValue(),
                            new Callback<Void>() {
                                @Override
                                public void exec(Void aVoid) {
                                    busyDialogController.hideBusyDialog();

                                }
                            }, new Callback<ErrorResponse>() {
                                @Override
                                public void exec(ErrorResponse errorResponse) {
                                    busyDialogController.hideBusyDialog();
                                    showPazeUnavailable("Can't start checkout", errorResponse);
                                }
                            });
                } else {
                    showPazeUnavailable("Not upfront pricing", null);
                }
            } else {
                // Any payment other than Paze stops here if no method is selected.
                if (checkPaymentMethod()) {
                    return;
                }

                requestRide();
            }
        }

        @Override
        public void onLaterClick() {
            // Scheduling opens without a sign-in check.
            navigationController.moveToState(NavigationController.NavigationState.SCHEDULE_RIDE);
        }
    };

    /**
     * Shared by both fare estimate requests. It hides the busy dialog, shows the error, then
     * presses the nav back button through onBackHandled, leaving the confirmation screen.
     */
    private Callback<ErrorResponse> errorResponseCallback = new Callback<ErrorResponse>() {
        @Override
        public void exec(ErrorResponse errorResponse) {
            busyDialogController.hideBusyDialog();
            DialogUtil.showApiErrorDialog(confirmationView.getContext(), errorResponse);
            onBackHandled();
        }
    };

    private final PaymentController.PaymentChangedListener paymentChangedListener = new PaymentController.PaymentChangedListener() {
        @Override
        public void onPaymentChanged() {
            // Redraws the view whenever the payment controller reports a change while attached.
            confirmationView.setOrderCreationContext(orderController.getOrderCreationContext());
        }
    };

    private final PazeController.PazeCompletedListener pazeListener = new PazeController.PazeCompletedListener() {
        @Override
        public void onPazeCompleted(boolean successfull, String cryptogram) {
            // On success with a cryptogram, it completes checkout for the same pricing value used
            // to start it. The response is stored on the context as the Paze cryptogram and
            // requestRide places the order; startEhailRequest's callbacks clear it afterwards.
            if (successfull  && cryptogram != null) {
                pazeController.completeCheckout(orderController.getOrderCreationContext().getPazeRequestPricingValue(), cryptogram,
                        new Callback<CompletePazeCheckoutResponse>() {
                            @Override
                            public void exec(CompletePazeCheckoutResponse completePazeCheckoutResponse) {
                                busyDialogController.hideBusyDialog();
                                if (completePazeCheckoutResponse != null) {
                                    orderController.getOrderCreationContext().setPazeCryptogram(completePazeCheckoutResponse);
                                    requestRide();
                                } else {
                                    // An empty completion response is reported as unavailable, and
                                    // no ride is requested.
                                    showPazeUnavailable("Can't complete checkout", null);
                                }
                            }
                        }, new Callback<ErrorResponse>() {
                            @Override
                            public void exec(ErrorResponse errorResponse) {
                                busyDialogController.hideBusyDialog();
                                showPazeUnavailable("Error complete checkout", errorResponse);
                            }
                        });
            } else {
                showPazeUnavailable("Paze session is not successfull", null);
            }
        }
    };


    /**
     * Returns true when the user is not signed in. The context is first marked to reopen
     * confirmation, then the invalid-token handler starts sign-in. Callers must stop as soon as
     * this returns true.
     */
    public boolean maybeOpenSignUp() {
        if (tokenController.checkAuth()) {
            return false;
        }
        orderController.getOrderCreationContext().setOpenConfirmation();
        tokenInvalidHandler.handleInvalidToken();
        return true;
    }
}
