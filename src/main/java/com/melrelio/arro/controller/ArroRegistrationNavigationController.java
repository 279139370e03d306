/*
 * Extends the library's registration navigation controller with the app's own screens.
 * getFragmentForState reports every target state to analytics, builds the fragment for the app's
 * states and hands any other state to the superclass. moveToMap ends the flow by starting the main
 * activity. Phone validation moves to the library's VALIDATE_PHONE state without its payload, and
 * the profile, map and stop hooks do nothing.
 */
package com.melrelio.arro.controller;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.activity.RegistrationActivity;
import com.melrelio.arro.api.model.PaymentAccountType;
import com.melrelio.arro.arrolib.ActivityLifecycleController;
import com.melrelio.arro.arrolib.controller.RegistrationNavigationController;
import com.melrelio.arro.arrolib.util.Provider;
import com.melrelio.arro.fragment.PaymentAccountFragment;
import com.melrelio.arro.fragment.PromoCodeFragment;
import com.melrelio.arro.fragment.RegistrationChooseTipFragment;
import com.melrelio.arro.fragment.RegistrationPaymentFragment;
import com.melrelio.arro.fragment.RegistrationPaymentSetupFragment;

import javax.inject.Inject;

/**
 * Adds the app's payment setup screens to the registration flow. Leaving the flow opens the main
 * screen.
 */
public class ArroRegistrationNavigationController extends RegistrationNavigationController {

    /**
     * The switch in getFragmentForState turns each of these constants into a fragment; any other
     * RegNavState goes to the superclass.
     */
    public enum ArroRegNavState implements RegNavState {
        PAYMENT_SETUP,
        DEFAULT_PAYMENT,
        DEFAULT_TIP,
        PAYMENT_ACCOUNT,
        ADD_PROMO
    }

    private final AnalyticsController analyticsController;

    @Inject
    public ArroRegistrationNavigationController(ActivityLifecycleController activityLifecycleController,
                                                RegistrationActivity registrationActivity,
                                                AnalyticsController analyticsController) {
        super(activityLifecycleController, registrationActivity);
        this.analyticsController = analyticsController;
    }

    @Override
    protected Fragment getFragmentForState(RegNavState nextState, Provider<?> data) {
        // Sent for every move, using the enum name as the screen name.
        analyticsController.submitScreen(nextState.toString());
        if (!(nextState instanceof ArroRegNavState)) {
            return super.getFragmentForState(nextState, data);
        }

        switch ((ArroRegNavState) nextState) {
            case PAYMENT_SETUP:
                return new RegistrationPaymentSetupFragment();
            case DEFAULT_PAYMENT:
                return new RegistrationPaymentFragment();
            case DEFAULT_TIP:
                return RegistrationChooseTipFragment.newInstance();
            case PAYMENT_ACCOUNT:
                // Only PAYMENT_ACCOUNT reads the payload: it must supply a PaymentAccountType, or
                // the cast throws ClassCastException. With no provider, the fragment gets null.
                return PaymentAccountFragment.newInstance(data == null ? null : (PaymentAccountType) data.get());
            case ADD_PROMO:
                return new PromoCodeFragment();
        }
        // Reached only if a constant is added to the enum without a matching case.
        return null;
    }

    /**
     * Registration is done: opens the main screen in a new task and closes this activity, so back
     * cannot return here.
     */
    @Override
    protected void moveToMap() {
        Intent intent = new Intent(registrationActivity, ArroMainActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every activity already in the task before the
        // main one starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        registrationActivity.startActivity(intent);
        registrationActivity.finish();
    }

    @Override
    public void moveToValidatePhone(Provider<?> payload) {
        // The payload is not passed on, so the validation screen gets no data from this call.
        moveToState(BaseRegNavState.VALIDATE_PHONE);
    }

    @Override
    public void moveToProfile() {
        // Not used here.
    }

    @Override
    public void initMap() {
        // Not used here.
    }

    @Override
    public void stop() {
    }
}
