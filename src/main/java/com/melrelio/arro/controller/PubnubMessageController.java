/*
 * Keeps one PubNub connection for incoming app messages. init stores the receiver and the init
 * response. On the first call, or the first call after stop, it builds a client from that
 * response's subscribe and publish keys and subscribes to its channel. If the configuration
 * reports push as registered, it also adds the push channel. Each message on a subscribed channel
 * is passed to the receiver as a string. stop destroys the client and drops the receiver, and
 * onInvalidToken removes all push channels for the current token before calling stop.
 */
package com.melrelio.arro.controller;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.api.model.InitResponse;
import com.melrelio.arro.arrolib.AppConfiguration;
import com.pubnub.api.PNConfiguration;
import com.pubnub.api.PubNub;
import com.pubnub.api.callbacks.PNCallback;
import com.pubnub.api.callbacks.SubscribeCallback;
import com.pubnub.api.enums.PNPushType;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.pubsub.PNMessageResult;
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult;
import com.pubnub.api.models.consumer.pubsub.PNSignalResult;
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult;
import com.pubnub.api.models.consumer.pubsub.objects.PNMembershipResult;
import com.pubnub.api.models.consumer.pubsub.objects.PNSpaceResult;
import com.pubnub.api.models.consumer.pubsub.objects.PNUserResult;
import com.pubnub.api.models.consumer.push.PNPushAddChannelResult;
import com.pubnub.api.models.consumer.push.PNPushRemoveAllChannelsResult;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class PubnubMessageController {
	private final Application application;
	private final AppConfiguration appConfiguration;

	/**
	 * Null before init and after stop; the null check in init is what makes repeated init calls
	 * reuse the existing connection.
	 */
	private PubNub pubnub;
	private MessageController.MessageReceiver messageReceiver;
	/**
	 * Kept so registerPubnubPush can read the push channel later, including when the broadcast
	 * receiver calls it.
	 */
	private InitResponse initResponse;

	@Inject
	public PubnubMessageController(
			Application application,
			ArroAppConfiguration appConfiguration
	) {
		this.application = application;
		this.appConfiguration = appConfiguration;
	}

	/**
	 * While connected, a second call replaces only the receiver and the stored response. Keys and
	 * the subscribed channel from the first response stay in effect until stop.
	 */
	public void init(MessageController.MessageReceiver receiver, InitResponse initResponse) {
		messageReceiver = receiver;
		this.initResponse = initResponse;

		if (pubnub == null) {
			PNConfiguration pnConfiguration = new PNConfiguration();
			pnConfiguration.setSubscribeKey(initResponse.getSubKey());
			pnConfiguration.setPublishKey(initResponse.getPubKey());

			pubnub = new PubNub(pnConfiguration);

			pubnub.addListener(pubNubSubCallback);
			// The double-brace list is an anonymous ArrayList subclass holding just the one
			// subscribe channel.
			pubnub.subscribe()
					.channels(new ArrayList<String>() {{add(initResponse.getSubChannel()); }})
					.execute();

			if (checkPushRegistration()) {
				registerPubnubPush();
			}
		}
	}

	/**
	 * When there is no client, this only clears the receiver, and a later init builds a new
	 * connection.
	 */
	public void stop() {
		if (pubnub != null) {
			pubnub.unsubscribeAll();
			pubnub.destroy();
		}

		pubnub = null;
		messageReceiver = null;
	}

	/**
	 * Returns the configuration's pushRegistered flag and logs the token when it is set.
	 */
	private boolean checkPushRegistration() {
		if (!appConfiguration.pushRegistered()) {
			return false;
		} else {
			Timber.i("Device is already registered for push: %s", appConfiguration.pushToken());
			return true;
		}
	}

	/**
	 * These guards make the method a no-op before init and after stop.
	 */
	private void registerPubnubPush() {
		if (pubnub == null) {
			return;
		}

		if (initResponse == null) {
			return;
		}

		String token = appConfiguration.pushToken();

		// Registration is asynchronous with the GCM push type. The callback logs completion
		// whatever the status, and the log after this call runs before the response arrives.
		pubnub.addPushNotificationsOnChannels()
				.pushType(PNPushType.GCM)
				.channels(new ArrayList<String>() {{add(initResponse.getPushChannel()); }})
				.deviceId(token)
				.async(new PNCallback<PNPushAddChannelResult>() {
					@Override
					public void onResponse(PNPushAddChannelResult result, PNStatus status) {
						Timber.d("Finished registering push");
					}
				});

		Timber.d("Register push on channel: %s for token: %s", initResponse.getPushChannel(), appConfiguration.pushToken());
	}

	public void onInvalidToken() {
		if (pubnub == null) return;
		// stop runs inside the completion callback whatever status it reports, so the connection
		// closes only after the removal request returns.
		pubnub.removeAllPushNotificationsFromDeviceWithPushToken()
				.deviceId(appConfiguration.pushToken())
				.pushType(PNPushType.GCM)
				.async(new PNCallback<PNPushRemoveAllChannelsResult>() {
					@Override
					public void onResponse(PNPushRemoveAllChannelsResult result, PNStatus status) {
						Timber.i("Unregistered from pubnub push");
						stop();
					}
				});
	}

	private SubscribeCallback pubNubSubCallback = new SubscribeCallback() {
		@Override
		public void status(PubNub pubnub, PNStatus status) {
		}

		@Override
		public void message(PubNub pubnub, PNMessageResult message) {
			Timber.i("MESSAGE pubnub %s - %s", message.getChannel(), message.toString());
			// stop may clear the receiver while the client can still deliver a message.
			if(messageReceiver != null) {
				messageReceiver.onProcessMessage(message.getMessage().toString());
			}
		}

		@Override
		public void presence(PubNub pubnub, PNPresenceEventResult presence) {
		}

		@Override
		public void signal(PubNub pubnub, PNSignalResult signal) {
		}

		@Override
		public void user(PubNub pubnub, PNUserResult user) {
		}

		@Override
		public void space(PubNub pubnub, PNSpaceResult space) {
		}

		@Override
		public void membership(PubNub pubnub, PNMembershipResult membership) {
		}

		@Override
		public void messageAction(PubNub pubnub, PNMessageActionResult messageAction) {
		}
	};

	/**
	 * On any broadcast it retries push registration through registerPubnubPush, which does nothing
	 * without a client and a stored init response.
	 */
	private final BroadcastReceiver registrationReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Timber.d("Push registration complete");
			registerPubnubPush();
		}
	};
}
