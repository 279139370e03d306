/*
 * Runs a two-step checkout on top of the token cache inherited from PazeAuthClient. startCheckout
 * makes a new session id, forces a token for it, and then posts the create request.
 * completeCheckout reuses that id and any unexpired token, posts the complete request, and clears
 * the token on success. startCheckout must run first, since only it sets sessionId.
 */
package com.melrelio.arro.api;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.api.model.CompletePazeCheckoutRequest;
import com.melrelio.arro.api.model.CompletePazeCheckoutResponse;
import com.melrelio.arro.api.model.PazeToken;
import com.melrelio.arro.api.model.StartPazeCheckoutRequest;
import com.melrelio.arro.api.model.StartPazeCheckoutResponse;
import com.melrelio.arro.arrolib.api.ArroCallback;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.NetworkErrorController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.util.PazeJwsSigner;
import com.google.gson.Gson;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Singleton
public class PazeClient extends PazeAuthClient {
	private final PazeApi pazeApi;

	/**
	 * Shared by both steps and returned by getSessionId; it stays null until startCheckout runs,
	 * and each start replaces it.
	 */
	private String sessionId;

	@Inject
	public PazeClient(@Named("consumer") Gson gson, @Named("paze") Retrofit pazeRetrofit, @Named("pazeAuth") Retrofit pazeAuthRetrofit, ArroAppConfiguration appConfiguration, NetworkErrorController nec) {
		super(gson, pazeAuthRetrofit, appConfiguration, nec);
		pazeApi = pazeRetrofit.create(PazeApi.class);
	}

	public void startCheckout(final String checkoutTotal, final Callback<StartPazeCheckoutResponse> success, final Callback<ErrorResponse> failure) {
		sessionId = UUID.randomUUID().toString();

		// Forcing the refresh means the token used here was fetched with the new session id, not
		// an earlier one.
		refreshToken(sessionId, true, new Callback<PazeToken>() {
			@Override
			public void exec(PazeToken param) {
				StartPazeCheckoutRequest request = new StartPazeCheckoutRequest("YOUR_PAZE_CLIENT_ID", sessionId, checkoutTotal);

				pazeApi.startCheckout(param.getToken(), request).enqueue(new ArroCallback<>(gson, nec, new Callback<StartPazeCheckoutResponse>() {
					@Override
					public void exec(StartPazeCheckoutResponse param) {
						success.exec(param);
					}
				}, failure));
			}
		}, failure);
	}

	public void completeCheckout(final String response, final String checkoutTotal, final Callback<CompletePazeCheckoutResponse> success, Callback<ErrorResponse> failure) {
		// Passing false lets the token from startCheckout be reused while it is under 20 minutes
		// old; after that, a new one is fetched with the same id.
		refreshToken(sessionId, false, new Callback<PazeToken>() {
			@Override
			public void exec(PazeToken param) {
				// The response text is decoded by PazeJwsSigner.getCodeFromBase64 before it goes
				// into the request.
				CompletePazeCheckoutRequest request = new CompletePazeCheckoutRequest(PazeJwsSigner.getCodeFromBase64(response), sessionId, checkoutTotal);

				pazeApi.completeCheckout(param.getToken(), request).enqueue(new ArroCallback<>(gson, nec, new Callback<CompletePazeCheckoutResponse>() {
					@Override
					public void exec(CompletePazeCheckoutResponse param) {
						// After a success the next checkout cannot reuse this token; after a
						// failure the token stays cached.
						clearToken();
						success.exec(param);
					}
				}, failure));
			}
		}, failure);
	}

	public String getSessionId() {
		return sessionId;
	}

	@Override
	protected String getClientId() {
		return null;
	}

	@Override
	protected String getClientSecret() {
		return null;
	}
}
