/*
 * Robolectric tests for the payment screen reached from the drawer. Each test starts signed in as
 * a new backend rider and opens the screen through the drawer. The helpers drive the UI: screen
 * finds a view in the last shown fragment that has it, tap and tapInDialog click in the showing
 * dialog or window, and fillCard fills the add-card form. Each step waits with runUntil, and tap
 * and tapInDialog then run the app another 300 ms. Results are checked on screen through
 * visibleTexts and on the backend through the rider's payment methods and profile JSON.
 */
package com.melrelio.arro.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.ArroApplication;
import com.melrelio.arro.R;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.arrolib.view.ArroDropdown;
import com.melrelio.arro.arrolib.view.ArroEditText;
import com.melrelio.arro.backend.Backend;
import com.melrelio.arro.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Drawer PAYMENT: the card list, the add-card form, edit, delete and the default tip. */
@RunWith(RobolectricTestRunner.class)
public class PaymentFragmentTest {

    private final AppHost host = new AppHost();
    private String userId;
    /**
     * Set by the setup and read by screen, edit and tap.
     */
    private ArroMainActivity main;

    @Before
    public void signedIn() throws Exception {
        AppHost.startBackend();
        userId = Backend.addUser("+12125550181", "Ada", "Rider", "ada@example.com");
        // Tokens are stored before launch so the app starts signed in; the refresh token comes
        // from the backend's sign-in for this rider.
        ArroAppConfiguration config = (ArroAppConfiguration) ArroApplication.getAppInstance(AppHost.app()).getAppConfiguration();
        config.setArroAccessToken("from-the-last-start");
        config.setArroRefreshToken(Backend.signIn(userId));
        // Waits up to 20 s for the main activity to be on top; a null result fails the setup.
        main = host.launch().runUntilOnTop(ArroMainActivity.class, 20_000);
        assertNotNull(main);
    }

    /**
     * Opens the drawer, taps its Payment entry and waits until the payment container is found and
     * shown.
     */
    private void openPayment() {
        main.showNavDrawer();
        tap("Payment");
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> screen(R.id.fragment_payment_container) != null
                && screen(R.id.fragment_payment_container).isShown(), 10_000));
    }

    @Test
    public void cardAddedWithTheFormIsListedAsTheDefault() {
        openPayment();
        addCard("4111 1111 1111 1111");
        // The row text must hold both the last four digits in brackets and the default marker; the
        // only card added becomes the default.
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> host.visibleTexts().stream().anyMatch(t -> t.contains("(*1111)") && t.contains("(default)")), 10_000));
        // The profile's default id must be the id of the single card on the backend.
        assertTrue(Backend.profile(userId).contains("\"defaultPaymentMethodId\":\"" + id(0)));
    }

    @Test
    public void formRefusesBadlyFormedAndExpiredCards() {
        openPayment();
        screen(R.id.add_payment_method).performClick();
        // The add flow first asks for a kind of method in a dialog; the card option opens the
        // form.
        tapInDialog(R.id.card_container);
        // The three submissions each change one input from the card accepted elsewhere: the
        // number, then the expiry, then the length. Each must show its own error text.
        fillCard("4111 1111 1111 1112", "12/30");
        screen(R.id.submit_btn).performClick();
        assertTrue(host.runUntil(() -> host.visibleTexts().contains(main.getString(R.string.error_invalid_card_number)), 5_000));

        // A past expiry must bring the expired-card error.
        fillCard("4111 1111 1111 1111", "01/20");
        screen(R.id.submit_btn).performClick();
        assertTrue(host.runUntil(() -> host.visibleTexts().contains(main.getString(R.string.error_card_expired)), 5_000));

        // A 12-digit number gets the same invalid-number text.
        fillCard("4111 1111 1111", "12/30");
        screen(R.id.submit_btn).performClick();
        assertTrue(host.runUntil(() -> host.visibleTexts().contains(main.getString(R.string.error_invalid_card_number)), 5_000));
        // None of the three submissions may create a card on the backend.
        assertEquals(0, Backend.paymentMethods(userId).size());
    }

    @Test
    public void editedLabelReachesTheBackend() {
        openPayment();
        addCard("5555 5555 5555 4444");
        // The row's text is the label, the last four digits and the default marker; tapping it
        // opens the card for editing.
        tap("Personal (*4444) (default)");
        assertTrue(host.runUntil(() -> screen(R.id.view_credit_card_label_dropdown) != null, 5_000));
        // The edit is submitted with a CVV entered and the label changed to Business.
        edit(R.id.view_card_details_cvv_lie).setText("321");
        ((ArroDropdown) screen(R.id.view_credit_card_label_dropdown)).setText("Business");
        screen(R.id.submit_btn).performClick();
        assertTrue(host.visibleTexts() + "" + Backend.paymentMethods(userId), host.runUntil(() -> host.visibleTexts().stream().anyMatch(t -> t.startsWith("Business (*4444)")), 10_000));
        // Lower-casing makes the check independent of how the backend cases the label.
        assertTrue(Backend.paymentMethods(userId).get(0).toLowerCase().contains("\"label\":\"business"));
    }

    @Test
    public void deletingTheDefaultCardMakesTheChosenOneDefault() {
        openPayment();
        addCard("4111 1111 1111 1111");
        addCard("5555 5555 5555 4444");
        assertTrue(host.runUntil(() -> host.visibleTexts().stream().anyMatch(t -> t.contains("(*4444)")), 10_000));
        // The second card's id is read before the delete, because indexes shift once a card is
        // gone.
        String second = id(1);

        ((ViewGroup) screen(R.id.list_credit_cards)).getChildAt(0).findViewById(R.id.image_card_overflow).performClick();
        tapInDialog(R.id.delete_container);
        tapInDialog(R.id.delete_btn);
        // Waits until the backend holds one card and a dialog with a list shows, where the new
        // default is picked.
        assertTrue(host.runUntil(() -> Backend.paymentMethods(userId).size() == 1
                && AppHost.dialog() != null && AppHost.dialog().findViewById(R.id.recycler_view) != null, 10_000));
        // Marks the remaining card and submits; the profile and the list must then name it as the
        // default.
        tapInDialog(R.id.card_default_button);
        tapInDialog(R.id.submit_btn);
        assertTrue(host.runUntil(() -> Backend.profile(userId).contains("\"defaultPaymentMethodId\":\"" + second), 10_000));
        assertTrue(host.runUntil(() -> host.visibleTexts().stream().anyMatch(t -> t.contains("(*4444) (default)")), 10_000));
    }

    @Test
    public void defaultTipReachesTheProfile() {
        openPayment();
        // Opens the tip choice and taps the 15% option.
        screen(R.id.tip_container).performClick();
        tap("15%");
        // The profile stores the tip as the whole number 15; the message shows the texts and
        // profile if the wait times out.
        assertTrue(host.visibleTexts() + Backend.profile(userId), host.runUntil(() -> Backend.profile(userId).contains("\"defaultTipPercentage\":15"), 10_000));
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("Tip 15%"), 10_000));
    }

    /**
     * Reads the id of the card at index from the backend's JSON. Without (?s), . does not cross
     * line breaks, so the JSON has to be on one line. The greedy .* before "id" picks the last
     * "id" key in the text.
     */
    private String id(int index) {
        String json = Backend.paymentMethods(userId).get(index);
        return json.replaceAll(".*\"id\":\"([^\"]+)\".*", "$1");
    }

    private void addCard(String number) {
        // The count before submitting tells the wait below when the new card has arrived.
        int before = Backend.paymentMethods(userId).size();
        assertTrue(host.runUntil(() -> screen(R.id.add_payment_method).isShown(), 5_000));
        screen(R.id.add_payment_method).performClick();
        tapInDialog(R.id.card_container);
        fillCard(number, "12/30");
        screen(R.id.submit_btn).performClick();
        // Waits until the backend has one more card and the payment list is shown again.
        assertTrue(host.runUntil(() -> Backend.paymentMethods(userId).size() == before + 1
                && screen(R.id.fragment_payment_container) != null && screen(R.id.fragment_payment_container).isShown(), 10_000));
    }

    private void fillCard(String number, String expiry) {
        // The form fragment must exist before its fields are looked up; until then edit returns
        // null.
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> screen(R.id.fragment_add_card_details) != null, 5_000));
        edit(R.id.view_card_details_name_lie).setText("Ada Rider");
        edit(R.id.view_card_details_card_number_lie).setText(number);
        edit(R.id.view_card_details_expiry_lie).setText(expiry);
        edit(R.id.view_card_details_cvv_lie).setText("123");
        edit(R.id.view_card_details_postal_lie).setText("10001");
        ((ArroDropdown) screen(R.id.view_credit_card_label_dropdown)).setText("Personal");
    }

    /** The view with the id on the screen shown on top (the newest shown fragment that has it). */
    private View screen(int id) {
        // Walks from the last fragment back to the first, so a form added on top is searched
        // before the list beneath it. A fragment counts only when its root view is shown.
        java.util.List<androidx.fragment.app.Fragment> fs = main.getSupportFragmentManager().getFragments();
        for (int i = fs.size() - 1; i >= 0; i--) {
            View v = fs.get(i).getView();
            if (v != null && v.isShown() && v.findViewById(id) != null) {
                return v.findViewById(id);
            }
        }
        return null;
    }

    private void tapInDialog(int id) {
        // Waits up to 5 s for a showing dialog that contains the id.
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> AppHost.dialog() != null && AppHost.dialog().findViewById(id) != null, 5_000));
        AppHost.dialog().findViewById(id).performClick();
        // A condition that never holds just runs the app for 300 ms, so the click's work finishes
        // before the next step.
        host.runUntil(() -> false, 300);
    }

    private ArroEditText edit(int id) {
        return (ArroEditText) screen(id);
    }

    /** Taps the shown text (in the dialog if one shows, else the screen) through its clickable parent. */
    private void tap(String text) {
        View[] found = new View[1];
        // Searches the showing dialog's window if there is one, otherwise the activity's window,
        // and retries for up to 5 s.
        host.runUntil(() -> (found[0] = find(AppHost.dialog() != null ? AppHost.dialog().getWindow().getDecorView()
                : main.getWindow().getDecorView(), text)) != null, 5_000);
        View v = found[0];
        assertNotNull("no shown text " + text + " in " + host.visibleTexts(), v);
        // The matched text view may not be clickable itself, so the click goes to its nearest
        // clickable ancestor.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        host.runUntil(() -> false, 300);
    }

    /**
     * Depth-first search for a shown TextView whose text equals text exactly. Subtrees that are
     * not shown are skipped, and the first match in child order wins.
     */
    private static View find(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
