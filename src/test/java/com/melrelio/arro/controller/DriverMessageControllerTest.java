/*
 * Puts a signed-in rider into a trip whose driver is on the way, then exercises the trip card's
 * three actions: a confirmed call, a typed message and the full-screen medallion. Setup builds the
 * order in the backend before the app launches, so the app finds it already under way. Every test
 * starts only after the card's call button is shown. The order id is kept to look up what the
 * backend received.
 */
package com.melrelio.arro.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonParser;
import com.melrelio.arro.R;
import com.melrelio.arro.SignedIn;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.arrolib.view.ArroTextarea;
import com.melrelio.arro.backend.Backend;
import com.melrelio.arro.fragment.MapScreen;
import com.melrelio.arro.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A signed-in rider whose driver is on the way contacts the driver from the trip card. */
@RunWith(RobolectricTestRunner.class)
public class DriverMessageControllerTest {

    private final AppHost host = new AppHost();
    private String order;
    private ArroMainActivity main;

    @Before
    public void driverOnTheWay() throws Exception {
        AppHost.startBackend();
        String userId = Backend.addUser("+12125550142", "Ada", "Rider", "ada@example.com");
        // The pickup time is one hour (3,600,000 ms) after now.
        order = Backend.addScheduledTrip(userId, 40.7484, -73.9857, "Empire State Building", 40.7071, -74.0118, "1 Wall St",
                System.currentTimeMillis() + 3_600_000);
        // One advance from CREATED gives the driver-on-the-way state that every test here starts
        // from.
        Backend.setOrderState(order, "CREATED");
        Backend.advanceOrder(order);
        // The device position is placed before launch, so the map has a location when it starts.
        MapScreen.placeDevice(40.7448, -73.9853);
        main = SignedIn.launch(host, userId);
        assertTrue("the trip card", host.runUntil(() -> main.findViewById(R.id.view_trip_progress_call).isShown(), 20_000));
    }

    @Test
    public void confirmedCallReachesTheCallService() {
        // The call goes out only after the confirmation alert's positive button is pressed, so the
        // test presses it right after tapping call.
        main.findViewById(R.id.view_trip_progress_call).performClick();
        ((AlertDialog) AppHost.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The backend must count exactly one call for the order; a jump straight to two would also
        // keep this check false.
        assertTrue(host.runUntil(() -> Backend.driverCalls(order) == 1, 10_000));
    }

    @Test
    public void messageReachesTheDriverAndSuccessShows() {
        main.findViewById(R.id.view_trip_progress_message).performClick();
        // The send button belongs to a screen that the message action opens, so it can be null
        // until then; the null check keeps isShown from being called on nothing.
        assertTrue(host.runUntil(() -> main.findViewById(R.id.send_btn) != null && main.findViewById(R.id.send_btn).isShown(), 5_000));
        ((ArroTextarea) main.findViewById(R.id.message)).setText("I'm at the north door");
        main.findViewById(R.id.send_btn).performClick();
        // The success dialog counts only when the tagged fragment is a DialogFragment whose dialog
        // is showing, not merely added.
        assertTrue(host.runUntil(() -> main.getSupportFragmentManager().findFragmentByTag("SuccessMessageDialog") instanceof DialogFragment
                && ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("SuccessMessageDialog")).getDialog().isShowing(), 10_000));
        // The backend must hold exactly the one typed message, as a one-element list.
        assertEquals(java.util.Collections.singletonList("I'm at the north door"), Backend.driverMessages(order));
    }

    @Test
    public void medallionShowsFullScreen() {
        // The expected medallion is read from the backend's order JSON, so the test follows
        // whatever value that order holds.
        String medallion = JsonParser.parseString(Backend.orderJson(order)).getAsJsonObject().get("medallion").getAsString();
        main.findViewById(R.id.map_enroute_medallion).performClick();
        assertTrue(host.runUntil(() -> main.findViewById(R.id.medallion_text) != null && main.findViewById(R.id.medallion_text).isShown()
                && medallion.equals(((TextView) main.findViewById(R.id.medallion_text)).getText().toString()), 5_000));
    }
}
