/*
 * One form-encoded POST to /token that trades a signed client assertion and a session id for a
 * PazeToken, with all four fields sent in the body.
 */
package com.melrelio.arro.api;

import com.melrelio.arro.api.model.PazeToken;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PazeAuthApi {
	@FormUrlEncoded
	@POST("/token")
	Call<PazeToken> getToken(
		@Field("grant_type") String grantType,
		@Field("client_assertion_type") String clientAssertionType,
		@Field("client_assertion") String clientAssertion,
		@Field("session_id") String sessionId);
}
