package com.melrelio.arro.di.components;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.activity.RegistrationActivity;
import com.melrelio.arro.activity.SignupActivity;
import com.melrelio.arro.activity.SplashActivity;
import com.melrelio.arro.arrolib.fragment.ChangePhoneVerifyFragment;
import com.melrelio.arro.arrolib.fragment.MessageFragment;
import com.melrelio.arro.arrolib.fragment.ProfileEditFragment;
import com.melrelio.arro.arrolib.fragment.ProfileViewFragment;
import com.melrelio.arro.controller.MarkerController;
import com.melrelio.arro.controller.PazeController;
import com.melrelio.arro.controller.PlaceSearchController;
import com.melrelio.arro.controller.PolicyController;
import com.melrelio.arro.controller.PromoViewController;
import com.melrelio.arro.controller.RequestingOrderController;
import com.melrelio.arro.controller.RequestingVehicleAnimationController;
import com.melrelio.arro.controller.SavedLocationController;
import com.melrelio.arro.controller.ScheduledMarkerController;
import com.melrelio.arro.controller.TripCompletedDialogController;
import com.melrelio.arro.controller.TripProgressController;
import com.melrelio.arro.controller.UpfrontPricingDialogController;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_ArroChangePasswordFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_ArroTripHistoryFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_ChangePhoneVerifyFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_EditSavedLocationFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_GooglePlaceSearchFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_HouseNumberFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_ManualPairFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_MapFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_MessageFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PaymentAccountFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PaymentAddCardFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PaymentAddPazeFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PaymentAddSelectFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PaymentChooseFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PaymentChooseTipFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PaymentEditCardFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PaymentFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PaymentViewCardFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PazeFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PolicyFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_ProfileEditFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_ProfileViewFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PromoCodeChooseFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PromoCodeFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_RateUsFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_SavedLocationFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_ScheduleRideFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_ScheduledTripDetailsFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_SettingsFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_SubsidyFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_TripCompleteFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_TripDetailsFragment;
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
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * The Class DaggerApplicationComponent.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerApplicationComponent {

    /**
     * The Class MainActivitySubcomponentImpl.
     */
    private static final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {

        /**
         * The seed instance provider.
         */
        private Provider<ArroMainActivity> seedInstanceProvider;

        /**
         * The map fragment subcomponent factory provider.
         */
        private Provider<MainFragmentBuildersModule_MapFragment.MapFragmentSubcomponent.Factory> mapFragmentSubcomponentFactoryProvider;

        /**
         * The payment fragment subcomponent factory provider.
         */
        private Provider<MainFragmentBuildersModule_PaymentFragment.PaymentFragmentSubcomponent.Factory> paymentFragmentSubcomponentFactoryProvider;

        /**
         * The payment view card fragment subcomponent factory provider.
         */
        private Provider<MainFragmentBuildersModule_PaymentViewCardFragment.PaymentViewCardFragmentSubcomponent.Factory> paymentViewCardFragmentSubcomponentFactoryProvider;

        /**
         * The payment add card fragment subcomponent factory provider.
         */
        private Provider<MainFragmentBuildersModule_PaymentAddCardFragment.PaymentAddCardFragmentSubcomponent.Factory> paymentAddCardFragmentSubcomponentFactoryProvider;

        /**
         * The requesting order controller provider.
         */
        private Provider<RequestingOrderController> requestingOrderControllerProvider;

        /**
         * The Paze controller provider.
         */
        private Provider<PazeController> pazeControllerProvider;

        /**
         * The payment edit card fragment subcomponent factory provider.
         */
        private Provider<MainFragmentBuildersModule_PaymentEditCardFragment.PaymentEditCardFragmentSubcomponent.Factory> paymentEditCardFragmentSubcomponentFactoryProvider;

        /**
         * The payment choose fragment subcomponent factory provider.
         */
        private Provider<MainFragmentBuildersModule_PaymentChooseFragment.PaymentChooseFragmentSubcomponent.Factory> paymentChooseFragmentSubcomponentFactoryProvider;

        /**
         * The payment add paze fragment subcomponent factory provider.
         */
        private Provider<MainFragmentBuildersModule_PaymentAddPazeFragment.PaymentAddPazeFragmentSubcomponent.Factory> paymentAddPazeFragmentSubcomponentFactoryProvider;

        /**
         * The payment add select fragment subcomponent factory provider.
         */
        private Provider<MainFragmentBuildersModule_PaymentAddSelectFragment.PaymentAddSelectFragmentSubcomponent.Factory> paymentAddSelectFragmentSubcomponentFactoryProvider;

        /**
         * The marker controller provider.
         */
        private Provider<MarkerController> provideMarkerControllerProvider;

        /**
         * The manual pair fragment subcomponent factory provider.
         */
        private Provider<MainFragmentBuildersModule_ManualPairFragment.ManualPairFragmentSubcomponent.Factory> manualPairFragmentSubcomponentFactoryProvider;

        /**
         * The arro change password fragment subcomponent factory provider.
         */
        private Provider<MainFragmentBuildersModule_ArroChangePasswordFragment.ArroChangePasswordFragmentSubcomponent.Factory> arroChangePasswordFragmentSubcomponentFactoryProvider;

        /**
         * The change phone verify fragment subcomponent factory provider.
         */
        private Provider<MainFragmentBuildersModule_ChangePhoneVerifyFragment.ChangePhoneVerifyFragmentSubcomponent.Factory> changePhoneVerifyFragmentSubcomponentFactoryProvider;

        /**
         * The profile view fragment subcomponent factory provider.
         */
        private Provider<MainFragmentBuildersModule_ProfileViewFragment.ProfileViewFragmentSubcomponent.Factory> profileViewFragmentSubcomponentFactoryProvider;

        /**
         * The message fragment subcomponent factory provider.
         */
        private Provider<MainFragmentBuildersModule_MessageFragment.MessageFragmentSubcomponent.Factory> messageFragmentSubcomponentFactoryProvider;

        /**
         * The profile edit fragment subcomponent factory provider.
         */
        private Provider<MainFragmentBuildersModule_ProfileEditFragment.ProfileEditFragmentSubcomponent.Factory> profileEditFragmentSubcomponentFactoryProvider;

        /**
         * The policy fragment subcomponent factory provider.
         */
        private Provider<MainFragmentBuildersModule_PolicyFragment.PolicyFragmentSubcomponent.Factory> policyFragmentSubcomponentFactoryProvider;

        /**
         * The payment choose tip fragment subcomponent factory provider.
         */
        private Provider<MainFragmentBuildersModule_PaymentChooseTipFragment.PaymentChooseTipFragmentSubcomponent.Factory> paymentChooseTipFragmentSubcomponentFactoryProvider;

        /**
         * The settings fragment subcomponent factory provider.
         */
        private Provider<MainFragmentBuildersModule_SettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

        /**
         * The promo code choose fragment subcomponent factory provider.
         */
        private Provider<MainFragmentBuildersModule_PromoCodeChooseFragment.PromoCodeChooseFragmentSubcomponent.Factory> promoCodeChooseFragmentSubcomponentFactoryProvider;

        /**
         * The rate us fragment subcomponent factory provider.
         */
        private Provider<MainFragmentBuildersModule_RateUsFragment.RateUsFragmentSubcomponent.Factory> rateUsFragmentSubcomponentFactoryProvider;

        /**
         * The paze fragment subcomponent factory provider.
         */
        private Provider<MainFragmentBuildersModule_PazeFragment.PazeFragmentSubcomponent.Factory> pazeFragmentSubcomponentFactoryProvider;

        /**
         * The house number fragment subcomponent factory provider.
         */
        private Provider<MainFragmentBuildersModule_HouseNumberFragment.HouseNumberFragmentSubcomponent.Factory> houseNumberFragmentSubcomponentFactoryProvider;

        /**
         * The arro trip history fragment subcomponent factory provider.
         */
        private Provider<MainFragmentBuildersModule_ArroTripHistoryFragment.ArroTripHistoryFragmentSubcomponent.Factory> arroTripHistoryFragmentSubcomponentFactoryProvider;

        /**
         * The edit saved location fragment subcomponent factory provider.
         */
        private Provider<MainFragmentBuildersModule_EditSavedLocationFragment.EditSavedLocationFragmentSubcomponent.Factory> editSavedLocationFragmentSubcomponentFactoryProvider;

        /**
         * The saved location fragment subcomponent factory provider.
         */
        private Provider<MainFragmentBuildersModule_SavedLocationFragment.SavedLocationFragmentSubcomponent.Factory> savedLocationFragmentSubcomponentFactoryProvider;

        /**
         * The saved location controller provider.
         */
        private Provider<SavedLocationController> savedLocationControllerProvider;

        /**
         * The promo code fragment subcomponent factory provider.
         */
        private Provider<MainFragmentBuildersModule_PromoCodeFragment.PromoCodeFragmentSubcomponent.Factory> promoCodeFragmentSubcomponentFactoryProvider;

        /**
         * The google place search fragment subcomponent factory provider.
         */
        private Provider<MainFragmentBuildersModule_GooglePlaceSearchFragment.GooglePlaceSearchFragmentSubcomponent.Factory> googlePlaceSearchFragmentSubcomponentFactoryProvider;

        /**
         * The place search controller provider.
         */
        private Provider<PlaceSearchController> providePlaceSearchControllerProvider;

        /**
         * The trip details fragment subcomponent factory provider.
         */
        private Provider<MainFragmentBuildersModule_TripDetailsFragment.TripDetailsFragmentSubcomponent.Factory> tripDetailsFragmentSubcomponentFactoryProvider;

        /**
         * The scheduled trip details fragment subcomponent factory provider.
         */
        private Provider<MainFragmentBuildersModule_ScheduledTripDetailsFragment.ScheduledTripDetailsFragmentSubcomponent.Factory> scheduledTripDetailsFragmentSubcomponentFactoryProvider;

        /**
         * The schedule ride fragment subcomponent factory provider.
         */
        private Provider<MainFragmentBuildersModule_ScheduleRideFragment.ScheduleRideFragmentSubcomponent.Factory> scheduleRideFragmentSubcomponentFactoryProvider;

        /**
         * The scheduled marker controller provider.
         */
        private Provider<ScheduledMarkerController> scheduledMarkerControllerProvider;

        /**
         * The trip progress controller provider.
         */
        private Provider<TripProgressController> tripProgressControllerProvider;

        /**
         * The payment account fragment subcomponent factory provider.
         */
        private Provider<MainFragmentBuildersModule_PaymentAccountFragment.PaymentAccountFragmentSubcomponent.Factory> paymentAccountFragmentSubcomponentFactoryProvider;

        /**
         * The subsidy fragment subcomponent factory provider.
         */
        private Provider<MainFragmentBuildersModule_SubsidyFragment.SubsidyFragmentSubcomponent.Factory> subsidyFragmentSubcomponentFactoryProvider;

        /**
         * The trip complete fragment subcomponent factory provider.
         */
        private Provider<MainFragmentBuildersModule_TripCompleteFragment.TripCompleteFragmentSubcomponent.Factory> tripCompleteFragmentSubcomponentFactoryProvider;

        /**
         * The policy controller provider.
         */
        private Provider<PolicyController> policyControllerProvider;

        /**
         * The promo view controller provider.
         */
        private Provider<PromoViewController> promoViewControllerProvider;

        /**
         * The requesting vehicle animation controller provider.
         */
        private Provider<RequestingVehicleAnimationController> requestingVehicleAnimationControllerProvider;

        /**
         * The upfront pricing dialog controller provider.
         */
        private Provider<UpfrontPricingDialogController> upfrontPricingDialogControllerProvider;
        
        /**
         * The trip completed dialog controller provider.
         */
        private Provider<TripCompletedDialogController> tripCompletedDialogControllerProvider;

        /**
         * This subcomponent instance.
         */
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

        /**
         * The enclosing application component.
         */
        private final ApplicationComponentImpl applicationComponentImpl;

        /**
         * Instantiates a new main activity subcomponent impl.
         *
         * @param applicationComponentImpl the application component
         * @param activity the arro main activity
         */
        private MainActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
                ArroMainActivity activity) {
            // Assigned before initialize runs, so anything reached from initialize through this
            // final field already sees the enclosing component and not null.
            this.applicationComponentImpl = applicationComponentImpl;
            // The provider fields above are not final and start out null. The injector map below
            // reads them, and ImmutableMap rejects null values, so the map must not be built until
            // they hold providers.
            initialize(activity);
        }

        /**
         * Map of class of and provider of android injector factory of.
         *
         * @return the map
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Keys every activity and fragment class this injector can serve to the provider of
            // its injector factory. An instance whose class is not a key here is refused by the
            // dispatching injector instead of being injected.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(36).put(ArroMainActivity.class, (Provider) applicationComponentImpl.mainActivitySubcomponentBuilderProvider).put(RegistrationActivity.class, (Provider) applicationComponentImpl.registrationActivitySubcomponentBuilderProvider).put(SplashActivity.class, (Provider) applicationComponentImpl.splashActivitySubcomponentBuilderProvider).put(SignupActivity.class, (Provider) applicationComponentImpl.signupActivitySubcomponentBuilderProvider).put(MapFragment.class, (Provider) this.mapFragmentSubcomponentFactoryProvider).put(PaymentFragment.class, (Provider) this.paymentFragmentSubcomponentFactoryProvider).put(PaymentViewCardFragment.class, (Provider) this.paymentViewCardFragmentSubcomponentFactoryProvider).put(PaymentAddCardFragment.class, (Provider) this.paymentAddCardFragmentSubcomponentFactoryProvider).put(PaymentEditCardFragment.class, (Provider) this.paymentEditCardFragmentSubcomponentFactoryProvider).put(PaymentChooseFragment.class, (Provider) this.paymentChooseFragmentSubcomponentFactoryProvider).put(PaymentAddPazeFragment.class, (Provider) this.paymentAddPazeFragmentSubcomponentFactoryProvider).put(PaymentAddSelectFragment.class, (Provider) this.paymentAddSelectFragmentSubcomponentFactoryProvider).put(ManualPairFragment.class, (Provider) this.manualPairFragmentSubcomponentFactoryProvider).put(ArroChangePasswordFragment.class, (Provider) this.arroChangePasswordFragmentSubcomponentFactoryProvider).put(ChangePhoneVerifyFragment.class, (Provider) this.changePhoneVerifyFragmentSubcomponentFactoryProvider).put(ProfileViewFragment.class, (Provider) this.profileViewFragmentSubcomponentFactoryProvider).put(MessageFragment.class, (Provider) this.messageFragmentSubcomponentFactoryProvider).put(ProfileEditFragment.class, (Provider) this.profileEditFragmentSubcomponentFactoryProvider).put(PolicyFragment.class, (Provider) this.policyFragmentSubcomponentFactoryProvider).put(PaymentChooseTipFragment.class, (Provider) this.paymentChooseTipFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) this.settingsFragmentSubcomponentFactoryProvider).put(PromoCodeChooseFragment.class, (Provider) this.promoCodeChooseFragmentSubcomponentFactoryProvider).put(RateUsFragment.class, (Provider) this.rateUsFragmentSubcomponentFactoryProvider).put(PazeFragment.class, (Provider) this.pazeFragmentSubcomponentFactoryProvider).put(HouseNumberFragment.class, (Provider) this.houseNumberFragmentSubcomponentFactoryProvider).put(ArroTripHistoryFragment.class, (Provider) this.arroTripHistoryFragmentSubcomponentFactoryProvider).put(EditSavedLocationFragment.class, (Provider) this.editSavedLocationFragmentSubcomponentFactoryProvider).put(SavedLocationFragment.class, (Provider) this.savedLocationFragmentSubcomponentFactoryProvider).put(PromoCodeFragment.class, (Provider) this.promoCodeFragmentSubcomponentFactoryProvider).put(GooglePlaceSearchFragment.class, (Provider) this.googlePlaceSearchFragmentSubcomponentFactoryProvider).put(TripDetailsFragment.class, (Provider) this.tripDetailsFragmentSubcomponentFactoryProvider).put(ScheduledTripDetailsFragment.class, (Provider) this.scheduledTripDetailsFragmentSubcomponentFactoryProvider).put(ScheduleRideFragment.class, (Provider) this.scheduleRideFragmentSubcomponentFactoryProvider).put(PaymentAccountFragment.class, (Provider) this.paymentAccountFragmentSubcomponentFactoryProvider).put(SubsidyFragment.class, (Provider) this.subsidyFragmentSubcomponentFactoryProvider).put(TripCompleteFragment.class, (Provider) this.tripCompleteFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * Dispatching android injector of object.
         *
         * @return the dispatching android injector
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // The injector accepts any object, because its type parameter is Object. It dispatches
            // by looking up the instance's class in the class-keyed map, so a subclass of a listed
            // fragment is not matched through its parent's entry.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
        }

    }
}
