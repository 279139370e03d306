/*
 * Shows a single web page in a fragment: newInstance packs the URL and an optional title string
 * resource id into arguments, onAttach unpacks them, and onCreateView builds a WebView in code,
 * configures it and loads the URL. If building, configuring or loading throws, the container shows
 * a fallback view whose button hands the URL to an outside browser. The same URL decides which
 * origin may be granted geolocation, and onDestroyView tears the WebView down. The activity
 * toolbar found during view creation and the optional title id feed the toolbar base class.
 */
package com.melrelio.arro.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.fragment.AquaToolbarFragment;

import timber.log.Timber;

public class WebviewFragment extends AquaToolbarFragment {

    //region Class Members
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_NAME = "name";

    private WebView webView;

    private String url;
    /**
     * Title string resource id, or null when none was passed; it is an Integer so that absence
     * differs from 0.
     */
    private Integer name;

    /**
     * Activity toolbar looked up in onCreateView; getToolbar returns null before the view is
     * created.
     */
    private Toolbar toolbar;

    //endregion

    //region Construction
    public static WebviewFragment newInstance(String url, Integer name) {
        Bundle args = new Bundle();
        args.putString(EXTRA_URL, url);
        // The key is written only for a non-null id, so onAttach's containsKey check can restore
        // null instead of reading the default 0.
        if (name != null) {
            args.putInt(EXTRA_NAME, name);
        }

        WebviewFragment fragment = new WebviewFragment();
        fragment.setArguments(args);
        return fragment;
    }
    //endregion

    //region Fragment Lifecycle
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // getArguments is non-null only when the fragment was built through newInstance; url
        // itself may still be null if null was passed there.
        url = getArguments().getString(EXTRA_URL);
        name = getArguments().containsKey(EXTRA_NAME) ? getArguments().getInt(EXTRA_NAME) : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.i("onCreateView - %s", url);

        View rootView = inflater.inflate(R.layout.fragment_about_us, container, false);
        FrameLayout webviewContainer = rootView.findViewById(R.id.webview_container);
        toolbar = getActivity().findViewById(R.id.toolbar_main);
        try {
            // Attempt to create WebView with error handling
            webView = new WebView(requireContext().getApplicationContext());
            webView.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            
            setupWebView(webView);
            webviewContainer.addView(webView);
            
            // Load the URL
            webView.loadUrl(url);
        } catch (Exception e) {
            Timber.e(e, "WebView inflation failed, showing fallback");
            // Show fallback UI when WebView fails
            showFallback(webviewContainer);
        }
        
        return rootView;
    }
    
    private void setupWebView(WebView webView) {
        // Both clients are inner classes, so they read this fragment's url field at the time they
        // run.
        webView.setWebViewClient(new ContentWebViewClient());
        webView.setWebChromeClient(new ContentWebChromeClient());

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Every setup wipes the WebView cache, history and form data; removeAllCookies on the
        // shared CookieManager clears cookies for every WebView in the app, not only this one, and
        // flush then writes the emptied store out.
        webView.clearCache(true);
        webView.clearHistory();
        webView.clearFormData();

        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();

        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // With LOAD_NO_CACHE and the cache already cleared, every resource is fetched from the
        // network; saving form data stays off, matching clearFormData above.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSaveFormData(false);
        // Media may start playing without a user tap.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
    }
    
    private void showFallback(FrameLayout container) {
        // Inflate fallback UI with button to open in browser
        View fallbackView = LayoutInflater.from(requireContext())
                .inflate(R.layout.view_webview_fallback, container, false);
        
        container.addView(fallbackView);
        
        // The click reads url when tapped; if no activity can handle ACTION_VIEW for it,
        // startActivity throws and the toast reports the failure.
        fallbackView.findViewById(R.id.btn_open_in_browser).setOnClickListener(v -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception ex) {
                Timber.e(ex, "Failed to open URL in browser");
                // Show toast error message if browser intent fails
                Toast.makeText(requireContext(), "Failed to open URL in browser", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // stopLoading runs before destroy, and the field is nulled so nothing later reaches a
        // destroyed instance; a second call finds null and skips the teardown.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
    //endregion

    //region AquaToolbarFragment Implementation
    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected int getToolbarTitleResId() {
        // Returns 0 when no title id was supplied.
        return name != null ? name : 0;
    }

    @Override
    protected boolean shouldShowDrawerToggle() {
        return false;
    }
    //endregion

    //region Helper Classes
    private class ContentWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning false lets the WebView load every navigated link itself instead of handing
            // it to another app.
            return false;
        }
    }

    private class ContentWebChromeClient extends WebChromeClient {

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Geolocation is granted only to the origin of the URL this fragment was opened with;
            // every other origin is denied. false means the decision is not retained.
            Uri requested = Uri.parse(origin);
            Uri allowed = url != null ? Uri.parse(url) : null;
            boolean sameOrigin = allowed != null
                    && TextUtils.equals(requested.getScheme(), allowed.getScheme())
                    && TextUtils.equals(requested.getHost(), allowed.getHost())
                    && requested.getPort() == allowed.getPort();
            callback.invoke(origin, sameOrigin, false);
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            // A non-null bitmap here becomes the poster shown before a video plays; this one is a
            // new 10x10 ARGB_8888 bitmap with nothing drawn on it.
            return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        }
    }
    //endregion
}
