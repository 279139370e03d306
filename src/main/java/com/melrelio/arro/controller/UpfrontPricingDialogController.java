/*
 * Decides whether to show the upfront pricing dialog for the order being created, and remembers
 * when the user has acknowledged it. show checks three things in order: a stored hide flag whose
 * saved payment method id matches the current one, whether the payment method and vehicle fare
 * profile call for the dialog, and whether a dialog is already showing. The dialog's click
 * listener saves the hide flag and the current payment method id, so choosing a different payment
 * method brings the dialog back.
 */
package com.melrelio.arro.controller;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.api.model.FareProfile;
import com.melrelio.arro.api.model.PaymentMethodType;
import com.melrelio.arro.controller.model.OrderCreationContext;
import com.melrelio.arro.view.UpfrontPricingDialog;

import javax.inject.Inject;

public class UpfrontPricingDialogController {

    private UpfrontPricingDialog pricingDialog;
    private ArroAppConfiguration appConfiguration;
    private OrderController orderController;

    @Inject
    public UpfrontPricingDialogController(final ArroAppConfiguration appConfiguration,
                                          final OrderController orderController) {
        this.appConfiguration = appConfiguration;
        this.orderController = orderController;
    }

    /**
     * The context must be an AppCompatActivity, because it is cast to one to get the fragment
     * manager.
     */
    public void show(final Context context) {
        final OrderCreationContext orderCreationContext = orderController.getOrderCreationContext();
        // The dialog is skipped only when the hide flag is set and the saved id equals the current
        // method's id; for example, with the flag set but a different method id, checking goes on.
        if (appConfiguration.hideUpfrontPricingDialog()
                && orderCreationContext != null
                && orderCreationContext.getPaymentMethod() != null
                && appConfiguration.getLastPaymentMethod().equals(orderCreationContext.getPaymentMethod().getId())) {
            return;
        }
        if (!showUpfrontPricingDialog(orderCreationContext)) {
            return;
        }
        // Keeps a second tap from stacking a duplicate dialog over one that is still showing.
        if (pricingDialog != null && pricingDialog.isShowing()) {
            return;
        }
        pricingDialog = new UpfrontPricingDialog();
        pricingDialog
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        // The hide flag is stored even when no payment method is set; in that case
                        // no id is saved.
                        appConfiguration.setHideUpfrontPricingDialog(true);
                        OrderCreationContext orderCreationContext = orderController.getOrderCreationContext();
                        if (orderCreationContext.getPaymentMethod() != null) {
                            appConfiguration.setLastPaymentMethod(orderCreationContext.getPaymentMethod().getId());
                        }
                    }
                });
        pricingDialog
                .show(((AppCompatActivity) context).getSupportFragmentManager(), "UpfrontPricingDialog");
    }

    /**
     * Returns false when there is no payment method, or when it is an ACCOUNT method without the
     * subsidy program. Otherwise it is true only if the vehicle type has a fare profile whose calc
     * mode is CALCULATED.
     */
    private boolean showUpfrontPricingDialog(final OrderCreationContext orderCreationContext) {
        if (orderCreationContext.getPaymentMethod() == null) {
            return false;
        }
        if (orderCreationContext.getPaymentMethod().getType().equals(PaymentMethodType.ACCOUNT) &&
                !orderCreationContext.getPaymentMethod().isEnableSubsidyProgram()) {
            return false;
        }
        return orderCreationContext.getVehicleType() != null
                && orderCreationContext.getVehicleType().getFareProfile() != null
                && orderCreationContext.getVehicleType().getFareProfile().getCalcMode()
                .equals(FareProfile.CalcMode.CALCULATED);
    }
}
