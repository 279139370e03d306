/*
 * Runs background device-profiling tasks through TrustDefenderMobile and lets callers collect each
 * result by a UUID. beginProfiling() chooses a merchant id, either from the supported locales or
 * from market config. beginProfilingWithMerchantId() then creates a CybersourceProfileTask, stores
 * it under a new random UUID, starts it and returns the UUID. Callers later pass that UUID to
 * setCallbackForTask(). The task hands a CybersourceResult to that callback, immediately if
 * profiling already finished, otherwise from onPostExecute. Tasks are only ever added to the map,
 * so a UUID stays valid for the controller's lifetime.
 */
package com.melrelio.arro.controller;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.arrolib.api.model.ArroLocale;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.MarketController;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.controller.model.CybersourceResult;
import com.threatmetrix.TrustDefenderMobile.Config;
import com.threatmetrix.TrustDefenderMobile.THMStatusCode;
import com.threatmetrix.TrustDefenderMobile.TrustDefenderMobile;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class CyberSourceController {

    private final Application application;
    private final ArroAppConfiguration arroAppConfiguration;
    private final MarketController marketController;
    private final ProfileController profileController;

    /**
     * Keyed by the UUID returned to callers; written in beginProfilingWithMerchantId and read in
     * setCallbackForTask.
     */
    private final Map<UUID, CybersourceProfileTask> cybersourceTasks;

    @Inject
    public CyberSourceController(final Application application, final ArroAppConfiguration arroAppConfiguration,
                                 final MarketController marketController, final ProfileController profileController) {
        this.application = application;
        this.arroAppConfiguration = arroAppConfiguration;
        this.marketController = marketController;
        this.profileController = profileController;
        cybersourceTasks = new HashMap<>();
    }

    /**
     * A missing flag in the current market's payment config counts as disabled.
     */
    public boolean cybersourceEnabled() {
        return marketController.getCurrentMarket().getPaymentConfig().getEnableCybersource() != null ?
                marketController.getCurrentMarket().getPaymentConfig().getEnableCybersource() : false;
    }

    /**
     * Fetches the supported locales and uses the merchant id of the first locale whose country
     * code equals selectedLocale's country; for example, country "CA" matches an ArroLocale with
     * country code "CA". If the list is null or nothing matches, the market with id "DEFAULT"
     * supplies the merchant id. The new UUID reaches the caller through success. Errors from
     * getSupportedLocales go straight to errorCallback.
     */
    public void beginProfiling(final Locale selectedLocale, final Callback<UUID> success, final Callback<ErrorResponse> errorCallback) {
        profileController.getSupportedLocales(new Callback<List<ArroLocale>>() {
            @Override
            public void exec(final List<ArroLocale> arroLocales) {
                if (arroLocales != null) {
                    final String selectedCountryCode = selectedLocale.getCountry();
                    for (final ArroLocale arroLocale : arroLocales) {
                        if (selectedCountryCode.equals(arroLocale.getCountryCode())) {
                            success.exec(beginProfilingWithMerchantId(arroLocale.getMerchantId()));
                            // This return stops the fallback below from starting a second
                            // profiling run for the same request.
                            return;
                        }
                    }
                }
                success.exec(beginProfilingWithMerchantId(marketController.getMarketById("DEFAULT").getPaymentConfig().getCybersourceMerchantId()));
            }
        }, errorCallback);
    }

    /**
     * Synchronous variant that skips the locale lookup and uses the current market's merchant id.
     */
    public UUID beginProfiling() {
        return beginProfilingWithMerchantId(marketController.getCurrentMarket().getPaymentConfig().getCybersourceMerchantId());
    }

    private UUID beginProfilingWithMerchantId(final String merchantId) {
        // The UUID is both the map key and part of the session id sent in the profile request.
        final UUID uniqueId = UUID.randomUUID();
        Timber.i("Begin cybersource profiling with mid - %s uniqueId - %s", merchantId, uniqueId.toString());
        final CybersourceProfileTask task = new CybersourceProfileTask(uniqueId, merchantId,
                arroAppConfiguration.cyberSourceOrgId(), application);
        cybersourceTasks.put(uniqueId, task);
        // The UUID is returned at once, before profiling has finished.
        task.execute();
        return uniqueId;
    }

    public void setCallbackForTask(final UUID uniqueId, final Callback<CybersourceResult> callback) {
        // An unknown UUID is only logged, and its callback never runs.
        if(!cybersourceTasks.containsKey(uniqueId)) {
            Timber.e("Tried to set a callback for a non-existant cybersource task");
        } else {
            cybersourceTasks.get(uniqueId).setCallback(callback);
        }
    }

    private static class CybersourceProfileTask extends AsyncTask<Void, Void, Void> {

        private static final int TIMEOUT_SECONDS = 10;

        private final Context context;
        private final String merchantId;
        private final String orgId;
        private final UUID uniqueId;

        /**
         * Guards the hand-off of onProfileComplete and isFinished between setCallback and
         * onPostExecute.
         */
        private final Object completeLock;

        private boolean isFinished;
        private boolean didTimeout;
        private THMStatusCode status;
        private long startTime;

        private Callback<CybersourceResult> onProfileComplete;

        public CybersourceProfileTask(final UUID uniqueID, final String merchantId, final String orgId,
                                      final Context context) {
            this.context = context;
            this.merchantId = merchantId;
            this.orgId = orgId;
            this.uniqueId = uniqueID;
            this.isFinished = false;
            this.didTimeout = false;
            completeLock = new Object();
        }

        /**
         * If the task has finished, the callback runs immediately on the caller's thread.
         * Otherwise it is stored for onPostExecute to run. Both paths build the result with
         * generateResult().
         */
        public void setCallback(final Callback<CybersourceResult> onProfileComplete) {
            Timber.i("Cybersource setting callback in task %s", uniqueId.toString());
            if (isFinished) {
                Timber.i("Cybersource Task already done, just execute it");
                onProfileComplete.exec(generateResult());
            } else {
                Timber.i("Cybersource Task not done, get lock and set");
                synchronized (completeLock) {
                    this.onProfileComplete = onProfileComplete;
                }
            }
        }

        /**
         * Elapsed time is cut to whole seconds, so 10999 ms counts as 10 and has not timed out,
         * while 11000 ms counts as 11 and has.
         */
        private boolean didTimeout() {
            long currentTime = System.currentTimeMillis();
            long diff = (currentTime - startTime);
            int diffInSeconds = (int) (diff / 1000);
            if (diffInSeconds > TIMEOUT_SECONDS){
                return true;
            }
            return false;
        }

        @Override
        protected Void doInBackground(final Void... voids) {
            try {
                // Short delay before profiling starts.
                Thread.sleep(2000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // startTime is set after the sleep, so the initial 2 s delay does not count toward the
            // timeout.
            startTime = System.currentTimeMillis();
            final TrustDefenderMobile trustDefenderMobile = new TrustDefenderMobile(orgId);
            final Config config = new Config();
            config.setDisableOkHttp(true);
            config.setContext(context);
            trustDefenderMobile.init(config);
            // The session id is the merchant id followed directly by the UUID string, with no
            // separator.
            status = trustDefenderMobile.doProfileRequest(String.format("%s%s", merchantId, uniqueId));
            Timber.i("Cybersource ID: %s status: %s", uniqueId, status.toString());
            boolean isWaiting = true;
            while (isWaiting) {
                if (didTimeout()) {
                    isWaiting = false;
                    Timber.w("Cybersource timed out %s", uniqueId.toString());
                    didTimeout = true;
                } else {
                    status = trustDefenderMobile.getResult().getStatus();
                    if (status != THMStatusCode.THM_OK) {
                        try {
                            Thread.sleep(100L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        isWaiting = false;
                        Timber.i("Cybersource completed %s", uniqueId.toString());
                    }
                }
            }
            // tidyUp() runs after both the timeout exit and the success exit of the loop.
            trustDefenderMobile.tidyUp();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            Timber.i("Cybersource Task complete, try callback %s", uniqueId);
            synchronized (completeLock) {
                if (onProfileComplete != null) {
                    try {
                        Timber.i("Cybersource running callback %s", uniqueId);
                        onProfileComplete.exec(generateResult());
                    } catch (Exception e) {
                        Timber.e(e, "Cybersource Failed to call profile complete callback");
                    }
                } else {
                    Timber.i("Cybersource No callback set %s", uniqueId);
                }
                isFinished = true;
            }
        }

        /**
         * The result carries the last status seen, the UUID, the timeout flag, the merchant id and
         * the org id.
         */
        private CybersourceResult generateResult() {
            return new CybersourceResult(status, uniqueId, didTimeout, merchantId, orgId);
        }
    }
}
