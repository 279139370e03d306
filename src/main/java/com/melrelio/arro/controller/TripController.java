/*
 * Fronts the consumer API for trip data. Most methods pass straight through to ConsumerClient or
 * ConsumerImageClient with the caller's success and error callbacks. getTripHistory adds caching:
 * a first-page request (offset 0) clears the cache, then wraps the caller's callback. A non-empty
 * result is stored in cachedHistory and each order's vehicle image is prefetched through Picasso
 * before the caller is notified. getCachedHistory and setCachedHistory read and write the same
 * cache, and the setter turns an empty list into null. setReceiptViewed only logs its outcome.
 */
package com.melrelio.arro.controller;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.api.ConsumerImageClient;
import com.melrelio.arro.api.model.OrderDetails;
import com.melrelio.arro.api.model.ScheduledHistory;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.api.model.OrderHistory;
import com.melrelio.arro.arrolib.controller.TokenController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.controller.model.LabeledBitmap;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class TripController {

    /**
     * Holds the first page from the last offset-0 trip history request, or null; later pages never
     * touch it.
     */
    private List<OrderHistory> cachedHistory;
    private Application application;
    private ArroAppConfiguration appConfiguration;
    private ConsumerClient consumerClient;
    private ConsumerImageClient consumerImageClient;
    private TokenController tokenController;

    @Inject
    public TripController(Application application, ArroAppConfiguration appConfiguration, ConsumerClient consumerClient,
                         ConsumerImageClient consumerImageClient, TokenController tokenController) {
        this.application = application;
        this.appConfiguration = appConfiguration;
        this.consumerClient = consumerClient;
        this.consumerImageClient = consumerImageClient;
        this.tokenController = tokenController;
    }

    public void getScheduledHistory(Callback<List<ScheduledHistory>> callback, Callback<ErrorResponse> errorCallback) {
        consumerClient.getScheduledHistory(callback, errorCallback);
    }

    public void getTripHistory(int resultsToRetrieve, int offset,
                               Callback<List<OrderHistory>> callback, Callback<ErrorResponse> errorCallback) {
        // Only the first page resets and fills the cache. For example, offset 0 with 20 results
        // caches those 20, while offset 20 passes the caller's callback through unchanged.
        if (offset == 0) {
            // Cleared before the auth check, so an unauthenticated first-page request still leaves
            // the cache empty.
            cachedHistory = null;

            final Callback<List<OrderHistory>> delegate = callback;

            // Cache this for the view
            callback = new Callback<List<OrderHistory>>() {
                @Override
                public void exec(List<OrderHistory> orderHistories) {
                    // A null or empty page leaves cachedHistory at the null set above but is still
                    // forwarded to the caller.
                    if (orderHistories != null && !orderHistories.isEmpty()) {
                        for (OrderHistory oh : orderHistories) {
                            // Builds the endpoint path followed by images/vehicle/orderId.
                            // appendPath encodes each added segment, while the endpoint is taken
                            // as an already-encoded path.
                            String imageUrl = new Uri.Builder()
                                .encodedPath(appConfiguration.arroProfileApiEndpoint())
                                .appendPath("images")
                                .appendPath("vehicle")
                                .appendPath(oh.getOrderId())
                                .build()
                                .toString();

                            // fetch() downloads the image into Picasso's cache without a display
                            // target, so later loads of the same URL can be served from it.
                            Picasso.with(application)
                                .load(imageUrl)
                                .fetch();
                        }

                        cachedHistory = orderHistories;
                    }

                    delegate.exec(orderHistories);
                }
            };
        }

        // When not authenticated, the request is dropped and neither callback runs.
        if (!tokenController.checkAuth()) {
            // not authenticated
            return;
        }

        consumerClient.getTripHistory(resultsToRetrieve, offset, callback, errorCallback);
    }

    public void getOrderById(String orderId, Callback<OrderDetails> callback, Callback<ErrorResponse> errorCallback) {
        consumerClient.getOrder(orderId, callback, errorCallback);
    }

    public void getRouteImageForOrder(String orderId, Callback<Bitmap> callback, Callback<Void> errorCallback) {
        consumerImageClient.getRouteImageForOrder(orderId, callback, errorCallback);
    }

    public void getDriverImageForTrip(String orderId, Callback<LabeledBitmap> callback, Callback<Void> errorCallback) {
        consumerImageClient.getImageForDriverByOrder(orderId, callback, errorCallback);
    }

    public void requestReceipt(String orderId, Callback<Void> callback, Callback<ErrorResponse> errorCallback) {
        consumerClient.requestReceipt(orderId, callback, errorCallback);
    }

    public void setReceiptViewed(String orderIdToMarkViewed) {
        consumerClient.setReceiptViewed(orderIdToMarkViewed, new Callback<Void>() {
            @Override
            public void exec(Void aVoid) {
                Timber.d("Successfully set receipt viewed.");
            }
        }, new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse errorResponse) {
                Timber.e("Error in set receipt viewed : " + errorResponse.getResponseMessage());
            }
        });
    }

    public List<OrderHistory> getCachedHistory() {
        return cachedHistory;
    }

    /**
     * An empty list is stored as null, which matches getTripHistory never caching an empty page.
     * For example, both an empty list and null store null, while a one-element list is stored as
     * given.
     */
    public void setCachedHistory(List<OrderHistory> cachedHistory) {
        if (cachedHistory != null && cachedHistory.isEmpty()) {
            this.cachedHistory = null;
        }
        else {
            this.cachedHistory = cachedHistory;
        }
    }
}
