package com.melrelio.arro.di.components;

import com.melrelio.arro.arrolib.fragment.ChangePasswordFragment_MembersInjector;
import com.melrelio.arro.arrolib.fragment.ChangePhoneVerifyFragment;
import com.melrelio.arro.arrolib.fragment.ChangePhoneVerifyFragment_MembersInjector;
import com.melrelio.arro.arrolib.fragment.MessageFragment;
import com.melrelio.arro.arrolib.fragment.MessageFragment_MembersInjector;
import com.melrelio.arro.arrolib.fragment.ProfileViewFragment;
import com.melrelio.arro.arrolib.fragment.ProfileViewFragment_MembersInjector;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_ArroChangePasswordFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_ChangePhoneVerifyFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_ManualPairFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_MessageFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PaymentAddCardFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PaymentAddPazeFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PaymentAddSelectFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PaymentChooseFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PaymentEditCardFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_PaymentViewCardFragment;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule_ProfileViewFragment;
import com.melrelio.arro.fragment.ArroChangePasswordFragment;
import com.melrelio.arro.fragment.ManualPairFragment;
import com.melrelio.arro.fragment.ManualPairFragment_MembersInjector;
import com.melrelio.arro.fragment.PaymentAddCardFragment;
import com.melrelio.arro.fragment.PaymentAddCardFragment_MembersInjector;
import com.melrelio.arro.fragment.PaymentAddPazeFragment;
import com.melrelio.arro.fragment.PaymentAddPazeFragment_MembersInjector;
import com.melrelio.arro.fragment.PaymentChooseFragment;
import com.melrelio.arro.fragment.PaymentChooseFragment_MembersInjector;
import com.melrelio.arro.fragment.PaymentEditCardFragment;
import com.melrelio.arro.fragment.PaymentEditCardFragment_MembersInjector;
import com.melrelio.arro.fragment.PaymentViewCardFragment;
import com.melrelio.arro.fragment.PaymentViewCardFragment_MembersInjector;
import com.melrelio.arro.fragment.payment_select.BasePaymentAddSelectFragment_MembersInjector;
import com.melrelio.arro.fragment.payment_select.PaymentAddSelectFragment;

/**
 * Holds the per-fragment injectors. Each one copies dependencies from the application-level
 * providers, and some also from the activity-level providers, into a fragment's fields. Each
 * fragment type is reached only through its own subcomponent interface.
 */
public final class DaggerApplicationComponent {

  /**
   * This is the only injector here that takes just the application component, because a message
   * fragment needs nothing from activity-level providers. If an activity-scoped dependency is
   * added, it would need a MainActivitySubcomponentImpl reference like the others.
   */
  private static final class MessageFragmentSubcomponentImpl
      implements MainFragmentBuildersModule_MessageFragment.MessageFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private MessageFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl) {

      this.applicationComponentImpl = applicationComponentImpl;
    }


    @Override
    public void inject(MessageFragment fragment) {
      injectMessageFragment(fragment);
    }

    /**
     * Fields are set in the order listed, and each provider is queried just before its own setter.
     * If a provider throws, the fields set before it stay set and the rest stay unset, so the
     * fragment is left partly injected.
     */
    private MessageFragment injectMessageFragment(MessageFragment instance) {
      MessageFragment_MembersInjector.injectConsumerClient(instance, applicationComponentImpl.consumerClientProvider.get());
      MessageFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      return instance;
    }
  }

  /**
   * The fragment passed to the constructor is not stored. The instance that receives the fields is
   * the one handed to inject, which can be a different object.
   */
  private static final class ProfileViewFragmentSubcomponentImpl
      implements MainFragmentBuildersModule_ProfileViewFragment.ProfileViewFragmentSubcomponent {
    private final ProfileViewFragmentSubcomponentImpl profileViewFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ProfileViewFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ProfileViewFragment profileViewFragmentParam) {

      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }


    @Override
    public void inject(ProfileViewFragment fragment) {
      injectProfileViewFragment(fragment);
    }

    /**
     * This mixes the two scopes. Profile, busy-dialog and order controllers come from the
     * application component. The profile image controller comes from the enclosing main activity
     * subcomponent.
     */
    private ProfileViewFragment injectProfileViewFragment(ProfileViewFragment instance) {
      ProfileViewFragment_MembersInjector.injectProfileController(instance, applicationComponentImpl.profileControllerProvider.get());
      ProfileViewFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      // The image controller is taken from the activity-level provider. So this injector is only
      // valid while the MainActivitySubcomponentImpl it was built with is the right one for the
      // hosting activity.
      ProfileViewFragment_MembersInjector.injectProfileImageController(instance, mainActivitySubcomponentImpl.mainProfileImageControllerProvider.get());
      ProfileViewFragment_MembersInjector.injectOrderController(instance, applicationComponentImpl.orderControllerProvider.get());
      return instance;
    }
  }

  /**
   * Takes the activity subcomponent like the other fragment injectors below. Its own injection,
   * though, reads only application-level providers.
   */
  private static final class ChangePhoneVerifyFragmentSubcomponentImpl
      implements MainFragmentBuildersModule_ChangePhoneVerifyFragment.ChangePhoneVerifyFragmentSubcomponent {
    private final ChangePhoneVerifyFragmentSubcomponentImpl changePhoneVerifyFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ChangePhoneVerifyFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ChangePhoneVerifyFragment changePhoneVerifyFragmentParam) {

      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }


    @Override
    public void inject(ChangePhoneVerifyFragment fragment) {
      injectChangePhoneVerifyFragment(fragment);
    }

    /**
     * Only the profile and busy-dialog controllers are set. Other members the fragment declares
     * get nothing from this method.
     */
    private ChangePhoneVerifyFragment injectChangePhoneVerifyFragment(ChangePhoneVerifyFragment instance) {
      ChangePhoneVerifyFragment_MembersInjector.injectProfileController(instance, applicationComponentImpl.profileControllerProvider.get());
      ChangePhoneVerifyFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      return instance;
    }
  }

  /**
   * The injected type is ArroChangePasswordFragment, but its fields are written through the
   * injector of ChangePasswordFragment in the library package. The injected members are therefore
   * the ones declared by that base type.
   */
  private static final class ArroChangePasswordFragmentSubcomponentImpl
      implements MainFragmentBuildersModule_ArroChangePasswordFragment.ArroChangePasswordFragmentSubcomponent {
    private final ArroChangePasswordFragmentSubcomponentImpl arroChangePasswordFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ArroChangePasswordFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ArroChangePasswordFragment arroChangePasswordFragmentParam) {

      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }


    @Override
    public void inject(ArroChangePasswordFragment fragment) {
      injectArroChangePasswordFragment(fragment);
    }

    private ArroChangePasswordFragment injectArroChangePasswordFragment(ArroChangePasswordFragment instance) {
      // Moving these fields into ArroChangePasswordFragment itself would need its own members
      // injector here. The base injector only reaches fields it knows about.
      ChangePasswordFragment_MembersInjector.injectProfileController(instance, applicationComponentImpl.profileControllerProvider.get());
      ChangePasswordFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      return instance;
    }
  }

  /**
   * This fragment receives the widest set of controllers in this file, all from application-level
   * providers.
   */
  private static final class ManualPairFragmentSubcomponentImpl
      implements MainFragmentBuildersModule_ManualPairFragment.ManualPairFragmentSubcomponent {
    private final ManualPairFragmentSubcomponentImpl manualPairFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ManualPairFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ManualPairFragment manualPairFragmentParam) {

      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }


    @Override
    public void inject(ManualPairFragment fragment) {
      injectManualPairFragment(fragment);
    }

    /**
     * Seven controllers are set one after another, each through a separate provider call. Whether
     * two fragments share an instance depends on how each provider is bound, not on anything in
     * this method.
     */
    private ManualPairFragment injectManualPairFragment(ManualPairFragment instance) {
      ManualPairFragment_MembersInjector.injectProfileController(instance, applicationComponentImpl.profileControllerProvider.get());
      ManualPairFragment_MembersInjector.injectOrderController(instance, applicationComponentImpl.orderControllerProvider.get());
      ManualPairFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      // The location controller comes from provideLocationControllerProvider, a provider method
      // binding, rather than a provider named after the class as most others are.
      ManualPairFragment_MembersInjector.injectLocationController(instance, applicationComponentImpl.provideLocationControllerProvider.get());
      ManualPairFragment_MembersInjector.injectPromoController(instance, applicationComponentImpl.promoControllerProvider.get());
      ManualPairFragment_MembersInjector.injectCybersourceController(instance, applicationComponentImpl.cyberSourceControllerProvider.get());
      ManualPairFragment_MembersInjector.injectPaymentController(instance, applicationComponentImpl.paymentControllerProvider.get());
      return instance;
    }
  }

  /**
   * Fields are written through the injector of BasePaymentAddSelectFragment, so only members
   * declared on that base type are filled.
   */
  private static final class PaymentAddSelectFragmentSubcomponentImpl
      implements MainFragmentBuildersModule_PaymentAddSelectFragment.PaymentAddSelectFragmentSubcomponent {
    private final PaymentAddSelectFragmentSubcomponentImpl paymentAddSelectFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PaymentAddSelectFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        PaymentAddSelectFragment paymentAddSelectFragmentParam) {

      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }


    @Override
    public void inject(PaymentAddSelectFragment fragment) {
      injectPaymentAddSelectFragment(fragment);
    }

    /**
     * Injects payment, busy-dialog and cybersource controllers. Any member that
     * PaymentAddSelectFragment adds beyond its base is not set here.
     */
    private PaymentAddSelectFragment injectPaymentAddSelectFragment(PaymentAddSelectFragment instance) {
      BasePaymentAddSelectFragment_MembersInjector.injectPaymentController(instance, applicationComponentImpl.paymentControllerProvider.get());
      BasePaymentAddSelectFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      BasePaymentAddSelectFragment_MembersInjector.injectCybersourceController(instance, applicationComponentImpl.cyberSourceControllerProvider.get());
      return instance;
    }
  }

  /**
   * Same dependencies as the add-card injector except the order controller.
   */
  private static final class PaymentAddPazeFragmentSubcomponentImpl
      implements MainFragmentBuildersModule_PaymentAddPazeFragment.PaymentAddPazeFragmentSubcomponent {
    private final PaymentAddPazeFragmentSubcomponentImpl paymentAddPazeFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PaymentAddPazeFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        PaymentAddPazeFragment paymentAddPazeFragmentParam) {

      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }


    @Override
    public void inject(PaymentAddPazeFragment fragment) {
      injectPaymentAddPazeFragment(fragment);
    }

    /**
     * Busy dialog is set first here, while the view and edit injectors set payment first. The
     * order only matters if a provider has side effects or throws.
     */
    private PaymentAddPazeFragment injectPaymentAddPazeFragment(PaymentAddPazeFragment instance) {
      PaymentAddPazeFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      PaymentAddPazeFragment_MembersInjector.injectPaymentController(instance, applicationComponentImpl.paymentControllerProvider.get());
      PaymentAddPazeFragment_MembersInjector.injectProfileController(instance, applicationComponentImpl.profileControllerProvider.get());
      PaymentAddPazeFragment_MembersInjector.injectCybersourceController(instance, applicationComponentImpl.cyberSourceControllerProvider.get());
      return instance;
    }
  }

  /**
   * The only injector that reads a provider scoped to the main activity for a payment controller.
   */
  private static final class PaymentChooseFragmentSubcomponentImpl
      implements MainFragmentBuildersModule_PaymentChooseFragment.PaymentChooseFragmentSubcomponent {
    private final PaymentChooseFragmentSubcomponentImpl paymentChooseFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PaymentChooseFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        PaymentChooseFragment paymentChooseFragmentParam) {

      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }


    @Override
    public void inject(PaymentChooseFragment fragment) {
      injectPaymentChooseFragment(fragment);
    }

    /**
     * Six controllers are set. Market and profile come from providers with names different from
     * those the other injectors use.
     */
    private PaymentChooseFragment injectPaymentChooseFragment(PaymentChooseFragment instance) {
      PaymentChooseFragment_MembersInjector.injectMarketController(instance, applicationComponentImpl.provideMarketControllerProvider.get());
      PaymentChooseFragment_MembersInjector.injectPaymentController(instance, applicationComponentImpl.paymentControllerProvider.get());
      // The profile controller here comes from arroProfileControllerProvider, not the
      // profileControllerProvider used by every other injector in this file. Any of those
      // fragments may therefore hold a different profile controller binding than this one.
      PaymentChooseFragment_MembersInjector.injectProfileController(instance, applicationComponentImpl.arroProfileControllerProvider.get());
      PaymentChooseFragment_MembersInjector.injectOrderController(instance, applicationComponentImpl.orderControllerProvider.get());
      // The paze controller comes from the activity subcomponent, so it is shared or replaced
      // according to the main activity's scope, not the application's.
      PaymentChooseFragment_MembersInjector.injectPazeController(instance, mainActivitySubcomponentImpl.pazeControllerProvider.get());
      PaymentChooseFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      return instance;
    }
  }

  /**
   * Takes the same three controllers as the view-card and add-select injectors.
   */
  private static final class PaymentEditCardFragmentSubcomponentImpl
      implements MainFragmentBuildersModule_PaymentEditCardFragment.PaymentEditCardFragmentSubcomponent {
    private final PaymentEditCardFragmentSubcomponentImpl paymentEditCardFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PaymentEditCardFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        PaymentEditCardFragment paymentEditCardFragmentParam) {

      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }


    @Override
    public void inject(PaymentEditCardFragment fragment) {
      injectPaymentEditCardFragment(fragment);
    }

    /**
     * Payment, busy-dialog and cybersource controllers, set in that order.
     */
    private PaymentEditCardFragment injectPaymentEditCardFragment(PaymentEditCardFragment instance) {
      PaymentEditCardFragment_MembersInjector.injectPaymentController(instance, applicationComponentImpl.paymentControllerProvider.get());
      PaymentEditCardFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      PaymentEditCardFragment_MembersInjector.injectCybersourceController(instance, applicationComponentImpl.cyberSourceControllerProvider.get());
      return instance;
    }
  }

  /**
   * Adds profile and order controllers to the set used by the edit and view card injectors.
   */
  private static final class PaymentAddCardFragmentSubcomponentImpl
      implements MainFragmentBuildersModule_PaymentAddCardFragment.PaymentAddCardFragmentSubcomponent {
    private final PaymentAddCardFragmentSubcomponentImpl paymentAddCardFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PaymentAddCardFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        PaymentAddCardFragment paymentAddCardFragmentParam) {

      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }


    @Override
    public void inject(PaymentAddCardFragment fragment) {
      injectPaymentAddCardFragment(fragment);
    }

    /**
     * Five controllers are set. If the order-controller provider throws, the first four are
     * already assigned.
     */
    private PaymentAddCardFragment injectPaymentAddCardFragment(PaymentAddCardFragment instance) {
      PaymentAddCardFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      PaymentAddCardFragment_MembersInjector.injectPaymentController(instance, applicationComponentImpl.paymentControllerProvider.get());
      PaymentAddCardFragment_MembersInjector.injectProfileController(instance, applicationComponentImpl.profileControllerProvider.get());
      PaymentAddCardFragment_MembersInjector.injectCybersourceController(instance, applicationComponentImpl.cyberSourceControllerProvider.get());
      PaymentAddCardFragment_MembersInjector.injectOrderController(instance, applicationComponentImpl.orderControllerProvider.get());
      return instance;
    }
  }

  /**
   * Same dependencies and order as the edit-card injector.
   */
  private static final class PaymentViewCardFragmentSubcomponentImpl
      implements MainFragmentBuildersModule_PaymentViewCardFragment.PaymentViewCardFragmentSubcomponent {
    private final PaymentViewCardFragmentSubcomponentImpl paymentViewCardFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PaymentViewCardFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        PaymentViewCardFragment paymentViewCardFragmentParam) {

      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }


    @Override
    public void inject(PaymentViewCardFragment fragment) {
      injectPaymentViewCardFragment(fragment);
    }

    /**
     * Payment, busy-dialog and cybersource controllers, each fetched from its application-level
     * provider at the moment of injection.
     */
    private PaymentViewCardFragment injectPaymentViewCardFragment(PaymentViewCardFragment instance) {
      PaymentViewCardFragment_MembersInjector.injectPaymentController(instance, applicationComponentImpl.paymentControllerProvider.get());
      PaymentViewCardFragment_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      PaymentViewCardFragment_MembersInjector.injectCybersourceController(instance, applicationComponentImpl.cyberSourceControllerProvider.get());
      return instance;
    }
  }
}
