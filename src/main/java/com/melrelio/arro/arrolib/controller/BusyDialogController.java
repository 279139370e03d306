package com.melrelio.arro.arrolib.controller;

import androidx.annotation.StringRes;

import com.melrelio.arro.R;

/**
 * A blocking progress dialog. Variants that take a timeout hide themselves after that many
 * seconds.
 */
public interface BusyDialogController {
    /**
     * Each type carries the string resource shown when no custom message is given.
     */
    enum Type {
        CHECKING_IN(R.string.busy_message_checking_in),
        LOADING(R.string.busy_message_loading),
        CHECKED_IN(R.string.busy_message_checked_in),
        SUCCESS(R.string.busy_message_success),
        CONFIRMING(R.string.busy_message_confirming);

        private int stringId;

        Type(int stringId) {
            this.stringId = stringId;
        }

        public int stringId() {
            return stringId;
        }
    }

    /**
     * Whether the busy dialog is currently showing
     *
     * @return true if showing
     */
    boolean isShowing();

    /**
     * Show the busy dialog with no timeout.
     */
    void showBusyDialog();

    /**
     * Show the busy dialog of the given {@link BusyDialogController.Type}.
     *
     * @param type the type of dialog
     */
    void showBusyDialog(Type type);

    /**
     * Show the busy dialog with a message
     *
     * @param type    the type of dialog
     * @param message the string resource of the message to show
     */
    void showBusyDialogWithMessage(Type type, @StringRes int message);
    void showBusyDialogWithMessage(Type type, String message);

    /**
     * Show the busy dialog of the given {@link BusyDialogController.Type}. This version will give a timeout to how long the dialog will be shown.
     *
     * @param type           the type of dialog
     * @param timeoutSeconds the time to display this.
     */
    void showBusyDialog(Type type, int timeoutSeconds);

    /**
     * Hide the busy dialog immediately.
     */
    void hideBusyDialog();
    /**
     * Called when the owning screen is destroyed so the controller can drop its reference to it.
     */
    void onDestroy();
}
