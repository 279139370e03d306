/*
 * Drives the bottom-sheet panel shown on the map screen while an order is being requested.
 * attachMap looks up the map fragment's views, sets up the sheet once through
 * ThreeStageBottomSheetConfigurator, shows the panel and subscribes to OrderController, whose
 * updates are rendered into the panel together with the stored payment methods. The sheet's first
 * layout, state changes and slide events all lead to setButtonPosition, which keeps the locate
 * button floating above the sheet. detachMap undoes the attach and nulls requestingOrderView, and
 * the callbacks check that field first, so events arriving after detach do nothing.
 */
package com.melrelio.arro.controller;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.melrelio.arro.R;
import com.melrelio.arro.api.model.OrderDetails;
import com.melrelio.arro.api.model.pubnub.BadgerMessage;
import com.melrelio.arro.api.model.pubnub.OrderMessage;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.util.ConversionUtils;
import com.melrelio.arro.controller.model.OrderInfo;
import com.melrelio.arro.fragment.MapFragment;
import com.melrelio.arro.util.ThreeStageBottomSheetConfigurator;
import com.melrelio.arro.view.RequestingOrderView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import javax.inject.Inject;

public class RequestingOrderController {

    /**
     * Source of order updates; the listener below stays registered from attachMap until detachMap,
     * so the two calls are expected to come in pairs.
     */
    private final OrderController orderController;
    private PaymentController paymentController;
    private CancelTripDialogController cancelTripDialogController;

    private CoordinatorLayout rootView;
    private RequestingOrderView requestingOrderView;
    private ImageView locateButton;
    private ImageView locateButtonMap;
    /**
     * Created on the first attach that finds both views and then kept for this controller's
     * lifetime, so initBehaviour does its setup once even across detach and reattach.
     */
    private ThreeStageBottomSheetConfigurator cfg;
    private MapFragment mapFragment;


    @Inject
    public RequestingOrderController(
            OrderController orderController,
            PaymentController paymentController,
            CancelTripDialogController cancelTripDialogController
    ) {
        this.orderController = orderController;
        this.paymentController = paymentController;
        this.cancelTripDialogController = cancelTripDialogController;
    }

    /**
     * Expects the fragment's view to exist already, since every lookup goes through
     * mapFragment.getView(). The locate button belonging to this panel is shown and the general
     * map one is hidden; detachMap hides the panel's button again.
     */
    public void attachMap(MapFragment mapFragment) {
        this.mapFragment = mapFragment;
        rootView = mapFragment.getView().findViewById(R.id.root_view);
        requestingOrderView = mapFragment.getView().findViewById(R.id.fragment_map_requesting_order_view);
        locateButton = mapFragment.getView().findViewById(R.id.button_show_location_requesting);
        locateButtonMap = mapFragment.getView().findViewById(R.id.button_show_location);
        if(locateButton != null) locateButton.setVisibility(View.VISIBLE);
        if(locateButtonMap != null) locateButtonMap.setVisibility(View.GONE);
        // Must run after rootView and requestingOrderView are looked up, because initBehaviour
        // skips all setup while either is null.
        initBehaviour();

        ImageView destinationPin = mapFragment.getView().findViewById(R.id.fragment_map_marker_center);
        destinationPin.setVisibility(View.GONE);

        requestingOrderView.setListener(listener);
        requestingOrderView.setVisibility(View.VISIBLE);

        // From here on, onOrderUpdate pushes each new order state into the panel until detachMap
        // unregisters the listener.
        orderController.registerOrderControllerListener(orderControllerListener);

        if(mapFragment == null) return;
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mapFragment.getView().findViewById(R.id.fragment_map_container).getLayoutParams();
        // Keeps the container's other margins and sets only its bottom margin to zero.
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, 0);
    }

    /**
     * Builds the three-stage sheet once, passing 215 dp and 350 dp converted to pixels for the
     * current screen density, and routes every sheet movement to setButtonPosition.
     */
    private void initBehaviour() {
        if(cfg != null) return;
        if(requestingOrderView == null) return;
        if(rootView == null) return;
        // One-shot listener: it removes itself on its first call, so the button is placed once
        // after the panel's first layout, and later placement comes from the sheet callback.
        requestingOrderView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                requestingOrderView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setButtonPosition();
            }
        });
        cfg = new ThreeStageBottomSheetConfigurator(rootView, requestingOrderView,
                (int) ConversionUtils.dipToPixels(215, rootView.getContext()),
                (int) ConversionUtils.dipToPixels(350, rootView.getContext()),
                new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(View bottomSheet, int newState) {
                        setButtonPosition();
                    }

                    @Override
                    public void onSlide(View bottomSheet, float slideOffset) {
                        setButtonPosition();
                    }
                });
        cfg.apply();

        // When a layout change reports the panel as GONE or INVISIBLE, the sheet is forced to
        // collapsed, so a hidden panel does not keep an expanded state.
        requestingOrderView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            int visibility = v.getVisibility();
            if (visibility == View.GONE || visibility == View.INVISIBLE) {
                cfg.getBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
    }

    /**
     * Collapses the sheet before hiding the panel, dismisses any open cancel dialog, and drops the
     * view reference last so late order updates, posted button runnables and cancel taps become
     * no-ops. cfg stays set, so the next attachMap reuses the existing sheet setup.
     */
    public void detachMap() {
        if (cfg != null) cfg.getBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);

        if (requestingOrderView != null) {
            requestingOrderView.setVisibility(View.GONE);
            requestingOrderView.setListener(null);

            cancelTripDialogController.dismiss();
        }

        if(locateButton != null) locateButton.setVisibility(View.GONE);

        orderController.unregisterOrderControllerListener(orderControllerListener);

        requestingOrderView = null;
    }

    /**
     * Only onOrderUpdate changes the panel, rendering the order with the payment methods
     * PaymentController currently holds; a null OrderInfo leaves the panel unchanged.
     */
    private final OrderController.OrderControllerListener orderControllerListener = new OrderController.OrderControllerListener() {
        @Override
        public void onOrderUpdate(OrderInfo orderInfo) {
            if (requestingOrderView == null) return;
            if (orderInfo != null)
                requestingOrderView.setOrderInfo(orderInfo, paymentController.getStoredPaymentMethods());
        }

        @Override
        public void onOrderMessage(OrderMessage message) {

        }

        @Override
        public void onTripComplete(OrderDetails orderDetails) {

        }

        @Override
        public void onEnrouteVehicleUpdate(BadgerMessage message) {

        }

        @Override
        public void onPaymentFailure() {

        }

        @Override
        public void onOrderError(ErrorResponse errorResponse) {

        }
    };

    /**
     * A cancel tap opens the cancel-trip dialog with the panel's context; the guard covers a tap
     * that arrives after detachMap cleared the view.
     */
    private final RequestingOrderView.RequestingOrderListener listener = new RequestingOrderView.RequestingOrderListener() {

        @Override
        public void onCancel() {
            if (requestingOrderView == null) return;
            cancelTripDialogController.show(requestingOrderView.getContext(), null, null);
        }
    };

    /**
     * Called on layout, state and slide events, many times per second while dragging. Each call
     * posts its work so it runs after the current layout pass, when getTop reflects the sheet's
     * new position.
     */
    private void setButtonPosition() {
        if (requestingOrderView == null) return;
        if (locateButton == null) return;

        // Place the locate button just above the top edge of the bottom sheet once laid out
        requestingOrderView.post(new Runnable() {
            @Override
            public void run() {
                // Checked again because detachMap may have run between posting and running.
                if (requestingOrderView == null) return;
                if (locateButton == null) return;
                locateButton.setVisibility(View.VISIBLE);
                locateButtonMap.setVisibility(View.GONE);
                int top = requestingOrderView.getTop();
                int height = locateButton.getHeight();
                // Leaves a 16 pixel gap between the button's bottom and the sheet's top, in raw
                // pixels rather than dp: a sheet top of 1200 and a button height of 120 give y =
                // 1200 - 120 - 16 = 1064.
                locateButton.setY(top - height - 16);
            }
        });
    }
}
