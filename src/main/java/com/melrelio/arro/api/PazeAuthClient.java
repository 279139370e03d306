/*
 * Fetches one PazeToken and keeps it until a locally set expiry passes. refreshToken either calls
 * back at once with the cached token or requests a new one, stores it with a fresh expiry, and
 * then calls success. clearToken makes the next call fetch again. The cache is two plain fields
 * with no locking.
 */
package com.melrelio.arro.api;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.api.model.PazeToken;
import com.melrelio.arro.arrolib.api.ArroCallback;
import com.melrelio.arro.arrolib.api.ArroClient;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.NetworkErrorController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.util.PazeJwsSigner;
import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Singleton
public class PazeAuthClient extends ArroClient {
	private final PazeAuthApi pazeAuthApi;
	/**
	 * Expiry in epoch seconds, set here to 20 minutes after each fetch rather than read from the
	 * token.
	 */
	private long expiresAt;
	public PazeToken token;

	@Inject
	public PazeAuthClient(@Named("consumer") Gson gson, @Named("pazeAuth") Retrofit pazeAuthRetrofit, ArroAppConfiguration appConfiguration, NetworkErrorController nec) {
		super(gson, pazeAuthRetrofit, appConfiguration, nec);
		pazeAuthApi = pazeAuthRetrofit.create(PazeAuthApi.class);
	}

	@Override
	protected String getClientId() {
		return null;
	}

	@Override
	protected String getClientSecret() {
		return null;
	}

	public void refreshToken(String sessionId, Boolean forceRefresh, final Callback<PazeToken> success, Callback<ErrorResponse> failure) {
		// Fetches when forced, when no token is cached, or once the clock reaches expiresAt: a
		// token fetched at 1000 s gets expiresAt 2200, so a call at 2199 reuses it and a call at
		// 2200 fetches. forceRefresh is a Boolean, so null throws on unboxing.
		if(forceRefresh || token == null || expiresAt <= System.currentTimeMillis() / 1000) {
			pazeAuthApi.getToken("client_credentials", "urn:ietf:params:oauth:client-assertion-type:jwt-bearer", PazeJwsSigner.getClientAssertion(), sessionId).enqueue(new ArroCallback<>(gson, nec, new Callback<PazeToken>() {
				@Override
				public void exec(PazeToken param) {
					token = param;
					expiresAt = System.currentTimeMillis() / 1000 + 20 * 60;
					success.exec(param);
				}
			}, failure));
		} else {
			success.exec(token);
		}
	}

	public void clearToken() {
		token = null;
		// Moving the expiry 20 minutes into the past makes the time test fail on its own as well
		// as the null check.
		expiresAt = System.currentTimeMillis() / 1000 - 20 * 60;
	}
}
