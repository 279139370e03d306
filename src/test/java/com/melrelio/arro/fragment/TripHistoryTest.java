/*
 * Covers the drawer's rides screen: paging of past trips, the empty placeholder, and the trip
 * details' fees, receipt and ride-again buttons, all against trips seeded through Backend. Before
 * each test one user is registered with a pay-in-car method. openRides puts a refresh token from
 * Backend.signIn in the app configuration, launches, waits for the main activity and that payment
 * method, and opens rides from the drawer. tap and find search only shown views by exact text, and
 * details returns the TripDetailsFragment's view because the same ids also occur in the map
 * beneath it.
 */
package com.melrelio.arro.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.ArroApplication;
import com.melrelio.arro.R;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.arrolib.view.ArroEditText;
import com.melrelio.arro.controller.NavigationController;
import com.melrelio.arro.backend.Backend;
import com.melrelio.arro.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Map;

/** Drawer "Rides" → past trips → trip details, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TripHistoryTest {

    /**
     * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
     */
    static final long HOUR = 3_600_000L;

    private final AppHost host = new AppHost();
    /**
     * Filled by signedIn before each test and used by trip() and openRides.
     */
    private String userId;

    @Before
    public void signedIn() throws Exception {
        AppHost.startBackend();
        userId = Backend.addUser("+12125550133", "Ada", "Rider", "ada@example.com");
        // openRides waits for the Pay in car text, so every test needs this payment method.
        Backend.addPayInCar(userId);
    }

    /** Starts the app with the user's stored session and opens the drawer's "Rides". */
    static ArroMainActivity openRides(AppHost host, String userId) {
        ArroAppConfiguration configuration = (ArroAppConfiguration) ArroApplication.getAppInstance(AppHost.app()).getAppConfiguration();
        // Only the refresh token comes from Backend.signIn; the access token is a fixed string.
        configuration.setArroAccessToken("from-the-last-start");
        configuration.setArroRefreshToken(Backend.signIn(userId));
        // Returns null if the main activity is not on top within 20 s, which the next assertion
        // reports.
        ArroMainActivity main = host.launch().runUntilOnTop(ArroMainActivity.class, 20_000);
        assertNotNull(main);
        // Rides shows its Scheduled tab when the default payment method, loaded after the start, books ahead.
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("Pay in car"), 10_000));
        main.showNavDrawer();
        // Waiting for the user's full name means the drawer header has been filled before the menu
        // is used.
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("Ada Rider"), 5_000));
        // The menu label is read from resources so the tap follows the app's own string.
        String rides = main.getString(R.string.menu_rides);
        assertTrue(host.runUntil(() -> host.visibleTexts().contains(rides), 5_000));
        tap(host, rides);
        assertTrue(host.runUntil(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ArroTripHistoryFragment && f.isResumed()), 5_000));
        return main;
    }

    /** Clicks the shown text's nearest clickable view, once it shows. */
    static void tap(AppHost host, String text) {
        // The wait's result is ignored; the assertion below reports a text that never showed.
        host.runUntil(() -> find(host.top().getWindow().getDecorView(), text) != null, 5_000);
        View v = find(host.top().getWindow().getDecorView(), text);
        assertNotNull("no shown view says " + text, v);
        // A text view that is not clickable passes the click to its nearest clickable ancestor,
        // such as a list row.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    static View find(View v, String text) {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is skipped
        // whole.
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        // The instanceof test in the loop condition stops the loop at once for views that are not
        // groups.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown trip details' view (the map underneath has rows with the same ids). */
    static View details(ArroMainActivity main) {
        // Takes the first TripDetailsFragment whether resumed or not; get() throws
        // NoSuchElementException when there is none.
        return main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TripDetailsFragment)
                .findFirst().get().getView();
    }

    private String trip(String from, String to, long endedAt) {
        // Every trip uses the same pickup and destination coordinates; only the place names and
        // end time vary.
        return Backend.addFinishedTrip(userId, 40.7580, -73.9855, from, 40.7484, -73.9857, to, endedAt);
    }

    private static String dollars(int cents) {
        // Example: 1250 cents becomes 12.5 and formats as $12.50 in the US locale.
        return NumberFormat.getCurrencyInstance(Locale.US).format(cents / 100.0);
    }

    @Test
    public void pastTripsComeByDateAndTheNextPageOnScroll() {
        // Starting an hour back keeps every trip in the past; the loop spaces twelve trips one
        // minute apart, and the last one added ends 30 hours earlier, more than a day away.
        long today = System.currentTimeMillis() - HOUR;
        for (int i = 0; i < 12; i++) {
            trip("Times Square " + i, "Empire State Building", today - i * 60_000L);
        }
        trip("Yesterday's pickup", "Empire State Building", today - 30 * HOUR);
        ArroMainActivity main = openRides(host, userId);
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("Times Square 0"), 5_000));
        RecyclerView list = main.findViewById(R.id.view_trip_history_trip_list);
        // The first page is one date header plus ten trips, giving 11 items.
        assertEquals("one page: a date header and 10 trips", 11, list.getAdapter().getItemCount());

        list.scrollBy(0, 10_000);
        // Scrolling loads the next page: the two remaining recent trips plus a new date header and
        // the earlier trip, 11 + 2 + 1 + 1 = 15 items.
        assertTrue(host.runUntil(() -> list.getAdapter().getItemCount() == 15, 5_000));
        // Position 14 is the last item, so scrolling there lays out the earlier trip's row.
        list.scrollToPosition(14);
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("Yesterday's pickup"), 5_000));
    }

    @Test
    public void emptyHistoryShowsThePlaceholder() {
        ArroMainActivity main = openRides(host, userId);
        assertTrue(host.runUntil(() -> main.findViewById(R.id.view_trip_history_trip_list) != null, 5_000));
        View list = main.findViewById(R.id.view_trip_history_trip_list);
        // The placeholder sits in the container two levels above the list.
        View placeholder = ((View) list.getParent().getParent()).findViewById(R.id.placeholder);
        // With no trips stored, the placeholder shows and the list stays hidden.
        assertTrue(host.runUntil(placeholder::isShown, 5_000));
        assertTrue(!list.isShown());
    }

    @Test
    public void tripDetailsShowTheStoredFeesAndTotal() {
        String order = trip("Times Square", "Empire State Building", System.currentTimeMillis() - HOUR);
        openRides(host, userId);
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("Times Square"), 5_000));
        tap(host, "Times Square");
        // Backend keeps charges in cents per fee name; more than two entries makes the check cover
        // several fees.
        Map<String, Integer> charges = Backend.charges(order);
        assertTrue(charges.size() > 2);
        // Every stored charge, in dollars, must show on the details screen.
        assertTrue(host.runUntil(() -> charges.values().stream().allMatch(c -> host.visibleTexts().contains(dollars(c))), 5_000));
    }

    @Test
    public void aRideCancelledWithoutAFeeShowsItsDetails() {
        // A scheduled trip two hours ahead is moved to DRIVER_CANCELED, so the history holds a
        // cancelled ride with no fee charged.
        Backend.setOrderState(Backend.addScheduledTrip(userId, 40.7580, -73.9855, "Times Square", 40.7484, -73.9857, "Empire State Building",
                System.currentTimeMillis() + 2 * HOUR), "DRIVER_CANCELED");
        ArroMainActivity main = openRides(host, userId);
        tap(host, "Times Square");
        assertTrue(host.runUntil(() -> main.findViewById(R.id.layout_trip_details) != null
                && main.findViewById(R.id.layout_trip_details).isShown(), 5_000));
        // The total fee label must still show for this ride.
        assertTrue(host.runUntil(() -> host.visibleTexts().contains(main.getString(R.string.total_fee)), 5_000));
    }

    @Test
    public void requestingAReceiptReachesTheBackend() {
        String order = trip("Times Square", "Empire State Building", System.currentTimeMillis() - HOUR);
        ArroMainActivity main = openRides(host, userId);
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("Times Square"), 5_000));
        tap(host, "Times Square");
        assertTrue(host.runUntil(() -> main.findViewById(R.id.layout_trip_details) != null
                && main.findViewById(R.id.layout_trip_details).isShown(), 5_000));
        // details() is used instead of main.findViewById because the map beneath has views with
        // the same ids.
        details(main).findViewById(R.id.btn_request_receipt).performClick();
        // Polls Backend until it records the receipt request for this order.
        assertTrue(host.runUntil(() -> Backend.receiptSent(order), 5_000));
    }

    @Test
    public void rideAgainFillsTheMapsPickupAndDestination() {
        trip("Times Square", "Empire State Building", System.currentTimeMillis() - HOUR);
        ArroMainActivity main = openRides(host, userId);
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("Times Square"), 5_000));
        tap(host, "Times Square");
        assertTrue(host.runUntil(() -> main.findViewById(R.id.layout_trip_details) != null
                && main.findViewById(R.id.layout_trip_details).isShown(), 5_000));
        details(main).findViewById(R.id.ride_again_btn).performClick();
        // Ride again must return to the MAP state with both fields starting with the trip's place
        // names; a prefix match allows more text after each name.
        assertTrue(ScheduledTripsTest.run(host, () -> main.getNavigationController().getCurrentState() == NavigationController.NavigationState.MAP
                && ((ArroEditText) main.findViewById(R.id.pickup_edit_text)).getText().startsWith("Times Square")
                && ((ArroEditText) main.findViewById(R.id.destination_edit_text)).getText().startsWith("Empire State Building"), 10_000));
    }
}
