/*
 * Checks the map screen with location services off. Launching shows a banner; tapping it opens the
 * enable-location dialog, and that dialog's OK button starts the system location settings.
 * Location is switched off through the LocationManager shadow before launch, so the app starts
 * without it.
 */
package com.melrelio.arro.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.provider.Settings;

import com.melrelio.arro.R;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.fragment.MapScreen;
import com.melrelio.arro.host.AppHost;
import com.melrelio.arro.view.EnableLocationDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The map home without location. */
@RunWith(RobolectricTestRunner.class)
public class MapControllerTest {

    private final AppHost host = new AppHost();

    @Before
    public void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void withLocationOffTheBannerOpensTheEnableLocationDialog() {
        MapScreen.placeDevice(40.7527, -73.9772);
        // Switched off after placeDevice, so this is the setting in force when the activity
        // launches.
        shadowOf((LocationManager) AppHost.app().getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        ArroMainActivity main = host.launch().runUntilOnTop(ArroMainActivity.class, 20_000);

        assertTrue(host.runUntil(() -> main.findViewById(R.id.no_location_banner).isShown(), 10_000));
        main.findViewById(R.id.no_location_banner).performClick();
        // The dialog must be an EnableLocationDialog fragment whose dialog is showing, not just
        // added.
        assertTrue(host.runUntil(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof EnableLocationDialog && ((EnableLocationDialog) f).getDialog().isShowing()), 5_000));

        AppHost.dialog().findViewById(R.id.ok_btn).performClick();
        // peekNextStartedActivity reads the intent the app started without removing it from the
        // shadow's queue.
        assertEquals("it sends the user to the location settings", Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                shadowOf(AppHost.app()).peekNextStartedActivity().getAction());
    }
}
