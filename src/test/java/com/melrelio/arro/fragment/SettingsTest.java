/*
 * Drives the signed-in main activity under Robolectric through the navigation drawer into the
 * settings screen, then checks where three of its rows lead. The terms row loads the terms address
 * into a web page. The email row opens a policy screen whose accept button turns the email switch
 * on and records the acceptance in Backend. The contact row starts an email intent to the support
 * address. Each test registers a new user with its own phone number, and openSettings does the
 * shared launch-and-navigate steps before handing back the activity; fragment() only counts
 * resumed fragments, so a screen that has been replaced stops matching.
 */
package com.melrelio.arro.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.melrelio.arro.R;
import com.melrelio.arro.SignedIn;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.backend.Backend;
import com.melrelio.arro.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Drawer SETTINGS → settings list → the terms page, the email opt-in, the support email. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own host; its
     * runUntil results are asserted to fail a test that times out.
     */
    private final AppHost host = new AppHost();

    @Before
    public void backend() throws Exception {
        // Runs before each test so that the users added inside the test exist in the started
        // Backend.
        AppHost.startBackend();
    }

    @Test
    public void settingsOpenTheTermsPage() throws Exception {
        ArroMainActivity main = openSettings(Backend.addUser("+12125550121", "Ada", "Rider", "ada@example.com"));
        fragment(main, SettingsFragment.class).getView().findViewById(R.id.tos_container).performClick();
        // The click only starts a fragment transaction, so the test polls until a resumed
        // WebviewFragment appears.
        assertTrue(host.runUntil(() -> fragment(main, WebviewFragment.class) != null, 5_000));
        WebView web = webView(fragment(main, WebviewFragment.class).getView());
        // The shadow records the last URL handed to the WebView, which must equal the app's own
        // string resource.
        assertEquals(main.getString(R.string.terms_and_conditions_address), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void emailRowSendsTheOptInToTheBackend() {
        String userId = Backend.addUser("+12125550122", "Ada", "Rider", "ada@example.com");
        ArroMainActivity main = openSettings(userId);
        fragment(main, SettingsFragment.class).getView().findViewById(R.id.email_container).performClick();
        // Accepting on the policy screen goes back to settings, so the wait below needs both the
        // settings fragment resumed again and its switch checked.
        assertTrue(host.runUntil(() -> fragment(main, PolicyFragment.class) != null, 5_000));
        fragment(main, PolicyFragment.class).getView().findViewById(R.id.fragment_policy_communications_yes_button).performClick();
        assertTrue(host.runUntil(() -> fragment(main, SettingsFragment.class) != null
                && ((CompoundButton) fragment(main, SettingsFragment.class).getView().findViewById(R.id.email_switch)).isChecked(), 5_000));
        // Only the prefix is checked; whatever follows the @ in the stored policy state is not
        // compared.
        assertTrue(Backend.policyState(userId, "COMMS").startsWith("ACCEPTED@"));
    }

    @Test
    public void contactSupportWritesToTheSupportAddress() {
        ArroMainActivity main = openSettings(Backend.addUser("+12125550123", "Ada", "Rider", "ada@example.com"));
        fragment(main, SettingsFragment.class).getView().findViewById(R.id.contact_container).performClick();
        // Robolectric records started intents instead of launching them, and the test reads it
        // without waiting, so the click must start it at once.
        Intent email = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // EXTRA_EMAIL must hold exactly one recipient, the support address from resources.
        assertArrayEquals(new String[] {main.getString(R.string.support_email_address)}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    private ArroMainActivity openSettings(String userId) {
        ArroMainActivity main = SignedIn.launch(host, userId);
        main.showNavDrawer();
        // The condition is never true, so this just runs the main looper for 300 ms to let the
        // drawer lay out its rows; the false result is ignored.
        host.runUntil(() -> false, 300);
        rowWithText(main.findViewById(R.id.navigation_view_list), "Settings").performClick();
        assertTrue(host.runUntil(() -> fragment(main, SettingsFragment.class) != null, 5_000));
        // A text starting with Version shows once the settings list is filled, which the tests
        // rely on before clicking its rows.
        assertTrue(host.runUntil(() -> host.visibleTexts().stream().anyMatch(t -> t.startsWith("Version")), 2_000));
        return main;
    }

    private static <T> T fragment(ArroMainActivity main, Class<T> cls) {
        // Returns the first resumed fragment of that class, or null, which the runUntil conditions
        // treat as not yet shown.
        return main.getSupportFragmentManager().getFragments().stream().filter(f -> cls.isInstance(f) && f.isResumed())
                .map(cls::cast).findFirst().orElse(null);
    }

    /**
     * Looks only at the list's direct children and returns the row whose subtree holds the text; a
     * missing row throws AssertionError and fails the test.
     */
    private static View rowWithText(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static boolean hasText(View v, String text) {
        if (v instanceof TextView) {
            // contentEquals compares the whole text, so a row reading Settings matches but a label
            // that only contains it does not.
            return text.contentEquals(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Depth-first search returning the first WebView under v, or null when the tree has none.
     */
    private static WebView webView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
