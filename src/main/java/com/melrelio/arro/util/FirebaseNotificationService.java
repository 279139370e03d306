/*
 * Turns incoming Firebase Cloud Messaging messages into local broadcasts or system notifications,
 * choosing by the message body. The body comes from the notification part, or from the data key
 * "body" when there is no notification part. OTP bodies are rebroadcast inside the app. Bodies
 * that exactly match one of six ride statuses become a live notification drawn from a custom
 * layout. Other messages that have a notification part become a plain notification. Both
 * notification paths post on one channel with one id, so each post replaces the previous one.
 */
package com.melrelio.arro.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melrelio.arro.R;
import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.arrolib.util.ConversionUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Objects;

import timber.log.Timber;

public class FirebaseNotificationService extends FirebaseMessagingService {

    /**
     * Shared by both posting methods, so a later ride status overwrites the earlier notification
     * instead of adding a second one.
     */
    public static final int NOTIFICATION_ID = 999; // Unique ID
    /**
     * Passed to every builder. createChannel registers it before each post, because on Android 8
     * and later a notification posted to an unregistered channel is not shown.
     */
    public static final String CHANNEL_ID = "live_activity_channel";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Null for data-only messages.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        String bodyText = "";
        Map<String, String> dataPayload = remoteMessage.getData();

        // A notification part with a null body leaves bodyText empty, and the data "body" is then
        // not consulted.
        if (notification != null) {
            if (notification.getBody() != null) bodyText = notification.getBody();
        } else if (dataPayload.get("body") != null) {
            bodyText = dataPayload.get("body");
        }

        // OTP is tested first, so a body containing the OTP marker is never handled as a ride
        // status. A ride status gets the custom notification even when the message also has a
        // notification part.
        if (isOtpPush(bodyText)) {
            handleOtp(bodyText);
        } else if (isRidePush(bodyText)) {
            handleCustomPush(bodyText, dataPayload);
        } else if (notification != null) {
            // Only messages with a notification part reach here; data-only messages that match
            // neither check end with no output.
            handleGeneralPush(notification, dataPayload);
        }
    }

    /**
     * Posts a standard notification whose tap opens the main activity, adding a destination extra
     * for scheduled-trip reminders.
     */
    private void handleGeneralPush(RemoteMessage.Notification notification, Map<String, String> data) {

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        createChannel(manager);

        // Create Intent
        Intent intent = new Intent(this, ArroMainActivity.class);
        // With both flags set, an existing main activity instance on top receives the intent
        // through onNewIntent instead of a new copy being started. If the instance sits lower in
        // the stack, the activities above it are closed.
        intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP
        );
        // Objects.equals lets a missing "type" key fall through without a null check; any other
        // type gets no extra.
        if (data != null && Objects.equals(data.get("type"), "upcoming_scheduled_trip")) {
            intent.putExtra("destination", "SCHEDULED_TRIPS");
        }
        // From Android 12 (S) a mutability flag is required, so FLAG_IMMUTABLE is passed there.
        // FLAG_UPDATE_CURRENT gives the shared pending intent this notification's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, 0, intent,
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S
                        ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                        : PendingIntent.FLAG_UPDATE_CURRENT
        );

        // The title falls back to the app name when the push has none, and a null body leaves the
        // content text empty.
        Notification androidNotification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher) // Required by system
                .setContentTitle(notification.getTitle() != null ? notification.getTitle() : getString(R.string.app_name))
                .setContentText(notification.getBody())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH) // HIGH priority
                .setDefaults(NotificationCompat.DEFAULT_ALL) // Sound, Vibrate, Lights
                .build();

        // Reusing NOTIFICATION_ID replaces any live ride notification still showing.
        manager.notify(NOTIFICATION_ID, androidNotification);

    }

    /**
     * Passes the whole body, not an extracted code, to in-process receivers registered with
     * LocalBroadcastManager for "PUSH_OTP_RECEIVED", under the extra "otp_body". Nothing is shown
     * to the user here.
     */
    private void handleOtp(String otpPushBody) {
        Intent intent = new Intent("PUSH_OTP_RECEIVED");
        intent.putExtra("otp_body", otpPushBody);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        // The body carries the one-time password, so it is not logged.
        Timber.tag("FirebaseNotificationService").d("OTP message received");
    }

    /**
     * rideStatus is the exact body that isRidePush accepted. It selects both the layout section
     * and whether the notification stays pinned.
     */
    private void handleCustomPush(String rideStatus, Map<String, String> data) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        createChannel(manager);

        // Unlike the general push, this intent carries no flags or extras.
        Intent intent = new Intent(this, ArroMainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, 0, intent,
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S
                        ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                        : PendingIntent.FLAG_UPDATE_CURRENT
        );

        String title = "Arro";
        RemoteViews customView = getCustomLayout(rideStatus, data);

        // --- Build Notification ---
        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_push_icon)
                .setContentTitle(title)
                // Decorated style so the custom layout is shown inside the system frame
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(customView)
                .setContentIntent(pendingIntent);

        // rideStatus already equals one of the six statuses exactly, so contains matches here only
        // for the finished-trip status.
        if (rideStatus.contains("You have arrived - rate your ride!"))  {
            // Finished trip: dismissed on touch and can be swiped away
            builder.setAutoCancel(true).setOngoing(false);
        } else {
            // Every other status, including the cancelled one, stays ongoing and is marked as a
            // service notification.
            builder.setAutoCancel(false).
                // ongoing notifications CANNOT be swiped away by the user
                    setOngoing(true)
                    .setCategory(NotificationCompat.CATEGORY_SERVICE);
        }

        manager.notify(NOTIFICATION_ID, builder.build());
    }

    /**
     * Chooses the light or dark layout. Each status block then shows one of the six containers,
     * hides the rest and fills its fields from the data map. The statuses are distinct strings, so
     * at most one block runs, and any other value returns the layout untouched.
     */
    private RemoteViews getCustomLayout(String rideStatus, Map<String, String> data) {
        // Only UI_MODE_NIGHT_YES counts as dark, so an undefined night mode gets the light layout.
        boolean isNightMode = (getResources().getConfiguration().uiMode
                & android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES;

        RemoteViews views = new RemoteViews(getPackageName(), isNightMode
                ? R.layout.activity_live_notification_dark
                : R.layout.activity_live_notification);

        if (Objects.equals(rideStatus, "Locating Drivers")) {
            views.setViewVisibility(R.id.cancelled_container, View.GONE);
            views.setViewVisibility(R.id.locating_container, View.VISIBLE);
            views.setViewVisibility(R.id.enroute_container, View.GONE);
            views.setViewVisibility(R.id.arrived_container, View.GONE);
            views.setViewVisibility(R.id.in_trip_container, View.GONE);
            views.setViewVisibility(R.id.finished_container, View.GONE);
        }

        if (Objects.equals(rideStatus, "Driver is on his way")) {
            views.setViewVisibility(R.id.cancelled_container, View.GONE);
            views.setViewVisibility(R.id.locating_container, View.GONE);
            views.setViewVisibility(R.id.enroute_container, View.VISIBLE);
            views.setViewVisibility(R.id.arrived_container, View.GONE);
            views.setViewVisibility(R.id.in_trip_container, View.GONE);
            views.setViewVisibility(R.id.finished_container, View.GONE);

            String vehicleColor = "";
            // Upper-cases the first letter and lower-cases the rest, so "BLACK" or "black" becomes
            // "Black". A missing or empty value leaves vehicleColor empty, which hides the dot.
            if (data.get("vehicleColor") != null && !data.get("vehicleColor").isEmpty()) {
                vehicleColor = data.get("vehicleColor").substring(0,1).toUpperCase()
                        + data.get("vehicleColor").toLowerCase().substring(1);
            }
            // etaSecToPickup must be numeric. A missing or non-numeric value leaves the layout's
            // own title text.
            try {
                views.setTextViewText(R.id.enroute_title, "Driver will be there in " +
                        ConversionUtils.etaDuration(Integer.valueOf(data.get("etaSecToPickup"))));
            } catch (NumberFormatException e) {
                Timber.tag("FirebaseNotificationService").w("Invalid etaSecToPickup");
            }
            views.setTextViewText(R.id.enroute_medallion, data.get("medallion"));
            views.setTextViewText(R.id.enroute_vehicleMake, data.get("vehicleMake")
                    + " " + data.get("vehicleModel"));
            if (!vehicleColor.isEmpty()) {
                views.setViewVisibility(R.id.enroute_dot, View.VISIBLE);
                views.setTextViewText(R.id.enroute_vehicleColor, vehicleColor);
            } else {
                views.setViewVisibility(R.id.enroute_dot, View.GONE);
            }
        }

        if (Objects.equals(rideStatus, "Driver has arrived")) {
            views.setViewVisibility(R.id.cancelled_container, View.GONE);
            views.setViewVisibility(R.id.locating_container, View.GONE);
            views.setViewVisibility(R.id.enroute_container, View.GONE);
            views.setViewVisibility(R.id.arrived_container, View.VISIBLE);
            views.setViewVisibility(R.id.in_trip_container, View.GONE);
            views.setViewVisibility(R.id.finished_container, View.GONE);

            String time = "";
            if (data.get("waitTimeSec") != null) {
                // For example, "125" seconds gives minutes 2 and seconds 5, shown as "02:05".
                // Without the key, or with a non-numeric value, the layout's own text stays.
                try {
                    int sec = Integer.parseInt(data.get("waitTimeSec"));
                    int minutes = sec / 60;
                    int seconds = sec % 60;
                    time = String.format("%02d:%02d", minutes, seconds);
                } catch (NumberFormatException e) {
                    Timber.tag("FirebaseNotificationService").w("Invalid waitTimeSec");
                }
            }
            if (!time.isEmpty()) views.setTextViewText(R.id.arrived_time, time);

            views.setTextViewText(R.id.arrived_medallion, data.get("medallion"));
            String vehicleColor = "";
            // Uses the same capitalisation as the en-route block, here feeding the arrived_dot and
            // arrived_vehicleColor views.
            if (data.get("vehicleColor") != null && !data.get("vehicleColor").isEmpty()) {
                vehicleColor = data.get("vehicleColor").substring(0,1).toUpperCase()
                        + data.get("vehicleColor").toLowerCase().substring(1);
            }
            views.setTextViewText(R.id.arrived_vehicleMake, data.get("vehicleMake")
                    + " " + data.get("vehicleModel"));
            if (!vehicleColor.isEmpty()) {
                views.setViewVisibility(R.id.arrived_dot, View.VISIBLE);
                views.setTextViewText(R.id.arrived_vehicleColor, vehicleColor);
            } else {
                views.setViewVisibility(R.id.arrived_dot, View.GONE);
            }
        }

        if (Objects.equals(rideStatus, "You are on your way to your destination")) {
            views.setViewVisibility(R.id.cancelled_container, View.GONE);
            views.setViewVisibility(R.id.locating_container, View.GONE);
            views.setViewVisibility(R.id.enroute_container, View.GONE);
            views.setViewVisibility(R.id.arrived_container, View.GONE);
            views.setViewVisibility(R.id.in_trip_container, View.VISIBLE);
            views.setViewVisibility(R.id.finished_container, View.GONE);

            try {
                // As with the pickup ETA, a missing or non-numeric etaSecToDropoff is caught and
                // leaves the layout's default time text.
                views.setTextViewText(R.id.in_trip_time,
                        ConversionUtils.etaTime(Integer.valueOf(data.get("etaSecToDropoff"))));
            } catch (NumberFormatException e) {
                Timber.tag("FirebaseNotificationService").w("Invalid etaSecToDropoff");
            }
            views.setTextViewText(R.id.in_trip_medallion, data.get("medallion"));
            views.setTextViewText(R.id.in_trip_address, data.get("dropoffAddress"));
        }

        if (Objects.equals(rideStatus, "You have arrived - rate your ride!")) {
            views.setViewVisibility(R.id.cancelled_container, View.GONE);
            views.setViewVisibility(R.id.locating_container, View.GONE);
            views.setViewVisibility(R.id.enroute_container, View.GONE);
            views.setViewVisibility(R.id.arrived_container, View.GONE);
            views.setViewVisibility(R.id.in_trip_container, View.GONE);
            views.setViewVisibility(R.id.finished_container, View.VISIBLE);
            String text = "Please rate your driver";
            // A missing driverName leaves just "Please rate your driver"; otherwise the name is
            // appended after a space.
            if (data.get("driverName") != null) text += " " + data.get("driverName");
            views.setTextViewText(R.id.finished_description, text);
        }

        // Only the cancelled container is shown, and this status reads nothing from the data map.
        if (Objects.equals(rideStatus, "Your ride was cancelled")) {
            views.setViewVisibility(R.id.cancelled_container, View.VISIBLE);
            views.setViewVisibility(R.id.locating_container, View.GONE);
            views.setViewVisibility(R.id.enroute_container, View.GONE);
            views.setViewVisibility(R.id.arrived_container, View.GONE);
            views.setViewVisibility(R.id.in_trip_container, View.GONE);
            views.setViewVisibility(R.id.finished_container, View.GONE);
        }

        return views;
    }

    /**
     * Creating a channel whose id already exists does not fail, so this can run for every post.
     * Once the channel exists the system keeps its importance, so changing IMPORTANCE_HIGH here
     * has no effect on devices that already have the channel.
     */
    private void createChannel(NotificationManager manager) {
        NotificationChannel channel = new NotificationChannel(
                CHANNEL_ID, "Live Activity", NotificationManager.IMPORTANCE_HIGH
        );
        manager.createNotificationChannel(channel);
    }

    /**
     * Case-sensitive substring test for the marker text anywhere in the body; a null body never
     * matches.
     */
    private boolean isOtpPush(String messageBody) {
        if (messageBody == null) {
            return false;
        }
        return messageBody.contains("One-Time-Password");
    }

    /**
     * Exact, case-sensitive match against the six statuses that getCustomLayout draws. A new
     * status must be added both here and there, or it falls through to the plain-notification
     * path.
     */
    private boolean isRidePush(String rideStatus) {
        if (rideStatus == null) {
            return false;
        }
        return Objects.equals(rideStatus, "Locating Drivers")
                || Objects.equals(rideStatus, "Driver is on his way")
                || Objects.equals(rideStatus, "Driver has arrived")
                || Objects.equals(rideStatus, "You are on your way to your destination")
                || Objects.equals(rideStatus, "You have arrived - rate your ride!")
                || Objects.equals(rideStatus, "Your ride was cancelled");
    }
}
