/*
 * Holds the system NotificationManager for the application, obtained once in the constructor,
 * along with push-message and trip-completion entry points. getAndClearLastPushMessageReceived
 * always returns null, and clearLastPushMessageReceived and onTripComplete return without doing
 * anything.
 */
package com.melrelio.arro.controller;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.melrelio.arro.arrolib.ActivityLifecycleController;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Scoped as a singleton, so one instance is shared per Dagger component.
 */
@Singleton
public class NotificationController {

  private static final int HOURS_TO_HOLD_LAST_PUSH_MESSAGE = 6;
  public static final int GCM_REQUEST_CODE = 987;
  private final int NOTIFICATION_ID = 589;
  private final Application arroApplication;
  private LastPushMessage lastPushMessageReceived;
  private final NotificationManager notificationManager;
  private Notification.Builder noteBuilder;
  private Notification.BigTextStyle noteStyle;

  /**
   * Pairs a message string with a long timestamp; outside code can only read the two values.
   */
  private static class LastPushMessage {
    private String message;
    private long timestamp;


    LastPushMessage(String message, long timestamp) {
      this.message = message;
      this.timestamp = timestamp;
    }

    public String getMessage() {
      return message;
    }

    public long getTimestamp() {
      return timestamp;
    }
  }

  private ActivityLifecycleController activityLifecycleController;

  @Inject
  public NotificationController(Application arroApplication,
                                ActivityLifecycleController activityLifecycleController) {
    this.arroApplication = arroApplication;
    this.activityLifecycleController = activityLifecycleController;
    // The cast holds because NOTIFICATION_SERVICE yields a NotificationManager on Android.
    notificationManager = (NotificationManager)arroApplication.getSystemService(
        Context.NOTIFICATION_SERVICE);
  }

  public String getAndClearLastPushMessageReceived() {
    return null;
  }

  public void clearLastPushMessageReceived() {

  }


  public void onTripComplete() {
      return;

  }
}
