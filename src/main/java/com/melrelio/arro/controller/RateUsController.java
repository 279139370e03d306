/*
 * Wraps the app-rating prompt: both network calls pass the order UUID and callbacks straight to
 * ConsumerClient, and the dialog timeout is read from the app configuration on every call.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.util.Callback;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RateUsController {
	private final ConsumerClient consumerClient;
	private final ArroAppConfiguration arroAppConfiguration;

	@Inject
	public RateUsController(ConsumerClient consumerClient, ArroAppConfiguration arroAppConfiguration) {
		this.consumerClient = consumerClient;
		this.arroAppConfiguration = arroAppConfiguration;
	}

	public void start() {
	}

	/**
	 * The outcome comes through success or fail as ConsumerClient delivers it; nothing is cached
	 * here.
	 */
	public void getAppRated(String orderUuid, Callback<Boolean> success, Callback<ErrorResponse> fail) {
		consumerClient.getAppRated(orderUuid, success, fail);
	}

	public void postAppRated(String orderUuid, Callback<Void> success, Callback<ErrorResponse> fail) {
		consumerClient.postAppRated(orderUuid, success, fail);
	}

	/**
	 * Read fresh each time, so a configuration change applies to the next dialog; the unit is
	 * whatever the configuration defines.
	 */
	public long getDialogTimeout() {
		return arroAppConfiguration.dialogTimeout();
	}
}
