/*
 * Checks that once the backend stops after sign-in, opening the profile from the drawer header
 * lands on the network-error activity with a generic message, and that its Retry link finishes it.
 * The backend is started, a user is signed in, and only then is it stopped, so the sign-in
 * succeeds and the failure comes from the later profile fetch. The finally block starts the
 * backend again because the backend is static and shared, so later tests still find it running.
 */
package com.melrelio.arro.arrolib.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.melrelio.arro.R;
import com.melrelio.arro.SignedIn;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.backend.Backend;
import com.melrelio.arro.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A call that can't reach the backend opens the network-error screen; Retry closes it. */
@RunWith(RobolectricTestRunner.class)
public class NetworkErrorActivityTest {

    private final AppHost host = new AppHost();

    @Test
    public void stoppedBackendShowsTheNetworkErrorScreen() throws Exception {
        AppHost.startBackend();
        ArroMainActivity main = SignedIn.launch(host, Backend.addUser("+12125550141", "Ada", "Rider", "ada@example.com"));
        assertNotNull(main);
        Backend.stop();
        try {
            main.showNavDrawer();
            main.findViewById(R.id.drawer_header).performClick(); // the profile screen fetches the profile
            // Waits, with a limit of 10_000, until the error activity is the top activity; the
            // assert below fails if it never got there.
            NetworkErrorActivity error = host.runUntilOnTop(NetworkErrorActivity.class, 10_000);
            assertNotNull("the network-error screen", error);
            assertTrue(host.visibleTexts().contains("An unknown error occurred"));
            error.findViewById(R.id.link_retry).performClick();
            // isFinishing is read right after the click with no looper run in between, so Retry's
            // click handler must call finish itself.
            assertTrue("Retry closes the screen", error.isFinishing());
        } finally {
            AppHost.startBackend();
        }
    }
}
