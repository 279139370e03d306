/*
 * Two JSON POST calls that create and then complete a checkout session, each taking the full
 * Authorization header value from the caller.
 */
package com.melrelio.arro.api;

import com.melrelio.arro.api.model.CompletePazeCheckoutRequest;
import com.melrelio.arro.api.model.CompletePazeCheckoutResponse;
import com.melrelio.arro.api.model.StartPazeCheckoutRequest;
import com.melrelio.arro.api.model.StartPazeCheckoutResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface PazeApi {
	/**
	 * The header value is sent as given; PazeClient passes the PazeToken.getToken() text
	 * unchanged, with no prefix added.
	 */
	@Headers("Content-Type: application/json")
	@POST("/v1/checkout/sessions/create")
	Call<StartPazeCheckoutResponse> startCheckout(
		@Header("Authorization") String authorization,
		@Body StartPazeCheckoutRequest startPazeCheckoutRequest);

	@Headers("Content-Type: application/json")
	@POST("/v1/checkout/sessions/complete")
	Call<CompletePazeCheckoutResponse> completeCheckout(
		@Header("Authorization") String authorization,
		@Body CompletePazeCheckoutRequest request);
}
