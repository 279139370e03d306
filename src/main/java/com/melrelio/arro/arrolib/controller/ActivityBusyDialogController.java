package com.melrelio.arro.arrolib.controller;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.melrelio.arro.R;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Manages the display of the busy dialog on an activity.
 *
 */
public class ActivityBusyDialogController implements BusyDialogController {

    private AppCompatActivity activity;
    private Dialog myDialog;
    private TextView messageTop;
    private ImageView progressImage;
    private Handler handler;
    private TextView progressMessage;
    private ProgressBar progressBar;

    @Inject
    public ActivityBusyDialogController(AppCompatActivity activity) {
        this.activity = activity;
        // Uses a main-looper handler so timeout dismissals run on the UI thread whatever thread
        // showed the dialog.
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Whether the busy dialog is currently showing
     *
     * @return true if showing
     */
    @Override
    public boolean isShowing() {
        return myDialog != null && myDialog.isShowing();
    }

    @Override
    public void showBusyDialogWithMessage(Type type, String message) {
        throw new UnsupportedOperationException("implement me");
    }

    /**
     * Show the busy dialog with no timeout.
     */
    @Override
    public void showBusyDialog() {
        showBusyDialog(Type.LOADING, -1);
    }

    /**
     * Show the busy dialog of the given {@link BusyDialogController.Type}.
     *
     * @param type the type of dialog
     */
    @Override
    public void showBusyDialog(Type type) {
        realShowBusyDialog(type, -1, -1);
    }

    @Override
    public void showBusyDialogWithMessage(Type type, @StringRes int message) {
        realShowBusyDialog(type, -1, message);
    }

    /**
     * Show the busy dialog of the given {@link BusyDialogController.Type}. This version will give a timeout to how long the dialog will be shown.
     *
     * @param type           the type of dialog
     * @param timeoutSeconds the time to display this.
     */
    @Override
    public void showBusyDialog(Type type, int timeoutSeconds) {
        realShowBusyDialog(type, timeoutSeconds, -1);
    }

    /**
     * A message of -1 means no custom message, so the type's own text is shown. A timeout of zero
     * or less keeps the dialog until it is hidden. After onDestroy the method returns without
     * showing anything.
     */
    private void realShowBusyDialog(Type type, int timeoutSeconds, int message) {
        Timber.i("showBusyDialog type: %s timeout: %s", type.toString(), timeoutSeconds);
        if (activity == null) {
            return;
        }

        // Must run before the views below are used, because they are looked up only when the
        // dialog is first created.
        createAndShowDialog();

        if (message == -1) {
            progressMessage.setVisibility(View.VISIBLE);
            messageTop.setVisibility(View.GONE);
            progressMessage.setText(type.stringId());
        } else {
            messageTop.setVisibility(View.VISIBLE);
            progressMessage.setVisibility(View.GONE);
            messageTop.setText(message);
        }

        // Checked-in and success show a static image in place of the spinner.
        if (type.equals(Type.CHECKED_IN) || type.equals(Type.SUCCESS)) {
            progressImage.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            progressImage.setVisibility(View.GONE);
        }

        // The delay is given in milliseconds (5 seconds gives 5000). A pending delayed hide from an
        // earlier show is cancelled, so only the latest show's timeout applies.
        handler.removeCallbacksAndMessages(null);
        if (timeoutSeconds > 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideBusyDialog();
                }
            }, timeoutSeconds * 1000);
        }
    }

    /**
     * Hide the busy dialog immediately.
     */
    @Override
    public void hideBusyDialog() {
        Timber.d("HIDE BUSY %s", myDialog == null ? "" : myDialog.toString());
        // Dismissing keeps the Dialog instance, so the next show reuses it and its views.
        if (myDialog != null) {
            myDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Drops the activity reference, cancels pending hides and dismisses a showing dialog.
        handler.removeCallbacksAndMessages(null);
        if (myDialog != null) {
            myDialog.dismiss();
            myDialog = null;
        }
        activity = null;
    }

    private void createAndShowDialog() {
        // Created once per controller and then reused. It is not cancelable, so only
        // hideBusyDialog or a timeout closes it.
        if (myDialog == null) {
            myDialog = new Dialog(activity);
            myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            myDialog.setContentView(R.layout.busy_indicator);
            myDialog.setCancelable(false);
            myDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            messageTop = myDialog.findViewById(R.id.busy_top_message);
            progressImage = myDialog.findViewById(R.id.busy_image);
            progressBar = myDialog.findViewById(R.id.busy_indicator);
            progressMessage = myDialog.findViewById(R.id.busy_indicator_message);
        }

        // Repeated show calls on a visible dialog only update its text and icons.
        if (!myDialog.isShowing()) {
            Timber.d("SHOW BUSY %s", myDialog.toString());
            myDialog.show();
        }
    }

    public interface BusyDialogControllerProvider {
        BusyDialogController getBusyDialogController();
    }
}
