package com.melrelio.arro.di.components;
import android.content.Context;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.fragment.RegistrationPhoneFragment;
import com.melrelio.arro.arrolib.fragment.RegistrationPhoneFragment_MembersInjector;
import com.melrelio.arro.arrolib.fragment.RegistrationSharedProfileEditFragment;
import com.melrelio.arro.arrolib.fragment.RegistrationSharedProfileEditFragment_MembersInjector;
import com.melrelio.arro.arrolib.fragment.RegistrationVerifyFragment;
import com.melrelio.arro.arrolib.fragment.VerifyFragment_MembersInjector;
import com.melrelio.arro.controller.ArroProfileController;
import com.melrelio.arro.controller.CancelScheduledDialogController;
import com.melrelio.arro.controller.CancelTripDialogController;
import com.melrelio.arro.controller.CheckinConfirmController;
import com.melrelio.arro.controller.ConfirmationController;
import com.melrelio.arro.controller.ConfirmationMarkerController;
import com.melrelio.arro.controller.ConfirmationSearchController;
import com.melrelio.arro.controller.ContactSupportButtonController;
import com.melrelio.arro.controller.CyberSourceController;
import com.melrelio.arro.controller.LocationSelectionController;
import com.melrelio.arro.controller.LocationSelectionFinishedController;
import com.melrelio.arro.controller.MainProfileImageController;
import com.melrelio.arro.controller.ManualPairController;
import com.melrelio.arro.controller.MapController;
import com.melrelio.arro.controller.NavigationController;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.controller.PaymentController;
import com.melrelio.arro.controller.PromoController;
import com.melrelio.arro.controller.model.CameraController;
import com.melrelio.arro.controller.model.LocationSelectionSearchController;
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
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule_ChooseTipFragment;
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule_PaymentAccountFragment;
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule_PaymentAddSelectFragment;
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule_RegistrationPaymentFragment;
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule_RegistrationPaymentSetupFragment;
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule_RegistrationPhoneFragment;
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule_RegistrationSharedProfileEditFragment;
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule_RegistrationVerifyFragment;
import com.melrelio.arro.fragment.ChooseTipFragment_MembersInjector;
import com.melrelio.arro.fragment.MapFragment;
import com.melrelio.arro.fragment.PaymentAccountFragment;
import com.melrelio.arro.fragment.PaymentAccountFragment_MembersInjector;
import com.melrelio.arro.fragment.RegistrationChooseTipFragment;
import com.melrelio.arro.fragment.RegistrationChooseTipFragment_MembersInjector;
import com.melrelio.arro.fragment.RegistrationPaymentFragment;
import com.melrelio.arro.fragment.RegistrationPaymentFragment_MembersInjector;
import com.melrelio.arro.fragment.RegistrationPaymentSetupFragment;
import com.melrelio.arro.fragment.RegistrationPaymentSetupFragment_MembersInjector;
import com.melrelio.arro.fragment.payment_select.BasePaymentAddSelectFragment_MembersInjector;
import com.melrelio.arro.fragment.payment_select.RegistrationPaymentAddSelectFragment;

import javax.inject.Provider;

/**
 * Holds the subcomponent implementations for registration fragments and the main activity. Every
 * fragment subcomponent reads its dependencies from the ApplicationComponentImpl passed in at
 * construction, so those fragments share the application-level bindings.
 */
public final class DaggerApplicationComponent {

  /**
   * Injects a RegistrationPaymentFragment with the CyberSource controller only. The fragment
   * passed to the constructor is not kept; inject() works on the instance it is given.
   */
  private static final class RegistrationPaymentFragmentSubcomponentImpl
      implements RegistrationFragmentBuildersModule_RegistrationPaymentFragment.RegistrationPaymentFragmentSubcomponent {
    private final RegistrationPaymentFragmentSubcomponentImpl
        registrationPaymentFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private RegistrationPaymentFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl,
        RegistrationPaymentFragment unusedRegistrationPaymentFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    /**
     * Delegates to the private helper, which also returns the instance; the returned value is
     * discarded here because the interface method returns void.
     */
    @Override
    public void inject(RegistrationPaymentFragment fragment) {
      injectRegistrationPaymentFragment(fragment);
    }

    private RegistrationPaymentFragment injectRegistrationPaymentFragment(
        RegistrationPaymentFragment instance) {
      // The cast narrows the provider's result to the type the injector method takes. If the
      // binding behind the provider yields a different type, this fails with ClassCastException
      // when the fragment is injected, not when the component is built.
      RegistrationPaymentFragment_MembersInjector.injectCybersourceController(
          instance, (CyberSourceController) applicationComponentImpl.cyberSourceControllerProvider.get());
      return instance;
    }
  }

  private static final class RegistrationPhoneFragmentSubcomponentImpl
      implements RegistrationFragmentBuildersModule_RegistrationPhoneFragment.RegistrationPhoneFragmentSubcomponent {
    private final RegistrationPhoneFragmentSubcomponentImpl
        registrationPhoneFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private RegistrationPhoneFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl,
        RegistrationPhoneFragment unusedRegistrationPhoneFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public void inject(RegistrationPhoneFragment fragment) {
      injectRegistrationPhoneFragment(fragment);
    }

    private RegistrationPhoneFragment injectRegistrationPhoneFragment(
        RegistrationPhoneFragment instance) {
      // The profile controller is fetched from the provider at injection time, once per inject()
      // call.
      RegistrationPhoneFragment_MembersInjector.injectProfileController(
          instance, (ProfileController) applicationComponentImpl.profileControllerProvider.get());
      return instance;
    }
  }

  private static final class RegistrationSharedProfileEditFragmentSubcomponentImpl
      implements RegistrationFragmentBuildersModule_RegistrationSharedProfileEditFragment.RegistrationSharedProfileEditFragmentSubcomponent {
    private final RegistrationSharedProfileEditFragmentSubcomponentImpl
        registrationSharedProfileEditFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private RegistrationSharedProfileEditFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl,
        RegistrationSharedProfileEditFragment unusedRegistrationSharedProfileEditFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public void inject(RegistrationSharedProfileEditFragment fragment) {
      injectRegistrationSharedProfileEditFragment(fragment);
    }

    private RegistrationSharedProfileEditFragment injectRegistrationSharedProfileEditFragment(
        RegistrationSharedProfileEditFragment instance) {
      // Profile controller first, then busy dialog controller; both come from application-level
      // providers, so the fragment does not own their lifetime.
      RegistrationSharedProfileEditFragment_MembersInjector.injectProfileController(
          instance, (ProfileController) applicationComponentImpl.profileControllerProvider.get());
      RegistrationSharedProfileEditFragment_MembersInjector.injectBusyDialogController(
          instance, (BusyDialogController) applicationComponentImpl.busyDialogControllerProvider.get());
      return instance;
    }
  }

  private static final class RegistrationVerifyFragmentSubcomponentImpl
      implements RegistrationFragmentBuildersModule_RegistrationVerifyFragment.RegistrationVerifyFragmentSubcomponent {
    private final RegistrationVerifyFragmentSubcomponentImpl
        registrationVerifyFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private RegistrationVerifyFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl,
        RegistrationVerifyFragment unusedRegistrationVerifyFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public void inject(RegistrationVerifyFragment fragment) {
      injectRegistrationVerifyFragment(fragment);
    }

    private RegistrationVerifyFragment injectRegistrationVerifyFragment(
        RegistrationVerifyFragment instance) {
      // The injector used here belongs to VerifyFragment, not RegistrationVerifyFragment, so the
      // profile controller lands in a member declared on that base type. Renaming or moving the
      // member means changing this call too.
      VerifyFragment_MembersInjector.injectProfileController(
          instance, (ProfileController) applicationComponentImpl.profileControllerProvider.get());
      return instance;
    }
  }

  /**
   * Injects the registration payment-select fragment with payment, busy dialog and CyberSource
   * controllers.
   */
  private static final class RegistrationPaymentAddSelectFragmentSubcomponentImpl
      implements RegistrationFragmentBuildersModule_PaymentAddSelectFragment.RegistrationPaymentAddSelectFragmentSubcomponent {
    private final RegistrationPaymentAddSelectFragmentSubcomponentImpl
        registrationPaymentAddSelectFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private RegistrationPaymentAddSelectFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl,
        RegistrationPaymentAddSelectFragment unusedRegistrationPaymentAddSelectFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public void inject(RegistrationPaymentAddSelectFragment fragment) {
      injectRegistrationPaymentAddSelectFragment(fragment);
    }

    private RegistrationPaymentAddSelectFragment injectRegistrationPaymentAddSelectFragment(
        RegistrationPaymentAddSelectFragment instance) {
      // Three members are injected through BasePaymentAddSelectFragment_MembersInjector, so they
      // are declared on the base payment-select type. Other subclasses of it can share the same
      // injection calls.
      BasePaymentAddSelectFragment_MembersInjector.injectPaymentController(
          instance, (PaymentController) applicationComponentImpl.paymentControllerProvider.get());
      BasePaymentAddSelectFragment_MembersInjector.injectBusyDialogController(
          instance, (BusyDialogController) applicationComponentImpl.busyDialogControllerProvider.get());
      BasePaymentAddSelectFragment_MembersInjector.injectCybersourceController(
          instance, (CyberSourceController) applicationComponentImpl.cyberSourceControllerProvider.get());
      return instance;
    }
  }

  /**
   * Serves the PaymentAccountFragment subcomponent declared in RegistrationFragmentBuildersModule.
   * The one declared in MainFragmentBuildersModule is a separate binding, reached through
   * paymentAccountFragmentSubcomponentFactoryProvider in MainActivitySubcomponentImpl, so the two
   * flows can be wired independently.
   */
  private static final class RFBM_PAF_PaymentAccountFragmentSubcomponentImpl
      implements RegistrationFragmentBuildersModule_PaymentAccountFragment.PaymentAccountFragmentSubcomponent {
    private final RFBM_PAF_PaymentAccountFragmentSubcomponentImpl
        rFBM_PAF_PaymentAccountFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private RFBM_PAF_PaymentAccountFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl,
        PaymentAccountFragment unusedPaymentAccountFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public void inject(PaymentAccountFragment fragment) {
      injectPaymentAccountFragment(fragment);
    }

    /**
     * The busy dialog controller is set before the payment controller. Each member is set by its
     * own static injector call, so the order only matters if one of those calls has side effects.
     */
    private PaymentAccountFragment injectPaymentAccountFragment(PaymentAccountFragment instance) {
      PaymentAccountFragment_MembersInjector.injectBusyDialogController(
          instance, (BusyDialogController) applicationComponentImpl.busyDialogControllerProvider.get());
      PaymentAccountFragment_MembersInjector.injectPaymentController(
          instance, (PaymentController) applicationComponentImpl.paymentControllerProvider.get());
      return instance;
    }
  }

  /**
   * Wires a RegistrationChooseTipFragment from both its own injector and the ChooseTipFragment
   * injector.
   */
  private static final class RegistrationChooseTipFragmentSubcomponentImpl
      implements RegistrationFragmentBuildersModule_ChooseTipFragment.RegistrationChooseTipFragmentSubcomponent {
    private final RegistrationChooseTipFragmentSubcomponentImpl
        registrationChooseTipFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private RegistrationChooseTipFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl,
        RegistrationChooseTipFragment unusedRegistrationChooseTipFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public void inject(RegistrationChooseTipFragment fragment) {
      injectRegistrationChooseTipFragment(fragment);
    }

    /**
     * Both ChooseTipFragment_MembersInjector and RegistrationChooseTipFragment_MembersInjector set
     * a profile controller, each from its own get() call on arroProfileControllerProvider. They
     * receive the same object only if that binding is scoped; otherwise the two members hold
     * different instances. The base-type injector runs first, so the registration-specific member
     * is set last.
     */
    private RegistrationChooseTipFragment injectRegistrationChooseTipFragment(
        RegistrationChooseTipFragment instance) {
      ChooseTipFragment_MembersInjector.injectOrderController(
          instance, (OrderController) applicationComponentImpl.orderControllerProvider.get());
      // The profile controller is taken from arroProfileControllerProvider and cast to
      // ArroProfileController. The registration phone, profile-edit and verify subcomponents use
      // profileControllerProvider typed as ProfileController instead.
      ChooseTipFragment_MembersInjector.injectProfileController(
          instance, (ArroProfileController) applicationComponentImpl.arroProfileControllerProvider.get());
      RegistrationChooseTipFragment_MembersInjector.injectBusyDialogController(
          instance, (BusyDialogController) applicationComponentImpl.busyDialogControllerProvider.get());
      RegistrationChooseTipFragment_MembersInjector.injectProfileController(
          instance, (ArroProfileController) applicationComponentImpl.arroProfileControllerProvider.get());
      return instance;
    }
  }

  /**
   * Injects the payment-setup fragment with payment, profile, busy dialog, promo and CyberSource
   * controllers plus the app configuration.
   */
  private static final class RegistrationPaymentSetupFragmentSubcomponentImpl
      implements RegistrationFragmentBuildersModule_RegistrationPaymentSetupFragment.RegistrationPaymentSetupFragmentSubcomponent {
    private final RegistrationPaymentSetupFragmentSubcomponentImpl
        registrationPaymentSetupFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private RegistrationPaymentSetupFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl,
        RegistrationPaymentSetupFragment unusedRegistrationPaymentSetupFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public void inject(RegistrationPaymentSetupFragment fragment) {
      injectRegistrationPaymentSetupFragment(fragment);
    }

    /**
     * Six members are set, one per call, each drawn from an application-level provider. A new
     * member on the fragment needs a matching line here or it stays unset after injection.
     */
    private RegistrationPaymentSetupFragment injectRegistrationPaymentSetupFragment(
        RegistrationPaymentSetupFragment instance) {
      RegistrationPaymentSetupFragment_MembersInjector.injectPaymentController(
          instance, (PaymentController) applicationComponentImpl.paymentControllerProvider.get());
      RegistrationPaymentSetupFragment_MembersInjector.injectProfileController(
          instance, (ArroProfileController) applicationComponentImpl.arroProfileControllerProvider.get());
      RegistrationPaymentSetupFragment_MembersInjector.injectBusyDialogController(
          instance, (BusyDialogController) applicationComponentImpl.busyDialogControllerProvider.get());
      RegistrationPaymentSetupFragment_MembersInjector.injectPromoController(
          instance, (PromoController) applicationComponentImpl.promoControllerProvider.get());
      RegistrationPaymentSetupFragment_MembersInjector.injectCybersourceController(
          instance, (CyberSourceController) applicationComponentImpl.cyberSourceControllerProvider.get());
      // The configuration comes from provideConfigurationProvider, a provider method binding, and
      // is cast to ArroAppConfiguration. The other members are cast to controller types.
      RegistrationPaymentSetupFragment_MembersInjector.injectAppConfiguration(
          instance, (ArroAppConfiguration) applicationComponentImpl.provideConfigurationProvider.get());
      return instance;
    }
  }

  /**
   * All provider fields here are non-final and have no initializers. Each stays null until
   * assigned, so calling get() on one before assignment throws NullPointerException.
   */
  private static final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private Provider<CancelScheduledDialogController> cancelScheduledDialogControllerProvider;

    private Provider<CancelTripDialogController> cancelTripDialogControllerProvider;

    private Provider<ConfirmationMarkerController> confirmationMarkerControllerProvider;

    private Provider<ConfirmationSearchController> confirmationSearchControllerProvider;

    private Provider<LocationSelectionFinishedController>
        locationSelectionFinishedControllerProvider;

    private Provider<LocationSelectionController> locationSelectionControllerProvider;

    private Provider<ContactSupportButtonController> contactSupportButtonControllerProvider;

    private Provider<NavigationController> navigationControllerProvider;

    private Provider<MainProfileImageController> mainProfileImageControllerProvider;

    private Provider<CameraController> cameraControllerProvider;

    private Provider<ConfirmationController> confirmationControllerProvider;

    private Provider<LocationSelectionSearchController> locationSelectionSearchControllerProvider;

    private Provider<ManualPairController> manualPairControllerProvider;

    private Provider<MapController> mapControllerProvider;

    private Provider<CheckinConfirmController> checkinConfirmControllerProvider;

    /**
     * A Context provider kept at activity level, beside the controller providers above.
     */
    private Provider<Context> contextProvider;

    private Provider<MapFragment> mapFragmentProvider;

    /**
     * Each of these fields provides a Factory rather than a subcomponent, so every fragment
     * instance can get its own subcomponent built from the factory when it is injected.
     */
    private Provider<MainFragmentBuildersModule_PaymentAddPazeFragment.PaymentAddPazeFragmentSubcomponent.Factory>
        paymentAddPazeFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_PaymentAddCardFragment.PaymentAddCardFragmentSubcomponent.Factory>
        paymentAddCardFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_PaymentAccountFragment.PaymentAccountFragmentSubcomponent.Factory>
        paymentAccountFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ArroChangePasswordFragment.ArroChangePasswordFragmentSubcomponent.Factory>
        arroChangePasswordFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_MessageFragment.MessageFragmentSubcomponent.Factory>
        messageFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ManualPairFragment.ManualPairFragmentSubcomponent.Factory>
        manualPairFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_EditSavedLocationFragment.EditSavedLocationFragmentSubcomponent.Factory>
        editSavedLocationFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ChangePhoneVerifyFragment.ChangePhoneVerifyFragmentSubcomponent.Factory>
        changePhoneVerifyFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_HouseNumberFragment.HouseNumberFragmentSubcomponent.Factory>
        houseNumberFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ArroTripHistoryFragment.ArroTripHistoryFragmentSubcomponent.Factory>
        arroTripHistoryFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_GooglePlaceSearchFragment.GooglePlaceSearchFragmentSubcomponent.Factory>
        googlePlaceSearchFragmentSubcomponentFactoryProvider;

    /**
     * The map fragment subcomponent factory sits here alongside mapFragmentProvider, which
     * supplies a MapFragment itself rather than a factory.
     */
    private Provider<MainFragmentBuildersModule_MapFragment.MapFragmentSubcomponent.Factory>
        mapFragmentSubcomponentFactoryProvider;
  }

}
