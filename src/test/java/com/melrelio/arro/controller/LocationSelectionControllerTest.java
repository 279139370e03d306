/*
 * Opens the map at a fixed device position and exercises the destination search. Picking a
 * suggestion fills pickup and dropoff and opens the fare panel. An unmatched address leaves the
 * results list hidden and the panel closed. Submitting the search lists matching places. The first
 * test prices two destinations in turn and compares their fares vehicle by vehicle, using helpers
 * that read a field's text and turn a fare string into a number.
 */
package com.melrelio.arro.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.melrelio.arro.R;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.arrolib.view.ArroEditText;
import com.melrelio.arro.fragment.MapScreen;
import com.melrelio.arro.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Pickup and destination: the destination typed, picked from the place suggestions, then priced. */
@RunWith(RobolectricTestRunner.class)
public class LocationSelectionControllerTest {

    private final AppHost host = new AppHost();

    @Before
    public void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void pickedDestinationFillsBothFieldsAndOpensFaresForThatDistance() {
        ArroMainActivity main = MapScreen.openMap(host, 40.7527, -73.9772); // Grand Central
        View confirmation = main.findViewById(R.id.fragment_map_confirmation_view);

        assertTrue(MapScreen.pickDestination(host, main, "Empire", "Empire State Building"));
        assertTrue(host.runUntil(confirmation::isShown, 10_000));
        assertTrue(text(main, R.id.view_location_selection_dropoff).startsWith("Empire State Building"));
        assertTrue("the pickup is named by the device's position: " + text(main, R.id.view_location_selection_pickup),
                text(main, R.id.view_location_selection_pickup).startsWith("89 E 42nd St"));
        Map<String, String> near = MapScreen.vehicleFares(host, main);
        // The key set's toString is compared as a string, so both the vehicle names and their
        // order must match.
        assertEquals("[Wheelchair Accessible, Yellow Taxi]", near.keySet().toString());

        // Back closes the panel, so a second destination can be picked on the same screen.
        main.onBackPressed();
        assertTrue(MapScreen.pickDestination(host, main, "Brooklyn Mus", "Brooklyn Museum"));
        assertTrue(host.runUntil(confirmation::isShown, 10_000));
        Map<String, String> far = MapScreen.vehicleFares(host, main);
        for (String vehicle : near.keySet()) {
            // Each vehicle of the near quote must also be priced for the farther destination; a
            // missing one gives null, and dollars then throws a NullPointerException instead of
            // failing the assertion. Only the first amount is compared, so "$8-11" against
            // "$14-18" compares 8 with 14.
            assertTrue(vehicle + ": " + near.get(vehicle) + " then " + far.get(vehicle), dollars(far.get(vehicle)) > dollars(near.get(vehicle)));
        }
    }

    @Test
    public void addressWithNoMatchLeavesThePanelClosedAndSaysSo() {
        ArroMainActivity main = MapScreen.openMap(host, 40.7527, -73.9772);
        MapScreen.typeDestination(host, main, "Zzyzx Rd");

        View results = main.findViewById(R.id.view_location_selection_search_view);
        assertTrue(host.runUntil(() -> MapScreen.texts(results).contains("Search for a place"), 10_000));
        assertFalse(results.findViewById(R.id.recycler_view).isShown());
        // The condition never holds, so this simply runs the app for a full second, giving the
        // panel time to open if it were going to.
        host.runUntil(() -> false, 1_000);
        assertFalse(main.findViewById(R.id.fragment_map_confirmation_view).isShown());
    }

    @Test
    public void searchSubmitListsPlacesOfThatKindNearby() {
        ArroMainActivity main = MapScreen.openMap(host, 40.7527, -73.9772);
        MapScreen.typeDestination(host, main, "tourist attraction");
        View results = main.findViewById(R.id.view_location_selection_search_view);
        assertTrue("no place is named so", host.runUntil(() -> MapScreen.texts(results).contains("Search for a place"), 10_000));

        ((ArroEditText) main.findViewById(R.id.view_location_selection_dropoff)).editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(host.runUntil(() -> MapScreen.texts(results).contains("Empire State Building"), 10_000));
    }

    private static String text(ArroMainActivity main, int id) {
        // Casts without a check, so id must name an ArroEditText.
        return ((ArroEditText) main.findViewById(id)).getText();
    }

    /** The first amount of a fare text such as "$8-11" or "$12.40". */
    private static double dollars(String fare) {
        // Drops everything before the first digit, keeps the digits and an optional decimal part,
        // and drops the rest: "$15.25-19" gives 15.25. A text with no digit does not match, comes
        // back unchanged and makes parseDouble throw NumberFormatException.
        return Double.parseDouble(fare.replaceAll("^[^0-9]*([0-9]+(\\.[0-9]+)?).*$", "$1"));
    }
}
