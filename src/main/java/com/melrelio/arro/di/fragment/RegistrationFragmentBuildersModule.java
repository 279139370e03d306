/*
 * Lists the fragment types that Dagger's Android extension may inject. Each abstract method marked
 * ContributesAndroidInjector names one fragment by its return type. Dagger gives that fragment its
 * own subcomponent and puts that subcomponent's factory into a map keyed by the fragment class. A
 * component that includes this module can then inject any of these fragments when they ask for it.
 * A fragment missing from this list has no map entry, so its injection request fails.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.arrolib.fragment.RegistrationPhoneFragment;
import com.melrelio.arro.arrolib.fragment.RegistrationSharedProfileEditFragment;
import com.melrelio.arro.arrolib.fragment.RegistrationVerifyForgotPasswordFragment;
import com.melrelio.arro.arrolib.fragment.RegistrationVerifyFragment;
import com.melrelio.arro.fragment.PaymentAccountFragment;
import com.melrelio.arro.fragment.PromoCodeFragment;
import com.melrelio.arro.fragment.RegistrationChooseTipFragment;
import com.melrelio.arro.fragment.RegistrationPaymentFragment;
import com.melrelio.arro.fragment.RegistrationPaymentSetupFragment;
import com.melrelio.arro.fragment.payment_select.RegistrationPaymentAddSelectFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class RegistrationFragmentBuildersModule {

    /**
     * Only the return type counts and method names are free. Listing the same fragment type twice
     * would create a duplicate map key and fail the build.
     */
    @ContributesAndroidInjector
    abstract RegistrationPaymentFragment registrationPaymentFragment();

    @ContributesAndroidInjector
    abstract RegistrationPaymentAddSelectFragment paymentAddSelectFragment();

    @ContributesAndroidInjector
    abstract PaymentAccountFragment paymentAccountFragment();

    @ContributesAndroidInjector
    abstract PromoCodeFragment promoCodeFragment();

    @ContributesAndroidInjector
    abstract RegistrationVerifyFragment registrationVerifyFragment();

    @ContributesAndroidInjector
    abstract RegistrationPaymentSetupFragment registrationPaymentSetupFragment();

    @ContributesAndroidInjector
    abstract RegistrationPhoneFragment registrationPhoneFragment();

    @ContributesAndroidInjector
    abstract RegistrationChooseTipFragment chooseTipFragment();

    @ContributesAndroidInjector
    abstract RegistrationVerifyForgotPasswordFragment registrationVerifyForgotPasswordFragment();

    @ContributesAndroidInjector
    abstract RegistrationSharedProfileEditFragment registrationSharedProfileEditFragment();

}
