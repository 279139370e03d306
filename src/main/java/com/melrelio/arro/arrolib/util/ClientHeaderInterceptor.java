/*
 * Adds a fixed set of client headers to each outgoing OkHttp request and then forwards the request
 * down the chain. The headers carry the app name and version, the platform, the user's first
 * locale as a BCP 47 tag, the default timezone ID, the device name, the OS release, and the last
 * known latitude and longitude. The singleton interceptor is injected with the Application and a
 * LocationController. Every value is read again on each request, so locale, timezone and location
 * changes show up on the next call.
 */
package com.melrelio.arro.arrolib.util;

import android.app.Application;
import android.location.Location;
import android.os.Build;

import com.melrelio.arro.arrolib.controller.LocationController;

import java.io.IOException;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Singleton
public class ClientHeaderInterceptor implements Interceptor {

    private final Application application;
    private final LocationController locationController;

    private static final String HEADER_CLIENT_PLATFORM = "X-Client-Platform";
    private static final String HEADER_CLIENT_NAME = "X-Client-Name";
    private static final String HEADER_CLIENT_VERSION = "X-Client-Version";
    private static final String HEADER_CLIENT_LOCALE = "X-Client-Locale";
    private static final String HEADER_CLIENT_TIMEZONE = "X-Client-Timezone";
    private static final String HEADER_CLIENT_OS_VERSION = "X-Client-OS-Version";
    private static final String HEADER_CLIENT_DEVICE = "X-Client-Device";
    private static final String HEADER_LATITUDE = "X-Client-Latitude";
    private static final String HEADER_LONGITUDE = "X-Client-Longitude";

    @Inject
    public ClientHeaderInterceptor(Application application, LocationController locationController) {
        this.application = application;
        this.locationController = locationController;
    }

    private String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Avoids repeating the maker when the model already includes it. For example, maker "Acme"
        // with model "Acme X1" gives "Acme X1", and model "X1" also gives "Acme X1". The check is
        // case-sensitive.
        if (model.startsWith(manufacturer)) {
            return model;
        } else {
            return String.format("%s %s", manufacturer, model);
        }
    }

    public Locale getCurrentLocale(){
        // Takes the top entry of the configuration's locale list, which is the user's first
        // preferred language. Configuration.getLocales needs API 24 or later.
        return application.getResources().getConfiguration().getLocales().get(0);
    }

    public static String toBcp47Language(Locale aLocale) {
        // For example, a locale for English in the United States gives "en-US" with a hyphen, not
        // the "en_US" that toString() returns.
        return aLocale.toLanguageTag();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // With no known location, both coordinate headers are still sent, with empty values.
        Location location = locationController.getLastLocation();
        String latitude = "";
        String longitude = "";
        if (location != null) {
            latitude = String.valueOf(location.getLatitude());
            longitude = String.valueOf(location.getLongitude());
        }

        // addHeader appends rather than replaces, so a header of the same name that is already on
        // the request stays alongside the new one.
        Request newReq = request.newBuilder()
                .addHeader(HEADER_CLIENT_NAME, "Arro")
                .addHeader(HEADER_CLIENT_VERSION, Utils.getAppVersion(application))
                .addHeader(HEADER_CLIENT_PLATFORM, "Android")
                .addHeader(HEADER_CLIENT_LOCALE, toBcp47Language(getCurrentLocale()))
                .addHeader(HEADER_CLIENT_TIMEZONE, TimeZone.getDefault().getID())
                .addHeader(HEADER_CLIENT_DEVICE, getDeviceName())
                .addHeader(HEADER_CLIENT_OS_VERSION, Build.VERSION.RELEASE)
                .addHeader(HEADER_LATITUDE, latitude)
                .addHeader(HEADER_LONGITUDE, longitude)
                .build();
        return chain.proceed(newReq);
    }
}
