/*
 * Builds the app-wide object graph, starting with preferences and configuration, then JSON
 * mappers, one shared HTTP client, a Retrofit instance per backend, and the API clients layered on
 * top. SharedPreferences feed ArroAppConfiguration, whose endpoint getters set each Retrofit base
 * URL. Each Retrofit pairs the shared OkHttpClient with one named Gson, and each client takes a
 * Retrofit, a Gson and the NetworkErrorController. @Named qualifiers decide which Gson or Retrofit
 * a consumer receives, so a wrong name wires the wrong mapper or host with no error. The trailing
 * methods return their argument unchanged, binding interfaces to concrete singletons.
 */
package com.melrelio.arro.di.modules;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.R;
import com.melrelio.arro.api.ArroGeoClient;
import com.melrelio.arro.api.CallClient;
import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.api.PaymentClient;
import com.melrelio.arro.api.PazeAuthClient;
import com.melrelio.arro.api.PazeClient;
import com.melrelio.arro.arrolib.AppConfiguration;
import com.melrelio.arro.arrolib.api.AuthClient;
import com.melrelio.arro.arrolib.api.GeocodeClient;
import com.melrelio.arro.arrolib.api.GoogleGeocodeClient;
import com.melrelio.arro.arrolib.api.GooglePlaceClient;
import com.melrelio.arro.arrolib.api.MarketClient;
import com.melrelio.arro.arrolib.api.ProfileClient;
import com.melrelio.arro.arrolib.api.model.Polygon;
import com.melrelio.arro.arrolib.controller.BusyDialogController;
import com.melrelio.arro.arrolib.controller.GoogleApiClientProvider;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.arrolib.controller.MarketController;
import com.melrelio.arro.arrolib.controller.NetworkErrorController;
import com.melrelio.arro.arrolib.controller.PersistentBusyDialogController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.util.EmptyStringSerializer;
import com.melrelio.arro.arrolib.util.FileLoggingTree;
import com.melrelio.arro.arrolib.util.GeoJsonDeserializer;
import com.melrelio.arro.arrolib.util.LoggingInterceptor;
import com.melrelio.arro.arrolib.util.NullOnEmptyConverterFactory;
import com.melrelio.arro.arrolib.util.RetryGetOnlyOkHttpClientWrapper;
import com.melrelio.arro.arrolib.util.TLSSocketFactory;
import com.melrelio.arro.arrolib.util.TokenInterceptor;
import com.melrelio.arro.arrolib.util.TokenInvalidHandler;
import com.melrelio.arro.controller.ArroMarketController;
import com.melrelio.arro.controller.ArroProfileController;
import com.melrelio.arro.controller.ConsumerGoogleLocationController;
import com.melrelio.arro.util.ArroClientHeaderInterceptor;
import com.melrelio.arro.util.ArroTokenInvalidHandler;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

@Module
public class ApplicationModule {

    /**
     * Private preferences file backing ArroAppConfiguration; changing this name opens a different,
     * empty file, so previously stored values would no longer be found.
     */
    @Provides @Singleton public SharedPreferences provideSharedPreferences(Application app) {
        return app.getSharedPreferences("com.melrelio.arro.prefs", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    public ArroAppConfiguration provideConfiguration(SharedPreferences preferences) {
        return new ArroAppConfiguration(preferences);
    }

    @Provides
    @Singleton
    public Timber.Tree provideLogger() {
        // The tree is only created here and is not planted by this method.
        return new FileLoggingTree();
    }

    /**
     * Mapper for the Google Maps host: LOWER_CASE_WITH_UNDERSCORES maps a JSON key such as
     * formatted_address onto a field named formattedAddress, and no date pattern is set.
     */
    @Named("google")
    @Provides
    @Singleton
    public Gson provideGoogleGson() {
        return new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create();
    }

    /**
     * EmptyStringSerializer is registered for every String, and serializeNulls writes null fields
     * as explicit JSON nulls instead of dropping them; dates use a pattern whose Z is a numeric
     * offset such as +0000.
     */
    @Named("auth")
    @Provides
    @Singleton
    public Gson provideAuthGson() {
        return new GsonBuilder()
                .registerTypeAdapter(String.class, new EmptyStringSerializer())
                .serializeNulls()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create();
    }

    /**
     * Same settings as the auth mapper, plus GeoJsonDeserializer for Polygon values. This single
     * instance is shared by the consumer, payment, Paze, Paze auth, geo and call Retrofits and
     * their clients.
     */
    @Named("consumer")
    @Provides
    @Singleton
    public Gson provideConsumerGson() {
        return new GsonBuilder()
                .registerTypeAdapter(String.class, new EmptyStringSerializer())
                .registerTypeAdapter(Polygon.class, new GeoJsonDeserializer())
                .serializeNulls()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create();
    }

    /**
     * Combines underscore field naming with the shared date pattern. Unlike the auth and consumer
     * mappers, it registers no String adapter and leaves null fields out when serializing.
     */
    @Named("mapbox")
    @Provides
    @Singleton
    public Gson provideMapboxGson() {
        return new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create();
    }

    /**
     * Configured identically to the auth mapper but kept as a separate singleton under its own
     * name.
     */
    @Named("badger")
    @Provides
    @Singleton
    public Gson provideBadgerGson() {
        return new GsonBuilder()
                .registerTypeAdapter(String.class, new EmptyStringSerializer())
                .serializeNulls()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create();
    }

    /**
     * The API client and the Picasso client both receive this one instance. It depends on
     * LocationController, which resolves to ConsumerGoogleLocationController further down.
     */
    @Named("clientHeaderInterceptor")
    @Provides
    @Singleton
    public Interceptor provideClientHeaderInterceptor(Application application, ArroAppConfiguration configuration, LocationController locationController) {
        return new ArroClientHeaderInterceptor(application, configuration, locationController);
    }

    /**
     * One client for every Retrofit in this module. Application interceptors run in the order
     * added: token, then client header, then logging, so logging sees each request after the other
     * two have handled it.
     */
    @Provides
    @Singleton
    public OkHttpClient provideClient(Application application, @Named("clientHeaderInterceptor") Interceptor clientHeaderInterceptor, TokenInterceptor tokenInterceptor) {
        LoggingInterceptor logging = new LoggingInterceptor();
        final OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(tokenInterceptor)
                .addInterceptor(clientHeaderInterceptor)
                .addInterceptor(logging);

        // Installs TLSSocketFactory together with the platform's default X509 trust manager; any
        // exception is logged and the builder keeps OkHttp's default TLS setup.
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            trustManagerFactory.init((KeyStore)null);
            X509TrustManager manager = null;

            // Keeps the first X509TrustManager, because OkHttp's sslSocketFactory overload takes
            // the trust manager alongside the factory.
            for(TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
                if(trustManager instanceof X509TrustManager) {
                    manager = (X509TrustManager)trustManager;
                    break;
                }
            }

            // Created even when no X509 manager was found; in that case it is not installed, and a
            // failure in its constructor lands in the catch below.
            final TLSSocketFactory sslSocketFactory = new TLSSocketFactory();
            if(manager != null) {
                builder.sslSocketFactory(sslSocketFactory, manager);
            }
        } catch (Exception e) {
            Timber.e(e, "TLS 1.1/1.2 appear to not be supported");
        }

        // The builder, not a built client, goes to RetryGetOnlyOkHttpClientWrapper, and the result
        // is the client every Retrofit here receives, so interceptor and TLS settings must be
        // applied before this line.
        return new RetryGetOnlyOkHttpClientWrapper(builder);
    }

    /**
     * The base URL is read from configuration once, when this singleton is created, so later
     * configuration changes do not move it.
     */
    @Named("auth")
    @Provides
    @Singleton
    public Retrofit provideAuthRetrofit(ArroAppConfiguration configuration, OkHttpClient okHttpClient, @Named("auth") Gson gson) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(configuration.arroAuthApiEndpoint())
                .client(okHttpClient)
                .build();
    }

    /**
     * Only this Retrofit wraps its mapper in NullOnEmptyConverterFactory; the payment, Paze and
     * geo instances use the same mapper through the plain GsonConverterFactory.
     */
    @Named("consumer")
    @Provides
    @Singleton
    public Retrofit provideConsumerRetrofit(ArroAppConfiguration configuration, OkHttpClient okHttpClient, @Named("consumer") Gson gson) {
        return new Retrofit.Builder()
                .addConverterFactory(new NullOnEmptyConverterFactory(gson))
                .baseUrl(configuration.arroConsumerApiEndpoint())
                .client(okHttpClient)
                .build();
    }

    @Named("payment")
    @Provides
    @Singleton
    public Retrofit providePaymentRetrofit(ArroAppConfiguration configuration, OkHttpClient okHttpClient, @Named("consumer") Gson gson) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(configuration.arroPaymentApiEndpoint())
                .client(okHttpClient)
                .build();
    }

    @Named("paze")
    @Provides
    @Singleton
    public Retrofit providePazeRetrofit(ArroAppConfiguration configuration, OkHttpClient okHttpClient, @Named("consumer") Gson gson) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(configuration.pazeApiEndpoint())
                .client(okHttpClient)
                .build();
    }

    /**
     * Both PazeClient and PazeAuthClient are built on this instance.
     */
    @Named("pazeAuth")
    @Provides
    @Singleton
    public Retrofit providePazeAuthRetrofit(ArroAppConfiguration configuration, OkHttpClient okHttpClient, @Named("consumer") Gson gson) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(configuration.pazeAuthApiEndpoint())
                .client(okHttpClient)
                .build();
    }

    @Named("geo")
    @Provides
    @Singleton
    public Retrofit provideGeoRetrofit(ArroAppConfiguration configuration, OkHttpClient okHttpClient, @Named("consumer") Gson gson) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(configuration.arroGeoApiEndpoint())
                .client(okHttpClient)
                .build();
    }

    @Named("call")
    @Provides
    @Singleton
    public Retrofit provideCallRetrofit(ArroAppConfiguration configuration, OkHttpClient okHttpClient, @Named("consumer") Gson gson) {
        // Appends an explicit port, so an endpoint value E becomes E:443.
        String baseUrl = String.format("%s:%s", configuration.arroCallApiEndpoint(), 443);
        // No converter factory is added, so interfaces on this Retrofit can only use Retrofit's
        // built-in body types such as ResponseBody.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .build();
    }

    /**
     * The Google host is fixed in code and not read from configuration.
     */
    @Named("google")
    @Provides
    @Singleton
    public Retrofit provideGoogleRetrofit(OkHttpClient okHttpClient, @Named("google") Gson gson) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl("https://maps.googleapis.com")
                .client(okHttpClient)
                .build();
    }


    /**
     * Each client below gets its host from the matching named Retrofit and its mapper from a named
     * Gson; AuthClient is the only client given the auth mapper.
     */
    @Provides
    @Singleton
    public AuthClient arroAuthClient(ArroAppConfiguration configuration, @Named("auth") Retrofit retrofit, @Named("auth") Gson gson, NetworkErrorController networkErrorController) {
        return new AuthClient(configuration, retrofit, gson, networkErrorController);
    }

    @Provides
    @Singleton
    public PaymentClient arroPaymentClient(ArroAppConfiguration configuration, @Named("payment") Retrofit retrofit, @Named("consumer") Gson gson, NetworkErrorController networkErrorController) {
        return new PaymentClient(gson, retrofit, configuration, networkErrorController);
    }

    /**
     * PazeClient receives both the Paze and the Paze auth Retrofits.
     */
    @Provides
    @Singleton
    public PazeClient pazeClient(ArroAppConfiguration configuration, @Named("paze") Retrofit retrofit, @Named("pazeAuth") Retrofit pazeAuthRetrofit, @Named("consumer") Gson gson, NetworkErrorController networkErrorController) {
        return new PazeClient(gson, retrofit, pazeAuthRetrofit, configuration, networkErrorController);
    }

    @Provides
    @Singleton
    public PazeAuthClient pazeAuthClient(ArroAppConfiguration configuration, @Named("pazeAuth") Retrofit retrofit, @Named("consumer") Gson gson, NetworkErrorController networkErrorController) {
        return new PazeAuthClient(gson, retrofit, configuration, networkErrorController);
    }

    @Provides
    @Singleton
    public ArroGeoClient arroGeoClient(ArroAppConfiguration configuration, @Named("geo") Retrofit retrofit, @Named("consumer") Gson gson, NetworkErrorController networkErrorController) {
        return new ArroGeoClient(gson, retrofit, configuration, networkErrorController);
    }

    @Provides
    @Singleton
    public CallClient arroCallClient(ArroAppConfiguration configuration, @Named("call") Retrofit retrofit, @Named("consumer") Gson gson, NetworkErrorController networkErrorController) {
        return new CallClient(gson, retrofit, configuration, networkErrorController);
    }

    /**
     * Image loading uses its own OkHttpClient with the same token, header and logging
     * interceptors, but without provideClient's TLS setup and retry wrapper. It adds a disk cache
     * of 10 * 1024 * 1024 = 10,485,760 bytes in the app cache directory.
     */
    @Provides
    @Singleton
    Picasso picasso(Application application, TokenInterceptor tokenInterceptor, @Named("clientHeaderInterceptor") Interceptor clientHeaderInterceptor) {
        int cacheSize = 10 * 1024 * 1024;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(tokenInterceptor)
                .addInterceptor(clientHeaderInterceptor)
                .addInterceptor(new LoggingInterceptor())
                .cache(new Cache(application.getCacheDir(), cacheSize))
                .build();

        // Picasso's own logging is off; load failures are reported through Timber with the failing
        // URI instead.
        Picasso picasso = new Picasso.Builder(application)
                .loggingEnabled(false)
                .downloader(new OkHttp3Downloader(client))
                .listener(new Picasso.Listener() {
                    @Override
                    public void onImageLoadFailed(Picasso picasso, Uri uri, Exception exception) {
                        Timber.e(exception, "Failed to download image %s", uri.toString());
                    }
                })
                .build();

        return picasso;
    }

    /**
     * Exposes the location controller as GoogleApiClientProvider by casting it. If the bound
     * LocationController does not implement that interface, resolving this binding throws
     * UnsupportedOperationException.
     */
    @Provides
    @Singleton
    GoogleApiClientProvider googleApiClientProvider(LocationController controller) {
        if(!(controller instanceof GoogleApiClientProvider)) {
            throw new UnsupportedOperationException("Must use google location controller for api provider");
        }

        return (GoogleApiClientProvider)controller;
    }


    @Provides
    @Singleton
    GoogleGeocodeClient googleGeocodeClient(Application application, @Named("google") Retrofit retrofit, @Named("google") Gson gson, NetworkErrorController networkErrorController) {
        // The API key is read from the google_key string resource once, when the singleton is
        // created.
        return new GoogleGeocodeClient(application, retrofit, gson, networkErrorController, application.getString(R.string.google_key));
    }

    /**
     * A separate Retrofit for the same Google host as the google instance, with a trailing slash
     * on its base URL; both share the client and the google mapper.
     */
    @Named("place")
    @Provides
    @Singleton
    Retrofit provideGooglePlaceRetrofit(OkHttpClient okHttpClient, @Named("google") Gson gson) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl("https://maps.googleapis.com/")
                .client(okHttpClient)
                .build();
    }

    @Provides
    @Singleton
    GooglePlaceClient provideGooglePlaceClient(Application application, @Named("place") Retrofit retrofit, NetworkErrorController networkErrorController) {
        // Unlike GoogleGeocodeClient, this client gets no Gson, only the place Retrofit, the error
        // controller and the key.
        return new GooglePlaceClient(retrofit, networkErrorController, application.getString(R.string.google_key));
    }

    /**
     * From here down, each method returns its argument unchanged, binding an interface to one
     * concrete singleton so injection points can ask for the interface.
     */
    @Provides
    @Singleton
    BusyDialogController busyDialogController(PersistentBusyDialogController busyDialogController) {
        return busyDialogController;
    }

    @Provides
    @Singleton
    GeocodeClient geocodeClient(GoogleGeocodeClient googleGeocodeClient) {
        return googleGeocodeClient;
    }

    @Provides
    @Singleton
    public TokenInvalidHandler invalidHandler(ArroTokenInvalidHandler handler) {
        return handler;
    }

    @Provides
    @Singleton
    MarketClient marketClient(ConsumerClient consumerClient) {
        return consumerClient;
    }

    @Provides
    @Singleton
    ProfileClient profileClient(ConsumerClient consumerClient) {
        return consumerClient;
    }

    @Provides
    @Singleton
    ProfileController profileController(ArroProfileController arroProfileController) {
        return arroProfileController;
    }

    /**
     * Requests for AppConfiguration and ArroAppConfiguration receive the same object built by
     * provideConfiguration.
     */
    @Provides
    @Singleton
    public AppConfiguration provideBaseConfiguration(ArroAppConfiguration configuration) {return configuration;}

    /**
     * This binding also decides what googleApiClientProvider casts and what the client header
     * interceptor is built with.
     */
    @Provides
    @Singleton
    LocationController provideLocationController(ConsumerGoogleLocationController controller) {
        return controller;
    }

    @Provides
    @Singleton
    MarketController provideMarketController(ArroMarketController controller) {
        return controller;
    }
}
