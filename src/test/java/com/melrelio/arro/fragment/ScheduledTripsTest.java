/*
 * Robolectric tests of scheduled rides against the backend: booking one two days ahead through
 * Ride again and Later, finding it in the Scheduled tab, opening its details, leaving them while
 * their lookup is pending, cancelling it with a reason, and the date picker's limit. Waits go
 * through run, which taps Retry on the network-error screen so that failing direction lookups
 * don't stall a test. openScheduleRide sets the GPS position and adds a finished trip, then walks
 * from trip history to the schedule screen. After it, pickDate and then requestScheduledRide must
 * run in that order.
 */
package com.melrelio.arro.fragment;

import static com.melrelio.arro.fragment.TripHistoryTest.HOUR;
import static com.melrelio.arro.fragment.TripHistoryTest.openRides;
import static com.melrelio.arro.fragment.TripHistoryTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.CalendarConstraints;

import com.melrelio.arro.R;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.arrolib.activity.NetworkErrorActivity;
import com.melrelio.arro.backend.Backend;
import com.melrelio.arro.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Schedule a ride for later, the Scheduled tab, its details and cancelling it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ScheduledTripsTest {

    private final AppHost host = new AppHost();
    private String userId;
    private ArroMainActivity main;

    @Before
    public void signedIn() throws Exception {
        AppHost.startBackend();
        userId = Backend.addUser("+12125550144", "Ada", "Rider", "ada@example.com");
        // Each rider has a pay-in-car method; the date-limit test expects its seven-day window.
        Backend.addPayInCar(userId);
    }

    /**
     * True only when a fragment of the type is attached and resumed, not merely present in the
     * manager.
     */
    private boolean resumed(Class<? extends Fragment> type) {
        return main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.isResumed());
    }

    private boolean shown(int id) {
        View v = main.findViewById(id);
        return v != null && v.isShown();
    }

    /**
     * Null unless the tagged dialog fragment exists and its dialog is showing, so callers can poll
     * for it to appear or to close.
     */
    private Dialog dialog(String tag) {
        DialogFragment f = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
        return f == null || f.getDialog() == null || !f.getDialog().isShowing() ? null : f.getDialog();
    }

    /**
     * Runs the app until the condition holds. Google's directions are out of reach here: their
     * failure opens the network-error screen, which the user closes with "Retry".
     */
    static boolean run(AppHost host, java.util.function.BooleanSupplier condition, long ms) {
        // On each poll, if the network-error screen is on top, Retry is tapped and the poll counts
        // as not done. The condition is checked only while the app is past that screen.
        return host.runUntil(() -> {
            if (host.top() instanceof NetworkErrorActivity) {
                host.top().findViewById(R.id.link_retry).performClick();
                return false;
            }
            return condition.getAsBoolean();
        }, ms);
    }

    /** Ride again from a past trip fills pickup and destination; then "Later" on the confirmation. */
    private void openScheduleRide() {
        // The rider stands at the pickup (a ride request sends the device's position).
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // The same point as the pickup of the past trip added below.
        here.setLatitude(40.7580);
        here.setLongitude(-73.9855);
        here.setAccuracy(5);
        here.setTime(System.currentTimeMillis());
        // The location carries both a wall-clock time and an elapsed-realtime time taken at this
        // moment.
        here.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        ShadowLocationManager locations = shadowOf((LocationManager) AppHost.app().getSystemService(Context.LOCATION_SERVICE));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locations.simulateLocation(here);
        // A trip finished an hour ago gives the history a row to ride again from, with Times
        // Square as pickup and Empire State Building as destination.
        Backend.addFinishedTrip(userId, 40.7580, -73.9855, "Times Square", 40.7484, -73.9857, "Empire State Building",
                System.currentTimeMillis() - HOUR);
        main = openRides(host, userId);
        assertTrue(run(host, () -> host.visibleTexts().contains("Times Square"), 5_000));
        tap(host, "Times Square");
        assertTrue(run(host, () -> shown(R.id.layout_trip_details), 5_000));
        // Ride again fills pickup and destination from that trip; the confirmation's Later button
        // then opens the schedule screen.
        TripHistoryTest.details(main).findViewById(R.id.ride_again_btn).performClick();
        assertTrue(run(host, () -> shown(R.id.view_confirmation_later_button), 10_000));
        main.findViewById(R.id.view_confirmation_later_button).performClick();
        assertTrue(run(host, () -> resumed(ScheduleRideFragment.class), 5_000));
    }

    /** Opens the date picker, types the date in its text field and confirms it. */
    private void pickDate(Date day) {
        // The date field belongs to main, so main must be on top again and not the error screen.
        assertTrue(run(host, () -> host.top() == main, 3_000));
        main.findViewById(R.id.date_container).performClick();
        assertTrue(run(host, () -> dialog("DATE_PICKER") != null, 5_000));
        Dialog picker = dialog("DATE_PICKER");
        // Switches the picker from the calendar to text entry so the date can be typed.
        picker.findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
        run(host, () -> false, 300);
        View field = picker.findViewById(com.google.android.material.R.id.mtrl_picker_text_input_date);
        // The id may name the EditText itself or the TextInputLayout around it, so both cases are
        // handled.
        EditText text = field instanceof EditText ? (EditText) field : ((com.google.android.material.textfield.TextInputLayout) field).getEditText();
        // Typed as MM/dd/yyyy in the US locale, which is the form the picker's text field is given
        // here.
        text.setText(new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(day));
        run(host, () -> false, 300);
        View confirm = picker.findViewById(com.google.android.material.R.id.confirm_button);
        assertTrue(run(host, () -> host.top() == main, 3_000));
        confirm.performClick();
        // Done once the picker's dialog is no longer showing.
        assertTrue(run(host, () -> dialog("DATE_PICKER") == null, 5_000));
    }

    @Test
    public void aRideScheduledTwoDaysAheadIsConfirmedAndListed() {
        openScheduleRide();
        // Two days: the time stays the default, 15 minutes from now, which near midnight falls on the next day.
        Date day = new Date(System.currentTimeMillis() + 48 * HOUR);
        pickDate(day);
        assertTrue(run(host, () -> host.top() == main, 3_000));
        // Returns the success dialog's time text, already checked to fall on the picked day.
        String time = requestScheduledRide(day);
        dialog("ScheduledRideSuccessDialog").findViewById(R.id.view_trips).performClick();

        assertTrue(run(host, () -> resumed(ArroTripHistoryFragment.class), 5_000));
        tap(host, "Scheduled");
        // The Scheduled tab's row must end with the same time text the success dialog showed.
        assertTrue(run(host, () -> host.visibleTexts().stream().anyMatch(t -> t.endsWith(time)), 5_000));
    }

    @Test
    public void westOfUtcTheRideIsBookedOnThePickedDay() {
        // Both the Java and the Joda default zones are saved, so the finally block can restore
        // them for later tests.
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        org.joda.time.DateTimeZone jodaZone = org.joda.time.DateTimeZone.getDefault();
        // Both zones change, so code that uses either library sees New York time.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/New_York"));
        org.joda.time.DateTimeZone.setDefault(org.joda.time.DateTimeZone.forID("America/New_York"));
        try {
            openScheduleRide();
            Date day = new Date(System.currentTimeMillis() + 48 * HOUR);
            pickDate(day);
            // The date label must show the picked day itself in dd MMM. yyyy form in the default
            // locale, not a neighbouring day.
            assertEquals(new SimpleDateFormat("dd MMM. yyyy", Locale.getDefault()).format(day),
                    ((android.widget.TextView) main.findViewById(R.id.date_text)).getText().toString());
            requestScheduledRide(day);
        } finally {
            java.util.TimeZone.setDefault(zone);
            org.joda.time.DateTimeZone.setDefault(jodaZone);
        }
    }

    /** Sets the picked time, requests the ride and returns the time its success dialog shows, which must be on day. */
    private String requestScheduledRide(Date day) {
        // set_time applies the time and returns to the confirmation with its request button.
        main.findViewById(R.id.set_time).performClick();
        assertTrue(run(host, () -> shown(R.id.view_confirmation_request_button), 5_000));
        // Three seconds pass with a condition that never holds, and run clears any network-error
        // screen in the meantime.
        run(host, () -> false, 3_000); // the map's directions fail meanwhile
        assertTrue(run(host, () -> host.top() == main, 3_000));
        main.findViewById(R.id.view_confirmation_request_button).performClick();

        assertTrue(run(host, () -> dialog("ScheduledRideSuccessDialog") != null, 10_000));
        String time = ((android.widget.TextView) dialog("ScheduledRideSuccessDialog")
                .findViewById(R.id.dialog_scheduled_ride_time_label)).getText().toString();
        // The time text must begin with the picked day in MMM dd, yyyy form; the message shows the
        // actual text.
        assertTrue(time, time.startsWith(new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(day)));
        return time;
    }

    /**
     * Adds a scheduled trip 24 hours ahead with the same pickup and destination and returns its
     * order id.
     */
    private String scheduledTomorrow() {
        return Backend.addScheduledTrip(userId, 40.7580, -73.9855, "Times Square", 40.7484, -73.9857, "Empire State Building",
                System.currentTimeMillis() + 24 * HOUR);
    }

    /**
     * Opens the Scheduled tab and the trip's row, then waits until the details fragment is
     * attached.
     */
    private void openScheduledDetails() {
        main = openRides(host, userId);
        tap(host, "Scheduled");
        assertTrue(run(host, () -> host.visibleTexts().contains("Empire State Building"), 5_000));
        tap(host, "Empire State Building");
        assertTrue(run(host, () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ScheduledTripDetailsFragment), 5_000));
    }

    @Test
    public void aScheduledRidesDetailsOpen() {
        scheduledTomorrow();
        openScheduledDetails();
        assertTrue(run(host, () -> host.visibleTexts().contains("Times Square")
                && host.visibleTexts().contains("Empire State Building"), 5_000));
    }

    @Test
    public void leavingTheDetailsBeforeTheirLookupFailsOpensNoErrorScreen() {
        String order = scheduledTomorrow();
        // The details lookup for this order both fails and is held back 2 seconds, so its failure
        // arrives after the test has left the screen.
        Backend.failRequests("GET /order/" + order);
        Backend.delayRequests("GET /order/" + order, 2_000);
        openScheduledDetails();
        // Exactly one lookup must have gone out before the test leaves.
        assertTrue(run(host, () -> Backend.requestCount("GET /order/" + order) == 1, 1_000));
        main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ScheduledTripDetailsFragment)
                .findFirst().get().getView().findViewById(R.id.fragment_map_nav_back_button).performClick();
        assertTrue(run(host, () -> resumed(ArroTripHistoryFragment.class), 5_000));
        // Uses host.runUntil rather than run, so a network-error screen would stay on top for the
        // assertion below.
        host.runUntil(() -> false, 3_000); // the lookup's failure arrives after the screen has gone
        assertEquals("no network-error screen", main, host.top());
        assertTrue(resumed(ArroTripHistoryFragment.class));
        assertTrue("the failure hides the busy dialog", ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d.isShowing() && d.findViewById(R.id.busy_indicator) != null));
    }

    @Test
    public void cancellingWithAReasonRemovesItAndTheBackendKeepsTheReason() {
        String order = scheduledTomorrow();
        openScheduledDetails();
        assertTrue(run(host, () -> shown(R.id.scheduled_cancel_btn), 5_000));
        main.findViewById(R.id.scheduled_cancel_btn).performClick();
        assertTrue(run(host, () -> dialog("CancelScheduledDialog") != null, 5_000));
        // The reasons show in the same tagged dialog, which is fetched again after the click.
        dialog("CancelScheduledDialog").findViewById(R.id.cancel_btn).performClick();
        Dialog cancel = dialog("CancelScheduledDialog");
        // Waits for the reason text; its parent row holds the button that selects it.
        assertTrue(run(host, () -> TripHistoryTest.find(cancel.getWindow().getDecorView(), "My plans changed") != null, 5_000));
        ((View) TripHistoryTest.find(cancel.getWindow().getDecorView(), "My plans changed").getParent())
                .findViewById(R.id.reason_button).performClick();
        cancel.findViewById(R.id.ok_btn).performClick();

        // The chosen reason must reach the backend as PLANS_CHANGED.
        assertTrue(run(host, () -> "PLANS_CHANGED".equals(Backend.scheduledCancelReason(order)), 5_000));
        assertTrue(run(host, () -> resumed(ArroTripHistoryFragment.class), 5_000));
        tap(host, "Scheduled");
        // The Scheduled tab, now empty, shows its placeholder and no longer the trip.
        assertTrue(run(host, () -> shown(R.id.placeholder), 5_000));
        assertFalse(host.visibleTexts().contains("Empire State Building"));
        assertEquals("CONSUMER_CANCELED", Backend.orderState(order));
    }

    @Test
    public void aDatePastTheBookingWindowCannotBeChosen() {
        openScheduleRide();
        assertTrue(run(host, () -> host.top() == main, 3_000));
        main.findViewById(R.id.date_container).performClick();
        assertTrue(run(host, () -> dialog("DATE_PICKER") != null, 5_000));
        // Reads the constraints the date picker was given, from the fragment's arguments under the
        // Material date picker's key.
        CalendarConstraints constraints = main.getSupportFragmentManager().findFragmentByTag("DATE_PICKER")
                .requireArguments().getParcelable("CALENDAR_CONSTRAINTS_KEY");
        long now = System.currentTimeMillis();
        // One day ahead must be allowed and eight days ahead refused.
        assertTrue(constraints.getDateValidator().isValid(now + 24 * HOUR));
        assertFalse("the pay-in-car method books 7 days ahead", constraints.getDateValidator().isValid(now + 8 * 24 * HOUR));
    }
}
