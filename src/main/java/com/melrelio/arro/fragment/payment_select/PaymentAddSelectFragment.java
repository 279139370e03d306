/*
 * Main-app variant of the payment selection screen: its hooks move the NavigationController back
 * to PAYMENT after pay-in-car is added, to PAYMENT_NEW_CARD for a card and to PAYMENT_ADD_ACCOUNT
 * for an account.
 */
package com.melrelio.arro.fragment.payment_select;

import android.content.Context;

import com.melrelio.arro.controller.NavigationController;

public class PaymentAddSelectFragment extends BasePaymentAddSelectFragment {

    /**
     * Its own copy of the provider, cast from the same context as the base class's private field,
     * which is not visible here.
     */
    private NavigationController.NavigationControllerProvider navigationControllerProvider;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        navigationControllerProvider = (NavigationController.NavigationControllerProvider) context;
    }

    @Override
    protected void onNavigateAfterFinishedAddingCard() {
        navigationControllerProvider.getNavigationController().moveToState(NavigationController.NavigationState.PAYMENT);
    }

    @Override
    protected void onNavigateToAddNewCard() {
        navigationControllerProvider.getNavigationController().moveToState(NavigationController.NavigationState.PAYMENT_NEW_CARD);
    }

    @Override
    protected void onNavigateToAddAccount() {
        navigationControllerProvider.getNavigationController().moveToState(NavigationController.NavigationState.PAYMENT_ADD_ACCOUNT);
    }
}
