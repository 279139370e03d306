/*
 * Drives one CancelScheduledDialog at a time for each controller instance. show() builds the
 * dialog, wires a two-step listener and keeps the dialog in cancelDialog, so a repeat call while
 * it is visible does nothing. Each server step shows the busy dialog before calling the order
 * controller and hides it in both the success and the shared failure callback. Failures appear as
 * an API error dialog on the same context.
 */
package com.melrelio.arro.controller;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.melrelio.arro.api.model.ScheduledCancelReason;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.DialogUtil;
import com.melrelio.arro.view.CancelScheduledDialog;

import java.util.List;

import javax.inject.Inject;

/**
 * Cancels a scheduled order. Confirming in the dialog deletes the order, the reasons the server
 * returns are then offered, and the chosen one is reported. Once the order is gone the screen
 * goes back.
 */
public class CancelScheduledDialogController {
    /**
     * Holds only the latest dialog shown; used solely to block a second dialog while this one is
     * on screen.
     */
    private CancelScheduledDialog cancelDialog;

    private final OrderController orderController;
    private final BusyDialogController busyDialogController;
    private final NavigationController navigationController;

    @Inject
    public CancelScheduledDialogController(OrderController orderController,
                                           BusyDialogController busyDialogController,
                                           NavigationController navigationController) {
        this.orderController = orderController;
        this.busyDialogController = busyDialogController;
        this.navigationController = navigationController;
    }

    /**
     * The context must be an AppCompatActivity. Returns early while a dialog is still showing.
     */
    public void show(Context context, String orderId) {
        if (cancelDialog != null && cancelDialog.isShowing()) {
            return;
        }

        final CancelScheduledDialog dialog = new CancelScheduledDialog();
        // Shared by both steps so that either server error clears the busy dialog before the error
        // appears.
        final Callback<ErrorResponse> failure = new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse errorResponse) {
                busyDialogController.hideBusyDialog();
                DialogUtil.showApiErrorDialog(context, errorResponse);
            }
        };
        dialog.setListener(new CancelScheduledDialog.CancelScheduledListener() {
            @Override
            public void onCancel() {
                busyDialogController.showBusyDialog();
                // First step: cancelling the order returns the reasons the user may then pick
                // from.
                orderController.cancelScheduledOrderById(orderId, new Callback<List<ScheduledCancelReason>>() {
                    @Override
                    public void exec(List<ScheduledCancelReason> reasons) {
                        busyDialogController.hideBusyDialog();
                        // With no reasons the dialog closes itself, and the order is already
                        // cancelled.
                        dialog.setReasonsView(reasons);
                        if (reasons == null || reasons.isEmpty()) {
                            // With no reason to ask for, the screen goes back at once; with
                            // reasons, going back waits for onSubmitReason.
                            navigationController.onBackPressed();
                        }
                    }
                }, failure);
            }

            @Override
            public void onSubmitReason(ScheduledCancelReason reason) {
                busyDialogController.showBusyDialog();
                // Second step: the dialog closes and the screen goes back only after the chosen
                // reason is reported. On failure the dialog stays open for another try.
                orderController.reportScheduledCancelReason(orderId, reason, new Callback<Void>() {
                    @Override
                    public void exec(Void value) {
                        busyDialogController.hideBusyDialog();
                        dialog.dismiss();
                        navigationController.onBackPressed();
                    }
                }, failure);
            }
        });
        cancelDialog = dialog;
        // The cast throws ClassCastException for any other context; the class's simple name serves
        // as the fragment tag.
        dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), CancelScheduledDialog.class.getSimpleName());
    }
}
