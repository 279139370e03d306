/*
 * Keeps at most one long-poll thread alive and coordinates it with init() and stop() through
 * fields changed under this object's monitor. init() marks the controller running and asks the
 * consumer client for queue credentials. The success callback then starts a thread in poll(),
 * which loops over a ReceiveMessage send(), parseMessages() and a DeleteMessage send() per
 * message. The generation counter lets stop() invalidate any credential request still out. The
 * poller field names the one thread allowed to keep looping, so clearing or replacing it ends the
 * old thread.
 */
package com.melrelio.arro.controller;

import android.util.Xml;

import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.api.model.SqsInitResponse;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.util.Callback;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import timber.log.Timber;

/**
 * The queue transport beside PubNub. The server hands out short-lived credentials for one queue
 * (GET /init/sqs); a background thread long-polls that queue through the SQS query API, signed
 * with AWS Signature Version 4, passes each message body to the receiver and deletes it. When a
 * poll fails, for example because the credentials expired, fresh access is fetched.
 */
@Singleton
public class AwsSqsController {
    /**
     * The longest wait SQS allows for one long poll.
     */
    private static final int MAX_WAIT_SECONDS = 20;
    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
    /**
     * Must list exactly the lowercase header names that send() writes into the canonical request,
     * in the same order; changing one without the other makes every signature mismatch.
     */
    private static final String SIGNED_HEADERS = "host;x-amz-date;x-amz-security-token";

    private final ConsumerClient consumerClient;

    /**
     * Volatile because the poller thread reads it without the lock.
     */
    private volatile MessageController.MessageReceiver messageReceiver;
    /**
     * True from init() until stop(), a failed credential request or a null reply; while it is
     * true, init() only swaps the receiver.
     */
    private boolean running;
    /**
     * Bumped by every stop(); a credential callback holding an older value does nothing.
     */
    private int generation;
    /**
     * The one thread allowed to keep polling; poll() exits once this no longer points at it.
     */
    private volatile Thread poller;
    /**
     * The last call issued by send(), kept so that stop() can cancel a long poll that may block
     * for up to the wait time.
     */
    private volatile Call currentCall;

    @Inject
    public AwsSqsController(ConsumerClient consumerClient) {
        this.consumerClient = consumerClient;
    }

    /**
     * The receiver is replaced on every call. Queue access is fetched only when not already
     * running, so a second call does not start a second poller.
     */
    public synchronized void init(MessageController.MessageReceiver receiver) {
        messageReceiver = receiver;
        if (!running) {
            running = true;
            fetchQueueAccess();
        }
    }

    /**
     * Ends polling at once, cancelling a long poll in flight. Messages arriving after this are
     * dropped.
     */
    public synchronized void stop() {
        running = false;
        generation++;
        messageReceiver = null;
        poller = null;
        Call call = currentCall;
        if (call != null) {
            call.cancel();
        }
    }

    private void fetchQueueAccess() {
        // Snapshot taken before the asynchronous request; both callbacks compare it with the live
        // counter.
        final int requestGeneration = generation;
        consumerClient.getSqsInit(new Callback<SqsInitResponse>() {
            @Override
            public void exec(final SqsInitResponse sqs) {
                synchronized (AwsSqsController.this) {
                    // A stop() while the request was out wins.
                    if (requestGeneration != generation) {
                        return;
                    }
                    if (!running || sqs == null) {
                        running = false;
                        return;
                    }
                    poller = new Thread(() -> poll(sqs), "AwsSqsController");
                    poller.start();
                }
            }
        }, new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse errorResponse) {
                Timber.w("SQS init failed: %d %s", errorResponse.getResponseCode(), errorResponse.getResponseMessage());
                // The next init() tries again.
                synchronized (AwsSqsController.this) {
                    // An error from a request made before a stop() must not touch running, which a
                    // later init() may already have set again.
                    if (requestGeneration == generation) {
                        running = false;
                    }
                }
            }
        });
    }

    /**
     * Runs on the poller thread until stop() or a newer poller replaces it.
     */
    private void poll(SqsInitResponse sqs) {
        // Wait per poll, from the server's millisecond value clamped to 0..20 seconds: 25000 ms
        // gives 20, 5500 ms gives 5, and a negative value gives 0.
        int waitSeconds = Math.max(0, Math.min(MAX_WAIT_SECONDS, sqs.getSqsLongPollDurationMillis() / 1000));
        // The read timeout is ten seconds above the wait, for example 30 s for a 20 s poll, so a
        // full long poll is not cut off.
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(waitSeconds + 10, TimeUnit.SECONDS).build();

        while (poller == Thread.currentThread()) {
            try {
                String xml = send(client, sqs, "Action=ReceiveMessage&MaxNumberOfMessages=10&WaitTimeSeconds=" + waitSeconds);
                for (String[] message : parseMessages(xml)) {
                    MessageController.MessageReceiver receiver = messageReceiver;
                    if (receiver != null) {
                        receiver.onProcessMessage(message[0]);
                    }
                    // Each message is deleted after delivery, even when no receiver is set, so it
                    // is not received again. A failed delete throws and ends this loop like a
                    // failed receive.
                    send(client, sqs, "Action=DeleteMessage&ReceiptHandle=" + URLEncoder.encode(message[1], "UTF-8"));
                }
                // Pause between polls, as set by the server; a stop() during this sleep is noticed
                // at the next loop check.
                Thread.sleep(sqs.getSqsLongPollDelayMillis());
            } catch (InterruptedException e) {
                return;
            } catch (IOException | XmlPullParserException e) {
                if (poller != Thread.currentThread()) {
                    return; // stopped, which cancels the call
                }
                Timber.w(e, "SQS poll failed, fetching new queue access");
                try {
                    // Waits at least one second before asking for new access; for example, a 200
                    // ms delay becomes 1000 ms.
                    Thread.sleep(Math.max(sqs.getSqsLongPollDelayMillis(), 1000));
                } catch (InterruptedException ignored) {
                    return;
                }
                // Checked again under the lock so that a stop() during the back-off is not undone
                // by a new credential request. This thread then ends, and the success callback
                // starts its replacement.
                synchronized (this) {
                    if (poller == Thread.currentThread()) {
                        poller = null;
                        fetchQueueAccess();
                    }
                }
                return;
            }
        }
    }

    /**
     * Posts a query API action to the queue URL and returns the XML reply. Any status other than
     * 2xx throws.
     */
    private String send(OkHttpClient client, SqsInitResponse sqs, String form) throws IOException {
        HttpUrl url = HttpUrl.get(sqs.getSubscribeQueueUrl());
        String body = form + "&Version=2012-11-05";

        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String amzDate = format.format(new Date());
        // The credential scope is the yyyyMMdd part of the timestamp, the region, the service and
        // the fixed terminator; the same four parts feed the key derivation below.
        String scope = amzDate.substring(0, 8) + "/" + sqs.getSqsRegion() + "/sqs/aws4_request";

        // The canonical request is built from: the method, the path, an empty query line, the
        // three signed headers each ending in a newline, a blank line, the signed header list, and
        // the hex SHA-256 of the body.
        String canonicalRequest = "POST\n" + url.encodedPath() + "\n\n"
                + "host:" + url.host() + "\n"
                + "x-amz-date:" + amzDate + "\n"
                + "x-amz-security-token:" + sqs.getSqsSessionToken() + "\n\n"
                + SIGNED_HEADERS + "\n" + hex(sha256(body));
        String stringToSign = "AWS4-HMAC-SHA256\n" + amzDate + "\n" + scope + "\n" + hex(sha256(canonicalRequest));

        // The signing key comes from chaining HMAC-SHA256 over date, region, service and
        // terminator, starting from the secret prefixed with AWS4.
        byte[] key = hmac(("AWS4" + sqs.getSqsSecretAccessKey()).getBytes(StandardCharsets.UTF_8), amzDate.substring(0, 8));
        key = hmac(key, sqs.getSqsRegion());
        key = hmac(key, "sqs");
        key = hmac(key, "aws4_request");
        String authorization = "AWS4-HMAC-SHA256 Credential=" + sqs.getSqsAccessKeyId() + "/" + scope
                + ", SignedHeaders=" + SIGNED_HEADERS + ", Signature=" + hex(hmac(key, stringToSign));

        Request request = new Request.Builder()
                .url(url)
                .header("X-Amz-Date", amzDate)
                .header("X-Amz-Security-Token", sqs.getSqsSessionToken())
                .header("Authorization", authorization)
                .post(RequestBody.create(FORM, body))
                .build();
        // Stored before execute() so that stop() on another thread can cancel this blocking call,
        // which then throws IOException.
        currentCall = client.newCall(request);
        try (Response response = currentCall.execute()) {
            String reply = response.body() != null ? response.body().string() : "";
            if (!response.isSuccessful()) {
                throw new IOException("SQS " + response.code() + ": " + reply);
            }
            return reply;
        }
    }

    /**
     * Returns {body, receipt handle} for each message in a ReceiveMessage reply.
     */
    private static List<String[]> parseMessages(String xml) throws XmlPullParserException, IOException {
        List<String[]> messages = new ArrayList<>();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        String body = null;
        String receiptHandle = null;
        // Body and receipt handle are gathered from child tags and paired when the enclosing
        // Message tag closes; a reply with no Message elements yields an empty list.
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG && "Body".equals(parser.getName())) {
                body = parser.nextText();
            } else if (event == XmlPullParser.START_TAG && "ReceiptHandle".equals(parser.getName())) {
                receiptHandle = parser.nextText();
            } else if (event == XmlPullParser.END_TAG && "Message".equals(parser.getName())) {
                messages.add(new String[]{body, receiptHandle});
            }
        }
        return messages;
    }

    private static byte[] sha256(String data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmac(byte[] key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Two lowercase hex digits per byte, negative bytes included: 0x0a becomes 0a, and a
            // 32-byte digest gives 64 characters.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
