package com.melrelio.arro.di.components;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.ArroApplication;
import com.melrelio.arro.ArroApplication_MembersInjector;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.activity.RegistrationActivity;
import com.melrelio.arro.activity.SignupActivity;
import com.melrelio.arro.activity.SignupActivity_MembersInjector;
import com.melrelio.arro.activity.SplashActivity;
import com.melrelio.arro.activity.SplashActivity_MembersInjector;
import com.melrelio.arro.arrolib.controller.PermissionController;
import com.melrelio.arro.arrolib.controller.SignupController;
import com.melrelio.arro.arrolib.controller.SignupController_Factory;
import com.melrelio.arro.arrolib.controller.SignupNavigationController;
import com.melrelio.arro.arrolib.controller.SignupNavigationController_Factory;
import com.melrelio.arro.arrolib.controller.SignupNotificationsController;
import com.melrelio.arro.arrolib.controller.SignupNotificationsController_Factory;
import com.melrelio.arro.controller.ArroPasswordResetController;
import com.melrelio.arro.controller.ArroRegistrationController;
import com.melrelio.arro.controller.ArroRegistrationNavigationController;
import com.melrelio.arro.controller.PolicyController;
import com.melrelio.arro.controller.PolicyController_Factory;
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule_ChooseTipFragment;
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule_PaymentAccountFragment;
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule_PaymentAddSelectFragment;
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule_PromoCodeFragment;
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule_RegistrationPaymentFragment;
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule_RegistrationPaymentSetupFragment;
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule_RegistrationPhoneFragment;
import com.melrelio.arro.di.fragment.SignupFragmentBuildersModule_CreateAccountFragment;
import com.melrelio.arro.di.fragment.SignupFragmentBuildersModule_PhoneConfirmationFragment;
import com.melrelio.arro.di.fragment.SignupFragmentBuildersModule_SignupFragment;
import com.melrelio.arro.di.fragment.SignupFragmentBuildersModule_SignupPhoneFragment;
import com.melrelio.arro.fragment.CodeConfirmationFragment;
import com.melrelio.arro.fragment.CodeConfirmationFragment_MembersInjector;
import com.melrelio.arro.fragment.CreateAccountFragment;
import com.melrelio.arro.fragment.CreateAccountFragment_MembersInjector;
import com.melrelio.arro.fragment.SignupFragment;
import com.melrelio.arro.fragment.SignupFragment_MembersInjector;
import com.melrelio.arro.fragment.SignupPhoneFragment;
import com.melrelio.arro.fragment.SignupPhoneFragment_MembersInjector;
import com.google.common.collect.ImmutableMap;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Map;

import javax.inject.Provider;

import timber.log.Timber;

public final class DaggerApplicationComponent {
  /**
   * Holds the application-wide providers that every activity and fragment subcomponent below
   * reaches through its applicationComponentImpl reference.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private Provider<PermissionController> permissionControllerProvider;

    private Provider<ArroAppConfiguration> provideConfigurationProvider;

    private Provider<Timber.Tree> provideLoggerProvider;

    private Provider<Picasso> picassoProvider;

    @Override
    public void inject(ArroApplication app) {
      injectArroApplication(app);
    }

    /**
     * Fields are set in this order, each by a single get(). If a provider throws, the fields after
     * it remain unset on the application instance.
     */
    private ArroApplication injectArroApplication(ArroApplication instance) {
      ArroApplication_MembersInjector.injectAppConfiguration(instance, provideConfigurationProvider.get());
      ArroApplication_MembersInjector.injectPermissionController(instance, permissionControllerProvider.get());
      ArroApplication_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      ArroApplication_MembersInjector.injectApplicationPicasso(instance, picassoProvider.get());
      ArroApplication_MembersInjector.injectDisplayUncaughtExceptionHandler(instance, displayUncaughtExceptionHandler());
      // The application injector is stored on ArroApplication and handles any class key that an
      // activity-level map does not provide.
      ArroApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Per-SignupActivity graph. Controllers created here live as long as this subcomponent and are
   * shared by the signup fragments through the four fragment factories.
   */
  private static final class SignupActivitySubcomponentImpl implements SignupActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Self-reference kept as a field so the anonymous providers in initialize() can pass this
     * subcomponent to the fragment factories. Inside those anonymous classes, plain "this" would
     * refer to the Provider.
     */
    private final SignupActivitySubcomponentImpl signupActivitySubcomponentImpl = this;

    private Provider<SignupFragmentBuildersModule_SignupFragment.SignupFragmentSubcomponent.Factory> signupFragmentSubcomponentFactoryProvider;

    private Provider<SignupFragmentBuildersModule_SignupPhoneFragment.SignupPhoneFragmentSubcomponent.Factory> signupPhoneFragmentSubcomponentFactoryProvider;

    private Provider<SignupFragmentBuildersModule_PhoneConfirmationFragment.CodeConfirmationFragmentSubcomponent.Factory> codeConfirmationFragmentSubcomponentFactoryProvider;

    private Provider<SignupFragmentBuildersModule_CreateAccountFragment.CreateAccountFragmentSubcomponent.Factory> createAccountFragmentSubcomponentFactoryProvider;

    private Provider<SignupActivity> seedInstanceProvider;

    private Provider<SignupNavigationController> signupNavigationControllerProvider;

    private Provider<PolicyController> policyControllerProvider;

    private Provider<SignupController> signupControllerProvider;

    private Provider<SignupNotificationsController> signupNotificationsControllerProvider;

    private SignupActivitySubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        SignupActivity signupActivityParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(signupActivityParam);

    }

    /**
     * The unchecked warning is suppressed for the raw Provider casts used when building the map.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The expected size of 8 matches the four activity keys from the application component plus
      // this activity's four fragment keys. Guava's ImmutableMap.Builder.build() throws on a
      // duplicate key, so a class may appear only once. The raw Provider casts are needed because
      // the concrete factory providers are not typed as Provider<AndroidInjector.Factory<?>>.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(8).put(ArroMainActivity.class, (Provider) applicationComponentImpl.mainActivitySubcomponentBuilderProvider).put(RegistrationActivity.class, (Provider) applicationComponentImpl.registrationActivitySubcomponentBuilderProvider).put(SplashActivity.class, (Provider) applicationComponentImpl.splashActivitySubcomponentBuilderProvider).put(SignupActivity.class, (Provider) applicationComponentImpl.signupActivitySubcomponentBuilderProvider).put(SignupFragment.class, (Provider) signupFragmentSubcomponentFactoryProvider).put(SignupPhoneFragment.class, (Provider) signupPhoneFragmentSubcomponentFactoryProvider).put(CodeConfirmationFragment.class, (Provider) codeConfirmationFragmentSubcomponentFactoryProvider).put(CreateAccountFragment.class, (Provider) createAccountFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new map and injector are created on each call. The second map, keyed by class name
      // strings, is always empty here, so lookups go only through the class-keyed map above.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Sets up every provider field. This must complete before inject() or
     * dispatchingAndroidInjectorOfObject() is used, which is why the constructor calls it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
        final SignupActivity signupActivityParam) {
      // get() builds a new factory on every call, with no caching. These four providers must be
      // assigned before dispatchingAndroidInjectorOfObject() runs, because the map reads these
      // fields when it is built.
      this.signupFragmentSubcomponentFactoryProvider = new Provider<SignupFragmentBuildersModule_SignupFragment.SignupFragmentSubcomponent.Factory>() {
        @Override
        public SignupFragmentBuildersModule_SignupFragment.SignupFragmentSubcomponent.Factory get(
            ) {
          return new SignupFragmentSubcomponentFactory(applicationComponentImpl, signupActivitySubcomponentImpl);
        }
      };
      this.signupPhoneFragmentSubcomponentFactoryProvider = new Provider<SignupFragmentBuildersModule_SignupPhoneFragment.SignupPhoneFragmentSubcomponent.Factory>() {
        @Override
        public SignupFragmentBuildersModule_SignupPhoneFragment.SignupPhoneFragmentSubcomponent.Factory get(
            ) {
          return new SignupPhoneFragmentSubcomponentFactory(applicationComponentImpl, signupActivitySubcomponentImpl);
        }
      };
      this.codeConfirmationFragmentSubcomponentFactoryProvider = new Provider<SignupFragmentBuildersModule_PhoneConfirmationFragment.CodeConfirmationFragmentSubcomponent.Factory>() {
        @Override
        public SignupFragmentBuildersModule_PhoneConfirmationFragment.CodeConfirmationFragmentSubcomponent.Factory get(
            ) {
          return new CodeConfirmationFragmentSubcomponentFactory(applicationComponentImpl, signupActivitySubcomponentImpl);
        }
      };
      this.createAccountFragmentSubcomponentFactoryProvider = new Provider<SignupFragmentBuildersModule_CreateAccountFragment.CreateAccountFragmentSubcomponent.Factory>() {
        @Override
        public SignupFragmentBuildersModule_CreateAccountFragment.CreateAccountFragmentSubcomponent.Factory get(
            ) {
          return new CreateAccountFragmentSubcomponentFactory(applicationComponentImpl, signupActivitySubcomponentImpl);
        }
      };
      // Wraps the activity handed to the subcomponent so activity-scoped factories can depend on
      // it like any other provider. It always returns that same activity instance.
      this.seedInstanceProvider = InstanceFactory.create(signupActivityParam);
      // Each Factory.create captures the provider object it is handed at this moment, not the
      // field, so seedInstanceProvider must be assigned before this line and the navigation and
      // policy providers before the SignupController one below. Reordering these assignments would
      // pass null into a factory, and the failure would surface later, on first get(), not here.
      this.signupNavigationControllerProvider = DoubleCheck.provider(SignupNavigationController_Factory.create(applicationComponentImpl.activityLifecycleControllerProvider, seedInstanceProvider));
      this.policyControllerProvider = DoubleCheck.provider(PolicyController_Factory.create(applicationComponentImpl.arroProfileControllerProvider));
      // DoubleCheck memoizes the first get(), so within one SignupActivity subcomponent the
      // activity and all four signup fragments share a single SignupController. That instance is
      // wired to the same SignupNavigationController the activity itself receives. A new
      // SignupActivity gets a new subcomponent and therefore fresh controllers.
      this.signupControllerProvider = DoubleCheck.provider(SignupController_Factory.create(seedInstanceProvider, applicationComponentImpl.provideBaseConfigurationProvider, signupNavigationControllerProvider, applicationComponentImpl.busyDialogControllerProvider, applicationComponentImpl.tokenControllerProvider, applicationComponentImpl.profileControllerProvider, applicationComponentImpl.consumerClientProvider, applicationComponentImpl.messageControllerProvider, policyControllerProvider, applicationComponentImpl.provideMarketControllerProvider, applicationComponentImpl.paymentControllerProvider));
      // The notifications controller depends only on the activity, and it is memoized so
      // CodeConfirmationFragment shares the activity's instance.
      this.signupNotificationsControllerProvider = DoubleCheck.provider(SignupNotificationsController_Factory.create(seedInstanceProvider));
    }

    @Override
    public void inject(SignupActivity activity) {
      injectSignupActivity(activity);
    }

    private SignupActivity injectSignupActivity(SignupActivity instance) {
      // Mixes application-level providers (busy dialog, configuration, geocode client) with
      // activity-scoped ones (navigation, signup, notifications).
      SignupActivity_MembersInjector.injectBusyDialogController(instance, applicationComponentImpl.busyDialogControllerProvider.get());
      SignupActivity_MembersInjector.injectNavigationController(instance, signupNavigationControllerProvider.get());
      SignupActivity_MembersInjector.injectSignupController(instance, signupControllerProvider.get());
      SignupActivity_MembersInjector.injectSignupNotificationsController(instance, signupNotificationsControllerProvider.get());
      SignupActivity_MembersInjector.injectAppConfiguration(instance, applicationComponentImpl.provideConfigurationProvider.get());
      SignupActivity_MembersInjector.injectGeocodeClient(instance, applicationComponentImpl.geocodeClientProvider.get());
      // This activity gets its own dispatching injector, which also holds the fragment factories.
      // Fragments attached to SignupActivity can therefore be injected from this subcomponent and
      // share its controllers.
      SignupActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class RegistrationActivitySubcomponentImpl implements RegistrationActivitySubcomponent {
    private Provider<RegistrationFragmentBuildersModule_RegistrationPhoneFragment.RegistrationPhoneFragmentSubcomponent.Factory> registrationPhoneFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationFragmentBuildersModule_RegistrationPaymentFragment.RegistrationPaymentFragmentSubcomponent.Factory> registrationPaymentFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationFragmentBuildersModule_RegistrationPaymentSetupFragment.RegistrationPaymentSetupFragmentSubcomponent.Factory> registrationPaymentSetupFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationFragmentBuildersModule_ChooseTipFragment.RegistrationChooseTipFragmentSubcomponent.Factory> registrationChooseTipFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationFragmentBuildersModule_PaymentAccountFragment.PaymentAccountFragmentSubcomponent.Factory> paymentAccountFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationFragmentBuildersModule_PromoCodeFragment.PromoCodeFragmentSubcomponent.Factory> promoCodeFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationFragmentBuildersModule_PaymentAddSelectFragment.RegistrationPaymentAddSelectFragmentSubcomponent.Factory> registrationPaymentAddSelectFragmentSubcomponentFactoryProvider;

    private Provider<ArroRegistrationNavigationController> arroRegistrationNavigationControllerProvider;

    private Provider<ArroPasswordResetController> arroPasswordResetControllerProvider;

    private Provider<ArroRegistrationController> arroRegistrationControllerProvider;
  }

  private static final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    /**
     * The activity argument is accepted but not stored. Injection here draws only on
     * application-level providers.
     */
    private SplashActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SplashActivity splashActivityParam) {
      this.applicationComponentImpl = applicationComponentImpl;


    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectPermissionController(instance, applicationComponentImpl.permissionControllerProvider.get());
      SplashActivity_MembersInjector.injectTokenController(instance, applicationComponentImpl.tokenControllerProvider.get());
      SplashActivity_MembersInjector.injectPaymentController(instance, applicationComponentImpl.paymentControllerProvider.get());
      SplashActivity_MembersInjector.injectProfileController(instance, applicationComponentImpl.arroProfileControllerProvider.get());
      SplashActivity_MembersInjector.injectMarketController(instance, applicationComponentImpl.arroMarketControllerProvider.get());
      SplashActivity_MembersInjector.injectAnalyticsController(instance, applicationComponentImpl.analyticsControllerProvider.get());
      SplashActivity_MembersInjector.injectAppConfiguration(instance, applicationComponentImpl.provideConfigurationProvider.get());
      SplashActivity_MembersInjector.injectOrderController(instance, applicationComponentImpl.orderControllerProvider.get());
      // Splash uses the application-level dispatching injector, so only keys registered there can
      // be injected under SplashActivity.
      SplashActivity_MembersInjector.injectDispatchingAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Each fragment subcomponent keeps references to both parents so it can draw activity-scoped
   * controllers from SignupActivitySubcomponentImpl and shared services from the application
   * component.
   */
  private static final class CreateAccountFragmentSubcomponentImpl implements SignupFragmentBuildersModule_CreateAccountFragment.CreateAccountFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SignupActivitySubcomponentImpl signupActivitySubcomponentImpl;

    private final CreateAccountFragmentSubcomponentImpl createAccountFragmentSubcomponentImpl = this;

    /**
     * The fragment argument is not stored. Every field this subcomponent injects comes from the
     * parent activity or application subcomponent.
     */
    private CreateAccountFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        SignupActivitySubcomponentImpl signupActivitySubcomponentImpl,
        CreateAccountFragment createAccountFragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.signupActivitySubcomponentImpl = signupActivitySubcomponentImpl;


    }

    @Override
    public void inject(CreateAccountFragment fragment) {
      injectCreateAccountFragment(fragment);
    }

    private CreateAccountFragment injectCreateAccountFragment(CreateAccountFragment instance) {
      // This resolves through the activity subcomponent's memoized provider, so the fragment
      // receives the same SignupController instance as SignupActivity.
      CreateAccountFragment_MembersInjector.injectSignupController(instance, signupActivitySubcomponentImpl.signupControllerProvider.get());
      return instance;
    }
  }

  private static final class CodeConfirmationFragmentSubcomponentImpl implements SignupFragmentBuildersModule_PhoneConfirmationFragment.CodeConfirmationFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SignupActivitySubcomponentImpl signupActivitySubcomponentImpl;

    private final CodeConfirmationFragmentSubcomponentImpl codeConfirmationFragmentSubcomponentImpl = this;

    private CodeConfirmationFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        SignupActivitySubcomponentImpl signupActivitySubcomponentImpl,
        CodeConfirmationFragment codeConfirmationFragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.signupActivitySubcomponentImpl = signupActivitySubcomponentImpl;


    }

    @Override
    public void inject(CodeConfirmationFragment fragment) {
      injectCodeConfirmationFragment(fragment);
    }

    private CodeConfirmationFragment injectCodeConfirmationFragment(CodeConfirmationFragment instance) {
      CodeConfirmationFragment_MembersInjector.injectSignupController(instance, signupActivitySubcomponentImpl.signupControllerProvider.get());
      // Both values come from memoized activity providers and are shared with SignupActivity and
      // the other signup fragments.
      CodeConfirmationFragment_MembersInjector.injectSignupNotificationsController(instance, signupActivitySubcomponentImpl.signupNotificationsControllerProvider.get());
      return instance;
    }
  }

  private static final class SignupPhoneFragmentSubcomponentImpl implements SignupFragmentBuildersModule_SignupPhoneFragment.SignupPhoneFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SignupActivitySubcomponentImpl signupActivitySubcomponentImpl;

    private final SignupPhoneFragmentSubcomponentImpl signupPhoneFragmentSubcomponentImpl = this;

    private SignupPhoneFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        SignupActivitySubcomponentImpl signupActivitySubcomponentImpl,
        SignupPhoneFragment signupPhoneFragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.signupActivitySubcomponentImpl = signupActivitySubcomponentImpl;


    }

    @Override
    public void inject(SignupPhoneFragment fragment) {
      injectSignupPhoneFragment(fragment);
    }

    private SignupPhoneFragment injectSignupPhoneFragment(SignupPhoneFragment instance) {
      // The profile controller comes from the application component. The signup controller is the
      // activity-scoped instance.
      SignupPhoneFragment_MembersInjector.injectProfileController(instance, applicationComponentImpl.profileControllerProvider.get());
      SignupPhoneFragment_MembersInjector.injectSignupController(instance, signupActivitySubcomponentImpl.signupControllerProvider.get());
      return instance;
    }
  }

  private static final class SignupFragmentSubcomponentImpl implements SignupFragmentBuildersModule_SignupFragment.SignupFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SignupActivitySubcomponentImpl signupActivitySubcomponentImpl;

    private final SignupFragmentSubcomponentImpl signupFragmentSubcomponentImpl = this;

    private SignupFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SignupActivitySubcomponentImpl signupActivitySubcomponentImpl,
        SignupFragment signupFragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.signupActivitySubcomponentImpl = signupActivitySubcomponentImpl;


    }

    @Override
    public void inject(SignupFragment fragment) {
      injectSignupFragment(fragment);
    }

    private SignupFragment injectSignupFragment(SignupFragment instance) {
      SignupFragment_MembersInjector.injectProfileController(instance, applicationComponentImpl.profileControllerProvider.get());
      SignupFragment_MembersInjector.injectSignupController(instance, signupActivitySubcomponentImpl.signupControllerProvider.get());
      return instance;
    }
  }
}
