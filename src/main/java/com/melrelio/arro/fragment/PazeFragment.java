package com.melrelio.arro.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.melrelio.arro.controller.NavigationController;
import com.melrelio.arro.controller.PazeController;
import com.melrelio.arro.databinding.FragmentPazeBinding;
import com.melrelio.arro.di.Injectable;

import java.util.Objects;

import javax.inject.Inject;

/**
 * Fragment responsible for showing the Paze webview. This fragment loads the Paze checkout url.
 * When a url with the com.melrelio.arro scheme is loaded, the fragment is closed and the results are
 * passed to the PazeController.
 */
public class PazeFragment extends Fragment implements Injectable {

    // Bundle keys
    private static final String PAZE_CHECKOUT_URL = "PAZE_CHECKOUT_URL";

    /**
     * Set in onAttach and used to close this fragment when the result redirect arrives.
     */
    private NavigationController.NavigationControllerProvider navigationControllerProvider;

    /**
     * The checkout url is kept in the arguments. Without it, the WebView is given getString's
     * default value.
     */
    public static PazeFragment newInstance(String checkoutUrl) {
        PazeFragment fragment = new PazeFragment();

        Bundle bundle = new Bundle();
        bundle.putString(PAZE_CHECKOUT_URL, checkoutUrl);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Inject
    protected PazeController pazeController;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Activity must implement NavigationControllerProvider
        navigationControllerProvider = (NavigationController.NavigationControllerProvider) context;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPazeBinding binding = FragmentPazeBinding.inflate(inflater, container, false);
        WebView web = binding.webview;

        // Intercept redirects to the app scheme and pass the results to PazeController
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri url = request.getUrl();

                // Only redirects with the com.melrelio.arro scheme are handled here. Returning false
                // lets the WebView load every other url itself.
                if (url != null && "com.melrelio.arro".equals(url.getScheme())) {
                    // The result counts as success only when status equals "success" exactly. A
                    // missing or empty url fragment gives null; otherwise the text after its first
                    // nine characters is passed on.
                    String status = url.getQueryParameter("status");
                    String fragment = url.getFragment();

                    // Close the fragment
                    NavigationController navController = navigationControllerProvider.getNavigationController();
                    // Navigation back is requested before the result is reported to the
                    // controller.
                    navController.onBackPressed();

                    // Pass results to the controller
                    pazeController.setPazeResult(Objects.equals(status, "success"),
                                                  fragment != null && !fragment.isEmpty() ? fragment.substring(9) : null);

                    return true;
                }

                return false;
            }
        });

        // Make sure to support third party cookies
        CookieManager cookieManager = CookieManager.getInstance();
        // Accepting cookies is a setting on the CookieManager singleton. Third-party cookies are
        // enabled for this WebView only.
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(web, true);
        web.setWebChromeClient(new WebChromeClient());
        web.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        // Make sure javascript is enabled
        WebSettings webSettings = web.getSettings();
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Every load bypasses the HTTP cache, and form data is never saved.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSaveFormData(false);

        // Allow media playback without a user gesture
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        // Load the checkout url
        web.loadUrl(getArguments().getString(PAZE_CHECKOUT_URL, ""));

        return binding.getRoot();
    }
}
