/*
 * Opens the map home at a fixed location with the backend running, waits until at least three taxi
 * markers appear, then checks that each taxi lies within 3_000 of that point as MapScreen.near
 * measures it. taxis() reads every marker on the map and drops those within 1 of the opening
 * point, so a marker at that point itself is not counted as a taxi.
 */
package com.melrelio.arro.controller;

import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.fragment.MapScreen;
import com.melrelio.arro.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

/** Available taxis on the map home. */
@RunWith(RobolectricTestRunner.class)
public class AvailabilityControllerTest {

    private final AppHost host = new AppHost();

    @Before
    public void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void mapShowsTaxisTheBackendPlacedNearTheDevice() {
        ArroMainActivity main = MapScreen.openMap(host, 51.5308, -0.1238); // King's Cross, London
        GoogleMap map = MapScreen.map(main);

        // Taxi markers arrive asynchronously after the map opens, so the test polls with a limit
        // instead of reading the markers once.
        assertTrue(host.runUntil(() -> taxis(map).size() >= 3, 10_000));
        for (Marker taxi : taxis(map)) {
            assertTrue("within the market's offer radius: " + taxi.getPosition(), MapScreen.near(taxi.getPosition(), 51.5308, -0.1238, 3_000));
        }
    }

    private static List<Marker> taxis(GoogleMap map) {
        // The filter is applied again on each call, so every poll sees the markers as they are at
        // that moment.
        return MapScreen.markers(map).stream().filter(m -> !MapScreen.near(m.getPosition(), 51.5308, -0.1238, 1))
                .collect(Collectors.toList());
    }
}
