package com.melrelio.arro.di.components;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.activity.RegistrationActivity;
import com.melrelio.arro.activity.RegistrationActivity_MembersInjector;
import com.melrelio.arro.activity.SignupActivity;
import com.melrelio.arro.activity.SplashActivity;
import com.melrelio.arro.arrolib.api.GeocodeClient;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.fragment.RegistrationPhoneFragment;
import com.melrelio.arro.arrolib.fragment.RegistrationSharedProfileEditFragment;
import com.melrelio.arro.arrolib.fragment.RegistrationVerifyForgotPasswordFragment;
import com.melrelio.arro.arrolib.fragment.RegistrationVerifyFragment;
import com.melrelio.arro.arrolib.fragment.VerifyFragment_MembersInjector;
import com.melrelio.arro.controller.ArroPasswordResetController;
import com.melrelio.arro.controller.ArroPasswordResetController_Factory;
import com.melrelio.arro.controller.ArroProfileController;
import com.melrelio.arro.controller.ArroRegistrationController;
import com.melrelio.arro.controller.ArroRegistrationController_Factory;
import com.melrelio.arro.controller.ArroRegistrationNavigationController;
import com.melrelio.arro.controller.ArroRegistrationNavigationController_Factory;
import com.melrelio.arro.controller.PromoController;
import com.melrelio.arro.controller.RegistrationProfileImageController;
import com.melrelio.arro.controller.RegistrationProfileImageController_Factory;
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule_ChooseTipFragment;
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule_PaymentAccountFragment;
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule_PaymentAddSelectFragment;
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule_PromoCodeFragment;
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule_RegistrationPaymentFragment;
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule_RegistrationPaymentSetupFragment;
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule_RegistrationPhoneFragment;
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule_RegistrationSharedProfileEditFragment;
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule_RegistrationVerifyForgotPasswordFragment;
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule_RegistrationVerifyFragment;
import com.melrelio.arro.fragment.PaymentAccountFragment;
import com.melrelio.arro.fragment.PromoCodeFragment;
import com.melrelio.arro.fragment.PromoCodeFragment_MembersInjector;
import com.melrelio.arro.fragment.RegistrationChooseTipFragment;
import com.melrelio.arro.fragment.RegistrationPaymentFragment;
import com.melrelio.arro.fragment.RegistrationPaymentSetupFragment;
import com.melrelio.arro.fragment.payment_select.RegistrationPaymentAddSelectFragment;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerApplicationComponent {

  private static final class RegistrationActivitySubcomponentImpl implements RegistrationActivitySubcomponent {
    /**
     * Self-reference for the anonymous Providers created in initialize. Inside those Providers,
     * "this" would mean the Provider itself, so they read this field to hand the enclosing
     * subcomponent to each fragment factory.
     */
    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private RegistrationActivitySubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        RegistrationActivity registrationActivityParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      // Every Provider field below is assigned only here and has no initializer, so each stays
      // null until this call returns. inject and mapOfClassOfAndProviderOfAndroidInjectorFactoryOf
      // both read these fields, so they must not run before construction finishes.
      initialize(registrationActivityParam);
    }

    /**
     * Key table for dispatching injection. It holds the four activity builders owned by
     * applicationComponentImpl plus the ten fragment factories that exist only in this
     * subcomponent, so those fragments can be injected only while dispatching through this
     * activity's injector. The expected size of 14 matches the number of puts. Guava's builder
     * rejects duplicate keys at build(), so adding a class twice fails here. The raw (Provider)
     * casts are needed because a Provider of one specific Factory type is not a
     * Provider<AndroidInjector.Factory<?>> under Java's invariant generics.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(14).put(ArroMainActivity.class, (Provider) applicationComponentImpl.mainActivitySubcomponentBuilderProvider)
      .put(RegistrationActivity.class, (Provider) applicationComponentImpl.registrationActivitySubcomponentBuilderProvider)
      .put(SplashActivity.class, (Provider) applicationComponentImpl.splashActivitySubcomponentBuilderProvider)
      .put(SignupActivity.class, (Provider) applicationComponentImpl.signupActivitySubcomponentBuilderProvider)
      .put(RegistrationPaymentSetupFragment.class, (Provider) registrationPaymentSetupFragmentSubcomponentFactoryProvider)
      .put(RegistrationChooseTipFragment.class, (Provider) registrationChooseTipFragmentSubcomponentFactoryProvider)
      .put(PaymentAccountFragment.class, (Provider) paymentAccountFragmentSubcomponentFactoryProvider)
      .put(RegistrationPaymentAddSelectFragment.class, (Provider) registrationPaymentAddSelectFragmentSubcomponentFactoryProvider)
      .put(RegistrationVerifyFragment.class, (Provider) registrationVerifyFragmentSubcomponentFactoryProvider)
      .put(RegistrationSharedProfileEditFragment.class, (Provider) registrationSharedProfileEditFragmentSubcomponentFactoryProvider)
      .put(RegistrationPhoneFragment.class, (Provider) registrationPhoneFragmentSubcomponentFactoryProvider)
      .put(RegistrationPaymentFragment.class, (Provider) registrationPaymentFragmentSubcomponentFactoryProvider)
      .put(PromoCodeFragment.class, (Provider) promoCodeFragmentSubcomponentFactoryProvider)
      .put(RegistrationVerifyForgotPasswordFragment.class, (Provider) registrationVerifyForgotPasswordFragmentSubcomponentFactoryProvider)
      .build();
    }

    /**
     * Builds a new injector and a new class map on every call. The string-keyed map is always
     * empty, so lookups succeed only by class.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private void initialize(final RegistrationActivity registrationActivityParam) {
      // Wraps the activity passed to the constructor. Every controller below that takes
      // seedInstanceProvider receives this same activity instance.
      this.seedInstanceProvider = InstanceFactory.create(registrationActivityParam);
      // This step must come before the next three. They take
      // arroRegistrationNavigationControllerProvider as an argument, and the field is read at the
      // moment each create call runs. If this assignment moved later, they would be handed null.
      // DoubleCheck memoizes the result, so every consumer in this subcomponent shares one
      // navigation controller.
      this.arroRegistrationNavigationControllerProvider = DoubleCheck.provider(ArroRegistrationNavigationController_Factory.create(applicationComponentImpl.activityLifecycleControllerProvider, seedInstanceProvider, applicationComponentImpl.analyticsControllerProvider));
      // Memoized per subcomponent: the activity and every fragment injected through it see the
      // same registration controller.
      this.arroRegistrationControllerProvider = DoubleCheck.provider(ArroRegistrationController_Factory.create(seedInstanceProvider, applicationComponentImpl.provideConfigurationProvider, applicationComponentImpl.arroAuthClientProvider, applicationComponentImpl.consumerClientProvider, applicationComponentImpl.paymentControllerProvider, applicationComponentImpl.arroProfileControllerProvider, applicationComponentImpl.tokenControllerProvider, arroRegistrationNavigationControllerProvider, applicationComponentImpl.busyDialogControllerProvider));
      // Shares the memoized navigation controller created above instead of building its own.
      this.arroPasswordResetControllerProvider = DoubleCheck.provider(ArroPasswordResetController_Factory.create(applicationComponentImpl.arroAuthClientProvider, applicationComponentImpl.consumerClientProvider, applicationComponentImpl.tokenControllerProvider, applicationComponentImpl.busyDialogControllerProvider, arroRegistrationNavigationControllerProvider));
      // Mixes application-wide providers with the activity-scoped navigation controller. The
      // result is cached once per activity subcomponent.
      this.registrationProfileImageControllerProvider = DoubleCheck.provider(RegistrationProfileImageController_Factory.create(applicationComponentImpl.applicationProvider, applicationComponentImpl.provideBaseConfigurationProvider, applicationComponentImpl.permissionControllerProvider, applicationComponentImpl.profileControllerProvider, arroRegistrationNavigationControllerProvider, applicationComponentImpl.profileClientProvider, applicationComponentImpl.busyDialogControllerProvider));
      // The fragment factory Providers are not memoized: each get() returns a new factory. Each
      // factory is bound to applicationComponentImpl and to this activity subcomponent, which lets
      // fragments reach the activity-scoped controllers. These fields must be set before the class
      // map is built, or the map would hold null values.
      this.registrationPaymentSetupFragmentSubcomponentFactoryProvider = new Provider<RegistrationFragmentBuildersModule_RegistrationPaymentSetupFragment.RegistrationPaymentSetupFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationFragmentBuildersModule_RegistrationPaymentSetupFragment.RegistrationPaymentSetupFragmentSubcomponent.Factory get() {
          return new RegistrationPaymentSetupFragmentSubcomponentFactory(applicationComponentImpl, registrationActivitySubcomponentImpl);}
      };
      this.registrationChooseTipFragmentSubcomponentFactoryProvider = new Provider<RegistrationFragmentBuildersModule_ChooseTipFragment.RegistrationChooseTipFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationFragmentBuildersModule_ChooseTipFragment.RegistrationChooseTipFragmentSubcomponent.Factory get() {
          return new RegistrationChooseTipFragmentSubcomponentFactory(applicationComponentImpl, registrationActivitySubcomponentImpl);}
      };
      this.paymentAccountFragmentSubcomponentFactoryProvider = new Provider<RegistrationFragmentBuildersModule_PaymentAccountFragment.PaymentAccountFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationFragmentBuildersModule_PaymentAccountFragment.PaymentAccountFragmentSubcomponent.Factory get() {
          // The factory class name is shortened, but it still produces the PaymentAccountFragment
          // subcomponent type declared on this Provider.
          return new RFBM_PAF_PaymentAccountFragmentSubcomponentFactory(applicationComponentImpl, registrationActivitySubcomponentImpl);}
      };
      this.registrationPaymentAddSelectFragmentSubcomponentFactoryProvider = new Provider<RegistrationFragmentBuildersModule_PaymentAddSelectFragment.RegistrationPaymentAddSelectFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationFragmentBuildersModule_PaymentAddSelectFragment.RegistrationPaymentAddSelectFragmentSubcomponent.Factory get() {
          return new RegistrationPaymentAddSelectFragmentSubcomponentFactory(applicationComponentImpl, registrationActivitySubcomponentImpl);}
      };
      this.registrationVerifyFragmentSubcomponentFactoryProvider = new Provider<RegistrationFragmentBuildersModule_RegistrationVerifyFragment.RegistrationVerifyFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationFragmentBuildersModule_RegistrationVerifyFragment.RegistrationVerifyFragmentSubcomponent.Factory get() {
          return new RegistrationVerifyFragmentSubcomponentFactory(applicationComponentImpl, registrationActivitySubcomponentImpl);}
      };
      this.registrationSharedProfileEditFragmentSubcomponentFactoryProvider = new Provider<RegistrationFragmentBuildersModule_RegistrationSharedProfileEditFragment.RegistrationSharedProfileEditFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationFragmentBuildersModule_RegistrationSharedProfileEditFragment.RegistrationSharedProfileEditFragmentSubcomponent.Factory get() {
          return new RegistrationSharedProfileEditFragmentSubcomponentFactory(applicationComponentImpl, registrationActivitySubcomponentImpl);}
      };
      this.registrationPhoneFragmentSubcomponentFactoryProvider = new Provider<RegistrationFragmentBuildersModule_RegistrationPhoneFragment.RegistrationPhoneFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationFragmentBuildersModule_RegistrationPhoneFragment.RegistrationPhoneFragmentSubcomponent.Factory get() {
          return new RegistrationPhoneFragmentSubcomponentFactory(applicationComponentImpl, registrationActivitySubcomponentImpl);}
      };
      this.registrationPaymentFragmentSubcomponentFactoryProvider = new Provider<RegistrationFragmentBuildersModule_RegistrationPaymentFragment.RegistrationPaymentFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationFragmentBuildersModule_RegistrationPaymentFragment.RegistrationPaymentFragmentSubcomponent.Factory get() {
          return new RegistrationPaymentFragmentSubcomponentFactory(applicationComponentImpl, registrationActivitySubcomponentImpl);}
      };
      this.promoCodeFragmentSubcomponentFactoryProvider = new Provider<RegistrationFragmentBuildersModule_PromoCodeFragment.PromoCodeFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationFragmentBuildersModule_PromoCodeFragment.PromoCodeFragmentSubcomponent.Factory get() {
          // Shortened class name, same pattern: it produces the PromoCodeFragment subcomponent.
          return new RFBM_PCF_PromoCodeFragmentSubcomponentFactory(applicationComponentImpl, registrationActivitySubcomponentImpl);}
      };
      this.registrationVerifyForgotPasswordFragmentSubcomponentFactoryProvider = new Provider<RegistrationFragmentBuildersModule_RegistrationVerifyForgotPasswordFragment.RegistrationVerifyForgotPasswordFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationFragmentBuildersModule_RegistrationVerifyForgotPasswordFragment.RegistrationVerifyForgotPasswordFragmentSubcomponent.Factory get() {
          return new RegistrationVerifyForgotPasswordFragmentSubcomponentFactory(applicationComponentImpl, registrationActivitySubcomponentImpl);}
      };
    }

    /**
     * Entry point for injecting the activity; it delegates to injectRegistrationActivity and
     * discards the returned instance.
     */
    @Override
    public void inject(RegistrationActivity activity) {
      injectRegistrationActivity(activity);
    }

    /**
     * Field injection into an existing activity; the activity is not created here. The four
     * activity-scoped controllers come from DoubleCheck providers, so repeated injections within
     * one subcomponent reuse the same instances. The application-level providers are cast to the
     * declared field types the injector expects.
     */
    private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
      RegistrationActivity_MembersInjector.injectProfileController(instance, (ArroProfileController) applicationComponentImpl.arroProfileControllerProvider.get());
      RegistrationActivity_MembersInjector.injectBusyDialogController(instance, (BusyDialogController) applicationComponentImpl.busyDialogControllerProvider.get());
      // This is the same navigation controller instance already wired into the registration,
      // password reset and profile image controllers.
      RegistrationActivity_MembersInjector.injectNavigationController(instance, arroRegistrationNavigationControllerProvider.get());
      RegistrationActivity_MembersInjector.injectRegistrationController(instance, arroRegistrationControllerProvider.get());
      RegistrationActivity_MembersInjector.injectAppConfiguration(instance, (ArroAppConfiguration) applicationComponentImpl.provideConfigurationProvider.get());
      RegistrationActivity_MembersInjector.injectPasswordResetController(instance, arroPasswordResetControllerProvider.get());
      RegistrationActivity_MembersInjector.injectGeocodeClient(instance, (GeocodeClient) applicationComponentImpl.geocodeClientProvider.get());
      RegistrationActivity_MembersInjector.injectProfileImageController(instance, registrationProfileImageControllerProvider.get());
      // A new DispatchingAndroidInjector per injection, carrying this subcomponent's fragment
      // factories. Fragments attached to this activity use it to find their subcomponent.
      RegistrationActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    private Provider<RegistrationActivity> seedInstanceProvider;

    private Provider<ArroRegistrationNavigationController> arroRegistrationNavigationControllerProvider;

    private Provider<ArroRegistrationController> arroRegistrationControllerProvider;

    private Provider<ArroPasswordResetController> arroPasswordResetControllerProvider;

    private Provider<RegistrationProfileImageController> registrationProfileImageControllerProvider;

    private Provider<RegistrationFragmentBuildersModule_RegistrationPaymentSetupFragment.RegistrationPaymentSetupFragmentSubcomponent.Factory> registrationPaymentSetupFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationFragmentBuildersModule_ChooseTipFragment.RegistrationChooseTipFragmentSubcomponent.Factory> registrationChooseTipFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationFragmentBuildersModule_PaymentAccountFragment.PaymentAccountFragmentSubcomponent.Factory> paymentAccountFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationFragmentBuildersModule_PaymentAddSelectFragment.RegistrationPaymentAddSelectFragmentSubcomponent.Factory> registrationPaymentAddSelectFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationFragmentBuildersModule_RegistrationVerifyFragment.RegistrationVerifyFragmentSubcomponent.Factory> registrationVerifyFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationFragmentBuildersModule_RegistrationSharedProfileEditFragment.RegistrationSharedProfileEditFragmentSubcomponent.Factory> registrationSharedProfileEditFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationFragmentBuildersModule_RegistrationPhoneFragment.RegistrationPhoneFragmentSubcomponent.Factory> registrationPhoneFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationFragmentBuildersModule_RegistrationPaymentFragment.RegistrationPaymentFragmentSubcomponent.Factory> registrationPaymentFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationFragmentBuildersModule_PromoCodeFragment.PromoCodeFragmentSubcomponent.Factory> promoCodeFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationFragmentBuildersModule_RegistrationVerifyForgotPasswordFragment.RegistrationVerifyForgotPasswordFragmentSubcomponent.Factory> registrationVerifyForgotPasswordFragmentSubcomponentFactoryProvider;
  }

  /**
   * Per-fragment subcomponent. It keeps references to both parent components, but the fragment
   * passed to the constructor is not stored. Injection uses only the fragment given to inject.
   */
  private static final class RegistrationVerifyForgotPasswordFragmentSubcomponentImpl implements RegistrationFragmentBuildersModule_RegistrationVerifyForgotPasswordFragment.RegistrationVerifyForgotPasswordFragmentSubcomponent {
    private final RegistrationVerifyForgotPasswordFragmentSubcomponentImpl registrationVerifyForgotPasswordFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private RegistrationVerifyForgotPasswordFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl,
        RegistrationVerifyForgotPasswordFragment registrationVerifyForgotPasswordFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public void inject(RegistrationVerifyForgotPasswordFragment fragment) {
      injectRegistrationVerifyForgotPasswordFragment(fragment);
    }

    private RegistrationVerifyForgotPasswordFragment injectRegistrationVerifyForgotPasswordFragment(RegistrationVerifyForgotPasswordFragment instance) {
      // Fields are filled through VerifyFragment_MembersInjector, which sets only the profile
      // controller. The value comes from profileControllerProvider, a different provider field
      // from the arroProfileControllerProvider used for the activity.
      VerifyFragment_MembersInjector.injectProfileController(instance, (ProfileController) applicationComponentImpl.profileControllerProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for PromoCodeFragment. It holds both parent components and ignores the
   * constructor's fragment argument after construction.
   */
  private static final class RFBM_PCF_PromoCodeFragmentSubcomponentImpl implements RegistrationFragmentBuildersModule_PromoCodeFragment.PromoCodeFragmentSubcomponent {
    private final RFBM_PCF_PromoCodeFragmentSubcomponentImpl rFBM_PCF_PromoCodeFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private RFBM_PCF_PromoCodeFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl,
        PromoCodeFragment promoCodeFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public void inject(PromoCodeFragment fragment) {
      injectPromoCodeFragment(fragment);
    }

    /**
     * Both dependencies come from application-level providers, so this fragment receives nothing
     * scoped to the registration activity.
     */
    private PromoCodeFragment injectPromoCodeFragment(PromoCodeFragment instance) {
      PromoCodeFragment_MembersInjector.injectPromoController(instance, (PromoController) applicationComponentImpl.promoControllerProvider.get());
      PromoCodeFragment_MembersInjector.injectBusyDialogController(instance, (BusyDialogController) applicationComponentImpl.busyDialogControllerProvider.get());
      return instance;
    }
  }
}
