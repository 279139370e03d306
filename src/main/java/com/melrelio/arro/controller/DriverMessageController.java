/*
 * Gives the user two dialog-driven ways to reach the driver: a confirm dialog that requests a
 * call, and a text-input dialog that sends a message. Nothing is sent until the positive button is
 * pressed. The success and error callbacks pass straight through to CallClient or ConsumerClient,
 * and cancelling invokes neither.
 */
package com.melrelio.arro.controller;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.melrelio.arro.R;
import com.melrelio.arro.api.CallClient;
import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.util.Callback;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DriverMessageController {

    private final CallClient callClient;
    private final ConsumerClient consumerClient;
    private final ArroProfileController profileController;

    @Inject
    public DriverMessageController(CallClient callClient, ConsumerClient consumerClient,
            ArroProfileController profileController) {
        this.callClient = callClient;
        this.consumerClient = consumerClient;
        this.profileController = profileController;
    }

    public void initiateDriverCall(Context context, final Callback<Void> success, final Callback<ErrorResponse> error) {
        // Reads the cached profile with no null check, so a profile must already be cached; its
        // formatted mobile number fills the alert text's format argument.
        String message = String.format(context.getString(R.string.alert_message_call_driver),
                profileController.getCachedProfile().getFormattedMobilePhone());

        new AlertDialog.Builder(context, R.style.AlertDialogCustom).setTitle(R.string.alert_title_call_driver)
                .setMessage(message).setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.button_confirm_request_call, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel has a null listener, so only this button starts the call request.
                        callClient.initiateDriverCall(success, error);
                    }
                }).create().show();
    }

    public void initiateMessageDriver(Context context, final Callback<Void> success,
            final Callback<ErrorResponse> error) {
        // The view is inflated with a null parent because setView places it inside the dialog's
        // own container.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_input_message, null);
        final EditText editMessage = dialogView.findViewById(R.id.edit_message);

        new AlertDialog.Builder(context, R.style.AlertDialogCustom).setTitle("Send your driver a message")
                .setView(dialogView).setNegativeButton(android.R.string.cancel, null).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String message = editMessage.getText().toString();
                        // Empty text closes the dialog without sending and without calling either
                        // callback, so the caller gets no response. Whitespace-only text is not
                        // empty and is sent.
                        if (!message.isEmpty()) {
                            consumerClient.sendDriverMessage(message, success, error);
                        }
                    }
                }).create().show();
    }
}
