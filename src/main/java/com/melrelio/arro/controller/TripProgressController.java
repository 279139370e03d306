/*
 * Shows and drives the trip progress bottom sheet over the map while an order is active. attachMap
 * looks up the sheet, root and locate-button views in the map fragment, registers listeners on the
 * order controller and the sheet, and sets up a three-stage bottom sheet whose movements keep the
 * locate button placed just above it; detachMap undoes each of these steps. Order updates are
 * pushed into the sheet, and enroute vehicle updates decide whether the locate button shows and
 * where its click moves the camera. Sheet clicks lead to navigation states, a driver call or the
 * cancel dialog. A null tripProgressView marks the detached state, and the listeners and posted
 * runnables check it before touching views.
 */
package com.melrelio.arro.controller;

import android.location.Location;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.CancelReason;
import com.melrelio.arro.api.model.OrderDetails;
import com.melrelio.arro.api.model.pubnub.BadgerMessage;
import com.melrelio.arro.api.model.pubnub.OrderMessage;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.ConversionUtils;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.arrolib.util.Provider;
import com.melrelio.arro.controller.model.CameraController;
import com.melrelio.arro.controller.model.OrderInfo;
import com.melrelio.arro.controller.model.OrderState;
import com.melrelio.arro.fragment.MapFragment;
import com.melrelio.arro.util.ThreeStageBottomSheetConfigurator;
import com.melrelio.arro.view.TripProgressView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.EnumSet;

import javax.inject.Inject;

/**
 * Controller that displays in map fragment the {@link com.melrelio.arro.view.TripProgressView} and manages
 * its behavior.
 */
public class TripProgressController {

    private final OrderController orderController;
    private final DriverMessageController driverMessageController;
    private final NavigationController navigationController;
    private final BusyDialogController busyDialogController;
    private final CancelTripDialogController cancelTripDialogController;
    private final CameraController cameraController;

    private CoordinatorLayout rootView;
    private TripProgressView tripProgressView;
    private ImageView locateButton;

    /**
     * Guards attachMap against a second attach, which would register the order listener again;
     * detachMap resets it.
     */
    boolean isAttached = false;

    /**
     * Built once per attach by initBehaviour and cleared by detachMap, so the next attach builds a
     * new configurator around the current views.
     */
    private ThreeStageBottomSheetConfigurator cfg;

    @Inject
    public TripProgressController(
        final OrderController orderController,
        final DriverMessageController driverMessageController,
        final NavigationController navigationController,
        final BusyDialogController busyDialogController,
        final CancelTripDialogController cancelTripDialogController,
        final CameraController cameraController
    ) {
        this.orderController = orderController;
        this.driverMessageController = driverMessageController;
        this.navigationController = navigationController;
        this.busyDialogController = busyDialogController;
        this.cancelTripDialogController = cancelTripDialogController;
        this.cameraController = cameraController;
    }

    /**
     * Expects the fragment's view to exist, since getView() is dereferenced without a check.
     * rootView and tripProgressView must be looked up before initBehaviour, which passes both to
     * the configurator.
     */
    public void attachMap(final MapFragment mapFragment) {
        if (isAttached) {
          return;
        }
        isAttached = true;

        // hide center marker
        mapFragment.getView()
            .findViewById(R.id.fragment_map_marker_center)
            .setVisibility(View.GONE);

        rootView = mapFragment.getView().findViewById(R.id.root_view);
        tripProgressView = mapFragment.getView().findViewById(R.id.fragment_map_trip_progress_view);
        tripProgressView.setVisibility(View.VISIBLE);
        // From here on, order updates reach the sheet until detachMap unregisters this listener.
        orderController.registerOrderControllerListener(orderControllerListener);
        tripProgressView.setListener(tripProgressListener);
        locateButton = mapFragment.getView().findViewById(R.id.button_show_driver_location);
        locateButton.setVisibility(View.VISIBLE);
        initBehaviour();

        // Posted so it runs after the current layout work; it sets only the map container's bottom
        // margin to zero and keeps the other three margins.
        mapFragment.getView().post(new Runnable() {
            @Override
            public void run() {
                if (mapFragment == null) {
                    return;
                }
                CoordinatorLayout.LayoutParams clp =
                        (CoordinatorLayout.LayoutParams) mapFragment.getView()
                                .findViewById(R.id.fragment_map_container)
                                .getLayoutParams();
                clp.setMargins(clp.leftMargin, clp.topMargin, clp.rightMargin, 0);
            }
        });
    }

    /**
     * Setup the BottomSheetBehaviour with the parent view
     */
    private void initBehaviour() {
        // The configurator is created only when absent, and detachMap clears it, so each attach
        // gets exactly one.
        if (cfg == null) {
            final TripProgressView sheetView = tripProgressView;
            // One-shot layout listener: it removes itself on the first layout pass, when the sheet
            // first has a real top, and then places the locate button.
            sheetView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        sheetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setButtonPosition();
                    }
                });

            // The two sizes are given in dp and converted to pixels for this context, with the
            // result truncated to int.
            cfg = new ThreeStageBottomSheetConfigurator(
                    rootView,
                    tripProgressView,
                    (int)ConversionUtils.dipToPixels(315, rootView.getContext()),
                    (int)ConversionUtils.dipToPixels(565, rootView.getContext()),
                    new BottomSheetBehavior.BottomSheetCallback() {
                        // Each state change and each slide step places the button again, so it
                        // follows the sheet's top edge while the sheet moves.
                        @Override
                        public void onStateChanged(View view, int i) {
                            setButtonPosition();
                        }

                        @Override
                        public void onSlide(View view, float v) {
                            setButtonPosition();
                        }
                    });
            cfg.apply();
        }
    }

    /**
     * Works even without a prior attach, because cfg, tripProgressView and locateButton are each
     * null-checked. The sheet is collapsed before cfg is dropped, while its behavior is still
     * reachable.
     */
    public void detachMap() {
        if (cfg != null) {
            cfg.getBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        isAttached = false;
        orderController.unregisterOrderControllerListener(orderControllerListener);
        cfg = null;
        if (tripProgressView != null) {
            tripProgressView.resetView();
            tripProgressView.setListener(null);
            tripProgressView.setVisibility(View.GONE);
            cancelTripDialogController.dismiss();
        }
        if (locateButton != null) {
            locateButton.setVisibility(View.GONE);
            locateButton.setOnClickListener(null);
        }
        // Clearing this reference is what makes the listeners and any still-pending posted
        // runnables return early after detach.
        tripProgressView = null;
    }

    /**
     * Receives clicks from the sheet and turns them into navigation state changes, a driver call
     * or the cancel dialog.
     */
    private TripProgressView.TripProgressListener tripProgressListener = new TripProgressView.TripProgressListener() {
        @Override
        public void onClickMessage() {
          if (tripProgressView == null)
            return;
            navigationController.moveToState(NavigationController.NavigationState.MESSAGE);
        }

        @Override
        public void onClickCall() {
          if (tripProgressView == null)
            return;
            // Success needs no action; on failure an API error dialog is shown, but only if the
            // sheet is still attached and an error body exists.
            driverMessageController
                .initiateDriverCall(
                    tripProgressView.getContext(),
                    new Callback<Void>() {
                        @Override
                        public void exec(final Void aVoid) {

                        }
                    },
                    new Callback<ErrorResponse>() {
                        @Override
                        public void exec(final ErrorResponse errorResponse) {
                            if (tripProgressView != null && errorResponse != null) {
                                DialogUtil.showApiErrorDialog(tripProgressView.getContext(), errorResponse);
                            }
                        }
                    }
                );
        }

        @Override
        public void onClickCancel() {
            showCancelDialog();
        }

        @Override
        public void onClickPayment() {
            navigationController.moveToState(NavigationController.NavigationState.PAYMENT_CHANGE_EHAIL_CARD);
        }

        @Override
        public void onClickTip() {
            navigationController.moveToState(NavigationController.NavigationState.PAYMENT_CHANGE_TIP_EHAIL);
        }

        @Override
        public void onClickMedallion(final String medallion) {
            // The medallion is handed to the navigation state through a Provider that returns the
            // value captured from this click.
            navigationController.moveToState(NavigationController.NavigationState.MEDALLION, new Provider<String>() {
                @Override
                public String get() {
                    return medallion;
                }
            });
        }
    };

    /**
     * Only order updates and enroute vehicle updates are handled; the other callbacks do nothing.
     */
    private OrderController.OrderControllerListener orderControllerListener = new OrderController.OrderControllerListener() {
        @Override
        public void onOrderUpdate(final OrderInfo orderInfo) {
          if (tripProgressView == null || orderInfo == null)
            return;

            tripProgressView.setOrderInfo(orderInfo);
        }

        @Override
        public void onOrderError(final ErrorResponse errorResponse) {
        }

        @Override
        public void onEnrouteVehicleUpdate(final BadgerMessage badgerMessage) {
          // Needs a current order, because its state decides whether the locate button may show.
          if (tripProgressView == null || badgerMessage == null || orderController.getCurrentOrder() == null)
            return;

          final OrderState orderState = orderController.getCurrentOrder().getOrderState();
          // The button shows only when the state is in this set and the message has both
          // coordinates; for example, ENROUTE with a null latitude hides it.
          final boolean showLocateButton = EnumSet.of(
              OrderState.ENROUTE,
              OrderState.PAIR_CHECKED_IN,
              OrderState.CHECK_IN_CONFIRM,
              OrderState.CHECKED_IN,
              OrderState.IN_TRIP
          ).contains(orderState);
          final boolean hasLocationData = badgerMessage.getLatitude() != null && badgerMessage.getLongitude() != null;
          locateButton.setVisibility(showLocateButton && hasLocationData ? View.VISIBLE : View.GONE);
          // The click listener is replaced on every message, so a click moves the camera to the
          // coordinates of the latest message, even though it was set while the button was hidden.
          locateButton.setOnClickListener(view -> {
              // The location is built only to carry the latitude and longitude to the camera
              // controller, so its provider name is empty.
              Location location = new Location("");
              location.setLatitude(badgerMessage.getLatitude());
              location.setLongitude(badgerMessage.getLongitude());
              cameraController.moveToLocation(true, location);
          });
        }

        @Override
        public void onTripComplete(final OrderDetails orderDetails) {
        }

        @Override
        public void onOrderMessage(OrderMessage orderMessage) {

        }

        @Override
        public void onPaymentFailure() {

        }
    };

    /**
     * Posts the work so that getTop() reads the sheet's position after layout. The null check
     * inside repeats the outer one because detach can happen before the runnable runs.
     */
    private void setButtonPosition() {
      if (tripProgressView == null || locateButton == null)
        return;

      tripProgressView.post(new Runnable() {
          @Override
          public void run() {
            if (tripProgressView == null || locateButton == null)
              return;

            final int topPosition = tripProgressView.getTop();
            final int height = locateButton.getHeight();
            // For example, with a sheet top of 1200 and a button height of 100, the button's y
            // becomes 1200 - 100 - 16 = 1084.
            locateButton.setY(topPosition - height - 16); // 16px gap above the trip progress view
          }
      });
    }

    /**
     * Expects a current order: its state is read before the attach check. Each order state
     * supplies its own cancel reasons and its own fee-warning flag.
     */
    private void showCancelDialog() {
        OrderState orderState = orderController.getCurrentOrder().getOrderState();
        CancelReason[] reasons = orderState.cancelReasons();
        boolean isWarnCancel = orderState.cancelFeeWarning();
        if (tripProgressView == null) {
            return;
        }
        // When the state has no cancel reasons, both the reasons and the warning flag are passed
        // as null rather than as an empty array and false.
        cancelTripDialogController
            .show(
                  tripProgressView.getContext(),
                  (reasons.length > 0) ? reasons : null,
                  (reasons.length > 0) ? Boolean.valueOf(isWarnCancel) : null
             );
    }
}
