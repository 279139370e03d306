/*
 * Receives raw text messages from two transports, turns them into Message objects and delivers
 * them to registered listeners on the Android main thread. init first fetches an InitResponse
 * through ConsumerClient, then starts the PubNub and SQS controllers according to the response's
 * flags, handing each the same MessageReceiver, and only after that reports success. Each received
 * string goes through MessageParser, and each parsed Message is posted once per listener to a
 * main-looper Handler. stop shuts both transports down, while listeners stay registered.
 */
package com.melrelio.arro.controller;

import android.os.Handler;
import android.os.Looper;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.api.model.InitResponse;
import com.melrelio.arro.arrolib.AppConfiguration;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.api.model.cabmate.Message;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.exception.MessageParseException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class MessageController {
    private final ConsumerClient consumerClient;

    public interface MessageListener {
        void onMessageReceived(Message message);
    }

    /**
     * Shared by both transports, so a message is parsed and dispatched the same way whichever
     * source delivered it; strings the parser rejects are logged as warnings and dropped, and no
     * listener hears of them.
     */
    private final MessageReceiver messageReceiver = new MessageReceiver() {

        @Override
        public void onProcessMessage(String message) {
            try {
                final Message msg = parser.parse(message);notifyMessage(msg);
            } catch (MessageParseException e) {
                Timber.w(e, "Failed to parse message");
            }
        }
    };

    public interface MessageReceiver {
        void onProcessMessage(String message);
    }

    private AppConfiguration appConfiguration;
    private MessageParser parser;
    private List<MessageListener> messageListeners;
    private final PubnubMessageController pubnubMessageController;
    private final AwsSqsController awsSqsController;
    private Handler handler;

    @Inject
    public MessageController(ArroAppConfiguration appConfiguration, MessageParser parser, PubnubMessageController pubnubMessageController,
                             AwsSqsController awsSqsController,
                             ConsumerClient consumerClient) {
        this.appConfiguration = appConfiguration;
        this.parser = parser;
        this.pubnubMessageController = pubnubMessageController;
        this.awsSqsController = awsSqsController;
        this.consumerClient = consumerClient;
        // A copy-on-write list lets notifyMessage iterate while listeners register or unregister
        // on other threads, without a ConcurrentModificationException.
        messageListeners = new CopyOnWriteArrayList<>();
        // Bound to the main looper so listener callbacks run on the UI thread, whatever thread the
        // transport delivers on.
        handler = new Handler(Looper.getMainLooper());
    }

    public void registerCallback(MessageListener listener) {
        // The contains check keeps a listener from being added twice, which would deliver each
        // message to it twice.
        if (!messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void unregisterCallback(MessageListener listener) {
        if (messageListeners.contains(listener)) {
            messageListeners.remove(listener);
        }
    }

    public void init(Callback<InitResponse> success, Callback<ErrorResponse> failure) {
        consumerClient.getInit(new Callback<InitResponse>() {
            @Override
            public void exec(InitResponse initResponse) {
                // A null response returns early without calling either success or failure, and
                // starts no transport.
                if (initResponse == null)
                    return;
                if (initResponse.isPubNubSubscribeEnabled()) {
                    pubnubMessageController.init(messageReceiver, initResponse);
                }
                if (initResponse.isSqsSubscribeEnabled()) {
                    awsSqsController.init(messageReceiver);
                }
                // Runs after both transport init calls have returned, so success sees the
                // subscriptions already requested.
                success.exec(initResponse);
            }
        }, failure);
    }

    public void stop() {
        pubnubMessageController.stop();
        awsSqsController.stop();
    }

    private void notifyMessage(final Message message) {
        for (final MessageListener messageListener : messageListeners) {
            // Each listener gets its own posted Runnable holding that listener, so the list as it
            // was when the loop started decides who receives the message; a listener unregistered
            // after posting still gets it.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    messageListener.onMessageReceived(message);
                }
            });
        }
    }
}
