package com.melrelio.arro.di.components;

import android.app.Application;
import android.content.SharedPreferences;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.api.ArroGeoClient;
import com.melrelio.arro.api.CallClient;
import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.api.ConsumerClient_Factory;
import com.melrelio.arro.api.ConsumerImageClient;
import com.melrelio.arro.api.ConsumerImageClient_Factory;
import com.melrelio.arro.api.PaymentClient;
import com.melrelio.arro.api.PazeClient;
import com.melrelio.arro.arrolib.ActivityLifecycleController;
import com.melrelio.arro.arrolib.ActivityLifecycleController_Factory;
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
import com.melrelio.arro.arrolib.controller.NetworkErrorController_Factory;
import com.melrelio.arro.arrolib.controller.PermissionController;
import com.melrelio.arro.arrolib.controller.PermissionController_Factory;
import com.melrelio.arro.arrolib.controller.PersistentBusyDialogController;
import com.melrelio.arro.arrolib.controller.PersistentBusyDialogController_Factory;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.controller.TokenController;
import com.melrelio.arro.arrolib.controller.TokenController_Factory;
import com.melrelio.arro.arrolib.util.TokenInterceptor;
import com.melrelio.arro.arrolib.util.TokenInterceptor_Factory;
import com.melrelio.arro.arrolib.util.TokenInvalidHandler;
import com.melrelio.arro.controller.AnalyticsController;
import com.melrelio.arro.controller.AnalyticsController_Factory;
import com.melrelio.arro.controller.ArroMarketController;
import com.melrelio.arro.controller.ArroMarketController_Factory;
import com.melrelio.arro.controller.ArroProfileController;
import com.melrelio.arro.controller.ArroProfileController_Factory;
import com.melrelio.arro.controller.AvailabilityController;
import com.melrelio.arro.controller.AvailabilityController_Factory;
import com.melrelio.arro.controller.AwsSqsController;
import com.melrelio.arro.controller.AwsSqsController_Factory;
import com.melrelio.arro.controller.ConsumerGoogleLocationController;
import com.melrelio.arro.controller.ConsumerGoogleLocationController_Factory;
import com.melrelio.arro.controller.CyberSourceController;
import com.melrelio.arro.controller.CyberSourceController_Factory;
import com.melrelio.arro.controller.DataCollectorController;
import com.melrelio.arro.controller.DataCollectorController_Factory;
import com.melrelio.arro.controller.DriverMessageController;
import com.melrelio.arro.controller.DriverMessageController_Factory;
import com.melrelio.arro.controller.FareController;
import com.melrelio.arro.controller.FareController_Factory;
import com.melrelio.arro.controller.MessageController;
import com.melrelio.arro.controller.MessageController_Factory;
import com.melrelio.arro.controller.MessageParser;
import com.melrelio.arro.controller.MessageParser_Factory;
import com.melrelio.arro.controller.NotificationController;
import com.melrelio.arro.controller.NotificationController_Factory;
import com.melrelio.arro.controller.OrderController;
import com.melrelio.arro.controller.OrderController_Factory;
import com.melrelio.arro.controller.PaymentController;
import com.melrelio.arro.controller.PaymentController_Factory;
import com.melrelio.arro.controller.PromoController;
import com.melrelio.arro.controller.PromoController_Factory;
import com.melrelio.arro.controller.PubnubMessageController;
import com.melrelio.arro.controller.PubnubMessageController_Factory;
import com.melrelio.arro.controller.RateUsController;
import com.melrelio.arro.controller.RateUsController_Factory;
import com.melrelio.arro.controller.TelemetryController;
import com.melrelio.arro.controller.TelemetryController_Factory;
import com.melrelio.arro.controller.TripController;
import com.melrelio.arro.controller.TripController_Factory;
import com.melrelio.arro.di.modules.ApplicationModule;
import com.melrelio.arro.di.modules.ApplicationModule_ArroAuthClientFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ArroCallClientFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ArroGeoClientFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ArroPaymentClientFactory;
import com.melrelio.arro.di.modules.ApplicationModule_BusyDialogControllerFactory;
import com.melrelio.arro.di.modules.ApplicationModule_GeocodeClientFactory;
import com.melrelio.arro.di.modules.ApplicationModule_GoogleGeocodeClientFactory;
import com.melrelio.arro.di.modules.ApplicationModule_InvalidHandlerFactory;
import com.melrelio.arro.di.modules.ApplicationModule_MarketClientFactory;
import com.melrelio.arro.di.modules.ApplicationModule_PazeClientFactory;
import com.melrelio.arro.di.modules.ApplicationModule_PicassoFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProfileClientFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProfileControllerFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideAuthGsonFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideAuthRetrofitFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideBadgerGsonFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideBaseConfigurationFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideCallRetrofitFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideClientFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideClientHeaderInterceptorFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideConfigurationFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideConsumerGsonFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideConsumerRetrofitFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideGeoRetrofitFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideGoogleGsonFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideGooglePlaceClientFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideGooglePlaceRetrofitFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideGoogleRetrofitFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideLocationControllerFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideLoggerFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideMarketControllerFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvidePaymentRetrofitFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvidePazeAuthRetrofitFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvidePazeRetrofitFactory;
import com.melrelio.arro.di.modules.ApplicationModule_ProvideSharedPreferencesFactory;
import com.melrelio.arro.util.ArroTokenInvalidHandler;
import com.melrelio.arro.util.ArroTokenInvalidHandler_Factory;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import timber.log.Timber;

/**
 * The unchecked suppression covers the generic Provider fields and factory calls that the compiler
 * cannot check.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent {

    /**
     * Holds one Provider per binding. Every scoped provider here lives as long as this component,
     * so each wrapped object is built at most once per component instance.
     */
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        /**
         * Self-reference passed to the subcomponent builders so each activity subcomponent reads
         * the scoped providers of this same component.
         */
        private final ApplicationComponentImpl applicationComponentImpl = this;

        /**
         * Declared first but assigned partway through initialize. Field order is irrelevant; only
         * assignment order inside initialize matters.
         */
        private Provider<ActivityLifecycleController> activityLifecycleControllerProvider;

        private Provider<Timber.Tree> provideLoggerProvider;

        private Provider<Application> applicationProvider;

        private Provider<SharedPreferences> provideSharedPreferencesProvider;

        private Provider<ArroAppConfiguration> provideConfigurationProvider;

        private Provider<PermissionController> permissionControllerProvider;

        private Provider<AppConfiguration> provideBaseConfigurationProvider;

        private Provider<Gson> provideAuthGsonProvider;

        private Provider<TokenInterceptor> tokenInterceptorProvider;

        private Provider<ConsumerGoogleLocationController> consumerGoogleLocationControllerProvider;

        private Provider<LocationController> provideLocationControllerProvider;

        private Provider<Interceptor> provideClientHeaderInterceptorProvider;

        private Provider<Picasso> picassoProvider;

        private Provider<Gson> provideConsumerGsonProvider;

        private Provider<OkHttpClient> provideClientProvider;

        private Provider<Retrofit> provideConsumerRetrofitProvider;

        private Provider<PubnubMessageController> pubnubMessageControllerProvider;

        private Provider<ArroProfileController> arroProfileControllerProvider;

        private Provider<ProfileController> profileControllerProvider;

        private Provider<ArroTokenInvalidHandler> arroTokenInvalidHandlerProvider;

        private Provider<TokenInvalidHandler> invalidHandlerProvider;

        private Provider<NetworkErrorController> networkErrorControllerProvider;

        private Provider<ConsumerClient> consumerClientProvider;

        private Provider<Retrofit> provideAuthRetrofitProvider;

        private Provider<AuthClient> arroAuthClientProvider;

        private Provider<TokenController> tokenControllerProvider;

        private Provider<Retrofit> providePaymentRetrofitProvider;

        private Provider<PaymentClient> arroPaymentClientProvider;

        private Provider<PaymentController> paymentControllerProvider;

        private Provider<MessageParser> messageParserProvider;

        private Provider<AwsSqsController> awsSqsControllerProvider;

        private Provider<MessageController> messageControllerProvider;

        private Provider<NotificationController> notificationControllerProvider;

        private Provider<MarketClient> marketClientProvider;

        private Provider<ArroMarketController> arroMarketControllerProvider;

        private Provider<MarketController> provideMarketControllerProvider;

        private Provider<OrderController> orderControllerProvider;

        private Provider<PromoController> promoControllerProvider;

        private Provider<ConsumerImageClient> consumerImageClientProvider;

        private Provider<TripController> tripControllerProvider;

        private Provider<FareController> fareControllerProvider;

        private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

        private Provider<RegistrationActivitySubcomponent.Builder> registrationActivitySubcomponentBuilderProvider;

        private Provider<SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

        private Provider<SignupActivitySubcomponent.Builder> signupActivitySubcomponentBuilderProvider;

        private Provider<PersistentBusyDialogController> persistentBusyDialogControllerProvider;

        private Provider<BusyDialogController> busyDialogControllerProvider;

        private Provider<DataCollectorController> dataCollectorControllerProvider;

        private Provider<ProfileClient> profileClientProvider;

        private Provider<Gson> provideGoogleGsonProvider;

        private Provider<Retrofit> provideGoogleRetrofitProvider;

        private Provider<GoogleGeocodeClient> googleGeocodeClientProvider;

        private Provider<GeocodeClient> geocodeClientProvider;

        private Provider<Retrofit> provideGeoRetrofitProvider;

        private Provider<ArroGeoClient> arroGeoClientProvider;

        private Provider<AvailabilityController> availabilityControllerProvider;

        private Provider<Gson> provideBadgerGsonProvider;

        private Provider<TelemetryController> telemetryControllerProvider;

        private Provider<Retrofit> provideGooglePlaceRetrofitProvider;

        private Provider<GooglePlaceClient> provideGooglePlaceClientProvider;

        private Provider<RateUsController> rateUsControllerProvider;

        private Provider<CyberSourceController> cyberSourceControllerProvider;

        private Provider<Retrofit> providePazeRetrofitProvider;

        private Provider<Retrofit> providePazeAuthRetrofitProvider;

        private Provider<PazeClient> pazeClientProvider;

        private Provider<Retrofit> provideCallRetrofitProvider;

        private Provider<CallClient> arroCallClientProvider;

        private Provider<DriverMessageController> driverMessageControllerProvider;

        private Provider<AnalyticsController> analyticsControllerProvider;

        /**
         * Assignment order matters: each factory stores the Provider references it is given at
         * creation time, so a provider must be assigned before any later line passes it on.
         * Passing a field that is still unassigned would store null and fail only when the
         * dependency is first requested. No get() is called here, so nothing is built yet.
         */
        private void initialize(ApplicationModule applicationModuleParam,
                Application applicationParam) {
            // The Application passed to the builder becomes the root of most bindings. This
            // provider returns that same object on every call.
            this.applicationProvider = InstanceFactory.create(applicationParam);
            // DoubleCheck makes the binding lazy and single-instance: the first get() runs the
            // factory and later calls return the cached object, including across threads.
            this.provideSharedPreferencesProvider = DoubleCheck.provider(ApplicationModule_ProvideSharedPreferencesFactory.create(applicationModuleParam, applicationProvider));
            // Configuration is built from the shared preferences above, so that provider must
            // exist first.
            this.provideConfigurationProvider = DoubleCheck.provider(ApplicationModule_ProvideConfigurationFactory.create(applicationModuleParam, provideSharedPreferencesProvider));
            this.permissionControllerProvider = DoubleCheck.provider(PermissionController_Factory.create(applicationProvider));
            this.provideLoggerProvider = DoubleCheck.provider(ApplicationModule_ProvideLoggerFactory.create(applicationModuleParam));
            // The base configuration is derived from the ArroAppConfiguration binding, so the
            // token interceptor and TokenController see a value built from the same preferences.
            this.provideBaseConfigurationProvider = DoubleCheck.provider(ApplicationModule_ProvideBaseConfigurationFactory.create(applicationModuleParam, provideConfigurationProvider));
            this.provideAuthGsonProvider = DoubleCheck.provider(ApplicationModule_ProvideAuthGsonFactory.create(applicationModuleParam));
            // The same TokenInterceptor instance is shared by the Picasso instance and the
            // OkHttpClient below.
            this.tokenInterceptorProvider = DoubleCheck.provider(TokenInterceptor_Factory.create(provideBaseConfigurationProvider, provideAuthGsonProvider));
            this.consumerGoogleLocationControllerProvider = DoubleCheck.provider(ConsumerGoogleLocationController_Factory.create(applicationProvider, permissionControllerProvider));
            this.provideLocationControllerProvider = DoubleCheck.provider(ApplicationModule_ProvideLocationControllerFactory.create(applicationModuleParam, consumerGoogleLocationControllerProvider));
            this.provideClientHeaderInterceptorProvider = DoubleCheck.provider(ApplicationModule_ProvideClientHeaderInterceptorFactory.create(applicationModuleParam, applicationProvider, provideConfigurationProvider, provideLocationControllerProvider));
            // Picasso receives the token and header interceptors directly rather than the shared
            // OkHttpClient, so changes to the client's interceptors do not reach image loading
            // automatically.
            this.picassoProvider = DoubleCheck.provider(ApplicationModule_PicassoFactory.create(applicationModuleParam, applicationProvider, tokenInterceptorProvider, provideClientHeaderInterceptorProvider));
            this.provideConsumerGsonProvider = DoubleCheck.provider(ApplicationModule_ProvideConsumerGsonFactory.create(applicationModuleParam));
            // The single OkHttpClient shared by every Retrofit instance and by
            // ConsumerImageClient. Any interceptor added here affects all of those endpoints.
            this.provideClientProvider = DoubleCheck.provider(ApplicationModule_ProvideClientFactory.create(applicationModuleParam, applicationProvider, provideClientHeaderInterceptorProvider, tokenInterceptorProvider));
            this.provideConsumerRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvideConsumerRetrofitFactory.create(applicationModuleParam, provideConfigurationProvider, provideClientProvider, provideConsumerGsonProvider));
            this.pubnubMessageControllerProvider = DoubleCheck.provider(PubnubMessageController_Factory.create(applicationProvider, provideConfigurationProvider));
            // Placeholder that breaks a dependency cycle. ArroProfileController needs
            // ConsumerClient, which needs NetworkErrorController, then the token-invalid handler,
            // and finally ProfileController, which needs ArroProfileController again. Calling
            // get() on this placeholder before its delegate is set throws IllegalStateException.
            this.arroProfileControllerProvider = new DelegateFactory<>();
            // ProfileController receives only the placeholder provider here; it must not be
            // resolved until after the setDelegate call below.
            this.profileControllerProvider = DoubleCheck.provider(ApplicationModule_ProfileControllerFactory.create(applicationModuleParam, arroProfileControllerProvider));
            this.activityLifecycleControllerProvider = DoubleCheck.provider(ActivityLifecycleController_Factory.create(applicationProvider));
            // This handler takes profileControllerProvider, which closes the cycle described above
            // back to ArroProfileController.
            this.arroTokenInvalidHandlerProvider = DoubleCheck.provider(ArroTokenInvalidHandler_Factory.create(applicationProvider, provideConfigurationProvider, pubnubMessageControllerProvider, profileControllerProvider, activityLifecycleControllerProvider));
            this.invalidHandlerProvider = DoubleCheck.provider(ApplicationModule_InvalidHandlerFactory.create(applicationModuleParam, arroTokenInvalidHandlerProvider));
            this.networkErrorControllerProvider = DoubleCheck.provider(NetworkErrorController_Factory.create(applicationProvider, invalidHandlerProvider));
            this.consumerClientProvider = DoubleCheck.provider(ConsumerClient_Factory.create(provideConsumerGsonProvider, provideConsumerRetrofitProvider, provideConfigurationProvider, networkErrorControllerProvider));
            // Completes the cycle opened by the placeholder. A DelegateFactory accepts a delegate
            // only once; setting it a second time throws IllegalStateException. Any provider that
            // resolves ArroProfileController must be obtained after this point.
            DelegateFactory.setDelegate(arroProfileControllerProvider, DoubleCheck.provider(ArroProfileController_Factory.create(provideConfigurationProvider, consumerClientProvider, applicationProvider)));
            // The auth Retrofit pairs the shared client with the auth Gson. The Gson instances
            // here are separate bindings and are not interchangeable.
            this.provideAuthRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvideAuthRetrofitFactory.create(applicationModuleParam, provideConfigurationProvider, provideClientProvider, provideAuthGsonProvider));
            this.arroAuthClientProvider = DoubleCheck.provider(ApplicationModule_ArroAuthClientFactory.create(applicationModuleParam, provideConfigurationProvider, provideAuthRetrofitProvider, provideAuthGsonProvider, networkErrorControllerProvider));
            // TokenController uses the base configuration, not ArroAppConfiguration, together with
            // the auth client and ProfileController.
            this.tokenControllerProvider = DoubleCheck.provider(TokenController_Factory.create(provideBaseConfigurationProvider, arroAuthClientProvider, profileControllerProvider));
            this.providePaymentRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvidePaymentRetrofitFactory.create(applicationModuleParam, provideConfigurationProvider, provideClientProvider, provideConsumerGsonProvider));
            this.arroPaymentClientProvider = DoubleCheck.provider(ApplicationModule_ArroPaymentClientFactory.create(applicationModuleParam, provideConfigurationProvider, providePaymentRetrofitProvider, provideConsumerGsonProvider, networkErrorControllerProvider));
            this.paymentControllerProvider = DoubleCheck.provider(PaymentController_Factory.create(arroProfileControllerProvider, consumerClientProvider, arroPaymentClientProvider, tokenControllerProvider));
            this.messageParserProvider = DoubleCheck.provider(MessageParser_Factory.create(provideConsumerGsonProvider));
            this.awsSqsControllerProvider = DoubleCheck.provider(AwsSqsController_Factory.create(consumerClientProvider));
            this.messageControllerProvider = DoubleCheck.provider(MessageController_Factory.create(provideConfigurationProvider, messageParserProvider, pubnubMessageControllerProvider, awsSqsControllerProvider, consumerClientProvider));
            this.notificationControllerProvider = DoubleCheck.provider(NotificationController_Factory.create(applicationProvider, activityLifecycleControllerProvider));
            this.marketClientProvider = DoubleCheck.provider(ApplicationModule_MarketClientFactory.create(applicationModuleParam, consumerClientProvider));
            // Second placeholder. ArroMarketController needs OrderController, and OrderController
            // needs ArroMarketController. Only the provider is handed out until the delegate is
            // set at the end of this group.
            this.orderControllerProvider = new DelegateFactory<>();
            // Receives the OrderController placeholder; it must not call get() on it during
            // construction.
            this.arroMarketControllerProvider = DoubleCheck.provider(ArroMarketController_Factory.create(applicationProvider, marketClientProvider, provideLocationControllerProvider, orderControllerProvider));
            this.provideMarketControllerProvider = DoubleCheck.provider(ApplicationModule_ProvideMarketControllerFactory.create(applicationModuleParam, arroMarketControllerProvider));
            this.promoControllerProvider = DoubleCheck.provider(PromoController_Factory.create(provideMarketControllerProvider, consumerClientProvider));
            this.consumerImageClientProvider = DoubleCheck.provider(ConsumerImageClient_Factory.create(provideClientProvider, provideConfigurationProvider));
            this.tripControllerProvider = DoubleCheck.provider(TripController_Factory.create(applicationProvider, provideConfigurationProvider, consumerClientProvider, consumerImageClientProvider, tokenControllerProvider));
            this.fareControllerProvider = DoubleCheck.provider(FareController_Factory.create(consumerClientProvider, tokenControllerProvider, provideMarketControllerProvider, provideLocationControllerProvider));
            // Sets the OrderController delegate. Everything OrderController depends on is assigned
            // above this line. AvailabilityController and TelemetryController, which come later,
            // also take this provider.
            DelegateFactory.setDelegate(orderControllerProvider, DoubleCheck.provider(OrderController_Factory.create(provideConfigurationProvider, consumerClientProvider, arroProfileControllerProvider, tokenControllerProvider, paymentControllerProvider, messageControllerProvider, notificationControllerProvider, provideLocationControllerProvider, arroMarketControllerProvider, promoControllerProvider, tripControllerProvider, fareControllerProvider)));
            // Subcomponent builder providers are not wrapped in DoubleCheck. Each get() returns a
            // new builder, so every activity gets its own subcomponent.
            this.mainActivitySubcomponentBuilderProvider = new Provider<MainActivitySubcomponent.Builder>() {
              @Override
              public MainActivitySubcomponent.Builder get() {
                return new MainActivitySubcomponentBuilder(applicationComponentImpl);
              }
            };
            this.registrationActivitySubcomponentBuilderProvider = new Provider<RegistrationActivitySubcomponent.Builder>() {
              @Override
              public RegistrationActivitySubcomponent.Builder get() {
                return new RegistrationActivitySubcomponentBuilder(applicationComponentImpl);
              }
            };
            this.splashActivitySubcomponentBuilderProvider = new Provider<SplashActivitySubcomponent.Builder>() {
              @Override
              public SplashActivitySubcomponent.Builder get() {
                return new SplashActivitySubcomponentBuilder(applicationComponentImpl);
              }
            };
            this.signupActivitySubcomponentBuilderProvider = new Provider<SignupActivitySubcomponent.Builder>() {
              @Override
              public SignupActivitySubcomponent.Builder get() {
                return new SignupActivitySubcomponentBuilder(applicationComponentImpl);
              }
            };
            // From here on, bindings are outside both cycles and only need their inputs assigned
            // above them.
            this.persistentBusyDialogControllerProvider = DoubleCheck.provider(PersistentBusyDialogController_Factory.create(applicationProvider));
            // Exposes the persistent busy-dialog implementation under the BusyDialogController
            // type. Both providers are scoped, so repeated requests return one cached object.
            this.busyDialogControllerProvider = DoubleCheck.provider(ApplicationModule_BusyDialogControllerFactory.create(applicationModuleParam, persistentBusyDialogControllerProvider));
            this.profileClientProvider = DoubleCheck.provider(ApplicationModule_ProfileClientFactory.create(applicationModuleParam, consumerClientProvider));
            this.dataCollectorControllerProvider = DoubleCheck.provider(DataCollectorController_Factory.create(profileClientProvider, permissionControllerProvider, tokenControllerProvider));
            // Google Gson is shared by the geocode and place Retrofit instances but is kept
            // separate from the consumer and auth Gson.
            this.provideGoogleGsonProvider = DoubleCheck.provider(ApplicationModule_ProvideGoogleGsonFactory.create(applicationModuleParam));
            // Unlike the consumer, auth and payment Retrofit instances, this one is built without
            // the configuration provider.
            this.provideGoogleRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvideGoogleRetrofitFactory.create(applicationModuleParam, provideClientProvider, provideGoogleGsonProvider));
            this.googleGeocodeClientProvider = DoubleCheck.provider(ApplicationModule_GoogleGeocodeClientFactory.create(applicationModuleParam, applicationProvider, provideGoogleRetrofitProvider, provideGoogleGsonProvider, networkErrorControllerProvider));
            this.geocodeClientProvider = DoubleCheck.provider(ApplicationModule_GeocodeClientFactory.create(applicationModuleParam, googleGeocodeClientProvider));
            this.provideGeoRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvideGeoRetrofitFactory.create(applicationModuleParam, provideConfigurationProvider, provideClientProvider, provideConsumerGsonProvider));
            this.arroGeoClientProvider = DoubleCheck.provider(ApplicationModule_ArroGeoClientFactory.create(applicationModuleParam, provideConfigurationProvider, provideGeoRetrofitProvider, provideConsumerGsonProvider, networkErrorControllerProvider));
            // Uses orderControllerProvider, which already has its delegate, so resolving it here
            // is valid.
            this.availabilityControllerProvider = DoubleCheck.provider(AvailabilityController_Factory.create(consumerClientProvider, arroGeoClientProvider, arroMarketControllerProvider, orderControllerProvider, provideLocationControllerProvider, tokenControllerProvider));
            // Badger Gson is used only by TelemetryController in this component.
            this.provideBadgerGsonProvider = DoubleCheck.provider(ApplicationModule_ProvideBadgerGsonFactory.create(applicationModuleParam));
            this.telemetryControllerProvider = DoubleCheck.provider(TelemetryController_Factory.create(provideLocationControllerProvider, orderControllerProvider, arroProfileControllerProvider, provideBadgerGsonProvider, provideConfigurationProvider));
            this.provideGooglePlaceRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvideGooglePlaceRetrofitFactory.create(applicationModuleParam, provideClientProvider, provideGoogleGsonProvider));
            this.provideGooglePlaceClientProvider = DoubleCheck.provider(ApplicationModule_ProvideGooglePlaceClientFactory.create(applicationModuleParam, applicationProvider, provideGooglePlaceRetrofitProvider, networkErrorControllerProvider));
            this.rateUsControllerProvider = DoubleCheck.provider(RateUsController_Factory.create(consumerClientProvider, provideConfigurationProvider));
            this.cyberSourceControllerProvider = DoubleCheck.provider(CyberSourceController_Factory.create(applicationProvider, provideConfigurationProvider, provideMarketControllerProvider, profileControllerProvider));
            // Paze uses two Retrofit instances, one for regular calls and one for auth, both built
            // on the shared client and consumer Gson.
            this.providePazeRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvidePazeRetrofitFactory.create(applicationModuleParam, provideConfigurationProvider, provideClientProvider, provideConsumerGsonProvider));
            this.providePazeAuthRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvidePazeAuthRetrofitFactory.create(applicationModuleParam, provideConfigurationProvider, provideClientProvider, provideConsumerGsonProvider));
            // PazeClient needs both Paze Retrofit instances; swapping the argument order would not
            // be caught at compile time because both are of type Retrofit.
            this.pazeClientProvider = DoubleCheck.provider(ApplicationModule_PazeClientFactory.create(applicationModuleParam, provideConfigurationProvider, providePazeRetrofitProvider, providePazeAuthRetrofitProvider, provideConsumerGsonProvider, networkErrorControllerProvider));
            this.provideCallRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvideCallRetrofitFactory.create(applicationModuleParam, provideConfigurationProvider, provideClientProvider, provideConsumerGsonProvider));
            this.arroCallClientProvider = DoubleCheck.provider(ApplicationModule_ArroCallClientFactory.create(applicationModuleParam, provideConfigurationProvider, provideCallRetrofitProvider, provideConsumerGsonProvider, networkErrorControllerProvider));
            this.driverMessageControllerProvider = DoubleCheck.provider(DriverMessageController_Factory.create(arroCallClientProvider, consumerClientProvider, arroProfileControllerProvider));
            this.analyticsControllerProvider = DoubleCheck.provider(AnalyticsController_Factory.create(applicationProvider, profileControllerProvider));
        }
    }
}
