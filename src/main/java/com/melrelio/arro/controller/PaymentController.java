/*
 * Keeps an in-memory cache of the user's payment methods and wraps the remote calls that list,
 * add, update, delete and choose them. getPaymentMethods is the hub: it fetches the list of
 * methods, then fetches each one's details in parallel and swaps the whole cache in once every
 * detail has arrived, keeping the original order. Mutating calls first run their remote request,
 * then refresh the cards and often the profile. Each refresh unlocks its own CardLock constant on
 * a MultiLockCallback that wraps the caller's success. Deletions and default changes also call the
 * registered PaymentChangedListeners synchronously.
 */
package com.melrelio.arro.controller;

import android.text.TextUtils;

import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.api.PaymentClient;
import com.melrelio.arro.api.PaymentMethodOptions;
import com.melrelio.arro.api.model.PaymentAccount;
import com.melrelio.arro.api.model.PaymentAccountType;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.api.model.PaymentMethodType;
import com.melrelio.arro.api.model.UpdateCreditCardResponse;
import com.melrelio.arro.arrolib.api.model.ArroProfile;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.TokenController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.MultiLockCallback;
import com.melrelio.arro.controller.model.CreditCardInfo;
import com.melrelio.arro.controller.model.CybersourceResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Marked as a singleton so the cache and the listener list are shared by every class that injects
 * it.
 */
@Singleton
public class PaymentController {

    /**
     * One constant per refresh that a change waits on: CARDS for the payment method list, PROFILE
     * for the user profile.
     */
    private enum CardLock {
        CARDS, PROFILE
    }

    private ConsumerClient consumerClient;
    private PaymentClient paymentClient;
    private TokenController tokenController;
    private ArroProfileController profileController;

    /**
     * Replaced as a whole by getPaymentMethods and appended to by addPayInCar and
     * getChachedPaymentMethodById. The copy-on-write list lets readers iterate a stable snapshot
     * while a callback swaps or extends it.
     */
    private CopyOnWriteArrayList<PaymentMethod> storedPaymentMethods;

    private List<PaymentChangedListener> paymentChangedListeners;

    @Inject
    public PaymentController(ArroProfileController profileController, ConsumerClient consumerClient, PaymentClient paymentClient, TokenController tokenController) {
        this.profileController = profileController;
        this.consumerClient = consumerClient;
        this.paymentClient = paymentClient;
        this.tokenController = tokenController;

        this.storedPaymentMethods = new CopyOnWriteArrayList<>();

        this.paymentChangedListeners = new ArrayList<>();
    }

    /**
     * Duplicates, judged by equals, are ignored. A new listener is called once right away so it
     * can read the current state without waiting for the next change.
     */
    public void registerPaymentChangedListener(PaymentChangedListener paymentChangedListener) {
        if (this.paymentChangedListeners.contains(paymentChangedListener)) {
            return;
        }

        this.paymentChangedListeners.add(paymentChangedListener);

        paymentChangedListener.onPaymentChanged();
    }

    public void unregisterPaymentChangedListener(PaymentChangedListener paymentChangedListener) {
        if (this.paymentChangedListeners.contains(paymentChangedListener)) {
            this.paymentChangedListeners.remove(paymentChangedListener);
        }
    }

    public void getPaymentMethods(final Callback<List<PaymentMethod>> listener, final Callback<ErrorResponse> failure) {
        // When checkAuth returns false the method returns without calling listener or failure, so
        // callers get no answer at all.
        if (!tokenController.checkAuth()) {
            return;
        }

        consumerClient.getPaymentMethods(new Callback<List<PaymentMethod>>() {
            @Override
            public void exec(final List<PaymentMethod> paymentMethods) {
                // A null or empty list resets the cache to empty and answers at once, with no
                // detail requests. Without this branch a count of zero would leave listener never
                // called, since no detail reply would arrive to check it.
                if (paymentMethods == null || paymentMethods.isEmpty()) {
                    storedPaymentMethods = new CopyOnWriteArrayList<>();

                    listener.exec(storedPaymentMethods);

                    return;
                }

                // The latch is used only as a counter and is never awaited. For three ids it
                // starts at 3, and the third detail reply, whichever arrives last, takes it to 0
                // and publishes the cache.
                final CountDownLatch successLatch = new CountDownLatch(paymentMethods.size());
                final List<PaymentMethod> details = new ArrayList<>(paymentMethods.size());

                // Pre-filling with nulls lets each reply be set at its id's position, whatever
                // order the replies come in: for ids [a, b, c] answered c, a, b, details still
                // ends as [a, b, c].
                for (int i = 0; i < paymentMethods.size(); i++) {
                    //noinspection NullableProblems
                    details.add(null);
                }

                Callback<PaymentMethod> o = new Callback<PaymentMethod>() {
                    @Override
                    public void exec(PaymentMethod parameter) {
                        // Every position whose id matches is filled, so an id listed twice gets
                        // the same detail in both places.
                        for (int i = 0; i < paymentMethods.size(); i++) {
                            if (paymentMethods.get(i).getId().equals(parameter.getId())) {
                                details.set(i, parameter);
                            }
                        }

                        successLatch.countDown();

                        // If any detail request fails, failure runs for it and the count stays
                        // above 0. The cache then keeps its previous contents and listener is not
                        // called.
                        if (successLatch.getCount() == 0) {
                            storedPaymentMethods = new CopyOnWriteArrayList<>(details);

                            listener.exec(storedPaymentMethods);
                        }
                    }
                };

                // All detail requests are started before any reply is handled, and they share the
                // one callback above.
                for (PaymentMethod paymentMethod : paymentMethods) {
                    consumerClient.getPaymentMethod(paymentMethod.getId(), o, failure);
                }
            }
        }, failure);
    }

    /**
     * Reads the cached profile, which must already be loaded. With no default method on the
     * profile, the card is added through addDefaultPaymentMethod and becomes the default;
     * otherwise it is only added.
     */
    public void addCreditCard(CreditCardInfo creditCard, CybersourceResult result, final Callback<Void> success, final Callback<ErrorResponse> failure) {
        if (this.profileController.getCachedProfile().getDefaultPaymentMethodId() == null) {
            this.addDefaultPaymentMethod(creditCard, result, success, failure);
        } else {
            paymentClient.addCreditCard(
                    creditCard, this.profileController.getCachedProfile(), result, new Callback<PaymentMethod>() {
                        @Override
                        public void exec(PaymentMethod parameter) {
                            // success waits for the cache refresh, so getStoredPaymentMethods
                            // already includes the new card when success runs.
                            getPaymentMethods(new Callback<List<PaymentMethod>>() {
                                @Override
                                public void exec(List<PaymentMethod> parameter) {
                                    success.exec(null);
                                }
                            }, failure);
                        }
                    }, failure);
        }
    }

    /**
     * Chain: add the method, refresh the cache, refresh the profile, then pass the newly added
     * method (not the list or profile) to succcess. Any step's error goes to failure and stops the
     * chain.
     */
    public void addPaze(String pazePayloadId, String password, final Callback<PaymentMethod> succcess, final Callback<ErrorResponse> failure) {
        consumerClient.addPaze(pazePayloadId, password, new Callback<PaymentMethod>() {
            @Override
            public void exec(final PaymentMethod paze) {
                getPaymentMethods(new Callback<List<PaymentMethod>>() {
                    @Override
                    public void exec(List<PaymentMethod> parameter) {
                        profileController.getProfile(new Callback<ArroProfile>() {
                            @Override
                            public void exec(ArroProfile parameter) {
                                succcess.exec(paze);
                            }
                        }, failure);
                    }
                }, failure);
            }
        }, failure);
    }

    private void addDefaultPaymentMethod(CreditCardInfo creditCard, CybersourceResult result, final Callback<Void> success, final Callback<ErrorResponse> failure) {
        paymentClient.addCreditCard(
                creditCard, this.profileController.getCachedProfile(), result, new Callback<PaymentMethod>() {
                    @Override
                    public void exec(PaymentMethod parameter) {
                        // success is tied to both CardLock constants here. The profile change and
                        // the card refresh run in parallel, and each unlocks its own constant.
                        final MultiLockCallback<CardLock> multiLock = new MultiLockCallback<>(CardLock.class, success);

                        // With no method in the response, the profile is left as it is and only
                        // CARDS is unlocked.
                        if (parameter != null) {
                            profileController.changeDefaultPaymentMethodIdOnProfile(parameter.getId(), new Callback<Void>() {
                                @Override
                                public void exec(Void parameter) {
                                    multiLock.unlock(CardLock.PROFILE);
                                }
                            }, failure);
                        }

                        getPaymentMethods(new Callback<List<PaymentMethod>>() {
                            @Override
                            public void exec(List<PaymentMethod> parameter) {
                                multiLock.unlock(CardLock.CARDS);
                            }
                        }, failure);
                    }
                }, failure);
    }

    /**
     * The choice between callbacks uses the default id from the cached profile before the delete,
     * so defaultSuccess runs only when the deleted method was the default at call time.
     */
    public void deletePaymentMethod(final PaymentMethod paymentMethod, Callback<Void> defaultSuccess, Callback<Void> otherSuccess, Callback<ErrorResponse> failure) {
        Callback<Void> successCallback;
        if (paymentMethod.getId().equals(profileController.getCachedProfile().getDefaultPaymentMethodId())) {
            successCallback = defaultSuccess;
        } else {
            successCallback = otherSuccess;
        }

        this.deleteCard(paymentMethod.getId(), successCallback, failure);
    }

    private void deleteCard(final String cardId, final Callback<Void> success, final Callback<ErrorResponse> failure) {
        consumerClient.deletePaymentMethod(cardId, new Callback<Void>() {
            @Override
            public void exec(Void parameter) {
                // Listeners are told as soon as the remote delete succeeds, before the profile and
                // card refreshes below have finished, so they may still read the old cache.
                notifyListeners();

                // Profile and card refreshes run in parallel, and each unlocks its own constant on
                // the lock wrapping success.
                final MultiLockCallback<CardLock> multiLock = new MultiLockCallback<>(CardLock.class, success);

                profileController.getProfile(new Callback<ArroProfile>() {

                    @Override
                    public void exec(ArroProfile parameter) {
                        multiLock.unlock(CardLock.PROFILE);
                    }
                }, failure);

                getPaymentMethods(new Callback<List<PaymentMethod>>() {
                    @Override
                    public void exec(List<PaymentMethod> parameter) {
                        multiLock.unlock(CardLock.CARDS);
                    }
                }, failure);
            }
        }, failure);
    }

    public void updateCreditCard(final PaymentMethod originalCard, final CreditCardInfo creditCardInfo, final CybersourceResult cybersourceResult, final Callback<UpdateCreditCardResponse> success, final Callback<ErrorResponse> failure) {
        paymentClient.updateCreditCard(originalCard.getId(), creditCardInfo, this.profileController.getCachedProfile(), cybersourceResult, new Callback<UpdateCreditCardResponse>() {
            @Override
            public void exec(final UpdateCreditCardResponse parameter) {
                // The lock's own callback carries no value, so this wrapper hands the caller the
                // update response kept from the outer call.
                final MultiLockCallback<CardLock> multiLock = new MultiLockCallback<>(CardLock.class, new Callback<Void>() {
                    @Override
                    public void exec(Void lparameter) {
                        success.exec(parameter);
                    }
                });

                // Shared by both branches below, so the card refresh unlocks CARDS whether or not
                // a label update runs first.
                final Callback<List<PaymentMethod>> getCardsCallback = new Callback<List<PaymentMethod>>() {
                    @Override
                    public void exec(List<PaymentMethod> parameter) {
                        multiLock.unlock(CardLock.CARDS);
                    }
                };

                // The profile refresh starts at once and does not wait for the label update or the
                // card refresh.
                profileController.getProfile(new Callback<ArroProfile>() {
                    @Override
                    public void exec(ArroProfile lParameter) {
                        multiLock.unlock(CardLock.PROFILE);
                    }
                }, failure);

                // The label is updated only when a new label is present and differs. The new label
                // is compared through toString(). The card refresh waits for the label update, so
                // the cache shows the new label.
                if (creditCardInfo.getLabel() != null && !creditCardInfo.getLabel().toString().equals(originalCard.getLabel())) {
                    consumerClient.updateCreditCardLabel(originalCard.getId(), creditCardInfo.getLabel().toString(), new Callback<PaymentMethod>() {
                        @Override
                        public void exec(PaymentMethod parameter) {
                            getPaymentMethods(getCardsCallback, failure);
                        }
                    }, failure);
                } else {
                    getPaymentMethods(getCardsCallback, failure);
                }
            }
        }, failure);
    }

    public List<PaymentMethod> getStoredPaymentMethods() {
        // Returns a fresh ArrayList holding the cached methods, so callers can change the list
        // without touching the cache. The anonymous subclass keeps a reference to this controller.
        return new ArrayList<PaymentMethod>() {{
            addAll(storedPaymentMethods);
        }};
    }

    /**
     * Checks the cache first. On a miss, the fetched method is appended to the cache (unless a
     * full fetch has brought it meanwhile) before cardFound runs.
     */
    public void getChachedPaymentMethodById(String paymentMethodId, Callback<PaymentMethod> cardFound, Callback<ErrorResponse> failure) {
        PaymentMethod matchedMethod = null;

        for (PaymentMethod paymentMethod : storedPaymentMethods) {
            if (paymentMethod.getId().equals(paymentMethodId)) {
                matchedMethod = paymentMethod;
                break;
            }
        }

        if (matchedMethod != null) {
            // A cache hit answers synchronously, on the caller's thread, with no remote call.
            cardFound.exec(matchedMethod);
        } else {
            consumerClient.getPaymentMethod(paymentMethodId, new Callback<PaymentMethod>() {
                @Override
                public void exec(PaymentMethod parameter) {
                    // A full fetch that landed meanwhile may already hold it.
                    if (storedPaymentMethods.stream().noneMatch(p -> p.getId().equals(parameter.getId()))) {
                        storedPaymentMethods.add(parameter);
                    }
                    cardFound.exec(parameter);
                }
            }, failure);
        }
    }

    public PaymentMethod getDefaultPaymentMethod() {
        // Returns null when the cache is empty, when the profile has no default id, or when that
        // id is not yet in the cache, for instance before the first getPaymentMethods reply.
        if (this.storedPaymentMethods != null && !this.storedPaymentMethods.isEmpty() && this.profileController.getCachedProfile().getDefaultPaymentMethodId() != null) {
            for (PaymentMethod paymentMethod : this.storedPaymentMethods) {
                if (paymentMethod.getId().equals(this.profileController.getCachedProfile().getDefaultPaymentMethodId())) {
                    return paymentMethod;
                }
            }
        }

        return null;
    }

    public void changeDefaultPaymentMethod(final PaymentMethod defaultPaymentMethod, final Callback<Void> success, Callback<PaymentMethod> onMissingBillingAddress, Callback<ErrorResponse> failure) {
        // Every path that succeeds notifies listeners before success runs.
        Callback<Void> successCallback = new Callback<Void>() {
            @Override
            public void exec(Void parameter) {
                notifyListeners();
                success.exec(null);
            }
        };

        // The profile is changed only when it has no default (null or empty) or a different one.
        // Choosing the current default skips the remote call but still notifies listeners and
        // calls success.
        if (TextUtils.isEmpty(this.profileController.getCachedProfile().getDefaultPaymentMethodId())
                || !defaultPaymentMethod.getId().equals(this.profileController.getCachedProfile().getDefaultPaymentMethodId())) {
            // A method without a billing address is handed to onMissingBillingAddress and nothing
            // else runs: no remote call, no success, no failure.
            if (!defaultPaymentMethod.hasBillingAddress()) {
                onMissingBillingAddress.exec(defaultPaymentMethod);
            } else {
                profileController.changeDefaultPaymentMethodIdOnProfile(defaultPaymentMethod.getId(), successCallback, failure);
            }
        } else {
            successCallback.exec(null);
        }
    }

    /**
     * This method and the next two pass straight through to the consumer client, and none of them
     * reads or updates the cached payment methods.
     */
    public void getAccountTypes(Callback<List<PaymentAccountType>> callback, Callback<ErrorResponse> failure) {
        consumerClient.getAccounts(callback, failure);
    }

    public void addAccount(String accountNumber, PaymentAccountType paymentAccountType, Callback<PaymentAccount> callback, Callback<ErrorResponse> failure) {
        consumerClient.createAccountPayment(paymentAccountType, accountNumber, callback, failure);
    }

    public void getPaymentMethodOptions(PaymentMethod paymentMethod, Callback<PaymentMethodOptions> callback, Callback<ErrorResponse> failure) {
        consumerClient.getPaymentMethodOptions(paymentMethod, callback, failure);
    }

    public void addPayInCar(final Callback<PaymentMethod> success, final Callback<ErrorResponse> failure) {
        final ArroProfile arroProfile = profileController.getCachedProfile();

        // The holder name is the cached first and last name joined by one space; string
        // concatenation turns a null part into the text null.
        consumerClient.createPaymentMethod(PaymentMethodType.PAY_IN_CAR, "Pay-In-Car", arroProfile.getFirstName() + " " + arroProfile.getLastName(), new Callback<PaymentMethod>() {
            @Override
            public void exec(final PaymentMethod paymentMethod) {
                // The method is appended before the profile request, without a duplicate check or
                // a full refresh, so the cache holds it even if that request fails.
                storedPaymentMethods.add(paymentMethod);

                // Ensure the profile is up to date.
                profileController.getProfile(new Callback<ArroProfile>() {
                    @Override
                    public void exec(ArroProfile lArroProfile) {
                        success.exec(paymentMethod);
                    }
                }, new Callback<ErrorResponse>() {
                    @Override
                    public void exec(ErrorResponse parameter) {
                        failure.exec(new ErrorResponse("Failed retrieving profile"));
                    }
                });
            }
        }, failure);
    }

    /**
     * Calls each listener synchronously, in registration order, on the caller's thread.
     */
    public void notifyListeners() {
        for (PaymentChangedListener paymentChangedListener : this.paymentChangedListeners) {
            paymentChangedListener.onPaymentChanged();
        }
    }

    /**
     * Fired after a delete or a default change, and once on registration. It carries no data, so
     * listeners read the new state from this controller.
     */
    public interface PaymentChangedListener {
        void onPaymentChanged();
    }
}
