/*
 * Registration controller that adds a payment step to the inherited registration flow.
 * handleCheckProfile classifies a profile into a state, and handleProfileState turns that state
 * into a navigation move, with the base class handling its own states first. A card entered during
 * setup goes through submitPayment, which stores it via the payment controller, makes it the
 * profile's default and then navigates; skipPayment instead records a flag that later sends
 * NO_PAYMENT profiles straight to MAIN.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.activity.RegistrationActivity;
import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.arrolib.api.AuthClient;
import com.melrelio.arro.arrolib.api.model.ArroProfile;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.RegistrationController;
import com.melrelio.arro.arrolib.controller.RegistrationNavigationController;
import com.melrelio.arro.arrolib.controller.TokenController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.controller.model.CreditCardInfo;
import com.melrelio.arro.controller.model.CybersourceResult;

import javax.inject.Inject;

import timber.log.Timber;

public class ArroRegistrationController extends RegistrationController {

    /**
     * Holds the skip-default-payment flag that is read when a NO_PAYMENT state is handled.
     */
    private ArroAppConfiguration appConfiguration;
    private PaymentController paymentController;
    private ArroProfileController profileController;
    private RegistrationNavigationController regNavController;
    private BusyDialogController busyDialogController;

    @Inject
    public ArroRegistrationController(RegistrationActivity activity, ArroAppConfiguration appConfig, AuthClient authClient, ConsumerClient consumerClient,
                                      PaymentController paymentController, ArroProfileController profileController, TokenController tokenController, ArroRegistrationNavigationController regNavController, BusyDialogController busyDialogController) {
        super(activity, appConfig, authClient, consumerClient, profileController, tokenController, regNavController, busyDialogController);
        this.appConfiguration = appConfig;
        this.paymentController = paymentController;
        this.profileController = profileController;
        this.regNavController = regNavController;
        this.busyDialogController = busyDialogController;
    }

    /**
     * Persists the skip flag before navigating, so later profile checks that report NO_PAYMENT
     * also go to MAIN instead of returning to payment setup.
     */
    public void skipPayment() {
        appConfiguration.setSkipDefaultPayment(true);
        regNavController.moveToState(RegistrationNavigationController.BaseRegNavState.MAIN);
    }

    /**
     * Steps run in sequence through nested callbacks: show the busy dialog, add the card, set the
     * stored method at index 0 as the profile default, then hide the dialog and move to
     * PAYMENT_SETUP; a failure in either call goes to the inherited callFailure callback.
     */
    public void submitPayment(CreditCardInfo creditCardInfo, CybersourceResult cybersourceResults) {
        busyDialogController.showBusyDialog();
        paymentController.addCreditCard(creditCardInfo, cybersourceResults, new Callback<Void>() {
            @Override
            public void exec(Void result) {
                PaymentMethod paymentMethod = paymentController.getStoredPaymentMethods().get(0);

                profileController.changeDefaultPaymentMethodIdOnProfile(paymentMethod.getId(), new Callback<Void>() {
                    @Override
                    public void exec(Void result) {
                        busyDialogController.hideBusyDialog();
                        regNavController.moveToState(ArroRegistrationNavigationController.ArroRegNavState.PAYMENT_SETUP);
                    }
                }, callFailure);
            }
        }, callFailure);
    }

    @Override
    protected boolean handleProfileState(BaseProfileState state) {
        //Handle base class first
        Timber.i("handleProfileState %s", state);
        // The base class gets the first chance; when it handles the state this returns true,
        // otherwise it returns whether a subclass state was matched.
        if (super.handleProfileState(state)) return true;

        //Handle provided enum states of subclass
        if (state instanceof ArroProfileState) {
            // NO_PAYMENT goes to MAIN when the skip flag is set and to PAYMENT_SETUP otherwise;
            // GOOD always goes to MAIN.
            switch ((ArroProfileState) state) {
                case NO_PAYMENT:
                    if (appConfiguration.skipDefaultPayment()) {
                        regNavController.moveToState(RegistrationNavigationController.BaseRegNavState.MAIN);
                        break;
                    }

                    regNavController.moveToState(ArroRegistrationNavigationController.ArroRegNavState.PAYMENT_SETUP);
                    break;

                case GOOD:
                    regNavController.moveToState(RegistrationNavigationController.BaseRegNavState.MAIN);
                    break;
            }
        }

        return state instanceof ArroProfileState;
    }

    /**
     * Checks run in a fixed order and the first match wins, e.g. a profile with a confirmed phone
     * but no default payment method id yields NO_PAYMENT, while one with an unconfirmed phone
     * yields UNVERIFIED_PHONE whatever its payment state.
     */
    @Override
    protected final void handleCheckProfile(final ArroProfile profile, final Callback<BaseProfileState> realCallback) {
        // Wraps the caller's callback only to log the chosen state before forwarding it.
        Callback<BaseProfileState> checkedCallback = new Callback<BaseProfileState>() {
            @Override
            public void exec(BaseProfileState result) {
                Timber.i("Check profile - state %s", result);
                realCallback.exec(result);
            }
        };

        if (profile == null){
            checkedCallback.exec(ProfileState.NONE);
        } else if(!profile.getMobilePhoneConfirmed()) {
            checkedCallback.exec(ProfileState.UNVERIFIED_PHONE);
        } else if (profile.getDefaultPaymentMethodId() == null) {
            checkedCallback.exec(ArroProfileState.NO_PAYMENT);
        } else {
            checkedCallback.exec(ArroProfileState.GOOD);
        }
    }

    public interface RegistrationControllerProvider {
        RegistrationController  getRegistrationController();
    }
    
    /**
     * States added on top of the base profile states; handleProfileState in this class is what
     * acts on them.
     */
    public enum ArroProfileState implements BaseProfileState {
        NO_PAYMENT,
        GOOD
    }
}
