/*
 * Follows a signed-in rider from the map through requesting a ride, pairing with a taxi by code,
 * paying by account and rating, while the backend moves the order between states. Setup stores
 * both tokens in the app configuration and simulates a GPS fix before any launch. openMap then
 * reaches the map's controllers by reflection, and chooseTrip sets pickup and destination on the
 * order creation context directly. request chains card, openMap and chooseTrip before tapping the
 * request button. Most waits go through until, which also taps Retry on the network error screen.
 */
package com.melrelio.arro.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.ArroApplication;
import com.melrelio.arro.R;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.api.model.pubnub.OrderMessage;
import com.melrelio.arro.arrolib.activity.NetworkErrorActivity;
import com.melrelio.arro.arrolib.api.model.cabmate.Message;
import com.melrelio.arro.arrolib.controller.model.ArroAddress;
import com.melrelio.arro.arrolib.controller.model.ArroAddressLatLng;
import com.melrelio.arro.arrolib.controller.model.LatLng;
import com.melrelio.arro.backend.Backend;
import com.melrelio.arro.controller.model.OrderState;
import com.melrelio.arro.fragment.MapFragment;
import com.melrelio.arro.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Provider;

/** A signed-in rider with a card requests a ride from the map and follows it as the dispatcher moves it. */
@RunWith(RobolectricTestRunner.class)
public class RideRequestTest {

    private final AppHost host = new AppHost();
    private String userId;
    private ArroMainActivity main;
    /**
     * Assigned in openMap; chooseTrip and the tests read its private fields, so openMap must run
     * before them.
     */
    private MapController map;

    @Before
    public void signedInRiderWithACard() throws Exception {
        AppHost.startBackend();
        userId = Backend.addUser("+12125550142", "Ada", "Rider", "ada@example.com");
        // Both tokens are set before launch, so the app starts signed in as this user; the refresh
        // token is the one the backend issued at sign-in.
        ArroAppConfiguration config = (ArroAppConfiguration) ArroApplication.getAppInstance(AppHost.app()).getAppConfiguration();
        config.setArroAccessToken("from-the-last-start");
        config.setArroRefreshToken(Backend.signIn(userId));
        LocationManager lm = (LocationManager) AppHost.app().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.7448);
        here.setLongitude(-73.9853);
        here.setAccuracy(5);
        here.setTime(System.currentTimeMillis());
        // The elapsed-realtime stamp is set as well as the wall-clock time, so the fix is current
        // by either clock.
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).simulateLocation(here);
    }

    private void card() throws Exception {
        // Adds a card through the backend's tokenize path; the account tests skip this and add an
        // account instead.
        Backend.addPaymentMethod(userId, "/tokenize",
                "{\"accountNumber\":\"4111111111111111\",\"expMonth\":12,\"expYear\":2035,\"cvv\":\"123\",\"fullName\":\"Ada Rider\",\"zip\":\"10001\"}");
    }

    private void openMap() throws Exception {
        main = host.launch().runUntilOnTop(ArroMainActivity.class, 20_000);
        assertNotNull(main);
        // The map fragment can be missing right after the activity comes on top, so it is polled
        // for instead of read once.
        assertTrue(host.runUntil(() -> mapFragment() != null, 5_000));
        // The controller is taken from the fragment's private provider field; get() is called once
        // and the result is kept in map for the rest of the test.
        map = (MapController) ((Provider<?>) field(mapFragment(), "mapControllerProvider")).get();
        LocationSelectionController selection = field(map, "locationSelectionController");
        // Waits until the location selection is attached, since chooseTrip calls onLocationSet on
        // it.
        assertTrue(host.runUntil(selection::getIsAttached, 10_000));
    }

    private MapFragment mapFragment() {
        // Returns the first MapFragment among the activity's fragments, or null while none is
        // attached.
        return (MapFragment) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MapFragment).findFirst().orElse(null);
    }

    /** Pickup and destination as the location selection joins them after a search. */
    private void chooseTrip() throws Exception {
        LocationSelectionController selection = field(map, "locationSelectionController");
        OrderController orders = field(map, "orderController");
        // The addresses go straight onto the creation context instead of through a typed search;
        // onLocationSet then makes the selection act on them.
        orders.getOrderCreationContext().setPickupAddress(new ArroAddressLatLng(
                new ArroAddress(null, "350 5th Ave", null, "New York", "NY", "US", "10118"), new LatLng(40.7484, -73.9857)));
        orders.getOrderCreationContext().setDestinationAddress(new ArroAddressLatLng(
                new ArroAddress(null, "1 Wall St", null, "New York", "NY", "US", "10005"), new LatLng(40.7071, -74.0118)));
        selection.onLocationSet();
    }

    private void request() throws Exception {
        // chooseTrip reads fields of map, which openMap assigns, so these three steps must run in
        // this order.
        card();
        openMap();
        chooseTrip();
        assertTrue(until(() -> shown(R.id.view_confirmation_request_button), 15_000));
        main.findViewById(R.id.view_confirmation_request_button).performClick();
        // The request counts as made once the backend has a current order for the user.
        assertTrue(until(() -> Backend.currentOrderId(userId) != null, 10_000));
    }

    @Test
    public void requestedRideIsFollowedUntilInTrip() throws Exception {
        request();
        String order = Backend.currentOrderId(userId);
        OrderController orders = field(map, "orderController");
        // After the request, the requesting view shows until the backend advances the order.
        assertTrue(until(() -> shown(R.id.fragment_map_requesting_order_view), 10_000));
        // Each advanceOrder moves the order one step: en route, then arrived, then in trip. Each
        // step is awaited on screen before the next, so the app shows every state.
        Backend.advanceOrder(order);
        assertTrue("the driver is en route", until(() -> host.visibleTexts().contains("Luis O."), 10_000));
        assertTrue(until(() -> host.visibleTexts().stream().anyMatch(t -> t.startsWith("Driver arrives at ")), 10_000));
        Backend.advanceOrder(order);
        assertTrue("arrived", until(() -> host.visibleTexts().contains("Your ride has arrived"), 10_000));
        Backend.advanceOrder(order);
        // In trip needs both the controller's order state and a visible drop-off line, and the
        // cancel action must then be gone.
        assertTrue("in trip", until(() -> orders.getCurrentOrder().getOrderState() == OrderState.IN_TRIP
                && host.visibleTexts().stream().anyMatch(t -> t.startsWith("Drop-off")), 10_000));
        assertTrue(shown(R.id.fragment_map_trip_progress_view) && !host.visibleTexts().contains("Cancel ride"));
    }

    @Test
    public void dispatchReachesTheAppThroughPubNub() throws Exception {
        // PubNub is started before request launches the app.
        AppHost.startPubNub();
        request();
        String order = Backend.currentOrderId(userId);
        // The app's messages come only over PubNub here (its SQS transport is off).
        List<Message> received = new CopyOnWriteArrayList<>();
        ((MessageController) field(field(map, "orderController"), "messageController")).registerCallback(received::add);
        // The callback is registered before the order is advanced, so the acceptance message
        // arrives while it is listening.
        Backend.advanceOrder(order);
        // The list is copy-on-write, so streaming over it here while the callback adds to it does
        // not throw ConcurrentModificationException. A match must be an OrderMessage for this
        // order in the ACCEPTED state.
        assertTrue(until(() -> received.stream().anyMatch(m -> m instanceof OrderMessage
                && order.equals(((OrderMessage) m).getOrderId())
                && ((OrderMessage) m).getState() == OrderMessage.State.ACCEPTED), 10_000));
    }

    @Test
    public void cancellingEnRouteRemovesTheOrder() throws Exception {
        request();
        String order = Backend.currentOrderId(userId);
        // One advance puts the driver en route, where the cancel action is offered.
        Backend.advanceOrder(order);
        assertTrue(until(() -> host.visibleTexts().contains("Cancel ride"), 10_000));
        // clickText finds the shown label and taps its nearest clickable ancestor.
        clickText("Cancel ride");
        assertTrue(until(() -> AppHost.dialog() != null && AppHost.dialog().findViewById(R.id.cancel_btn) != null, 5_000));
        androidx.recyclerview.widget.RecyclerView reasons = AppHost.dialog().findViewById(R.id.recycler_view);
        assertTrue(until(() -> reasons.getChildCount() > 0, 5_000));
        // The first reason row is tapped only after rows exist, then the dialog's cancel button.
        reasons.getChildAt(0).performClick();
        AppHost.dialog().findViewById(R.id.cancel_btn).performClick();
        // No current order means the cancellation reached the backend; the state string then only
        // needs to contain CANCEL.
        assertTrue(until(() -> Backend.currentOrderId(userId) == null, 10_000));
        assertTrue(Backend.orderState(order).contains("CANCEL"));
        // get is used instead of field because a BooleanSupplier cannot throw the checked
        // exception that field declares.
        assertTrue("the selection sheet returns", until(() -> ((LocationSelectionController) get(map, "locationSelectionController")).getIsAttached(), 10_000));
    }

    @Test
    public void completedTripIsRatedOnTheNextStart() throws Exception {
        request();
        String order = Backend.currentOrderId(userId);
        // The order is forced into the in-trip state before it is completed, then the app is
        // launched again so the rating prompt shows.
        Backend.setOrderState(order, "IN_TRIP");
        Backend.completeTrip(order, 6000, 900);
        host.launch();
        assertTrue(until(() -> AppHost.dialog() != null && AppHost.dialog().findViewById(R.id.star5) != null, 20_000));
        AppHost.dialog().findViewById(R.id.star4).performClick();
        AppHost.dialog().findViewById(R.id.submit_btn).performClick();
        // Integer.valueOf(4).equals(...) gives false instead of throwing while the rating is still
        // null.
        assertTrue(until(() -> Integer.valueOf(4).equals(Backend.driverRating(order)), 10_000));
    }

    @Test
    public void epayCodePairsWithTheTaxiAndAWrongCodeIsRefused() throws Exception {
        card();
        openMap();
        com.melrelio.arro.arrolib.view.TabView tabs = main.findViewById(R.id.tab_view);
        // Tab 1 holds the code entry used to pair with a taxi.
        tabs.tabLayout.getTabAt(1).select();
        android.widget.EditText code = ((com.melrelio.arro.arrolib.view.ArroEditText) main.findViewById(R.id.code_edit_text)).editText;
        code.setText("1234567");
        main.findViewById(R.id.confirm_Epay_Btn).performClick();
        // The first code matches no taxi, so an error dialog appears, and it is dismissed before
        // the second try.
        assertTrue(until(() -> host.visibleTexts().stream().anyMatch(t -> t.contains("No taxi has the code")), 10_000));
        AppHost.dialog().dismiss();
        code.setText("4821736");
        main.findViewById(R.id.confirm_Epay_Btn).performClick();
        // The second code pairs, which creates a current order and a checked-in trip card.
        assertTrue(until(() -> Backend.currentOrderId(userId) != null, 10_000));
        assertTrue("the trip card", until(() -> host.visibleTexts().contains("Checked in"), 10_000));
    }

    @Test
    public void pairingIsConfirmedFromTheCheckInDialog() throws Exception {
        card();
        openMap();
        ((com.melrelio.arro.arrolib.view.TabView) main.findViewById(R.id.tab_view)).tabLayout.getTabAt(1).select();
        ((com.melrelio.arro.arrolib.view.ArroEditText) main.findViewById(R.id.code_edit_text)).editText.setText("4821736");
        main.findViewById(R.id.confirm_Epay_Btn).performClick();
        assertTrue(until(() -> host.visibleTexts().contains("Checked in"), 10_000));
        String order = Backend.currentOrderId(userId);
        // Moving the order to CHECK_IN_CONFIRM brings up the check-in question; its positive
        // button then moves the backend state to CHECKED_IN.
        Backend.setOrderState(order, "CHECK_IN_CONFIRM");
        assertTrue(until(() -> host.visibleTexts().contains(main.getString(R.string.dialog_check_in_request_message)), 10_000));
        ((androidx.appcompat.app.AlertDialog) AppHost.dialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(until(() -> "CHECKED_IN".equals(Backend.orderState(order)), 10_000));
    }

    @Test
    public void accountRideAsksForTheTripPurposeAndSendsTheChosenOne() throws Exception {
        // Pays through an account instead of a card, so card() is not called.
        Backend.addPaymentMethod(userId, "/payment/account", "{\"accountTypeId\":\"CORP\",\"customerId\":\"EMP1234\"}");
        openMap();
        chooseTrip();
        assertTrue(until(() -> shown(R.id.view_confirmation_request_button), 15_000));
        main.findViewById(R.id.view_confirmation_request_button).performClick();
        // The trip-purpose prompt is open once one of its options shows.
        assertTrue(until(() -> host.visibleTexts().contains("Client meeting"), 10_000));
        android.app.AlertDialog purpose = (android.app.AlertDialog) AppHost.dialog();
        android.widget.ListView options = purpose.findViewById(R.id.listview_payment_method_options);
        purpose.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue("nothing chosen keeps the prompt", purpose.isShowing());
        // Row 0 is checked and then confirmed; the backend stores that choice as CLIENT.
        options.setItemChecked(0, true);
        purpose.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(until(() -> Backend.currentOrderId(userId) != null, 10_000));
        assertTrue(Backend.orderJson(Backend.currentOrderId(userId)).contains("\"paymentMethodOption\":\"CLIENT\""));
    }

    @Test
    public void subsidisedRideChargesTheRidersShareOfTheMeteredFare() throws Exception {
        // With this account type, a subsidy screen with a Continue button comes before the request
        // button.
        Backend.addPaymentMethod(userId, "/payment/account", "{\"accountTypeId\":\"ACCESS\",\"customerId\":\"12345678\"}");
        openMap();
        chooseTrip();
        // The program pays all but the rider's fixed fare ($2.90).
        assertTrue(until(() -> host.visibleTexts().containsAll(java.util.Arrays.asList("Subsidy deducted", "Total fare $2.90")), 15_000));
        // The request button is awaited only after Continue.
        clickText("Continue");
        assertTrue(until(() -> shown(R.id.view_confirmation_request_button), 10_000));
        main.findViewById(R.id.view_confirmation_request_button).performClick();
        assertTrue(until(() -> Backend.currentOrderId(userId) != null, 10_000));
        String order = Backend.currentOrderId(userId);
        Backend.setOrderState(order, "IN_TRIP");
        Backend.completeTrip(order, 9000, 1500); // longer than estimated
        String done = Backend.orderJson(order);
        // tripTotal 290 and "$2.90" both stay at the fixed share after the longer trip, so the
        // charge did not follow the metered fare.
        assertTrue(done, done.contains("\"tripTotal\":290") && done.contains("\"displayTotalDue\":\"$2.90\""));
    }

    @Test
    public void failingCurrentOrderPollWaitsForItsIntervalBeforeAskingAgain() throws Exception {
        // Every current-order request fails from the start, so each poll the app makes fails.
        Backend.failRequests("GET /order/current");
        openMap();
        assertTrue("the poll has asked", host.runUntil(() -> Backend.requestCount("GET /order/current") > 0, 10_000));
        int before = Backend.requestCount("GET /order/current");
        // The condition never holds, so this runs the app for a full six seconds.
        host.runUntil(() -> false, 6_000);
        int polls = Backend.requestCount("GET /order/current") - before;
        // Counts only the requests made after the first one was seen: 3 before and 8 after gives
        // 5, the most allowed.
        assertTrue(polls + " current-order requests in 6 s", polls <= 5);
    }

    private void clickText(String text) {
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        // Breadth-first search from the window's root view, visiting children in order.
        views.add(main.getWindow().getDecorView());
        while (!views.isEmpty()) {
            android.view.View v = views.poll();
            // contentEquals compares the characters of the displayed CharSequence, and only a
            // shown view counts.
            if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText()) && v.isShown()) {
                // Walks up from the matching text to the first view with a click listener; a match
                // that has none lets the search go on.
                for (android.view.View c = v; c != null; c = c.getParent() instanceof android.view.View ? (android.view.View) c.getParent() : null) {
                    if (c.hasOnClickListeners()) {
                        c.performClick();
                        return;
                    }
                }
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    views.add(((android.view.ViewGroup) v).getChildAt(i));
                }
            }
        }
        // Reached only when no shown matching text has a clickable ancestor.
        throw new AssertionError("nothing to tap reads " + text);
    }

    private static Object get(Object owner, String name) {
        try {
            return field(owner, name);
        } catch (Exception e) {
            // Wraps the checked reflection exception, so get can be called inside lambdas.
            throw new IllegalStateException(e);
        }
    }

    private boolean shown(int id) {
        // Null-checked because the view may not be inflated yet.
        return main.findViewById(id) != null && main.findViewById(id).isShown();
    }

    /**
     * Runs the app until the condition holds. Google's web APIs (directions) can't be reached from
     * here: the rider taps Retry on the network error screen that their failure opens.
     */
    private boolean until(java.util.function.BooleanSupplier condition, long ms) {
        return host.runUntil(() -> {
            // Retry is tapped on every check while the error screen is on top, and the condition
            // is then evaluated in the same pass.
            if (host.top() instanceof NetworkErrorActivity) {
                host.top().findViewById(R.id.link_retry).performClick();
            }
            return condition.getAsBoolean();
        }, ms);
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        // getDeclaredField searches only the owner's runtime class, so a field declared in a
        // superclass throws NoSuchFieldException. The cast to T is unchecked, so a wrong type
        // fails later, at the caller.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }
}
