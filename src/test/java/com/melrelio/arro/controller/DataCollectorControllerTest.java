/*
 * Launches the app for a newly added signed-in rider and passes once the backend has recorded a
 * fraud session id for that user, polling for up to five seconds.
 */
package com.melrelio.arro.controller;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.melrelio.arro.SignedIn;
import com.melrelio.arro.backend.Backend;
import com.melrelio.arro.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen reports the device-data session id of a signed-in rider once location is allowed. */
@RunWith(RobolectricTestRunner.class)
public class DataCollectorControllerTest {

    @Test
    public void deviceDataSessionIdReachesTheProfile() throws Exception {
        AppHost.startBackend();
        AppHost host = new AppHost();
        String userId = Backend.addUser("+12125550171", "Ada", "Rider", "ada@example.com");
        assertNotNull(SignedIn.launch(host, userId));
        // A null id means the report has not arrived yet, so the check repeats until it does or
        // the time runs out.
        assertTrue(host.runUntil(() -> Backend.fraudSessionId(userId) != null, 5_000));
    }
}
