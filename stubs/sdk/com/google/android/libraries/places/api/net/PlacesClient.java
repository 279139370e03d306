// Stand-in for the Places SDK (places needs Google Play services and its Compose/Glide dependencies
// do not resolve here). Autocomplete goes to Google's Places web API instead.
package com.google.android.libraries.places.api.net;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

/**
 * Each request is a GET of the web API's autocomplete endpoint, made off the main thread; its
 * task completes on the main thread. It fails with an ApiException: NETWORK_ERROR when the
 * endpoint can't be read, ERROR when it answers with an HTTP error or a status other than OK or
 * ZERO_RESULTS, INTERNAL_ERROR when its answer is not the expected JSON.
 */
public class PlacesClient {

    private static final String AUTOCOMPLETE_URL = "https://maps.googleapis.com/maps/api/place/autocomplete/json";
    private static final int TIMEOUT_MS = 15000;
    /** Android's shared background pool, on which the app's own AsyncTasks run too. */
    private static final Executor EXECUTOR = AsyncTask.THREAD_POOL_EXECUTOR;

    private final String apiKey;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Made by Places.createClient with the key Places was initialized with.
     */
    public PlacesClient(final String apiKey) {
        this.apiKey = apiKey;
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(final FindAutocompletePredictionsRequest request) {
        final TaskCompletionSource<FindAutocompletePredictionsResponse> result = new TaskCompletionSource<>();
        EXECUTOR.execute(() -> {
            try {
                final FindAutocompletePredictionsResponse response = parse(get(url(request)));
                mainHandler.post(() -> result.setResult(response));
            } catch (ApiException | RuntimeException e) {
                mainHandler.post(() -> result.setException(e));
            }
        });
        return result.getTask();
    }

    private String url(final FindAutocompletePredictionsRequest request) {
        final StringBuilder components = new StringBuilder();
        for (final String country : request.countries) {
            if (country != null && !country.isEmpty()) {
                components.append(components.length() > 0 ? "|" : "").append("country:").append(country.toLowerCase(Locale.ROOT));
            }
        }
        final StringBuilder url = new StringBuilder(AUTOCOMPLETE_URL)
                .append("?input=").append(encode(request.query == null ? "" : request.query))
                .append("&key=").append(encode(apiKey));
        if (request.sessionToken != null) {
            url.append("&sessiontoken=").append(encode(request.sessionToken.toString()));
        }
        if (components.length() > 0) {
            url.append("&components=").append(encode(components.toString()));
        }
        return url.toString();
    }

    private static String get(final String url) throws ApiException {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            final int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new ApiException(new Status(CommonStatusCodes.ERROR, "HTTP " + code));
            }
            try (InputStream in = connection.getInputStream()) {
                final ByteArrayOutputStream body = new ByteArrayOutputStream();
                final byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                return body.toString("UTF-8");
            }
        } catch (IOException e) {
            throw new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, e.toString()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * The primary text is the prediction's main text, the secondary text the rest of its
     * description ("" when it has none).
     */
    private static FindAutocompletePredictionsResponse parse(final String body) throws ApiException {
        try {
            final JSONObject json = new JSONObject(body);
            final String status = json.getString("status");
            if (!"OK".equals(status) && !"ZERO_RESULTS".equals(status)) {
                throw new ApiException(new Status(CommonStatusCodes.ERROR, status + " " + json.optString("error_message")));
            }
            final List<AutocompletePrediction> predictions = new ArrayList<>();
            final JSONArray items = json.optJSONArray("predictions");
            for (int i = 0; items != null && i < items.length(); i++) {
                final JSONObject item = items.getJSONObject(i);
                final JSONObject formatting = item.optJSONObject("structured_formatting");
                predictions.add(new AutocompletePrediction(item.getString("place_id"),
                        formatting != null ? formatting.optString("main_text") : item.optString("description"),
                        formatting != null ? formatting.optString("secondary_text") : ""));
            }
            return new FindAutocompletePredictionsResponse(predictions);
        } catch (JSONException e) {
            throw new ApiException(new Status(CommonStatusCodes.INTERNAL_ERROR, e.toString()));
        }
    }

    private static String encode(final String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
