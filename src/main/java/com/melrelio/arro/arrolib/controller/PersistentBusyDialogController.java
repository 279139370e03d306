/*
 * Shows one busy dialog over whichever activity is currently resumed and carries it across
 * activity changes. The constructor registers a lifecycle listener. On pause, the listener
 * dismisses the dialog and forgets the activity, because a Dialog belongs to one activity; on
 * resume, it adopts the new activity and replays lastState. Show and hide requests are posted to
 * the main looper, so view work and state changes run on the UI thread in order. lastState is the
 * shared link: show sets it, hide clears it, and resume re-shows whatever it holds.
 */
package com.melrelio.arro.arrolib.controller;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melrelio.arro.R;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class PersistentBusyDialogController implements BusyDialogController {

    private final Application application;

    private final Handler handler;

    private Dialog myDialog;

    private Activity activeActivity;

    private BusyDialogState lastState;

    @Inject
    public PersistentBusyDialogController(Application application) {
        this.application = application;
        // activityLifecycleCallback is declared further down, but field initializers run before
        // the constructor body, so it is already non-null here.
        this.application.registerActivityLifecycleCallbacks(this.activityLifecycleCallback);
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public boolean isShowing() {
        return myDialog != null && myDialog.isShowing();
    }

    @Override
    public void showBusyDialog() {
        // A timeout of -1 turns off the automatic hide, because realShowBusyDialog schedules a
        // hide only for values above zero.
        showBusyDialog(Type.LOADING, -1);
    }

    @Override
    public void showBusyDialog(Type type) {
        realShowBusyDialog(type, -1, null);
    }

    @Override
    public void showBusyDialogWithMessage(Type type, String message) {
        realShowBusyDialog(type, -1, message);
    }

    @Override
    public void showBusyDialogWithMessage(Type type, int message) {
        realShowBusyDialog(type, -1, this.application.getString(message));
    }

    @Override
    public void showBusyDialog(Type type, int timeoutSeconds) {
        realShowBusyDialog(type, timeoutSeconds, null);
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void hideBusyDialog() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Timber.d("HIDE BUSY %s %s",
                          myDialog == null ? "" : myDialog.toString(),
                          activeActivity == null
                                  ? "ACTIVITY none"
                                  : String.format("ACTIVITY %s %s", activeActivity.getClass().getSimpleName(), activeActivity.hashCode())
                          );
                // Clearing lastState stops the next activity resume from bringing the dialog back.
                lastState = null;
                if (myDialog != null) {
                    myDialog.dismiss();
                    myDialog = null;
                }
            }
        });
    }

    private void realShowBusyDialog(Type type, int timeoutSeconds, String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Timber.i("showBusyDialog type: %s timeout: %s", type.toString(), timeoutSeconds);

                // With no resumed activity, the request is dropped before lastState is set, so a
                // later resume does not replay it.
                if (null == activeActivity)
                    return;

                // This is set before the dialog is created. If creation gives up because the
                // activity is finishing, the next resume still replays this state.
                lastState = new BusyDialogState(type, timeoutSeconds, message);

                createAndShowDialog();

                if (myDialog == null)
                    return;


                TextView topMessage = myDialog.findViewById(R.id.busy_top_message);
                ImageView image = myDialog.findViewById(R.id.busy_image);
                ProgressBar progressIndicator = myDialog.findViewById(R.id.busy_indicator);
                TextView indicatorMessage = myDialog.findViewById(R.id.busy_indicator_message);



                // A custom message goes in the top text and hides the indicator text; without one,
                // the type's own string is shown under the indicator instead.
                if (message == null) {
                    indicatorMessage.setVisibility(View.VISIBLE);
                    topMessage.setVisibility(View.GONE);
                    indicatorMessage.setText(type.stringId());
                } else {
                    topMessage.setVisibility(View.VISIBLE);
                    indicatorMessage.setVisibility(View.GONE);
                    topMessage.setText(message);
                }
                // CHECKED_IN and SUCCESS show the static image in place of the spinner; every
                // other type shows the spinner.
                if (type.equals(Type.CHECKED_IN) || type.equals(Type.SUCCESS)) {
                    image.setVisibility(View.VISIBLE);
                    progressIndicator.setVisibility(View.GONE);
                } else {
                    progressIndicator.setVisibility(View.VISIBLE);
                    image.setVisibility(View.GONE);
                }
                // The delayed hide is tied to this request, so it does nothing once a newer one
                // has replaced it. For example, 5 gives a hide after 5000 ms.
                if (timeoutSeconds > 0) {
                    final BusyDialogState shownState = lastState;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (lastState == shownState) {
                                hideBusyDialog();
                            }
                        }
                    }, timeoutSeconds * 1000);
                }

            }
        });
    }

    private void createAndShowDialog() {
        // A finishing or destroyed activity cannot host a new dialog, so myDialog stays null and
        // the caller returns early.
        if (activeActivity == null || activeActivity.isFinishing() || activeActivity.isDestroyed()) {
            Timber.d("Tried to create busy dialog but no activity attached, lets just give up");
            return;
        }

        // The existing dialog is reused while the same activity stays resumed. It is rebuilt only
        // after a pause has set it to null.
        if (myDialog == null) {
            myDialog = new Dialog(activeActivity);
            myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            myDialog.setContentView(R.layout.busy_indicator);
            // Because the dialog is not cancelable, back presses and outside taps cannot remove
            // it; only hideBusyDialog, a timeout or a pause can.
            myDialog.setCancelable(false);
            myDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        if (!myDialog.isShowing())
            myDialog.show();
    }

    private final Application.ActivityLifecycleCallbacks activityLifecycleCallback = new Application.ActivityLifecycleCallbacks() {

        // Counts resumes minus pauses and is used only in the log lines.
        private int count = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            count++;
            Timber.d("ACTIVITY RESUMED %s %s count: %s", activity.getClass().getSimpleName(), activity.hashCode(), count);
            // Lifecycle callbacks run on the main thread, so these fields are set directly rather
            // than through the handler.
            activeActivity = activity;
            if (lastState != null) {
                // The replay goes through realShowBusyDialog, which creates a fresh state and
                // restarts the timeout. For example, a 5 s dialog paused after 3 s gets a new 5000
                // ms hide on resume. The old pending hide then does nothing, because lastState has
                // changed.
                realShowBusyDialog(lastState.getType(), lastState.getTimeoutSec(), lastState.getMessage());
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            count--;
            Timber.d("ACTIVITY PAUSED %s %s count: %s", activity.getClass().getSimpleName(), activity.hashCode(), count);

            activeActivity = null;

            if (myDialog != null && myDialog.isShowing()) {
                myDialog.dismiss();
            }
            // This is set to null even when the dialog is not showing, because a Dialog is bound
            // to the activity that is going away; a resume builds a new one.
            myDialog = null;
        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }


    };

    /**
     * Snapshot of one show request. It is kept so it can be replayed after an activity change, and
     * the delayed hide compares it by identity.
     */
    public static class BusyDialogState {

        private Type type;
        private int timeoutSec;
        private long timeoutTime;
        private String message;

        public BusyDialogState(Type type, int timeoutSec, String message) {
            this.type = type;
            this.timeoutSec = timeoutSec;
            // An absolute deadline in epoch milliseconds. For example, timeoutSec 5 gives now plus
            // 5000, while -1 gives a time 1000 ms in the past.
            this.timeoutTime = System.currentTimeMillis() + (timeoutSec * 1000);
            this.message = message;
        }

        public Type getType() {
            return type;
        }

        public int getTimeoutSec() {
            return timeoutSec;
        }

        public long getTimeoutTime() {
            return timeoutTime;
        }

        public String getMessage() {
            return message;
        }
    }
}
