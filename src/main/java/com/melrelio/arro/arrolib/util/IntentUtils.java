package com.melrelio.arro.arrolib.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import timber.log.Timber;

public class IntentUtils {

    /**
     * Opens this app's page in the Play Store app, or on the Play Store web site when that app is
     * missing.
     */
    public static void openPlayStore(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            openBrowser(activity, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
    }

    /**
     * With no app to open the link, this only logs.
     */
    public static void openBrowser(Context context, Uri uri) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Timber.e(e, "No activity to open %s", uri);
        }
    }

    /**
     * Opens a mail app with the message filled in; the user still has to send it. The mailto: data
     * keeps apps other than mail apps out of the chooser.
     */
    public static void sendEmail(Context context, String to, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.e(e, "No email app to send to %s", to);
        }
    }
}
