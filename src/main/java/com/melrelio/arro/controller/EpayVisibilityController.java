/*
 * Decides whether to show an e-pay button, a balance container or neither, based on the default
 * payment method and whether a bottom sheet is open. attach stores the views and registers for
 * payment changes; detach clears the button and unregisters. The sheet state is kept in
 * sheetClosed even when no views are attached. This lets onPaymentChanged replay the matching
 * sheet method against the new payment method.
 */
package com.melrelio.arro.controller;

import android.view.View;
import android.view.ViewGroup;

import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.api.model.PaymentMethodType;
import com.melrelio.arro.arrolib.controller.ProfileController;

import javax.inject.Inject;

public class EpayVisibilityController implements PaymentController.PaymentChangedListener {

    private final PaymentController paymentController;
    private final ProfileController profileController;
    private final NavigationController navigationController;
    private final OrderController orderController;

    private View buttonEpay;
    private ViewGroup containerBalance;
    /**
     * Starts true, matching a closed sheet; both sheet methods update it before their view checks.
     */
    private boolean sheetClosed = true;
    private LocationSelectionController locationSelectionController;

    @Inject
    public EpayVisibilityController(PaymentController paymentController,
                                    ProfileController profileController,
                                    NavigationController navigationController,
                                    OrderController orderController) {
        this.paymentController = paymentController;
        this.profileController = profileController;
        this.navigationController = navigationController;
        this.orderController = orderController;
    }

    /**
     * Must be called before the sheet methods can change any visibility; until then they only
     * record the sheet state.
     */
    public void attach(View buttonEpay, ViewGroup containerBalance, LocationSelectionController locationSelectionController) {
        this.buttonEpay = buttonEpay;
        this.containerBalance = containerBalance;
        this.locationSelectionController = locationSelectionController;
        paymentController.registerPaymentChangedListener(this);
    }

    /**
     * With buttonEpay null, onPaymentChanged and both sheet methods return before touching any
     * view.
     */
    public void detach() {
        buttonEpay = null;
        paymentController.unregisterPaymentChangedListener(this);
    }

    public void setSheetOpened() {
        sheetClosed = false;

        if (buttonEpay == null) {
            return;
        }
        if (containerBalance == null) {
            return;
        }

        // While the sheet is open, both views are hidden whatever the payment method.
        buttonEpay.setVisibility(View.GONE);
        containerBalance.setVisibility(View.GONE);
    }

    public void setSheetClosed() {
        sheetClosed = true;

        if (buttonEpay == null) {
            return;
        }
        if (containerBalance == null) {
            return;
        }

        // No default method or a non-ACCOUNT one shows the button. ACCOUNT with subsidy enabled
        // shows the balance, and ACCOUNT without subsidy hides both.
        if (isEpayAllowed()) {
            buttonEpay.setVisibility(View.VISIBLE);
            containerBalance.setVisibility(View.GONE);
        } else if (isSubsidyEnabled()) {
            buttonEpay.setVisibility(View.GONE);
            containerBalance.setVisibility(View.VISIBLE);
        } else {
            buttonEpay.setVisibility(View.GONE);
            containerBalance.setVisibility(View.GONE);
        }

        // sheetClosed was just set true, so this always passes false here; setSheetOpened does not
        // call updatePeek.
        locationSelectionController.updatePeek(!sheetClosed);
    }

    private boolean isEpayAllowed() {
        PaymentMethod paymentMethod = paymentController.getDefaultPaymentMethod();
        return paymentMethod == null || !paymentMethod.getType().equals(PaymentMethodType.ACCOUNT);
    }

    private boolean isSubsidyEnabled() {
        PaymentMethod paymentMethod = paymentController.getDefaultPaymentMethod();
        // && binds tighter than ?:, so the subsidy flag is read only for a non-null ACCOUNT
        // method, and the result is false otherwise.
        return paymentMethod != null && paymentMethod.getType() == PaymentMethodType.ACCOUNT ? paymentMethod.isEnableSubsidyProgram() : false;
    }

    @Override
    public void onPaymentChanged() {
        if (buttonEpay == null) {
            return;
        }
        // Reapplies whichever sheet state was last recorded so the views reflect the new default
        // payment method.
        if (sheetClosed) {
            setSheetClosed();
        } else {
            setSheetOpened();
        }
    }
}
