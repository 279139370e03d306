// Stand-in for the Kount data-collector SDK (not served by any registry here, and collected data
// goes to the vendor's servers). It hands out the session id the app passes on to its backend.
package com.kount.api.analytics;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Set the merchant id, analytics switch and environment first. Each collection makes a new
 * session id and reports it on the main thread: to success, or to failure with the reason when
 * no merchant id is set.
 */
public class AnalyticsCollector {

    private static volatile String merchantId;
    private static volatile boolean collectAnalytics;
    private static volatile int environment;

    public static void setMerchantId(final String merchantId) {
        AnalyticsCollector.merchantId = merchantId;
    }

    public static void collectAnalytics(final boolean collectAnalytics) {
        AnalyticsCollector.collectAnalytics = collectAnalytics;
    }

    public static void setEnvironment(final int environment) {
        AnalyticsCollector.environment = environment;
    }

    public static void collectDeviceDataForSession(final Context context,
                                                   final Function1<String, Unit> success,
                                                   final Function2<String, String, Unit> failure) {
        final String sessionId = UUID.randomUUID().toString().replace("-", "");
        final String currentMerchantId = merchantId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (currentMerchantId == null || currentMerchantId.isEmpty()) {
                failure.invoke(sessionId, "Merchant id is not set");
            } else {
                success.invoke(sessionId);
            }
        });
    }
}
