/*
 * Collects a four-digit signup code from two sources and hands it to one OTPListener: SMS
 * Retriever broadcasts and in-app local "PUSH_OTP_RECEIVED" broadcasts. startReceivers registers
 * both receivers and starts the retriever, and removeReceivers undoes those registrations. Both
 * sources feed handleOtp, which keeps the code in otp so that a listener attached later through
 * setListener still receives it. clearOtp drops that kept code.
 */
package com.melrelio.arro.arrolib.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melrelio.arro.activity.SignupActivity;
import com.melrelio.arro.util.SMSBroadcastReceiver;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import timber.log.Timber;

public class SignupNotificationsController {
    protected final SignupActivity activity;

    private SMSBroadcastReceiver smsReceiver;
    private OTPListener listener = null;
    private String otp = null;
    /**
     * Restarts the retriever after every message or timeout, because each start of the SMS
     * Retriever waits for a single message; without the restart, later codes would not be picked
     * up.
     */
    private SMSBroadcastReceiver.OTPListener smsReceiverListener = new SMSBroadcastReceiver.OTPListener() {
        @Override
        public void onOTPReceived(String message) {
            startSmsRetriever();
            handleOtp(message);
        }

        @Override
        public void onOTPTimeout() {
            startSmsRetriever();
        }
    };

    private final BroadcastReceiver pushOtpReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String body = intent.getStringExtra("otp_body");
            if (body != null) {
                handleOtp(body);
            }
        }
    };

    @Inject
    public SignupNotificationsController(SignupActivity activity) {
        this.activity = activity;
    }

    public void startReceivers() {
        // Registers nothing against an activity that is already destroyed or finishing.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) return;

        registerSMSReceiver();
        startSmsRetriever();
        startPushReceiver();
    }

    public void removeReceivers() {
        if (activity == null) return;

        unregisterReceiverSafely();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so a repeated call is absorbed here. So is a call made before
        // startReceivers.
        try {
            if (smsReceiver != null) activity.unregisterReceiver(smsReceiver);
        }catch (IllegalArgumentException ignored){}
    }

    public void setListener(OTPListener listener) {
        this.listener = listener;
        // Replays a code that arrived before any listener was set. A null or empty stored code is
        // not replayed.
        if (otp != null && !otp.isEmpty()) {
            listener.onOTPReceived(otp);
        }
    }

    public void clearOtp() {
        otp = null;
    }

    private void startSmsRetriever() {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) return;

        SmsRetrieverClient client = SmsRetriever.getClient(activity);
        client.startSmsRetriever()
                .addOnSuccessListener(aVoid -> Timber.d("SMS Retriever started"))
                .addOnFailureListener(e -> Timber.e("SMS Retriever failed: %s", e.getMessage()));
    }

    private void registerSMSReceiver() {
        smsReceiver = new SMSBroadcastReceiver();
        smsReceiver.setOTPListener(smsReceiverListener);
        IntentFilter intentFilter = new IntentFilter(
                SmsRetriever.SMS_RETRIEVED_ACTION);
        // On API 33 and later the export flag is passed explicitly. The receiver is exported so
        // Play services can deliver to it, and SEND_PERMISSION limits senders to holders of that
        // permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
        } else {
            activity.registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
        }
    }

    private void startPushReceiver() {
        LocalBroadcastManager.getInstance(activity)
                .registerReceiver(pushOtpReceiver, new IntentFilter("PUSH_OTP_RECEIVED"));
    }

    private void unregisterReceiverSafely() {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(pushOtpReceiver);
    }

    private void handleOtp(String message) {
        // Takes the first run of exactly four digits standing as its own word. "code 4821." gives
        // "4821", while "123456" gives nothing, because no word boundary falls inside a digit run.
        // With no match, otp keeps its old value and no listener is called.
        Matcher matcher = Pattern.compile("\\b\\d{4}\\b").matcher(message);
        if (matcher.find()) {
            otp = matcher.group(0);
            if (listener != null) listener.onOTPReceived(otp);
        }
    }

    public interface OTPListener {
        void onOTPReceived(String otp);
    }
}
