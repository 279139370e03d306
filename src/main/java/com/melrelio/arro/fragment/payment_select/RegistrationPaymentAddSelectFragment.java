/*
 * Registration-flow variant of the payment selection screen: its hooks move the registration
 * navigation controller to PAYMENT_SETUP after pay-in-car is added, to DEFAULT_PAYMENT for a card
 * and to PAYMENT_ACCOUNT for an account.
 */
package com.melrelio.arro.fragment.payment_select;

import android.content.Context;

import com.melrelio.arro.arrolib.controller.RegistrationNavigationController;
import com.melrelio.arro.controller.ArroRegistrationNavigationController;

public class RegistrationPaymentAddSelectFragment extends BasePaymentAddSelectFragment {

    RegistrationNavigationController.RegistrationNavigationControllerProvider registrationNavigationControllerProvider;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach has already cast the same context to
        // NavigationController.NavigationControllerProvider, so the hosting activity must
        // implement both provider interfaces; Paze taps still go through that main controller.
        registrationNavigationControllerProvider = (RegistrationNavigationController.RegistrationNavigationControllerProvider) context;
    }

    @Override
    protected void onNavigateAfterFinishedAddingCard() {
        registrationNavigationControllerProvider.getNavigationController().moveToState(ArroRegistrationNavigationController.ArroRegNavState.PAYMENT_SETUP);
    }

    @Override
    protected void onNavigateToAddNewCard() {
        registrationNavigationControllerProvider.getNavigationController().moveToState(ArroRegistrationNavigationController.ArroRegNavState.DEFAULT_PAYMENT);
    }

    @Override
    protected void onNavigateToAddAccount() {
        registrationNavigationControllerProvider.getNavigationController().moveToState(ArroRegistrationNavigationController.ArroRegNavState.PAYMENT_ACCOUNT);
    }
}
