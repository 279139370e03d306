/*
 * Receives an OkHttp image download on OkHttp's callback thread, decodes the body into a Bitmap
 * and posts the outcome to the given Handler, so success and failure always run on that handler's
 * thread. When built with a cache key and an LruCache, each decoded bitmap is stored under that
 * key before success is posted.
 */
package com.melrelio.arro.arrolib.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import androidx.collection.LruCache;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Call;
import okhttp3.Response;

import timber.log.Timber;

public class ImageRequestCallback implements okhttp3.Callback {

    /**
     * This posts failure to the handler's thread.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                failure.exec(null);
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Only status 200 is decoded. A 400 is logged as a missing image and any other code as an
        // error; both close the response and post failure with null.
        if (response.code() == HttpURLConnection.HTTP_OK) {
            try {
                // bytes() reads the whole body and closes it; decodeByteArray returns null for
                // data it cannot decode.
                final byte[] b = response.body().bytes();
                final Bitmap bmp = BitmapFactory.decodeByteArray(b, 0, b.length);

                // Caching applies only with the second constructor; the first leaves both fields
                // null.
                if (imageCache != null && cacheKey != null) {
                    imageCache.put(cacheKey, bmp);
                }

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        success.exec(bmp);
                    }
                });
            } catch (Exception e) {
                Timber.e(e, "Failed to download image");
                // Any exception while reading, decoding or caching ends in failure instead of
                // success.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        failure.exec(null);
                    }
                });
            }
        } else if (response.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
            Timber.w("Image not found");
            response.close();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    failure.exec(null);
                }
            });
        } else {
            Timber.e("Image request failed, code %s", response.code());
            response.close();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    failure.exec(null);
                }
            });
        }
    }

    /**
     * Thread on which every success and failure callback is run.
     */
    private Handler handler;
    private com.melrelio.arro.arrolib.util.Callback<Bitmap> success;
    private com.melrelio.arro.arrolib.util.Callback<Void> failure;

    private String cacheKey;
    private LruCache<String, Bitmap> imageCache;

    public ImageRequestCallback(Handler handler, com.melrelio.arro.arrolib.util.Callback<Bitmap> success, com.melrelio.arro.arrolib.util.Callback<Void> failure) {
        this.handler = handler;
        this.success = success;
        this.failure = failure;
    }

    public ImageRequestCallback(Handler handler, String key, LruCache<String, Bitmap> imageCache, com.melrelio.arro.arrolib.util.Callback<Bitmap> success, com.melrelio.arro.arrolib.util.Callback<Void> failure) {
        this.handler = handler;
        this.cacheKey = key;
        this.imageCache = imageCache;
        this.success = success;
        this.failure = failure;
    }
}
