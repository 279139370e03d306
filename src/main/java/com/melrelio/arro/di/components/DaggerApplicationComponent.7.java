package com.melrelio.arro.di.components;
import android.content.Context;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.controller.CancelScheduledDialogController;
import com.melrelio.arro.controller.CancelScheduledDialogController_Factory;
import com.melrelio.arro.controller.CancelTripDialogController;
import com.melrelio.arro.controller.CancelTripDialogController_Factory;
import com.melrelio.arro.controller.CheckinConfirmController;
import com.melrelio.arro.controller.CheckinConfirmController_Factory;
import com.melrelio.arro.controller.ConfirmationController;
import com.melrelio.arro.controller.ConfirmationController_Factory;
import com.melrelio.arro.controller.ConfirmationMarkerController;
import com.melrelio.arro.controller.ConfirmationMarkerController_Factory;
import com.melrelio.arro.controller.ConfirmationSearchController;
import com.melrelio.arro.controller.ConfirmationSearchController_Factory;
import com.melrelio.arro.controller.ContactSupportButtonController;
import com.melrelio.arro.controller.ContactSupportButtonController_Factory;
import com.melrelio.arro.controller.LocationSelectionController;
import com.melrelio.arro.controller.LocationSelectionController_Factory;
import com.melrelio.arro.controller.LocationSelectionFinishedController;
import com.melrelio.arro.controller.LocationSelectionFinishedController_Factory;
import com.melrelio.arro.controller.MainProfileImageController;
import com.melrelio.arro.controller.MainProfileImageController_Factory;
import com.melrelio.arro.controller.ManualPairController;
import com.melrelio.arro.controller.ManualPairController_Factory;
import com.melrelio.arro.controller.MapController;
import com.melrelio.arro.controller.MapController_Factory;
import com.melrelio.arro.controller.NavigationController;
import com.melrelio.arro.controller.NavigationController_Factory;
import com.melrelio.arro.controller.PazeController;
import com.melrelio.arro.controller.PazeController_Factory;
import com.melrelio.arro.controller.PolicyController_Factory;
import com.melrelio.arro.controller.PromoViewController_Factory;
import com.melrelio.arro.controller.RequestingOrderController_Factory;
import com.melrelio.arro.controller.RequestingVehicleAnimationController_Factory;
import com.melrelio.arro.controller.SavedLocationController_Factory;
import com.melrelio.arro.controller.ScheduledMarkerController_Factory;
import com.melrelio.arro.controller.TripCompletedDialogController_Factory;
import com.melrelio.arro.controller.TripProgressController_Factory;
import com.melrelio.arro.controller.UpfrontPricingDialogController_Factory;
import com.melrelio.arro.controller.model.CameraController;
import com.melrelio.arro.controller.model.CameraController_Factory;
import com.melrelio.arro.controller.model.LocationSelectionSearchController;
import com.melrelio.arro.controller.model.LocationSelectionSearchController_Factory;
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
import com.melrelio.arro.di.modules.MainActivityModule_ContextFactory;
import com.melrelio.arro.di.modules.MainActivityModule_ProvideMarkerControllerFactory;
import com.melrelio.arro.di.modules.MainActivityModule_ProvidePlaceSearchControllerFactory;
import com.melrelio.arro.fragment.MapFragment;
import com.melrelio.arro.fragment.MapFragment_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Outer holder for the component graph; the nested activity subcomponent reaches application-wide
 * bindings through applicationComponentImpl.
 */
public final class DaggerApplicationComponent {

  /**
   * Dependency graph for one ArroMainActivity. Every DoubleCheck-wrapped provider here yields one
   * instance for the life of this subcomponent, so controllers that ask for the same dependency
   * share it. A new subcomponent for a new activity starts with fresh instances, while the
   * applicationComponentImpl providers stay shared across activities.
   */
  private static final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    /**
     * Provider fields stay null until initialize runs; reading one before that gives a
     * NullPointerException rather than an instance.
     */
    private Provider<MainFragmentBuildersModule_ArroChangePasswordFragment.ArroChangePasswordFragmentSubcomponent.Factory> arroChangePasswordFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentBuildersModule_ArroTripHistoryFragment.ArroTripHistoryFragmentSubcomponent.Factory> arroTripHistoryFragmentSubcomponentFactoryProvider;
    private Provider<CameraController> cameraControllerProvider;
    private Provider<CancelScheduledDialogController> cancelScheduledDialogControllerProvider;
    private Provider<CancelTripDialogController> cancelTripDialogControllerProvider;
    private Provider<MainFragmentBuildersModule_ChangePhoneVerifyFragment.ChangePhoneVerifyFragmentSubcomponent.Factory> changePhoneVerifyFragmentSubcomponentFactoryProvider;
    private Provider<CheckinConfirmController> checkinConfirmControllerProvider;
    private Provider<ConfirmationController> confirmationControllerProvider;
    private Provider<ConfirmationMarkerController> confirmationMarkerControllerProvider;
    private Provider<ConfirmationSearchController> confirmationSearchControllerProvider;
    private Provider<ContactSupportButtonController> contactSupportButtonControllerProvider;
    private Provider<Context> contextProvider;
    private Provider<MainFragmentBuildersModule_EditSavedLocationFragment.EditSavedLocationFragmentSubcomponent.Factory> editSavedLocationFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentBuildersModule_GooglePlaceSearchFragment.GooglePlaceSearchFragmentSubcomponent.Factory> googlePlaceSearchFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentBuildersModule_HouseNumberFragment.HouseNumberFragmentSubcomponent.Factory> houseNumberFragmentSubcomponentFactoryProvider;
    private Provider<LocationSelectionController> locationSelectionControllerProvider;
    private Provider<LocationSelectionFinishedController> locationSelectionFinishedControllerProvider;
    private Provider<LocationSelectionSearchController> locationSelectionSearchControllerProvider;
    private Provider<MainProfileImageController> mainProfileImageControllerProvider;
    private Provider<ManualPairController> manualPairControllerProvider;
    private Provider<MainFragmentBuildersModule_ManualPairFragment.ManualPairFragmentSubcomponent.Factory> manualPairFragmentSubcomponentFactoryProvider;
    private Provider<MapController> mapControllerProvider;
    /**
     * Unscoped, unlike most fields here: each get() builds a new MapFragment.
     */
    private Provider<MapFragment> mapFragmentProvider;
    private Provider<MainFragmentBuildersModule_MapFragment.MapFragmentSubcomponent.Factory> mapFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentBuildersModule_MessageFragment.MessageFragmentSubcomponent.Factory> messageFragmentSubcomponentFactoryProvider;
    private Provider<NavigationController> navigationControllerProvider;
    private Provider<MainFragmentBuildersModule_PaymentAccountFragment.PaymentAccountFragmentSubcomponent.Factory> paymentAccountFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentBuildersModule_PaymentAddCardFragment.PaymentAddCardFragmentSubcomponent.Factory> paymentAddCardFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentBuildersModule_PaymentAddPazeFragment.PaymentAddPazeFragmentSubcomponent.Factory> paymentAddPazeFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentBuildersModule_PaymentAddSelectFragment.PaymentAddSelectFragmentSubcomponent.Factory> paymentAddSelectFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentBuildersModule_PaymentChooseFragment.PaymentChooseFragmentSubcomponent.Factory> paymentChooseFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentBuildersModule_PaymentChooseTipFragment.PaymentChooseTipFragmentSubcomponent.Factory> paymentChooseTipFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentBuildersModule_PaymentEditCardFragment.PaymentEditCardFragmentSubcomponent.Factory> paymentEditCardFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentBuildersModule_PaymentFragment.PaymentFragmentSubcomponent.Factory> paymentFragmentSubcomponentFactoryProvider;
    private Provider<MainFragmentBuildersModule_PaymentViewCardFragment.PaymentViewCardFragmentSubcomponent.Factory> paymentViewCardFragmentSubcomponentFactoryProvider;
    private Provider<PazeController> pazeControllerProvider;
    private Provider<MainFragmentBuildersModule_PazeFragment.PazeFragmentSubcomponent.Factory> pazeFragmentSubcomponentFactoryProvider;

    /**
     * Wires every provider in dependency order. Each factory create call receives the provider
     * objects as they stand at that moment. So any provider that a later line passes in must
     * already be assigned above it; moving a line above its dependencies would pass null in. The
     * navigation provider is the one exception and goes through a placeholder. Nothing is
     * constructed here, only wired; DoubleCheck builds each instance lazily on its first get().
     */
    private void initialize(ArroMainActivity activity) {
      // Wraps the activity itself, so every get() returns this same object. InstanceFactory.create
      // rejects a null activity with a NullPointerException.
      this.seedInstanceProvider = InstanceFactory.create(activity);
      // Placeholder until its delegate is set below, once the map fragment it depends on exists.
      this.navigationControllerProvider = new DelegateFactory<>();
      // Context is derived from the activity instance and cached, so every consumer in this graph
      // receives the same object.
      this.contextProvider = DoubleCheck.provider(MainActivityModule_ContextFactory.create(seedInstanceProvider));
      // Must be assigned before the marker controller provider, which takes it as an argument.
      this.requestingVehicleAnimationControllerProvider = DoubleCheck.provider(RequestingVehicleAnimationController_Factory.create(seedInstanceProvider));
      // Built only from application-level providers. One cached place-search controller is shared
      // by the marker controller, both search controllers, the confirmation marker and the
      // scheduled marker.
      this.providePlaceSearchControllerProvider = DoubleCheck.provider(MainActivityModule_ProvidePlaceSearchControllerFactory.create(applicationComponentImpl.provideLocationControllerProvider, applicationComponentImpl.provideGooglePlaceClientProvider, applicationComponentImpl.googleGeocodeClientProvider, applicationComponentImpl.consumerClientProvider));
      // Needs the context, vehicle-animation and place-search providers, all assigned just above.
      this.provideMarkerControllerProvider = DoubleCheck.provider(MainActivityModule_ProvideMarkerControllerFactory.create(contextProvider, applicationComponentImpl.orderControllerProvider, applicationComponentImpl.provideLocationControllerProvider, applicationComponentImpl.arroMarketControllerProvider, requestingVehicleAnimationControllerProvider, providePlaceSearchControllerProvider));
      this.cameraControllerProvider = DoubleCheck.provider(CameraController_Factory.create(applicationComponentImpl.orderControllerProvider, applicationComponentImpl.provideLocationControllerProvider));
      // From here on, several controllers receive navigationControllerProvider while it is still
      // the empty placeholder. This works because nothing calls get() during wiring. A get() on
      // the placeholder before its delegate is set would throw IllegalStateException, so no
      // provider here may be resolved eagerly inside initialize.
      this.promoViewControllerProvider = DoubleCheck.provider(PromoViewController_Factory.create(applicationComponentImpl.promoControllerProvider, applicationComponentImpl.orderControllerProvider, navigationControllerProvider));
      this.locationSelectionSearchControllerProvider = DoubleCheck.provider(LocationSelectionSearchController_Factory.create(providePlaceSearchControllerProvider, applicationComponentImpl.arroGeoClientProvider, navigationControllerProvider, applicationComponentImpl.busyDialogControllerProvider, applicationComponentImpl.provideLocationControllerProvider, applicationComponentImpl.tokenControllerProvider));
      // Takes the navigation placeholder too; it is only resolved when this controller is first
      // built, after initialize has finished.
      this.locationSelectionFinishedControllerProvider = DoubleCheck.provider(LocationSelectionFinishedController_Factory.create(applicationComponentImpl.profileControllerProvider, applicationComponentImpl.orderControllerProvider, applicationComponentImpl.tokenControllerProvider, applicationComponentImpl.geocodeClientProvider, applicationComponentImpl.provideLocationControllerProvider, applicationComponentImpl.arroMarketControllerProvider, applicationComponentImpl.paymentControllerProvider, applicationComponentImpl.consumerClientProvider, applicationComponentImpl.busyDialogControllerProvider, navigationControllerProvider));
      this.manualPairControllerProvider = DoubleCheck.provider(ManualPairController_Factory.create(contextProvider, applicationComponentImpl.orderControllerProvider, applicationComponentImpl.cyberSourceControllerProvider, navigationControllerProvider, applicationComponentImpl.busyDialogControllerProvider, applicationComponentImpl.paymentControllerProvider, applicationComponentImpl.provideLocationControllerProvider));
      // LocationSelectionController pulls in the search, finished and manual-pair controllers, so
      // those three must stay above this line.
      this.locationSelectionControllerProvider = DoubleCheck.provider(LocationSelectionController_Factory.create(applicationComponentImpl.orderControllerProvider, applicationComponentImpl.paymentControllerProvider, navigationControllerProvider, applicationComponentImpl.availabilityControllerProvider, applicationComponentImpl.arroMarketControllerProvider, applicationComponentImpl.consumerGoogleLocationControllerProvider, locationSelectionSearchControllerProvider, applicationComponentImpl.profileControllerProvider, locationSelectionFinishedControllerProvider, applicationComponentImpl.busyDialogControllerProvider, manualPairControllerProvider, applicationComponentImpl.googleGeocodeClientProvider, applicationComponentImpl.consumerClientProvider, applicationComponentImpl.tokenControllerProvider, applicationComponentImpl.tripControllerProvider));
      this.confirmationSearchControllerProvider = DoubleCheck.provider(ConfirmationSearchController_Factory.create(providePlaceSearchControllerProvider));
      // Receives the activity directly through the seed provider, alongside the shared
      // place-search controller.
      this.confirmationMarkerControllerProvider = DoubleCheck.provider(ConfirmationMarkerController_Factory.create(seedInstanceProvider, providePlaceSearchControllerProvider));
      this.upfrontPricingDialogControllerProvider = DoubleCheck.provider(UpfrontPricingDialogController_Factory.create(applicationComponentImpl.provideConfigurationProvider, applicationComponentImpl.orderControllerProvider));
      // Wrapped once here and passed into ConfirmationController below, so both paths see one
      // PazeController.
      this.pazeControllerProvider = DoubleCheck.provider(PazeController_Factory.create(applicationComponentImpl.pazeClientProvider, navigationControllerProvider));
      // Depends on the confirmation search, confirmation marker, upfront pricing and paze
      // controllers, all assigned in the lines just above. It also takes the activity through the
      // seed provider.
      this.confirmationControllerProvider = DoubleCheck.provider(ConfirmationController_Factory.create(applicationComponentImpl.orderControllerProvider, applicationComponentImpl.tokenControllerProvider, applicationComponentImpl.paymentControllerProvider, applicationComponentImpl.availabilityControllerProvider, navigationControllerProvider, applicationComponentImpl.cyberSourceControllerProvider, confirmationSearchControllerProvider, applicationComponentImpl.provideConfigurationProvider, confirmationMarkerControllerProvider, seedInstanceProvider, upfrontPricingDialogControllerProvider, pazeControllerProvider, applicationComponentImpl.consumerClientProvider, applicationComponentImpl.busyDialogControllerProvider, applicationComponentImpl.invalidHandlerProvider));
      // The requesting-order and trip-progress controllers below both take this provider, so they
      // share one cancel dialog controller.
      this.cancelTripDialogControllerProvider = DoubleCheck.provider(CancelTripDialogController_Factory.create(applicationComponentImpl.orderControllerProvider));
      this.requestingOrderControllerProvider = DoubleCheck.provider(RequestingOrderController_Factory.create(applicationComponentImpl.orderControllerProvider, applicationComponentImpl.paymentControllerProvider, cancelTripDialogControllerProvider));
      // Shares cameraControllerProvider with MapController; both end up holding the same
      // CameraController.
      this.tripProgressControllerProvider = DoubleCheck.provider(TripProgressController_Factory.create(applicationComponentImpl.orderControllerProvider, applicationComponentImpl.driverMessageControllerProvider, navigationControllerProvider, applicationComponentImpl.busyDialogControllerProvider, cancelTripDialogControllerProvider, cameraControllerProvider));
      this.contactSupportButtonControllerProvider = DoubleCheck.provider(ContactSupportButtonController_Factory.create(applicationComponentImpl.paymentControllerProvider, applicationComponentImpl.orderControllerProvider));
      // Also receives the activity itself through the seed provider.
      this.checkinConfirmControllerProvider = DoubleCheck.provider(CheckinConfirmController_Factory.create(seedInstanceProvider, applicationComponentImpl.orderControllerProvider));
      this.tripCompletedDialogControllerProvider = DoubleCheck.provider(TripCompletedDialogController_Factory.create(applicationComponentImpl.tripControllerProvider, applicationComponentImpl.orderControllerProvider, applicationComponentImpl.busyDialogControllerProvider));
      // MapController aggregates most of the controllers above, so it must come after every one of
      // them. It also takes the navigation placeholder, which is one link of the cycle closed
      // further down.
      this.mapControllerProvider = DoubleCheck.provider(MapController_Factory.create(applicationComponentImpl.geocodeClientProvider, applicationComponentImpl.consumerGoogleLocationControllerProvider, applicationComponentImpl.availabilityControllerProvider, applicationComponentImpl.orderControllerProvider, applicationComponentImpl.messageControllerProvider, navigationControllerProvider, applicationComponentImpl.telemetryControllerProvider, provideMarkerControllerProvider, cameraControllerProvider, applicationComponentImpl.rateUsControllerProvider, promoViewControllerProvider, locationSelectionControllerProvider, confirmationControllerProvider, requestingOrderControllerProvider, tripProgressControllerProvider, applicationComponentImpl.arroMarketControllerProvider, contactSupportButtonControllerProvider, checkinConfirmControllerProvider, applicationComponentImpl.paymentControllerProvider, tripCompletedDialogControllerProvider, applicationComponentImpl.tokenControllerProvider, applicationComponentImpl.invalidHandlerProvider));
      // Left unscoped. Each get() constructs a new MapFragment, while the MapController behind it
      // stays the single cached one for this activity. It has to exist before the navigation
      // delegate can be built.
      this.mapFragmentProvider = MapFragment_Factory.create(mapControllerProvider, applicationComponentImpl.busyDialogControllerProvider, applicationComponentImpl.provideLocationControllerProvider, applicationComponentImpl.profileControllerProvider, applicationComponentImpl.tokenControllerProvider, applicationComponentImpl.paymentControllerProvider);
      // Closes the cycle NavigationController -> MapFragment -> MapController ->
      // NavigationController. The placeholder object itself never changes, so every controller
      // wired with it above now forwards to this cached NavigationController. The delegate can be
      // set only once; a second setDelegate on the same placeholder throws IllegalStateException.
      DelegateFactory.setDelegate(navigationControllerProvider, DoubleCheck.provider(NavigationController_Factory.create(seedInstanceProvider, mapFragmentProvider, applicationComponentImpl.provideLocationControllerProvider, applicationComponentImpl.analyticsControllerProvider)));
      // Wired after the delegate is set, though its position would not matter, since it holds the
      // same placeholder object as the controllers above.
      this.mainProfileImageControllerProvider = DoubleCheck.provider(MainProfileImageController_Factory.create(applicationComponentImpl.applicationProvider, applicationComponentImpl.provideBaseConfigurationProvider, applicationComponentImpl.permissionControllerProvider, applicationComponentImpl.profileControllerProvider, navigationControllerProvider, applicationComponentImpl.profileClientProvider, applicationComponentImpl.busyDialogControllerProvider));
      // Depends only on an application-level binding, so its position in the sequence is free.
      this.policyControllerProvider = DoubleCheck.provider(PolicyController_Factory.create(applicationComponentImpl.arroProfileControllerProvider));
      // Each get() creates a new factory object rather than reusing one. The factory is handed
      // this activity's component as well as the application's. None of these factory providers
      // needs any ordering, among themselves or against the controllers, because nothing is built
      // until get() is called.
      mapFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_MapFragment.MapFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_MapFragment.MapFragmentSubcomponent.Factory get() {
          return new MapFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // Same pattern as the map fragment: a new factory on each get(), bound to this activity's
      // component.
      paymentFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_PaymentFragment.PaymentFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_PaymentFragment.PaymentFragmentSubcomponent.Factory get() {
          return new PaymentFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      paymentViewCardFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_PaymentViewCardFragment.PaymentViewCardFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_PaymentViewCardFragment.PaymentViewCardFragmentSubcomponent.Factory get() {
          return new PaymentViewCardFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      paymentAddCardFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_PaymentAddCardFragment.PaymentAddCardFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_PaymentAddCardFragment.PaymentAddCardFragmentSubcomponent.Factory get() {
          return new PaymentAddCardFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      paymentEditCardFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_PaymentEditCardFragment.PaymentEditCardFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_PaymentEditCardFragment.PaymentEditCardFragmentSubcomponent.Factory get() {
          return new PaymentEditCardFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      paymentChooseFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_PaymentChooseFragment.PaymentChooseFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_PaymentChooseFragment.PaymentChooseFragmentSubcomponent.Factory get() {
          return new PaymentChooseFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      paymentAddPazeFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_PaymentAddPazeFragment.PaymentAddPazeFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_PaymentAddPazeFragment.PaymentAddPazeFragmentSubcomponent.Factory get() {
          return new PaymentAddPazeFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      paymentAddSelectFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_PaymentAddSelectFragment.PaymentAddSelectFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_PaymentAddSelectFragment.PaymentAddSelectFragmentSubcomponent.Factory get() {
          return new PaymentAddSelectFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      manualPairFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ManualPairFragment.ManualPairFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_ManualPairFragment.ManualPairFragmentSubcomponent.Factory get() {
          return new ManualPairFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      arroChangePasswordFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ArroChangePasswordFragment.ArroChangePasswordFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_ArroChangePasswordFragment.ArroChangePasswordFragmentSubcomponent.Factory get() {
          return new ArroChangePasswordFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      changePhoneVerifyFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ChangePhoneVerifyFragment.ChangePhoneVerifyFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_ChangePhoneVerifyFragment.ChangePhoneVerifyFragmentSubcomponent.Factory get() {
          return new ChangePhoneVerifyFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // Profile view factory; follows the same pattern of a new factory per get(), bound to both
      // components.
      profileViewFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ProfileViewFragment.ProfileViewFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_ProfileViewFragment.ProfileViewFragmentSubcomponent.Factory get() {
          return new ProfileViewFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      messageFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_MessageFragment.MessageFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_MessageFragment.MessageFragmentSubcomponent.Factory get() {
          return new MessageFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      profileEditFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ProfileEditFragment.ProfileEditFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_ProfileEditFragment.ProfileEditFragmentSubcomponent.Factory get() {
          return new ProfileEditFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      policyFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_PolicyFragment.PolicyFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_PolicyFragment.PolicyFragmentSubcomponent.Factory get() {
          return new PolicyFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      paymentChooseTipFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_PaymentChooseTipFragment.PaymentChooseTipFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_PaymentChooseTipFragment.PaymentChooseTipFragmentSubcomponent.Factory get() {
          return new PaymentChooseTipFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      settingsFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_SettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_SettingsFragment.SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      promoCodeChooseFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_PromoCodeChooseFragment.PromoCodeChooseFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_PromoCodeChooseFragment.PromoCodeChooseFragmentSubcomponent.Factory get() {
          return new PromoCodeChooseFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      rateUsFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_RateUsFragment.RateUsFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_RateUsFragment.RateUsFragmentSubcomponent.Factory get() {
          return new RateUsFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      pazeFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_PazeFragment.PazeFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_PazeFragment.PazeFragmentSubcomponent.Factory get() {
          return new PazeFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      houseNumberFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_HouseNumberFragment.HouseNumberFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_HouseNumberFragment.HouseNumberFragmentSubcomponent.Factory get() {
          return new HouseNumberFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      arroTripHistoryFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ArroTripHistoryFragment.ArroTripHistoryFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_ArroTripHistoryFragment.ArroTripHistoryFragmentSubcomponent.Factory get() {
          return new ArroTripHistoryFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      editSavedLocationFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_EditSavedLocationFragment.EditSavedLocationFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_EditSavedLocationFragment.EditSavedLocationFragmentSubcomponent.Factory get() {
          return new EditSavedLocationFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      savedLocationFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_SavedLocationFragment.SavedLocationFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_SavedLocationFragment.SavedLocationFragmentSubcomponent.Factory get() {
          return new SavedLocationFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      promoCodeFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_PromoCodeFragment.PromoCodeFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_PromoCodeFragment.PromoCodeFragmentSubcomponent.Factory get() {
          // The concrete factory name here carries a prefix, unlike the pattern used by the
          // neighbouring providers. A rename of the promo code fragment types has to follow this
          // exact name.
          return new MFBM_PCF_PromoCodeFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      googlePlaceSearchFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_GooglePlaceSearchFragment.GooglePlaceSearchFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_GooglePlaceSearchFragment.GooglePlaceSearchFragmentSubcomponent.Factory get() {
          return new GooglePlaceSearchFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      tripDetailsFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_TripDetailsFragment.TripDetailsFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_TripDetailsFragment.TripDetailsFragmentSubcomponent.Factory get() {
          return new TripDetailsFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      scheduledTripDetailsFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ScheduledTripDetailsFragment.ScheduledTripDetailsFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_ScheduledTripDetailsFragment.ScheduledTripDetailsFragmentSubcomponent.Factory get() {
          return new ScheduledTripDetailsFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      scheduleRideFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ScheduleRideFragment.ScheduleRideFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_ScheduleRideFragment.ScheduleRideFragmentSubcomponent.Factory get() {
          return new ScheduleRideFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      paymentAccountFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_PaymentAccountFragment.PaymentAccountFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_PaymentAccountFragment.PaymentAccountFragmentSubcomponent.Factory get() {
          // Prefixed factory name again, unlike its neighbours; keep it in step with that class
          // when renaming the payment account fragment types.
          return new MFBM_PAF_PaymentAccountFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      subsidyFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_SubsidyFragment.SubsidyFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_SubsidyFragment.SubsidyFragmentSubcomponent.Factory get() {
          return new SubsidyFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      tripCompleteFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_TripCompleteFragment.TripCompleteFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentBuildersModule_TripCompleteFragment.TripCompleteFragmentSubcomponent.Factory get() {
          return new TripCompleteFragmentSubcomponentFactory(applicationComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      // The remaining controllers depend only on application bindings, the activity, or providers
      // assigned above. By this point navigationControllerProvider already holds its delegate.
      this.savedLocationControllerProvider = DoubleCheck.provider(SavedLocationController_Factory.create(applicationComponentImpl.consumerClientProvider));
      // Receives the same navigation placeholder object as the earlier controllers, which now
      // forwards to the cached NavigationController.
      this.cancelScheduledDialogControllerProvider = DoubleCheck.provider(CancelScheduledDialogController_Factory.create(applicationComponentImpl.orderControllerProvider, applicationComponentImpl.busyDialogControllerProvider, navigationControllerProvider));
      // Shares the activity and the cached place-search controller with
      // ConfirmationMarkerController.
      this.scheduledMarkerControllerProvider = DoubleCheck.provider(ScheduledMarkerController_Factory.create(seedInstanceProvider, providePlaceSearchControllerProvider));
    }
  }
}
