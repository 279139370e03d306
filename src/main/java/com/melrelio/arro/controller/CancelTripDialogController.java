/*
 * Shows a cancel-trip dialog offering the given cancel reasons and forwards the submitted reason
 * to OrderController.cancelOrder; show() and dismiss() share one dialog reference.
 */
package com.melrelio.arro.controller;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.melrelio.arro.api.model.CancelReason;
import com.melrelio.arro.view.CancelTripDialog;

import javax.inject.Inject;

public class CancelTripDialogController {
    private CancelTripDialog cancelDialog;

    private final OrderController orderController;

    @Inject
    public CancelTripDialogController(OrderController orderController) {
        this.orderController = orderController;
    }

    public void show(Context context, CancelReason[] reasons, Boolean isAd) {
        // Prevents stacking a second dialog while one is visible; an existing but hidden dialog is
        // replaced.
        if (cancelDialog != null && cancelDialog.isShowing()) {
            return;
        }

        cancelDialog = CancelTripDialog.newInstance(reasons, isAd);
        cancelDialog.setListener(new CancelTripDialog.CancelTripListener() {

            @Override
            public void onSubmit(CancelReason reason) {
                // A submit without a chosen reason is sent as CancelReason.OTHER, so cancelOrder
                // never receives null from here.
                orderController.cancelOrder(reason == null ? CancelReason.OTHER : reason);
            }
        });

        // The cast requires the context to be an AppCompatActivity; any other Context throws
        // ClassCastException.
        cancelDialog.show(((AppCompatActivity)context).getSupportFragmentManager(), CancelTripDialog.class.getSimpleName());
    }

    public void dismiss() {
        if (cancelDialog == null) {
            return;
        }

        cancelDialog.dismiss();
        cancelDialog = null;
    }
}
