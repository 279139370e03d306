/*
 * A single test opens the hidden settings from the splash with three touch-downs. It then replaces
 * the auth URL's host and leaves with back. Finally it checks that the configuration took the new
 * host for both the local address and another service endpoint.
 */
package com.melrelio.arro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.ArroApplication;
import com.melrelio.arro.R;
import com.melrelio.arro.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Three taps on the splash open the hidden settings, where the servers' address is set. */
@RunWith(RobolectricTestRunner.class)
public class PrefsEditorActivityTest {

    private final AppHost host = new AppHost();

    @Test
    public void threeSplashTapsOpenTheSettingsWhereTheAddressIsSet() throws Exception {
        AppHost.startBackend();
        SplashActivity splash = host.launch().runUntilOnTop(SplashActivity.class, 5_000);
        View layout = splash.findViewById(R.id.splash_layout);
        // Each tap is one ACTION_DOWN event with its own timestamp. No ACTION_UP is sent.
        for (int i = 0; i < 3; i++) {
            long now = SystemClock.uptimeMillis();
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        }
        PrefsEditorActivity prefs = host.runUntilOnTop(PrefsEditorActivity.class, 5_000);
        assertNotNull(prefs);
        EditText authUrl = prefs.findViewById(R.id.edit_auth_url);
        // The default auth URL is localhost on port 5002.
        assertEquals("http://localhost:5002", authUrl.getText().toString());

        // The condition is never true, so this just runs the main looper for 500 ms before the
        // field is edited.
        host.runUntil(() -> false, 500); // the screen settles: the environment list reports its first selection
        authUrl.setText("http://127.0.0.1:5002");
        prefs.onBackPressed();
        // Leaving with back is what saves the edit, so the configuration is read only after the
        // activity is destroyed.
        host.runUntil(() -> prefs.isDestroyed(), 5_000);
        ArroAppConfiguration configuration = (ArroAppConfiguration) ArroApplication.getAppInstance(AppHost.app()).getAppConfiguration();
        assertEquals("127.0.0.1", configuration.localAddr());
        assertEquals("http://127.0.0.1:5001", configuration.arroConsumerApiEndpoint());
    }
}
