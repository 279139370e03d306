/*
 * Declares the tokenize endpoints for cards: a POST adds a card and returns the new PaymentMethod,
 * and a PUT by paymentMethodId updates the card and returns an UpdateCreditCardResponse.
 */
package com.melrelio.arro.api;

import com.melrelio.arro.api.model.AddCreditCardRequest;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.api.model.UpdateCreditCardRequest;
import com.melrelio.arro.api.model.UpdateCreditCardResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ArroPaymentApi {
    @Headers("Authorization: token")
    @POST("/tokenize")
    Call<PaymentMethod> addCreditCard(@Body AddCreditCardRequest addCreditCardRequest);

    @Headers("Authorization: token")
    @PUT("/tokenize/{paymentMethodId}")
    Call<UpdateCreditCardResponse> updateCreditCard(@Path("paymentMethodId") String paymentMethodId, @Body UpdateCreditCardRequest updateCreditCardRequest);
}
