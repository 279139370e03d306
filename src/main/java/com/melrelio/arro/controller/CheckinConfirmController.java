/*
 * Keeps a check-in confirmation dialog in step with the current order. While attached, it listens
 * to OrderController, shows a non-cancelable yes/cancel prompt whenever the order is in
 * CHECK_IN_CONFIRM, and hides it for any other state. Either button sends the answer back through
 * OrderController.confirmCheckIn, and a failed request opens an API error dialog on the main
 * activity. attachMap() must run before any updates arrive, and detachMap() both stops listening
 * and closes any open prompt.
 */
package com.melrelio.arro.controller;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.melrelio.arro.R;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.api.model.OrderDetails;
import com.melrelio.arro.api.model.pubnub.BadgerMessage;
import com.melrelio.arro.api.model.pubnub.OrderMessage;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.controller.model.OrderInfo;
import com.melrelio.arro.controller.model.OrderState;

import javax.inject.Inject;

public class CheckinConfirmController {
    private final ArroMainActivity mainActivity;

    private final OrderController orderController;

    private AlertDialog checkInConfirmDialog;

    /**
     * Only onOrderUpdate drives behavior; the other callbacks do nothing in this controller.
     */
    private final OrderController.OrderControllerListener orderControllerListener = new OrderController.OrderControllerListener() {
        @Override
        public void onOrderUpdate(OrderInfo orderInfo) {
            // A null update counts as leaving the check-in state, so it closes the prompt.
            if (orderInfo != null && orderInfo.getOrderState() == OrderState.CHECK_IN_CONFIRM) {
                showCheckinConfirmDialog();
            } else {
                dismissCheckinConfirmDialog();
            }
        }

        @Override
        public void onPaymentFailure() {}

        @Override
        public void onTripComplete(OrderDetails orderDetails) {}

        @Override
        public void onEnrouteVehicleUpdate(BadgerMessage badgerMessage) {}

        @Override
        public void onOrderError(ErrorResponse errorResponse) {}

        @Override
        public void onOrderMessage(OrderMessage orderMessage) {}
    };

    @Inject
    public CheckinConfirmController(ArroMainActivity mainActivity, OrderController orderController) {
        this.mainActivity = mainActivity;
        this.orderController = orderController;
    }

    public void attachMap() {
        orderController.registerOrderControllerListener(orderControllerListener);
    }

    public void detachMap() {
        orderController.unregisterOrderControllerListener(orderControllerListener);
        // Dismissing here keeps a prompt from outliving the listener that would otherwise close
        // it.
        dismissCheckinConfirmDialog();
    }

    private void showCheckinConfirmDialog() {
        // Repeated CHECK_IN_CONFIRM updates reuse the visible dialog instead of stacking another;
        // a dialog already closed by a button press is rebuilt on the next such update.
        if (checkInConfirmDialog == null || !checkInConfirmDialog.isShowing()) {
            checkInConfirmDialog = new AlertDialog.Builder(mainActivity,
                    R.style.AlertDialogCustom)
                        .setMessage(R.string.dialog_check_in_request_message)
                        .setPositiveButton(R.string.yes,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        confirmCheckIn(true);
                                    }
                                })
                        .setNegativeButton(R.string.dialog_check_in_request_cancel,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        confirmCheckIn(false);
                                    }
                                })
                        .setCancelable(false)
                        .create();

            checkInConfirmDialog.show();
        }
    }

    private void dismissCheckinConfirmDialog() {
        // The reference is cleared only when the dialog was showing; a dialog closed by its own
        // buttons keeps a stale reference until the next show replaces it.
        if (checkInConfirmDialog != null && checkInConfirmDialog.isShowing()) {
            checkInConfirmDialog.dismiss();
            checkInConfirmDialog = null;
        }
    }

    /**
     * isApproved is true for the yes button and false for the cancel button.
     */
    private void confirmCheckIn(boolean isApproved) {
        orderController.confirmCheckIn(isApproved, new Callback<Void>() {

            @Override
            public void exec(Void data) {}

        }, new Callback<ErrorResponse>() {

            @Override
            public void exec(ErrorResponse error) {
                DialogUtil.showApiErrorDialog(mainActivity, error);
            }
        });
    }
}
