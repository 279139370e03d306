/*
 * Robolectric tests of the map screen. Each test sets the device's GPS position through MapScreen,
 * launches the app with the shared AppHost, then polls with runUntil until the map, its marker,
 * the camera, the busy dialog or the drawer reaches the expected state. Every wait has a
 * millisecond timeout, and a timeout fails its assertion.
 */
package com.melrelio.arro.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.maps.GoogleMap;
import com.melrelio.arro.R;
import com.melrelio.arro.SignedIn;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.backend.Backend;
import com.melrelio.arro.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The map screen: once the map is ready, MapController takes it over and shows where the device is. */
@RunWith(RobolectricTestRunner.class)
public class MapFragmentTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own host and no
     * launched activity carries over.
     */
    private final AppHost host = new AppHost();

    /**
     * Runs before every test so each launch reaches a running backend; request failures a test
     * sets up come after this.
     */
    @Before
    public void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void readyMapIsAttachedAndShowsTheDevicesPosition() {
        // The position is set before launch, so the first location the app reads is already this
        // one. The marker and camera checks below compare against the same coordinates within 1
        // metre.
        MapScreen.placeDevice(40.7527, -73.9772);
        ArroMainActivity main = host.launch().runUntilOnTop(ArroMainActivity.class, 20_000);
        assertNotNull(main);
        // MapScreen.map stays null until the fragment's view exists and the map callback has run,
        // so the test polls before it keeps the reference.
        assertTrue(host.runUntil(() -> MapScreen.map(main) != null, 5_000));
        GoogleMap map = MapScreen.map(main);

        assertTrue("the device's marker is on the map",
                host.runUntil(() -> MapScreen.hasMarkerAt(map, 40.7527, -73.9772), 10_000));
        // The camera target is read again on every poll and must lie within 1 metre of the device,
        // by MapScreen.near's flat-earth distance.
        assertTrue("the camera goes to the device",
                host.runUntil(() -> MapScreen.near(map.getCameraPosition().target, 40.7527, -73.9772, 1), 5_000));
    }

    @Test
    public void mapIsAttachedAndTheBusyDialogGoesWhenThePaymentMethodsFetchFails() {
        // From here on every GET /payment request fails, so the signed-in start sees its
        // payment-methods fetch fail. The map must still attach and the busy dialog must still
        // close.
        Backend.failRequests("GET /payment");
        MapScreen.placeDevice(40.7527, -73.9772);
        ArroMainActivity main = SignedIn.launch(host, Backend.addUser("+12125550191", "Ada", "Rider", "ada@example.com"));
        assertNotNull(main);
        assertTrue(host.runUntil(() -> MapScreen.map(main) != null, 5_000));

        assertTrue("the map is attached: the device's marker is on it",
                host.runUntil(() -> MapScreen.hasMarkerAt(MapScreen.map(main), 40.7527, -73.9772), 10_000));
        // Passes once no showing dialog holds the busy indicator view; other dialogs left open do
        // not count.
        assertTrue("the busy dialog goes", host.runUntil(() -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d.isShowing() && d.findViewById(R.id.busy_indicator) != null), 10_000));
    }

    @Test
    public void menuButtonSlidesTheDrawerInAndATapBesideItSlidesItOut() {
        ArroMainActivity main = MapScreen.openMap(host, 40.7527, -73.9772);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        main.findViewById(R.id.fragment_map_nav_hamburger_button).performClick();
        assertTrue(host.runUntil(() -> drawer.isDrawerOpen(GravityCompat.START), 5_000));

        // A point two pixels inside the right edge, halfway down. It lies beside the start drawer
        // as long as the drawer is narrower than the layout.
        float x = drawer.getWidth() - 2;
        float y = drawer.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point make a tap; DrawerLayout closes an open
        // drawer on a tap outside it.
        drawer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        drawer.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Both checks must hold, so the wait lasts until the drawer is neither open nor visible.
        assertTrue(host.runUntil(() -> !drawer.isDrawerVisible(GravityCompat.START) && !drawer.isDrawerOpen(GravityCompat.START), 5_000));
    }
}
