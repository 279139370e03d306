package com.melrelio.arro.fragment;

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
import com.melrelio.arro.view.CreditCardDetailsView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Drawer PAYMENT: the card list, the add-card form, edit, delete and the default tip. */
@RunWith(RobolectricTestRunner.class)
public class PaymentFragmentTest {

    private final AppHost host = new AppHost();
    private String userId;
    private ArroMainActivity main;

    @Before
    public void signedIn() throws Exception {
        AppHost.startBackend();
        userId = Backend.addUser("+1212555" + (1000 + (int) (Math.random() * 8999)), "Ada", "Rider", "ada@example.com");
        ArroAppConfiguration config = (ArroAppConfiguration) ArroApplication.getAppInstance(AppHost.app()).getAppConfiguration();
        config.setArroAccessToken("from-the-last-start");
        config.setArroRefreshToken(Backend.signIn(userId));
        main = host.launch().runUntilOnTop(ArroMainActivity.class, 20_000);
        assertNotNull(main);
    }

    private void openPayment() {
        main.showNavDrawer();
        tap("Payment");
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> main.findViewById(R.id.fragment_payment_container) != null
                && main.findViewById(R.id.fragment_payment_container).isShown(), 10_000));
    }

    @Test
    public void cardAddedWithTheFormIsListedAsTheDefault() {
        openPayment();
        main.findViewById(R.id.add_payment_method).performClick();
        tapInDialog(R.id.card_container);
        fillCard("4111 1111 1111 1111", "12/30");
        main.findViewById(R.id.submit_btn).performClick();
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> host.visibleTexts().stream().anyMatch(t -> t.contains("1111") && t.contains("(default)")), 10_000));
    }

    private void fillCard(String number, String expiry) {
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> main.findViewById(R.id.fragment_add_card_details) != null, 5_000));
        edit(R.id.view_card_details_name_lie).setText("Ada Rider");
        edit(R.id.view_card_details_card_number_lie).setText(number);
        edit(R.id.view_card_details_expiry_lie).setText(expiry);
        edit(R.id.view_card_details_cvv_lie).setText("123");
        edit(R.id.view_card_details_postal_lie).setText("10001");
        ((ArroDropdown) main.findViewById(R.id.view_credit_card_label_dropdown)).setText("Personal");
    }

    private void tapInDialog(int id) {
        assertTrue(String.valueOf(host.visibleTexts()), host.runUntil(() -> AppHost.dialog() != null && AppHost.dialog().findViewById(id) != null, 5_000));
        AppHost.dialog().findViewById(id).performClick();
        host.runUntil(() -> false, 300);
    }

    private ArroEditText edit(int id) {
        return (ArroEditText) main.findViewById(id);
    }

    /** Taps the shown text (in the dialog if one shows, else the screen) through its clickable parent. */
    private void tap(String text) {
        View[] found = new View[1];
        host.runUntil(() -> (found[0] = find(AppHost.dialog() != null ? AppHost.dialog().getWindow().getDecorView()
                : main.getWindow().getDecorView(), text)) != null, 5_000);
        View v = found[0];
        assertNotNull("no shown text " + text, v);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        host.runUntil(() -> false, 300);
    }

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
