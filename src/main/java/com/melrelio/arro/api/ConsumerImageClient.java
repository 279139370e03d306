/*
 * Loads driver photos and route images for an order over OkHttp, sending the fixed Authorization
 * header. Responses go to an ImageRequestCallback together with a main-looper Handler. Driver
 * photos are looked up in a small LRU cache keyed by order id, and a cache hit answers at once
 * without a request. Route images are fetched fresh on every call.
 */
package com.melrelio.arro.api;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.collection.LruCache;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.arrolib.api.ImageRequestCallback;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.controller.model.LabeledBitmap;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;

@Singleton
public class ConsumerImageClient {

    private OkHttpClient client;
    private Handler handler;
    private ArroAppConfiguration arroAppConfiguration;
    private LruCache<String, Bitmap> driverImageCache;
    private LruCache<String, Bitmap> fleetImageCache;
    private LruCache<String, Bitmap> vehicleImageCache;

    @Inject
    public ConsumerImageClient(OkHttpClient client, ArroAppConfiguration arroAppConfiguration) {
        this.client = client;
        this.handler = new Handler(Looper.getMainLooper());
        this.arroAppConfiguration = arroAppConfiguration;
        // LruCache counts entries by default, so these caches hold 2, 2 and 5 bitmaps before
        // evicting the least recently used one.
        driverImageCache = new LruCache<>(2);
        fleetImageCache = new LruCache<>(2);
        vehicleImageCache = new LruCache<>(5);
    }

    /**
     * Wraps the bitmap in a LabeledBitmap carrying the orderId, so a receiver can tell which
     * order's photo arrived.
     */
    public void getImageForDriverByOrder(String orderId, Callback<LabeledBitmap> success, Callback<Void> failure) {
        LabeledBitmap bitmap;
        if (driverImageCache.get(orderId) == null) {
            // The path is appended to the configured endpoint, and appendPath encodes the orderId.
            // With endpoint E and orderId 42 the URL is E/images/order/42.
            Uri uri = new Uri.Builder().encodedPath(arroAppConfiguration.arroConsumerApiEndpoint())
                    .appendPath("images")
                    .appendPath("order")
                    .appendPath(orderId)
                    .build();
            Request request = new Request.Builder()
                    .url(uri.toString())
                    .header("Authorization", "token")
                    .build();
            client.newCall(request)
                    .enqueue(new ImageRequestCallback(handler, orderId, driverImageCache, new Callback<Bitmap>() {
                        @Override
                        public void exec(Bitmap object) {
                            success.exec(new LabeledBitmap(orderId, object));
                        }
                    }, failure));
        } else {
            // A cache hit calls success synchronously on the caller's thread; a miss answers later
            // through the callback.
            bitmap = new LabeledBitmap(orderId, driverImageCache.get(orderId));
            success.exec(bitmap);
        }
    }

    /**
     * Builds E/order/{orderId}/route and passes the bitmap through unlabeled, with no caching.
     */
    public void getRouteImageForOrder(String orderId, Callback<Bitmap> success, Callback<Void> failure) {
        Uri uri = new Uri.Builder().encodedPath(arroAppConfiguration.arroConsumerApiEndpoint())
                .appendPath("order")
                .appendPath(orderId)
                .appendPath("route")
                .build();
        Request request = new Request.Builder()
                .url(uri.toString())
                .header("Authorization", "token")
                .build();
        client.newCall(request).enqueue(new ImageRequestCallback(handler, success, failure));
    }
}
