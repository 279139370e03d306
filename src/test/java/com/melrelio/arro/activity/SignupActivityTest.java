/*
 * Robolectric tests that drive sign-in, sign-up, sign-out and account deletion end to end. The
 * Backend class creates users, issues SMS codes and refresh tokens, and records SMS and policy
 * state. Most tests start as a guest through openSignIn, enter a number with enterPhone, then type
 * the code that Backend.lastCode reports. Others seed a stored session with startSignedIn.
 * view(id) always searches whichever activity is on top, so steps poll with host.runUntil until
 * the expected screen has arrived.
 */
package com.melrelio.arro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.platform.app.InstrumentationRegistry;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.ArroApplication;
import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.controller.SignupNavigationController;
import com.melrelio.arro.arrolib.view.ArroEditPhoneNumber;
import com.melrelio.arro.arrolib.view.ArroEditText;
import com.melrelio.arro.arrolib.view.ArroOtp;
import com.melrelio.arro.backend.Backend;
import com.melrelio.arro.host.AppHost;
import com.melrelio.arro.util.FirebaseNotificationService;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;

/** Sign-in and sign-up from the app's start: phone and code, Google, new account, sign-out. */
@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh host.
     */
    private final AppHost host = new AppHost();

    @Before
    public void backend() throws Exception {
        // Runs before every test, so each test starts with a backend running.
        AppHost.startBackend();
    }

    @Test
    public void newPhoneNumberEndsOnTheMapWithACreatedProfile() {
        // Numbers are entered without a prefix. With "+1" selected, the backend sees
        // "+12125550142", the string used to look up the code.
        enterPhone("2125550142");
        typeCode(Backend.lastCode("+12125550142"));
        // The backend does not know this number, so the code leads to the profile form instead of
        // the map.
        assertTrue(host.runUntil(() -> view(R.id.first_name) != null, 10_000));
        ((ArroEditText) view(R.id.first_name)).setText("Grace");
        ((ArroEditText) view(R.id.last_name)).setText("Hopper");
        ((ArroEditText) view(R.id.email)).setText("grace@example.com");
        view(R.id.submit_btn).performClick();

        ArroMainActivity main = host.runUntilOnTop(ArroMainActivity.class, 20_000);
        assertNotNull(main);
        // Privacy and terms were accepted with the new account: only the communications question is left.
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("Communications"), 10_000));
        assertFalse(host.visibleTexts().contains("Our policies have changed"));
        AppHost.dialog().findViewById(R.id.fragment_policy_communications_no_button).performClick();
        assertTrue(host.runUntil(() -> AppHost.dialog() == null, 10_000));
        assertSignedInAs(main, "Grace Hopper");
    }

    @Test
    public void knownNumberSignsIn() {
        // The user exists before sign-in, so the code goes straight to the map with no profile
        // form.
        Backend.addUser("+12125550143", "Ada", "Rider", "ada@example.com");
        enterPhone("2125550143");
        typeCode(Backend.lastCode("+12125550143"));
        assertSignedInAs(host.runUntilOnTop(ArroMainActivity.class, 20_000), "Ada Rider");
    }

    @Test
    public void googleSignInOfAKnownAccountReachesTheMap() {
        String userId = Backend.addUser("+12125550144", "Alan", "Rider", "alan@example.com");
        // Four setup calls chain the same identifiers: account "g-144" gives id token
        // "google-id-token-144", Firebase turns that into "firebase-token-144", and the backend
        // maps that account to userId.
        GoogleSignIn.setAccount(new GoogleSignInAccount("g-144", "google-id-token-144", "alan@example.com", "Alan", "Rider"));
        FirebaseAuth.setAccount("google-id-token-144", new FirebaseUser("firebase-token-144"));
        Backend.registerGoogleAccount("g-144", "firebase-token-144");
        Backend.linkGoogleAccount(userId, "g-144");

        openSignIn();
        view(R.id.google_btn).performClick();
        assertSignedInAs(host.runUntilOnTop(ArroMainActivity.class, 20_000), "Alan Rider");
    }

    @Test
    public void guestTappingThePaymentRowSignsInAndComesBackToTheMap() {
        Backend.addUser("+12125550153", "Frances", "Rider", "frances@example.com");
        ArroMainActivity guest = host.launch().runUntilOnTop(ArroMainActivity.class, 20_000);
        assertNotNull(guest);
        // shown() is used instead of findViewById, which returns the first match even if it is
        // hidden. Only a visible payment row counts.
        assertTrue(host.runUntil(() -> shown(guest.getWindow().getDecorView(), R.id.payment_method_container) != null, 10_000));
        shown(guest.getWindow().getDecorView(), R.id.payment_method_container).performClick();
        assertNotNull(host.runUntilOnTop(SignupActivity.class, 10_000));
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("+1"), 10_000));
        ((ArroEditPhoneNumber) view(R.id.phone_number_container)).setText("2125550153");
        view(R.id.submit_btn).performClick();
        assertTrue(host.runUntil(() -> view(R.id.otp) != null, 10_000));
        typeCode(Backend.lastCode("+12125550153"));
        assertSignedInAs(host.runUntilOnTop(ArroMainActivity.class, 20_000), "Frances Rider");
    }

    @Test
    public void signOutReturnsToSignInAndALaterStartIsAGuestStart() {
        Backend.addUser("+12125550145", "Edsger", "Rider", "edsger@example.com");
        enterPhone("2125550145");
        typeCode(Backend.lastCode("+12125550145"));
        ArroMainActivity main = host.runUntilOnTop(ArroMainActivity.class, 20_000);
        assertSignedInAs(main, "Edsger Rider");
        // Tapping the drawer header opens the profile screen, where sign-out is offered.
        main.findViewById(R.id.drawer_header).performClick();
        assertTrue(host.runUntil(() -> view(R.id.sign_out_container) != null && view(R.id.sign_out_container).isShown(), 10_000));
        view(R.id.sign_out_container).performClick();
        assertTrue(host.runUntil(() -> AppHost.dialog() != null, 5_000));
        AppHost.dialog().findViewById(R.id.sign_out_btn).performClick();

        assertNotNull(host.runUntilOnTop(SignupActivity.class, 10_000));
        // A new host relaunches the same application. The guest banner on the map shows that
        // sign-out cleared the stored session.
        AppHost restart = new AppHost();
        ArroMainActivity guest = restart.launch().runUntilOnTop(ArroMainActivity.class, 20_000);
        assertNotNull(guest);
        assertTrue(restart.runUntil(() -> guest.findViewById(R.id.logged_out_container).isShown(), 10_000));
    }

    @Test
    public void wrongCodeIsRefusedWithItsMessageAndANewCodeSignsIn() {
        Backend.addUser("+12125550146", "Barbara", "Rider", "barbara@example.com");
        enterPhone("2125550146");
        // Picks a code that is surely wrong: "0000", unless that is the real code, in which case
        // "1111".
        typeCode("0000".equals(Backend.lastCode("+12125550146")) ? "1111" : "0000");
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("Invalid verification code"), 10_000));
        ((AlertDialog) AppHost.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull("still on the code screen", view(R.id.otp));

        // The resend link comes back after its 20 s wait and sends a new code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertTrue(host.runUntil(() -> view(R.id.resend_text).isShown(), 5_000));
        view(R.id.resend_text).performClick();
        // Two SMS to the number mean the first code plus the resent one. The next line types the
        // newer code.
        assertTrue(host.runUntil(() -> Backend.smsTo("+12125550146").size() == 2, 10_000));
        typeCode(Backend.lastCode("+12125550146"));
        assertSignedInAs(host.runUntilOnTop(ArroMainActivity.class, 20_000), "Barbara Rider");
    }

    @Test
    public void codeFromTheSmsRetrieverFillsInAndSignsIn() {
        Backend.addUser("+12125550147", "Donald", "Rider", "donald@example.com");
        enterPhone("2125550147");
        // Granted so that a receiver registered with the SMS Retriever send permission receives
        // this test broadcast.
        shadowOf(AppHost.app()).grantPermissions(SmsRetriever.SEND_PERMISSION);
        List<String> sms = Backend.smsTo("+12125550147");
        // Sends the newest SMS text unchanged, as the retriever would. No code is typed; the app
        // must fill it in from the message.
        AppHost.app().sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms.get(sms.size() - 1)));
        assertSignedInAs(host.runUntilOnTop(ArroMainActivity.class, 20_000), "Donald Rider");
    }

    @Test
    public void codeFromTheOtpPushFillsInAndSignsIn() {
        Backend.addUser("+12125550148", "Leslie", "Rider", "leslie@example.com");
        enterPhone("2125550148");
        // The push body has the code after "is ". The data map is empty, so the notification text
        // alone must deliver the code.
        String body = "Your One-Time-Password is " + Backend.lastCode("+12125550148");
        Robolectric.setupService(FirebaseNotificationService.class)
                .onMessageReceived(new RemoteMessage(new HashMap<>(), new RemoteMessage.Notification("Arro", body)));
        assertSignedInAs(host.runUntilOnTop(ArroMainActivity.class, 20_000), "Leslie Rider");
    }

    @Test
    public void googleSignInOfANewAccountAsksForThePhoneAndCreatesTheAccountFromIt() {
        GoogleSignIn.setAccount(new GoogleSignInAccount("g-149", "google-id-token-149", "barbara.l@example.com", "Barbara", "Liskov"));
        openSignIn();
        view(R.id.google_btn).performClick();
        // "+1" shown while the Google button is gone means the phone step of the Google flow, not
        // the plain sign-in screen.
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("+1") && view(R.id.google_btn) == null, 10_000));
        ((ArroEditPhoneNumber) view(R.id.phone_number_container)).setText("2125550149");
        view(R.id.submit_btn).performClick();
        assertTrue(host.runUntil(() -> view(R.id.otp) != null, 10_000));
        typeCode(Backend.lastCode("+12125550149"));
        // Name and email come from the Google account.
        assertTrue(host.runUntil(() -> view(R.id.first_name) != null, 10_000));
        // Submitted without typing anything, so the form must already hold the Google account's
        // name and email.
        view(R.id.submit_btn).performClick();
        assertSignedInAs(host.runUntilOnTop(ArroMainActivity.class, 20_000), "Barbara Liskov");
    }

    @Test
    public void outdatedPoliciesAreAskedForAfterTheProfileLoads() {
        String userId = Backend.addUser("+12125550150", "John", "Rider", "john@example.com");
        // Seeded states are PRIVACY accepted at version 1, TOS accepted at 3, and COMMS rejected
        // at 1. The expected results are ACCEPTED@2, ACCEPTED@3 and ACCEPTED@1. Only PRIVACY is
        // out of date, so it is re-accepted at 2, and the yes on communications turns COMMS into
        // ACCEPTED@1.
        Backend.setPolicyState(userId, "PRIVACY", "ACCEPTED", "1");
        Backend.setPolicyState(userId, "TOS", "ACCEPTED", "3");
        Backend.setPolicyState(userId, "COMMS", "REJECTED", "1");
        startSignedIn(userId);
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("Our policies have changed"), 10_000));
        AppHost.dialog().findViewById(R.id.submit_btn).performClick();
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("Communications"), 10_000));
        AppHost.dialog().findViewById(R.id.fragment_policy_communications_yes_button).performClick();
        assertTrue(host.runUntil(() -> AppHost.dialog() == null, 10_000));
        assertEquals("ACCEPTED@2", Backend.policyState(userId, "PRIVACY"));
        assertEquals("ACCEPTED@3", Backend.policyState(userId, "TOS"));
        assertEquals("ACCEPTED@1", Backend.policyState(userId, "COMMS"));
    }

    @Test
    public void deletedAccountIsGoneAndTheUserIsBackAtSignIn() {
        ArroMainActivity main = startSignedIn(Backend.addUser("+12125550151", "Niklaus", "Rider", "niklaus@example.com"));
        main.findViewById(R.id.drawer_header).performClick();
        assertTrue(host.runUntil(() -> view(R.id.delete_account_container) != null && view(R.id.delete_account_container).isShown(), 10_000));
        view(R.id.delete_account_container).performClick();
        assertTrue(host.runUntil(() -> AppHost.dialog() != null, 5_000));
        AppHost.dialog().findViewById(R.id.delete_btn).performClick();
        assertNotNull(host.runUntilOnTop(SignupActivity.class, 10_000));
        // Null means the backend no longer maps the phone number to any user.
        assertNull(Backend.userIdForPhone("+12125550151"));
    }

    @Test
    public void sessionTheServerNoLongerAcceptsEndsAtSignIn() {
        ArroMainActivity main = startSignedIn(Backend.addUser("+12125550152", "Tony", "Rider", "tony@example.com"));
        // The access token runs out, and the stored refresh token is one the server does not know.
        Backend.expireAccessTokens();
        configuration().setArroRefreshToken("revoked");
        // Opening the profile after this must end at sign-in with the stored refresh token
        // emptied, rather than leaving the user on the map.
        main.findViewById(R.id.drawer_header).performClick();
        assertNotNull(host.runUntilOnTop(SignupActivity.class, 10_000));
        assertTrue(TextUtils.isEmpty(configuration().arroRefreshToken()));
    }

    @Test
    public void phoneAnswerThatArrivesInTheBackgroundShowsTheCodeScreenOnReturn() {
        Backend.addUser("+12125550154", "Grace", "Rider", "grace.b@example.com");
        SignupActivity signup = openSignIn();
        ((ArroEditPhoneNumber) view(R.id.phone_number_container)).setText("2125550154");
        view(R.id.submit_btn).performClick();
        // The rider switches to another app before the backend answers.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // These calls mimic moving to another app before the backend answers. After
        // onSaveInstanceState, a fragment commit is no longer allowed, so the reply arrives while
        // the activity cannot change its fragments.
        instrumentation.callActivityOnPause(signup);
        instrumentation.callActivityOnStop(signup);
        instrumentation.callActivityOnSaveInstanceState(signup, new Bundle());
        // The navigation state still advances while the activity is stopped. The screen change
        // itself is checked only after resume.
        assertTrue(host.runUntil(() -> signup.getNavigationController().getCurrentState()
                == SignupNavigationController.NavigationState.CODE_CONFIRMATION, 10_000));

        instrumentation.callActivityOnRestart(signup);
        instrumentation.callActivityOnStart(signup);
        instrumentation.callActivityOnResume(signup);
        // After resume, the code field must be both present and shown.
        assertTrue(host.runUntil(() -> view(R.id.otp) != null && view(R.id.otp).isShown(), 10_000));
    }

    // ------------------------------------------------------------------ helpers

    /** A start with the session of an earlier sign-in. */
    private ArroMainActivity startSignedIn(String userId) {
        // The access token value is arbitrary. The refresh token comes from a real backend
        // sign-in, so the start can renew the session.
        configuration().setArroAccessToken("from-the-last-start");
        configuration().setArroRefreshToken(Backend.signIn(userId));
        ArroMainActivity main = host.launch().runUntilOnTop(ArroMainActivity.class, 20_000);
        assertNotNull(main);
        return main;
    }

    /** Guest start, then the map's logged-out banner opens sign-in. */
    private SignupActivity openSignIn() {
        // Guest start: no tokens are set beforehand.
        ArroMainActivity main = host.launch().runUntilOnTop(ArroMainActivity.class, 20_000);
        assertNotNull(main);
        assertTrue(host.runUntil(() -> main.findViewById(R.id.logged_out_container).isShown(), 10_000));
        main.findViewById(R.id.logged_out_container).performClick();
        SignupActivity signup = host.runUntilOnTop(SignupActivity.class, 10_000);
        assertNotNull(signup);
        // The country list has loaded when its first entry is the selected prefix.
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("+1"), 10_000));
        return signup;
    }

    private void enterPhone(String nationalNumber) {
        openSignIn();
        ((ArroEditPhoneNumber) view(R.id.phone_number_container)).setText(nationalNumber);
        view(R.id.submit_btn).performClick();
        // Waits for the code field, so the backend has sent a code before callers read lastCode.
        assertTrue(host.runUntil(() -> view(R.id.otp) != null, 10_000));
    }

    /**
     * Does not wait. Each caller polls for the screen it expects next.
     */
    private void typeCode(String code) {
        ((ArroOtp) view(R.id.otp)).setCode(code);
        view(R.id.submit_btn).performClick();
    }

    /** On the map as a signed-in user: no logged-out banner, and the drawer names the user. */
    private void assertSignedInAs(ArroMainActivity main, String name) {
        assertNotNull("on the map: " + host.top() + " " + host.visibleTexts(), main);
        View banner = main.findViewById(R.id.logged_out_container);
        TextView drawerName = main.findViewById(R.id.drawer_text_full_name);
        // Polled because the profile loads asynchronously. The banner must be hidden and the
        // drawer must show the exact name, both in the same check.
        assertTrue(host.runUntil(() -> !banner.isShown() && name.contentEquals(drawerName.getText()), 10_000));
    }

    /** The shown view with the id under v, or null. */
    private static View shown(View v, int id) {
        // isShown is false for any view under a hidden ancestor, so a hidden view ends the search
        // of its whole subtree.
        if (!v.isShown()) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        // Depth-first in child order, so the first visible match wins.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private View view(int id) {
        // Returns null when no activity is on top, so polls on view(...) keep waiting instead of
        // throwing.
        return host.top() == null ? null : host.top().findViewById(id);
    }

    private static ArroAppConfiguration configuration() {
        return (ArroAppConfiguration) ArroApplication.getAppInstance(AppHost.app()).getAppConfiguration();
    }
}
