package com.melrelio.arro.di.components;

import android.app.Application;
import android.content.SharedPreferences;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.activity.RegistrationActivity;
import com.melrelio.arro.activity.SignupActivity;
import com.melrelio.arro.activity.SplashActivity;
import com.melrelio.arro.api.ArroGeoClient;
import com.melrelio.arro.api.CallClient;
import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.api.ConsumerImageClient;
import com.melrelio.arro.api.PaymentClient;
import com.melrelio.arro.api.PazeClient;
import com.melrelio.arro.arrolib.ActivityLifecycleController;
import com.melrelio.arro.arrolib.AppConfiguration;
import com.melrelio.arro.arrolib.api.AuthClient;
import com.melrelio.arro.arrolib.api.GeocodeClient;
import com.melrelio.arro.arrolib.api.GoogleGeocodeClient;
import com.melrelio.arro.arrolib.api.GooglePlaceClient;
import com.melrelio.arro.arrolib.api.MarketClient;
import com.melrelio.arro.arrolib.api.ProfileClient;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.arrolib.controller.MarketController;
import com.melrelio.arro.arrolib.controller.NetworkErrorController;
import com.melrelio.arro.arrolib.controller.PermissionController;
import com.melrelio.arro.arrolib.controller.PersistentBusyDialogController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.controller.TokenController;
import com.melrelio.arro.arrolib.util.TokenInterceptor;
import com.melrelio.arro.arrolib.util.TokenInvalidHandler;
import com.melrelio.arro.controller.AnalyticsController;
import com.melrelio.arro.controller.ArroMarketController;
import com.melrelio.arro.controller.ArroProfileController;
import com.melrelio.arro.controller.AvailabilityController;
import com.melrelio.arro.controller.AwsSqsController;
import com.melrelio.arro.controller.ConsumerGoogleLocationController;
import com.melrelio.arro.controller.CyberSourceController;
import com.melrelio.arro.controller.DataCollectorController;
import com.melrelio.arro.controller.DriverMessageController;
import com.melrelio.arro.controller.FareController;
import com.melrelio.arro.controller.MessageController;
import com.melrelio.arro.controller.MessageParser;
import com.melrelio.arro.controller.NotificationController;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.controller.PaymentController;
import com.melrelio.arro.controller.PromoController;
import com.melrelio.arro.controller.PubnubMessageController;
import com.melrelio.arro.controller.RateUsController;
import com.melrelio.arro.controller.TelemetryController;
import com.melrelio.arro.controller.TripController;
import com.melrelio.arro.di.modules.ApplicationModule;
import com.melrelio.arro.util.ArroTokenInvalidHandler;
import com.melrelio.arro.util.DisplayUncaughtExceptionHandler;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import timber.log.Timber;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ALL"
})
public final class DaggerApplicationComponent {
  // Not instantiable; builder() is the only entry point.
  private DaggerApplicationComponent() {
  }

  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  // The setter returns the builder so calls can be chained before build().
  private static final class Builder implements ApplicationComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // Rejects null at once rather than deferring the failure to build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // Fails if application(...) was never called, so a component cannot be built without an
      // Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build() uses a new ApplicationModule, so two components built from separate builders
      // share no module state.
      return new ApplicationComponentImpl(new ApplicationModule(), application);
    }
  }

  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Same object as this, kept in its own field so code elsewhere in the component can refer to
     * it by name.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    private final Application application;

    /**
     * The provider fields are assigned during initialization, not at declaration, so none of them
     * may be used until the constructor has returned.
     */
    private Provider<Application> applicationProvider;

    private Provider<ConsumerClient> consumerClientProvider;

    private Provider<PazeClient> pazeClientProvider;

    private Provider<ConsumerImageClient> consumerImageClientProvider;

    private Provider<ArroGeoClient> arroGeoClientProvider;

    private Provider<CallClient> arroCallClientProvider;

    private Provider<PaymentClient> arroPaymentClientProvider;

    private Provider<GooglePlaceClient> provideGooglePlaceClientProvider;

    private Provider<Retrofit> providePazeAuthRetrofitProvider;

    private Provider<Retrofit> providePaymentRetrofitProvider;

    private Provider<Retrofit> provideCallRetrofitProvider;

    private Provider<Retrofit> provideGeoRetrofitProvider;

    private Provider<Retrofit> provideConsumerRetrofitProvider;

    private Provider<Retrofit> provideAuthRetrofitProvider;

    private Provider<Retrofit> providePazeRetrofitProvider;

    private Provider<Gson> provideConsumerGsonProvider;

    private Provider<Gson> provideGoogleGsonProvider;

    private Provider<Gson> provideAuthGsonProvider;

    private Provider<Gson> provideBadgerGsonProvider;

    private Provider<Retrofit> provideGoogleRetrofitProvider;

    private Provider<Retrofit> provideGooglePlaceRetrofitProvider;

    private Provider<TokenInterceptor> tokenInterceptorProvider;

    private Provider<Interceptor> provideClientHeaderInterceptorProvider;

    private Provider<ArroAppConfiguration> provideConfigurationProvider;

    private Provider<OkHttpClient> provideClientProvider;

    private Provider<Timber.Tree> provideLoggerProvider;

    private Provider<GeocodeClient> geocodeClientProvider;

    private Provider<GoogleGeocodeClient> googleGeocodeClientProvider;

    private Provider<AuthClient> arroAuthClientProvider;

    private Provider<LocationController> provideLocationControllerProvider;

    private Provider<AvailabilityController> availabilityControllerProvider;

    private Provider<AppConfiguration> provideBaseConfigurationProvider;

    private Provider<TokenInvalidHandler> invalidHandlerProvider;

    private Provider<TokenController> tokenControllerProvider;

    private Provider<ArroProfileController> arroProfileControllerProvider;

    private Provider<ArroMarketController> arroMarketControllerProvider;

    private Provider<PaymentController> paymentControllerProvider;

    private Provider<PromoController> promoControllerProvider;

    private Provider<OrderController> orderControllerProvider;

    private Provider<MarketController> provideMarketControllerProvider;

    private Provider<MarketClient> marketClientProvider;

    private Provider<MessageParser> messageParserProvider;

    private Provider<RateUsController> rateUsControllerProvider;

    private Provider<TelemetryController> telemetryControllerProvider;

    private Provider<ArroTokenInvalidHandler> arroTokenInvalidHandlerProvider;

    private Provider<ActivityLifecycleController> activityLifecycleControllerProvider;

    private Provider<Picasso> picassoProvider;

    private Provider<AwsSqsController> awsSqsControllerProvider;

    private Provider<ProfileController> profileControllerProvider;

    private Provider<ProfileClient> profileClientProvider;

    private Provider<BusyDialogController> busyDialogControllerProvider;

    private Provider<PersistentBusyDialogController> persistentBusyDialogControllerProvider;

    private Provider<NetworkErrorController> networkErrorControllerProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<NotificationController> notificationControllerProvider;

    private Provider<DriverMessageController> driverMessageControllerProvider;

    private Provider<PermissionController> permissionControllerProvider;

    private Provider<DataCollectorController> dataCollectorControllerProvider;

    private Provider<ConsumerGoogleLocationController> consumerGoogleLocationControllerProvider;

    private Provider<MessageController> messageControllerProvider;

    private Provider<PubnubMessageController> pubnubMessageControllerProvider;

    private Provider<TripController> tripControllerProvider;

    private Provider<CyberSourceController> cyberSourceControllerProvider;

    private Provider<FareController> fareControllerProvider;

    private Provider<AnalyticsController> analyticsControllerProvider;

    private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

    private Provider<RegistrationActivitySubcomponent.Builder> registrationActivitySubcomponentBuilderProvider;

    private Provider<SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

    private Provider<SignupActivitySubcomponent.Builder> signupActivitySubcomponentBuilderProvider;

    private ApplicationComponentImpl(ApplicationModule applicationModuleParam,
        Application applicationParam) {
      // The application is stored before initialize runs, so anything built during initialization
      // that reads this field sees a non-null value.
      this.application = applicationParam;
      initialize(applicationModuleParam, applicationParam);
    }

    /**
     * Calls get() on four providers, so this must only run after initialize has assigned them;
     * before that the provider fields are null. Each call creates a new handler.
     */
    private DisplayUncaughtExceptionHandler displayUncaughtExceptionHandler() {
      return new DisplayUncaughtExceptionHandler(
          application,
          provideBaseConfigurationProvider.get(),
          arroProfileControllerProvider.get(),
          orderControllerProvider.get(),
          provideLocationControllerProvider.get());
    }

    /**
     * Maps each activity class to the provider of its injector factory. An activity missing from
     * this map has no injector, so a new injectable activity needs its own entry here and a
     * matching provider field.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The raw (Provider) casts are needed because Java generics are invariant: a Provider of a
      // subcomponent Builder is not a Provider<AndroidInjector.Factory<?>>, even though each
      // Builder is used as a factory. This is why the class suppresses unchecked and rawtypes
      // warnings. ImmutableMap.of rejects duplicate keys, so listing one activity class twice
      // fails as soon as this map is built.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(ArroMainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider, RegistrationActivity.class, (Provider) registrationActivitySubcomponentBuilderProvider, SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider, SignupActivity.class, (Provider) signupActivitySubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map, keyed by class name strings, is left empty, so injectors are looked up by
      // class only. A fresh map and injector are built on every call.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }
  }
}
