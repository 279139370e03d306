package com.melrelio.arro.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.util.ConversionUtils;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import timber.log.Timber;

public class GlobalUtils {

    /**
     * Null when the package cannot be found.
     */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Timber.w(e, "App version not found");
            return null;
        }
    }

    /**
     * The ISO 8601 format the server uses, in UTC, e.g. "2024-03-05T14:07:09.123Z".
     */
    public static SimpleDateFormat formatISO8601UTC() {
        return ConversionUtils.parseISO8601(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Whole hours from firstTime to secondTime, both ISO 8601 UTC. Returns -1 when either is
     * missing or cannot be parsed.
     */
    public static long isoTimeDurationHours(String firstTime, String secondTime) {
        Integer seconds = ConversionUtils.isoTimeDurationSeconds(firstTime, secondTime);
        return seconds == null ? -1 : seconds / 3600;
    }

    /**
     * The caller shows the returned builder.
     */
    public static AlertDialog.Builder getStandardTwoButtonDialog(Context context, int title, int message,
                                                                 int negativeLabel, DialogInterface.OnClickListener negativeListener,
                                                                 int positiveLabel, DialogInterface.OnClickListener positiveListener,
                                                                 boolean cancelable) {
        return new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(negativeLabel, negativeListener)
                .setPositiveButton(positiveLabel, positiveListener)
                .setCancelable(cancelable);
    }
}
