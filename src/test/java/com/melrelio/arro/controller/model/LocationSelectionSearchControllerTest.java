package com.melrelio.arro.controller.model;

import static org.junit.Assert.assertTrue;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.ArroApplication;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.backend.Backend;
import com.melrelio.arro.fragment.HouseNumberFragment;
import com.melrelio.arro.fragment.MapScreen;
import com.melrelio.arro.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A bare UK postcode picked from the suggestions asks for the house number. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rGB")
public class LocationSelectionSearchControllerTest {

    private final AppHost host = new AppHost();

    @Before
    public void signedIn() throws Exception {
        AppHost.startBackend();
        String refreshToken = Backend.signIn(Backend.addUser("+447700900123", "Ada", "Rider", "ada@example.co.uk"));
        ArroAppConfiguration configuration = (ArroAppConfiguration) ArroApplication.getAppInstance(AppHost.app()).getAppConfiguration();
        configuration.setArroAccessToken("from-the-last-start");
        configuration.setArroRefreshToken(refreshToken);
    }

    @Test
    public void barePostcodeOpensTheHouseNumberLookup() {
        ArroMainActivity main = MapScreen.openMap(host, 51.5308, -0.1238);
        assertTrue(MapScreen.pickDestination(host, main, "SW1A 1AA", "SW1A 1AA"));

        assertTrue(host.runUntil(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof HouseNumberFragment && f.isResumed()), 10_000));
        assertTrue("the street the backend completed for it", host.visibleTexts().contains("The Mall"));
    }
}
