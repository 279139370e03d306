/*
 * Hands built RemoteMessage objects straight to a Robolectric-created FirebaseNotificationService
 * while a signed-in main activity runs, then reads the result from the shadow NotificationManager
 * under the service's NOTIFICATION_ID. One test checks that a ride status push carrying driver and
 * vehicle data shows an ongoing notification on CHANNEL_ID with a custom content view. The other
 * sends a status push and then a scheduled-trip reminder through the same service, and checks that
 * the shown notification carries the reminder's text and that its content intent brings up a new
 * main activity showing trip history.
 */
package com.melrelio.arro.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.melrelio.arro.SignedIn;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.fragment.ArroTripHistoryFragment;
import com.melrelio.arro.backend.Backend;
import com.melrelio.arro.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Pushes the running app receives through its messaging service. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseNotificationServiceTest {

    /**
     * Supplies the launch and the runUntil polling for both tests.
     */
    private final AppHost host = new AppHost();

    @Test
    public void rideStatusPushShowsItsOngoingNotification() throws Exception {
        // This class has no @Before, so each test starts Backend itself before adding its user.
        AppHost.startBackend();
        assertNotNull(SignedIn.launch(host, Backend.addUser("+12125550131", "Ada", "Rider", "ada@example.com")));
        Map<String, String> data = new HashMap<>();
        // The data map carries the pickup ETA in seconds, 240 being four minutes, and the car's
        // details.
        data.put("etaSecToPickup", "240");
        data.put("medallion", "5A23");
        data.put("vehicleMake", "Toyota");
        data.put("vehicleModel", "Camry");
        data.put("vehicleColor", "YELLOW");
        // create() runs the service's onCreate before the message is handed to it.
        Robolectric.buildService(FirebaseNotificationService.class).create().get()
                .onMessageReceived(new RemoteMessage(data, new RemoteMessage.Notification("Arro", "Driver is on his way")));

        NotificationManager manager = (NotificationManager) AppHost.app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(FirebaseNotificationService.NOTIFICATION_ID);
        assertNotNull(shown);
        assertEquals(FirebaseNotificationService.CHANNEL_ID, shown.getChannelId());
        // A nonzero result of the mask means FLAG_ONGOING_EVENT is set.
        assertNotEquals("ongoing while the driver comes", 0, shown.flags & Notification.FLAG_ONGOING_EVENT);
        assertNotNull(shown.contentView);
    }

    @Test
    public void scheduledTripReminderAfterARideNotificationOpensTheScheduledTrips() throws Exception {
        AppHost.startBackend();
        ArroMainActivity first = SignedIn.launch(host, Backend.addUser("+12125550132", "Ada", "Rider", "ada@example.com"));
        FirebaseNotificationService service = Robolectric.buildService(FirebaseNotificationService.class).create().get();
        // A status push with empty data comes first, so the reminder arrives while a ride
        // notification is already shown.
        service.onMessageReceived(new RemoteMessage(new HashMap<>(), new RemoteMessage.Notification("Arro", "Locating Drivers")));
        Map<String, String> data = new HashMap<>();
        data.put("type", "upcoming_scheduled_trip");
        service.onMessageReceived(new RemoteMessage(data, new RemoteMessage.Notification("Upcoming ride", "Your taxi comes in 30 minutes")));

        NotificationManager manager = (NotificationManager) AppHost.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Both messages use the same NOTIFICATION_ID, so the reminder's text must be what the
        // notification now shows.
        Notification shown = shadowOf(manager).getNotification(FirebaseNotificationService.NOTIFICATION_ID);
        assertEquals("Your taxi comes in 30 minutes", shown.extras.getString(Notification.EXTRA_TEXT));
        // Firing the content intent must start a new main activity, so the wait checks that the
        // top activity differs from first and shows a resumed ArroTripHistoryFragment.
        shown.contentIntent.send();
        assertTrue(host.runUntil(() -> host.top() != first && host.top() instanceof ArroMainActivity
                && ((ArroMainActivity) host.top()).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ArroTripHistoryFragment && f.isResumed()), 10_000));
    }
}
