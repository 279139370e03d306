/*
 * Requests fare estimates and fare profiles from ConsumerClient and routes server errors to the
 * right callback. An estimate uses the authenticated endpoint when TokenController.checkAuth
 * returns true and the generic endpoint otherwise. In both cases response code 118 goes to
 * estimateUnavailable, and every other error, including a null one, goes to failure. For fare
 * profiles the same code instead sends an empty profile to the success callback.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.api.model.FareEstimate;
import com.melrelio.arro.api.model.FareEstimateRequest;
import com.melrelio.arro.api.model.FareProfile;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.api.model.MarketConfiguration;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.arrolib.controller.MarketController;
import com.melrelio.arro.arrolib.controller.TokenController;
import com.melrelio.arro.arrolib.controller.model.LatLng;
import com.melrelio.arro.arrolib.util.Callback;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FareController {

    private final ConsumerClient consumerClient;
    private final TokenController tokenController;
    private final MarketController marketController;
    private final LocationController locationController;

    @Inject
    public FareController(ConsumerClient consumerClient, TokenController tokenController, MarketController marketController, LocationController locationController) {
        this.consumerClient = consumerClient;
        this.tokenController = tokenController;
        this.marketController = marketController;
        this.locationController = locationController;
    }

    public void getFareEstimate(LatLng pickupLocation, LatLng destination, MarketConfiguration.VehicleType vehicleType,
                                PaymentMethod paymentMethod, int numPassengers,
                                final Callback<FareEstimate> callback, final Callback<ErrorResponse> estimateUnavailable, final Callback<ErrorResponse> failure) {
        // If either location is missing, failure runs at once with a null error and no request is
        // made, so failure handlers must accept null.
        if (pickupLocation == null || destination == null) {
            failure.exec(null);
            return;
        }

        FareEstimateRequest fareEstimateRequest = new FareEstimateRequest(pickupLocation, destination, vehicleType, paymentMethod, numPassengers);
        // Both branches send the same request object; checkAuth only selects the endpoint.
        if (tokenController.checkAuth()) {
            consumerClient.getFareEstimate(fareEstimateRequest, callback, new Callback<ErrorResponse>() {
                @Override
                public void exec(ErrorResponse returnVal) {
                    // A null error skips the code check and goes to failure. For example, code 118
                    // calls estimateUnavailable, while any other code calls failure.
                    if (returnVal != null && returnVal.getResponseCode() == 118) {
                        estimateUnavailable.exec(returnVal);
                    } else {
                        failure.exec(returnVal);
                    }
                }
            });
        } else {
            // Uses the same error routing as the authenticated branch, so a change to one handler
            // must be copied to the other.
            consumerClient.getGenericFareEstimate(fareEstimateRequest, callback, new Callback<ErrorResponse>() {
                @Override
                public void exec(ErrorResponse returnVal) {
                    if (returnVal != null && returnVal.getResponseCode() == 118) {
                        estimateUnavailable.exec(returnVal);
                    } else {
                        failure.exec(returnVal);
                    }
                }
            });
        }
    }

    public void getFareProfile(MarketConfiguration.VehicleType vehicleType, LatLng location,
                               final Callback<FareProfile> success, final Callback<ErrorResponse> failure) {
        consumerClient.getFareProfile(location, vehicleType, success, new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse returnVal) {
                // Here code 118 is not an error for the caller: success receives
                // FareProfile.emptyFareProfile(), so success handlers must cope with a profile
                // that did not come from the server.
                if (returnVal != null && returnVal.getResponseCode() == 118) {
                    success.exec(FareProfile.emptyFareProfile());
                } else {
                    failure.exec(returnVal);
                }
            }
        });
    }
}
