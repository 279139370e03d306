/*
 * Profile controller that adds server-backed updates of the default payment method, default tip
 * and policy acceptance on top of the inherited profile cache. Each successful update either
 * replaces the inherited cachedProfile with the profile the server returns or reloads the profile,
 * then reports to the caller's success callback; failures go straight to the error callback.
 */
package com.melrelio.arro.controller;

import android.app.Application;
import android.text.TextUtils;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.arrolib.api.model.ArroProfile;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.ProfileController;
import com.melrelio.arro.arrolib.util.Callback;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ArroProfileController extends ProfileController {

    /**
     * Kept here as well as handed to the base class, so the update methods below can call the
     * consumer endpoints directly.
     */
    private final ConsumerClient consumerClient;

    @Inject
    public ArroProfileController(ArroAppConfiguration appConfig, ConsumerClient consumerClient, Application application) {

        super(appConfig, consumerClient, application);
        this.consumerClient = consumerClient;
    }

    /**
     * Skips the server when the cached default is non-empty and equals cardId, e.g. cached default
     * c1 and cardId c1 calls cb at once; needs a cached profile and a non-null cardId, since both
     * are dereferenced.
     */
    public void changeDefaultPaymentMethodIdOnProfile(String cardId, final Callback<Void> cb, final Callback<ErrorResponse> errCb) {
        if (!TextUtils.isEmpty(getCachedProfile().getDefaultPaymentMethodId()) && cardId.equals(getCachedProfile().getDefaultPaymentMethodId())) {
            cb.exec(null);
            return;
        }

        consumerClient.updateDefaultPaymentMethod(cardId, new Callback<ArroProfile>() {
            @Override
            public void exec(ArroProfile profile) {
                cachedProfile = profile;
                cb.exec(null);
            }
        }, errCb);
    }

    public void submitDefaultTip(Integer tip, final Callback<ArroProfile> cb, final Callback<ErrorResponse> errCb) {

        consumerClient.updateDefaultTipPercentage(tip, new Callback<ArroProfile>() {
            @Override
            public void exec(ArroProfile profile) {
                cachedProfile = profile;
                cb.exec(profile);
            }
        }, errCb);
    }

    /**
     * Needs a loaded profile and fails fast with an error message otherwise; since the policy call
     * returns nothing, success is followed by a fresh getProfile whose result reaches cb.
     */
    public void updateTerms(PolicyController.PolicyType type, PolicyController.PolicyState state, String version, final Callback<ArroProfile> cb, final Callback<ErrorResponse> errCb) {

        if (cachedProfile == null) {
            errCb.exec(new ErrorResponse("Failed to load your Ridely profile, please close the app and try again"));
            return;
        }

        consumerClient.updatePolicyStatus(type, state, version, new Callback<Void>() {
            @Override
            public void exec(Void result) {
                getProfile(cb, errCb);
            }
        }, errCb);
    }
}
