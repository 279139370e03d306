/*
 * Sends card add and update requests through ArroPaymentApi, using the Gson, Retrofit and
 * NetworkErrorController held by ArroClient. Each method builds a request body from the profile,
 * card data and CybersourceResult, enqueues it, and hands the outcome to an ArroCallback. Add
 * failures are rewrapped in AddPaymentErrorResponse before they reach the caller, while update
 * failures pass through unchanged.
 */
package com.melrelio.arro.api;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.api.model.AddCreditCardRequest;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.api.model.UpdateCreditCardRequest;
import com.melrelio.arro.api.model.UpdateCreditCardResponse;
import com.melrelio.arro.api.model.error.AddPaymentErrorResponse;
import com.melrelio.arro.arrolib.api.ArroCallback;
import com.melrelio.arro.arrolib.api.ArroClient;
import com.melrelio.arro.arrolib.api.model.ArroProfile;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.NetworkErrorController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.controller.model.CreditCardInfo;
import com.melrelio.arro.controller.model.CybersourceResult;
import com.google.gson.Gson;

import retrofit2.Retrofit;

public class PaymentClient extends ArroClient {
	private final ArroPaymentApi paymentApi;

	public PaymentClient(Gson gson, Retrofit retrofit, ArroAppConfiguration appConfiguration, NetworkErrorController nec) {
		super(gson, retrofit, appConfiguration, nec);
		// The same Retrofit also goes to the superclass; this client only adds the payment
		// interface built from it.
		paymentApi = retrofit.create(ArroPaymentApi.class);
	}

	public void addCreditCard(
		CreditCardInfo cardInfo,
		ArroProfile profile,
		CybersourceResult cybersource,
		final Callback<PaymentMethod> success,
		final Callback<ErrorResponse> failure)
	{
		AddCreditCardRequest request = new AddCreditCardRequest(profile, cardInfo, cybersource);

		// The anonymous failure callback wraps each ErrorResponse, so the caller's failure
		// receives an AddPaymentErrorResponse, while success is passed straight through.
		paymentApi.addCreditCard(request).enqueue(new ArroCallback<>(gson, nec, success, new Callback<ErrorResponse>() {
			@Override
			public void exec(ErrorResponse param) {
				failure.exec(new AddPaymentErrorResponse(param));
			}
		}));
	}

	public void updateCreditCard(
		String creditCardId,
		CreditCardInfo cardInfo,
		ArroProfile profile,
		CybersourceResult cybersource,
		Callback<UpdateCreditCardResponse> success,
		Callback<ErrorResponse> failure)
	{
		UpdateCreditCardRequest request = new UpdateCreditCardRequest(profile, cardInfo, cybersource);
		// creditCardId picks the card to change; the body is built from the same three inputs as
		// the add call.
		paymentApi.updateCreditCard(creditCardId, request).enqueue(new ArroCallback<>(gson, nec,
			success,
			failure));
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
