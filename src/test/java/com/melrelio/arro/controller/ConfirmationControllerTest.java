/*
 * Drives the map screen through MapScreen helpers to a picked destination, then checks two results
 * of pricing it. First, the fare dialog opened from a vehicle row's info icon lists estimated and
 * metered fares and repeats the fare that row showed. Second, a route polyline runs from the
 * pickup to the destination. Each test waits on the app with host.runUntil instead of sleeping, so
 * a check fails only after its timeout.
 */
package com.melrelio.arro.controller;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.melrelio.arro.R;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.fragment.MapScreen;
import com.melrelio.arro.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The confirmation panel's fare details. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmationControllerTest {

    private final AppHost host = new AppHost();

    @Before
    public void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void fareDialogShowsTheBreakdownOfTheTappedVehicle() {
        ArroMainActivity main = MapScreen.openMap(host, 40.7527, -73.9772);
        assertTrue(MapScreen.pickDestination(host, main, "Empire", "Empire State Building"));
        View confirmation = main.findViewById(R.id.fragment_map_confirmation_view);
        // Fares can only be read once the confirmation panel is shown, so this wait comes before
        // reading them.
        assertTrue(host.runUntil(confirmation::isShown, 10_000));
        String taxiFare = MapScreen.vehicleFares(host, main).get("Yellow Taxi");
        assertNotNull(taxiFare);

        RecyclerView list = confirmation.findViewById(R.id.recycler_view);
        // Scans the rows until the first whose texts include the taxi name; if none matches,
        // nothing is clicked and the dialog wait below fails after five seconds.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = MapScreen.vehicleRow(host, list, i);
            if (MapScreen.texts(row).contains("Yellow Taxi")) {
                row.findViewById(R.id.info_icon).performClick();
                break;
            }
        }

        assertTrue(host.runUntil(() -> AppHost.dialog() != null, 5_000));
        List<String> texts = host.visibleTexts();
        assertTrue(texts.toString(), texts.contains("Estimated fare") && texts.contains("Metered fare"));
        // taxiFare was read from the panel before the tap, so this ties the dialog's figures to
        // the row that was tapped.
        assertTrue("the calculated fare is shown: " + texts, texts.contains(taxiFare));
    }
    @Test
    public void routeFromPickupToDestinationIsDrawn() {
        ArroMainActivity main = MapScreen.openMap(host, 40.7527, -73.9772);
        assertTrue(MapScreen.pickDestination(host, main, "Empire", "Empire State Building"));
        GoogleMap map = MapScreen.map(main);

        // Any drawn polyline passes if it has at least two points, starts within 50 of the
        // position given to openMap and ends within 5 of the destination point, so the start gets
        // the looser tolerance.
        assertTrue(host.runUntil(() -> MapScreen.polylines(map).stream().anyMatch(route -> route.size() >= 2
                && MapScreen.near(route.get(0), 40.7527, -73.9772, 50)
                && MapScreen.near(route.get(route.size() - 1), 40.7484, -73.9857, 5)), 10_000));
    }
}
