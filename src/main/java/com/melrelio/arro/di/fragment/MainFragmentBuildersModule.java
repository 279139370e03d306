/*
 * Registers each listed fragment type for dagger-android injection. For every abstract method
 * marked ContributesAndroidInjector, Dagger creates a subcomponent for that fragment and binds its
 * injector factory into a map keyed by the fragment's class. The methods are never called; only
 * their return types matter. MainActivitySubcomponent lists this module, so these injectors sit
 * under the main activity's graph. A fragment injected there can therefore use bindings from that
 * activity's modules and from the application graph.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.arrolib.fragment.ChangePhoneVerifyFragment;
import com.melrelio.arro.arrolib.fragment.MessageFragment;
import com.melrelio.arro.arrolib.fragment.ProfileEditFragment;
import com.melrelio.arro.arrolib.fragment.ProfileViewFragment;
import com.melrelio.arro.fragment.ArroChangePasswordFragment;
import com.melrelio.arro.fragment.ArroTripHistoryFragment;
import com.melrelio.arro.fragment.EditSavedLocationFragment;
import com.melrelio.arro.fragment.GooglePlaceSearchFragment;
import com.melrelio.arro.fragment.HouseNumberFragment;
import com.melrelio.arro.fragment.ManualPairFragment;
import com.melrelio.arro.fragment.MapFragment;
import com.melrelio.arro.fragment.PaymentAccountFragment;
import com.melrelio.arro.fragment.PaymentAddCardFragment;
import com.melrelio.arro.fragment.PaymentAddPazeFragment;
import com.melrelio.arro.fragment.PaymentChooseFragment;
import com.melrelio.arro.fragment.PaymentChooseTipFragment;
import com.melrelio.arro.fragment.PaymentEditCardFragment;
import com.melrelio.arro.fragment.PaymentFragment;
import com.melrelio.arro.fragment.PaymentViewCardFragment;
import com.melrelio.arro.fragment.PazeFragment;
import com.melrelio.arro.fragment.PolicyFragment;
import com.melrelio.arro.fragment.PromoCodeChooseFragment;
import com.melrelio.arro.fragment.PromoCodeFragment;
import com.melrelio.arro.fragment.RateUsFragment;
import com.melrelio.arro.fragment.SavedLocationFragment;
import com.melrelio.arro.fragment.ScheduleRideFragment;
import com.melrelio.arro.fragment.ScheduledTripDetailsFragment;
import com.melrelio.arro.fragment.SettingsFragment;
import com.melrelio.arro.fragment.SubsidyFragment;
import com.melrelio.arro.fragment.TripCompleteFragment;
import com.melrelio.arro.fragment.TripDetailsFragment;
import com.melrelio.arro.fragment.payment_select.PaymentAddSelectFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MainFragmentBuildersModule {
    /**
     * Each method here adds exactly one map entry. Registering another fragment means adding a
     * method of this shape. Listing the same fragment class twice would put two entries under one
     * key, which Dagger rejects as a duplicate map key.
     */
    @ContributesAndroidInjector
    abstract MapFragment mapFragment();

    @ContributesAndroidInjector
    abstract ManualPairFragment manualPairFragment();

    @ContributesAndroidInjector
    abstract ArroTripHistoryFragment arroTripHistoryFragment();

    @ContributesAndroidInjector
    abstract ScheduledTripDetailsFragment scheduledTripDetailsFragment();

    @ContributesAndroidInjector
    abstract ArroChangePasswordFragment arroChangePasswordFragment();

    @ContributesAndroidInjector
    abstract PaymentFragment paymentFragment();

    @ContributesAndroidInjector
    abstract PolicyFragment policyFragment();

    @ContributesAndroidInjector
    abstract PromoCodeFragment promoCodeFragment();

    @ContributesAndroidInjector
    abstract RateUsFragment rateUsFragment();

    @ContributesAndroidInjector
    abstract SavedLocationFragment savedLocationFragment();

    /**
     * ProfileViewFragment, ProfileEditFragment, MessageFragment and ChangePhoneVerifyFragment come
     * from the arrolib package. Listing them here is what gives them injectors under the main
     * activity graph.
     */
    @ContributesAndroidInjector
    abstract ProfileViewFragment profileViewFragment();

    @ContributesAndroidInjector
    abstract TripDetailsFragment tripDetailsFragment();

    @ContributesAndroidInjector
    abstract TripCompleteFragment tripCompleteFragment();

    @ContributesAndroidInjector
    abstract ProfileEditFragment profileEditFragment();

    @ContributesAndroidInjector
    abstract PromoCodeChooseFragment promoCodeChooseFragment();

    @ContributesAndroidInjector
    abstract PaymentChooseFragment paymentChooseFragment();

    @ContributesAndroidInjector
    abstract SettingsFragment settingsFragment();

    @ContributesAndroidInjector
    abstract PaymentAccountFragment paymentAccountFragment();

    @ContributesAndroidInjector
    abstract PaymentAddCardFragment paymentAddCardFragment();

    @ContributesAndroidInjector
    abstract PaymentAddPazeFragment paymentAddPazeFragment();

    /**
     * PaymentAddSelectFragment lives in the payment_select subpackage. The map key is the class
     * itself, so the package a fragment lives in has no effect on registration.
     */
    @ContributesAndroidInjector
    abstract PaymentAddSelectFragment paymentAddSelectFragment();

    @ContributesAndroidInjector
    abstract MessageFragment messageFragment();

    @ContributesAndroidInjector
    abstract PaymentChooseTipFragment paymentChooseTipFragment();

    @ContributesAndroidInjector
    abstract ChangePhoneVerifyFragment changePhoneVerifyFragment();

    @ContributesAndroidInjector
    abstract EditSavedLocationFragment editSavedLocationFragment();

    @ContributesAndroidInjector
    abstract GooglePlaceSearchFragment googlePlaceSearchFragment();

    @ContributesAndroidInjector
    abstract HouseNumberFragment houseNumberFragment();

    @ContributesAndroidInjector
    abstract PaymentViewCardFragment paymentViewCardFragment();

    @ContributesAndroidInjector
    abstract PaymentEditCardFragment paymentEditCardFragment();

    @ContributesAndroidInjector
    abstract PazeFragment pazeFragment();

    @ContributesAndroidInjector
    abstract SubsidyFragment subsidyFragment();

    /**
     * Lookups go by class key, so the position of an entry in this list does not matter.
     */
    @ContributesAndroidInjector
    abstract ScheduleRideFragment scheduleRideFragment();

}
