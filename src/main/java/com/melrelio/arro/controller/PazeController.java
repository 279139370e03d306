/*
 * Starts and finishes a Paze checkout and relays its outcome to listeners. startCheckout asks the
 * client for a checkout, reports success, then moves navigation to the checkout state with the
 * returned URL. completeCheckout later finishes the transaction on the client. setPazeResult is
 * the separate path that delivers the final success flag and transaction id to every registered
 * PazeCompletedListener.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.api.PazeClient;
import com.melrelio.arro.api.model.CompletePazeCheckoutResponse;
import com.melrelio.arro.api.model.StartPazeCheckoutResponse;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.Provider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PazeController {
    private final PazeClient pazeClient;
    private NavigationController navigationController;

    private List<PazeCompletedListener> pazeCompletedListeners;

    @Inject
    public PazeController(PazeClient pazeClient, NavigationController navigationController) {
        this.pazeClient = pazeClient;
        this.navigationController = navigationController;

        this.pazeCompletedListeners = new ArrayList<>();
    }

    /**
     * Duplicates, judged by equals, are ignored, so a listener is called at most once per result.
     */
    public void registerListener(PazeCompletedListener pazeCompletedListener) {
        if (this.pazeCompletedListeners.contains(pazeCompletedListener)) {
            return;
        }

        this.pazeCompletedListeners.add(pazeCompletedListener);
    }

    public void unregisterListener(PazeCompletedListener pazeCompletedListener) {
        this.pazeCompletedListeners.remove(pazeCompletedListener);
    }

    public void startCheckout(String paymentMethodId, final Callback<Void> success, final Callback<ErrorResponse> failure) {
        this.pazeClient.startCheckout(paymentMethodId, new Callback<StartPazeCheckoutResponse>() {
            @Override
            public void exec(final StartPazeCheckoutResponse parameter) {
                // success runs before navigation, so the caller is answered even though the
                // checkout screen has not yet opened.
                success.exec(null);

                // The URL is supplied through a Provider, so it is read from the response only
                // when navigation asks for it.
                navigationController.moveToState(NavigationController.NavigationState.PAZE_CHECKOUT, new Provider<String>() {
                    @Override
                    public String get() {
                        return parameter.getCheckoutUrl();
                    }
                });
            }
        }, failure);
    }

    public String getSessionId() {
        return this.pazeClient.getSessionId();
    }

    public void completeCheckout(String sessionId, String transactionReferenceId, final Callback<CompletePazeCheckoutResponse> success, final Callback<ErrorResponse> failure) {
        // The client takes the transaction reference id before the session id, the reverse of this
        // method's parameter order.
        this.pazeClient.completeCheckout(transactionReferenceId, sessionId, new Callback<CompletePazeCheckoutResponse>() {
            @Override
            public void exec(CompletePazeCheckoutResponse parameter) {
                success.exec(parameter);
            }
        }, failure);
    }

    /**
     * Listeners are called synchronously, from a copy of the list, so a listener may unregister
     * during the call.
     */
    public void setPazeResult(boolean success, String transactionId) {
        for (PazeCompletedListener pazeCompletedListener : new ArrayList<>(this.pazeCompletedListeners)) {
            pazeCompletedListener.onPazeCompleted(success, transactionId);
        }
    }

    public interface PazeCompletedListener {
        void onPazeCompleted(boolean success, String transactionId);
    }
}
