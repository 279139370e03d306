/*
 * Shows an API error's display message in an alert dialog with only an OK button. Nothing is shown
 * when the context or error is null or the message is empty.
 */
package com.melrelio.arro.arrolib.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.melrelio.arro.R;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;

import timber.log.Timber;

public class DialogUtil {

    // API Error Response Dialog
    public static void showApiErrorDialog(Context context, ErrorResponse er) {
        try {
            if (context != null && er != null && !TextUtils.isEmpty(er.getMessageForDisplay(context))) {
                // show() throws BadTokenException when the context's window is no longer attached,
                // for example after its activity has finished. The catch then only logs.
                new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                        .setMessage(er.getMessageForDisplay(context))
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        } catch (WindowManager.BadTokenException e) {
            Timber.w("Tried to show dialog but no activity was visible");
        }
    }
}
