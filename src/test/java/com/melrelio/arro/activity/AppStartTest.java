/*
 * Robolectric tests that each launch the app through AppHost and poll with runUntil until a screen
 * or text appears. A backend is started before every test. The three cases are: no stored session,
 * a stored session, and a backend that rejects the app's client credentials. Tokens are set on,
 * and read from, the running application's configuration.
 */
package com.melrelio.arro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.ArroApplication;
import com.melrelio.arro.backend.Backend;
import com.melrelio.arro.fragment.MapFragment;
import com.melrelio.arro.host.AppHost;
import com.melrelio.arro.host.HostApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Launcher icon → splash → hand-off, through the app's own start path against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own host.
     */
    private final AppHost host = new AppHost();

    @Before
    public void backend() throws Exception {
        // Runs before every test, so each test starts with a backend running.
        AppHost.startBackend();
    }

    private ArroAppConfiguration configuration() {
        return (ArroAppConfiguration) ArroApplication.getAppInstance(AppHost.app()).getAppConfiguration();
    }

    @Test
    public void freshInstallStartsAsGuestOnTheMap() {
        ArroMainActivity main = host.launch().runUntilOnTop(ArroMainActivity.class, 20_000);
        assertNotNull("the splash hands off to the map screen", main);
        // The splash may hand off before the map fragment is added, so the test polls for up to 5
        // s more.
        assertTrue(host.runUntil(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MapFragment), 5_000));
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("Sign in"), 5_000));
    }

    @Test
    public void storedSessionIsRenewedAndItsProfileLoaded() {
        String userId = Backend.addUser("+12125550101", "Ada", "Rider", "ada@example.com");
        String refreshToken = Backend.signIn(userId);
        // The access token value is arbitrary. The start must renew the session from the refresh
        // token, and the assertion below checks that the token was replaced.
        configuration().setArroAccessToken("from-the-last-start");
        configuration().setArroRefreshToken(refreshToken);

        ArroMainActivity main = host.launch().runUntilOnTop(ArroMainActivity.class, 20_000);
        assertNotNull(main);
        assertNotEquals("the refresh token was exchanged", refreshToken, configuration().arroRefreshToken());
        // The drawer is opened so that the profile name is among the visible texts.
        main.showNavDrawer();
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("Ada Rider"), 5_000));
        // This is checked once rather than polled: by the time the name shows, the guest prompt
        // must already be gone.
        assertTrue(!host.visibleTexts().contains("Sign in"));
    }

    @Test
    public void marketsThatCannotBeFetchedAskToTryAgain() throws Exception {
        Backend.stop();
        // The backend restarts on the same ports with different client credentials, so it rejects
        // the app's requests. The test expects a retry dialog while the splash stays on top.
        Backend.start(Backend.DEFAULT_PORTS, "another-client", "another-secret");
        try {
            host.launch();
            assertTrue(host.runUntil(() -> AppHost.dialog() != null, 20_000));
            assertTrue(host.visibleTexts().stream().anyMatch(t -> t.contains("let's try again")));
            assertEquals(SplashActivity.class, host.top().getClass());
        } finally {
            Backend.stop();
            Backend.start(Backend.DEFAULT_PORTS, HostApplication.CLIENT_KEY, HostApplication.CLIENT_SECRET);
        }
    }
}
