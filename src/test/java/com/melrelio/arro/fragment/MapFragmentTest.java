package com.melrelio.arro.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.GoogleMap;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The map screen: once the map is ready, MapController takes it over and shows where the device is. */
@RunWith(RobolectricTestRunner.class)
public class MapFragmentTest {

    private final AppHost host = new AppHost();

    @Before
    public void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void readyMapIsAttachedAndShowsTheDevicesPosition() {
        MapScreen.placeDevice(40.7527, -73.9772);
        ArroMainActivity main = host.launch().runUntilOnTop(ArroMainActivity.class, 20_000);
        assertNotNull(main);
        assertTrue(host.runUntil(() -> MapScreen.map(main) != null, 5_000));
        GoogleMap map = MapScreen.map(main);

        assertTrue("the device's marker is on the map",
                host.runUntil(() -> MapScreen.hasMarkerAt(map, 40.7527, -73.9772), 10_000));
        assertTrue("the camera goes to the device",
                host.runUntil(() -> MapScreen.near(map.getCameraPosition().target, 40.7527, -73.9772, 1), 5_000));
    }
}
