/*
 * Robolectric tests that a rider with two stored cards can switch the card that pays, both during
 * a trip and on a ride being confirmed. The setup creates the rider on the backend and sends raw
 * HTTP calls with that rider's bearer token to tokenize two cards and make the first one the
 * profile default. Each test starts the app signed in with a refresh token from the backend, opens
 * the card chooser and taps the second card's default button. It then polls either the order's
 * JSON on the backend or the confirmation panel's payment label until the second card shows.
 */
package com.melrelio.arro.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.ArroApplication;
import com.melrelio.arro.R;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.backend.Backend;
import com.melrelio.arro.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;

/** A ride's payment: another card chosen from the trip card goes on the order. */
@RunWith(RobolectricTestRunner.class)
public class PaymentChooseFragmentTest {

    private final AppHost host = new AppHost();
    /**
     * userId and token are set again by the setup before each test; token authorizes every call
     * made through send.
     */
    private String userId;
    private String token;

    @Before
    public void riderWithTwoCards() throws Exception {
        AppHost.startBackend();
        userId = Backend.addUser("+12125550182", "Ada", "Rider", "ada@example.com");
        token = Backend.accessToken(userId);
        // Only the first card's id is kept, taken from the tokenize response, so it can become the
        // default. The second card ends in 4444 and is the one both tests switch to.
        String first = id(post(Backend.PAYMENT, "/tokenize", card("4111111111111111")));
        post(Backend.PAYMENT, "/tokenize", card("5555555555554444"));
        // Makes the first card the profile default, so both tests start with the card ending in
        // 1111.
        put(Backend.CONSUMER, "/profile", "{\"defaultPaymentMethodId\":\"" + first + "\"}");
    }

    @Test
    public void cardChosenDuringATripGoesOnTheOrder() throws Exception {
        // The test treats index 0 of the backend's list as the first card and index 1 as the
        // second.
        String first = id(Backend.paymentMethods(userId).get(0)), second = id(Backend.paymentMethods(userId).get(1));
        // Creates the order directly through the consumer API, paid with the first card, then
        // moves it into IN_TRIP, so the app finds a ride in progress when it starts.
        String orderId = id(post(Backend.CONSUMER, "/order/ehail",
                "{\"orderLatitude\":40.758,\"orderLongitude\":-73.9855,\"paymentMethodId\":\"" + first + "\"}"));
        Backend.setOrderState(orderId, "IN_TRIP");

        ArroAppConfiguration config = (ArroAppConfiguration) ArroApplication.getAppInstance(AppHost.app()).getAppConfiguration();
        // The access token is an arbitrary string, and the refresh token is one issued by the
        // backend's sign-in for this rider.
        config.setArroAccessToken("from-the-last-start");
        config.setArroRefreshToken(Backend.signIn(userId));
        ArroMainActivity main = host.launch().runUntilOnTop(ArroMainActivity.class, 20_000);
        assertNotNull(main);
        // The assertion message lists the visible texts, so a timeout reports what the screen
        // held.
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> shown(main, R.id.map_layout_payment) != null, 15_000));
        shown(main, R.id.map_layout_payment).performClick();
        // Waits until the chooser list has both cards as children; child 1 is then the second
        // card.
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> shown(main, R.id.list_credit_cards_choose) != null
                && ((android.view.ViewGroup) shown(main, R.id.list_credit_cards_choose)).getChildCount() == 2, 10_000));
        View list = shown(main, R.id.list_credit_cards_choose);
        ((android.view.ViewGroup) list).getChildAt(1).findViewById(R.id.card_default_button).performClick();
        // Polls the backend's order JSON until it names the second card's id; if it never does,
        // the message carries that JSON.
        assertTrue(Backend.orderJson(orderId), host.runUntil(() -> Backend.orderJson(orderId).contains("\"paymentMethodId\":\"" + second), 10_000));
    }

    @Test
    public void cardChosenForARideShowsOnTheConfirmationPanel() {
        ArroAppConfiguration config = (ArroAppConfiguration) ArroApplication.getAppInstance(AppHost.app()).getAppConfiguration();
        config.setArroAccessToken("from-the-last-start");
        config.setArroRefreshToken(Backend.signIn(userId));
        // The map and the destination search need a device position before launch.
        MapScreen.placeDevice(40.7527, -73.9772);
        ArroMainActivity main = host.launch().runUntilOnTop(ArroMainActivity.class, 20_000);
        assertNotNull(main);
        View confirmation = main.findViewById(R.id.fragment_map_confirmation_view);
        assertTrue(host.runUntil(() -> MapScreen.map(main) != null, 10_000));
        // Types "Empire" into the destination and taps the suggestion with that text. It returns
        // false when no such row shows within 10 seconds.
        assertTrue(MapScreen.pickDestination(host, main, "Empire", "Empire State Building"));
        assertTrue(host.runUntil(confirmation::isShown, 10_000));
        TextView paymentName = confirmation.findViewById(R.id.payment_method_name);
        // The panel first shows the profile default from the setup, the card ending in 1111.
        assertTrue(paymentName.getText().toString(), host.runUntil(() -> paymentName.getText().toString().contains("*1111"), 5_000));

        confirmation.findViewById(R.id.payment_method_container).performClick();
        assertTrue(host.runUntil(() -> shown(main, R.id.list_credit_cards_choose) != null
                && ((android.view.ViewGroup) shown(main, R.id.list_credit_cards_choose)).getChildCount() == 2, 10_000));
        ((android.view.ViewGroup) shown(main, R.id.list_credit_cards_choose)).getChildAt(1).findViewById(R.id.card_default_button).performClick();
        // Both conditions must hold together, so the test passes only once the panel shows again
        // carrying the second card's label.
        assertTrue(host.runUntil(() -> confirmation.isShown() && paymentName.getText().toString().contains("*4444"), 10_000));
    }

    /**
     * Searches the fragments from the end of the manager's list back to the start and returns the
     * first match that is shown. A view on a later fragment therefore wins over one with the same
     * id further back. Returns null when nothing with the id is shown.
     */
    private static View shown(ArroMainActivity main, int id) {
        List<androidx.fragment.app.Fragment> fs = main.getSupportFragmentManager().getFragments();
        for (int i = fs.size() - 1; i >= 0; i--) {
            View v = fs.get(i).getView() == null ? null : fs.get(i).getView().findViewById(id);
            if (v != null && v.isShown()) {
                return v;
            }
        }
        return null;
    }

    /**
     * Builds the tokenize request body for a card number; every other field is the same for both
     * cards.
     */
    private static String card(String number) {
        return "{\"accountNumber\":\"" + number + "\",\"expMonth\":12,\"expYear\":2030,\"cvv\":\"123\",\"fullName\":\"Ada Rider\",\"zip\":\"10001\",\"label\":\"PERSONAL\"}";
    }

    /**
     * Returns the first "id" string value. .*? is lazy, and (?s) lets it cross line breaks. For
     * {"id":"abc","x":1} the result is abc. Text without an id comes back unchanged, because
     * replaceAll then matches nothing.
     */
    private static String id(String json) {
        return json.replaceAll("(?s).*?\"id\":\"([^\"]+)\".*", "$1");
    }

    private String post(String service, String path, String json) throws Exception {
        return send("POST", service, path, json);
    }

    private String put(String service, String path, String json) throws Exception {
        return send("PUT", service, path, json);
    }

    private String send(String method, String service, String path, String json) throws Exception {
        // The port comes from the backend's map of service names to ports, on the loopback
        // address.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + Backend.ports().get(service) + path).openConnection();
        c.setRequestMethod(method);
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", "application/json");
        // The body is written before the response code is read; reading the code is what completes
        // the request.
        try (OutputStream o = c.getOutputStream()) {
            o.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Any status of 300 or above fails the test, with the method, path and code in the
        // message.
        assertTrue(method + " " + path + " answered " + c.getResponseCode(), c.getResponseCode() < 300);
        // With the \A delimiter, next returns the whole body as one token; an empty body yields
        // "".
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }
}
