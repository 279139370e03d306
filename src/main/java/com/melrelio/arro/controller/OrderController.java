/*
 * Keeps the rider's current order in step with the server and handles creating and changing
 * orders. A periodic poll fetches the current order, looks up its payment method and promo code,
 * and stores the assembled OrderInfo. Several successful changes and some push messages also
 * trigger an immediate poll. Changes are passed on to the registered OrderControllerListeners.
 * Push messages from MessageController are routed by type to those listeners, to a single
 * DispatchMessageListener, or to a trip-completion flow. Before an order exists, tip and payment
 * edits go into a lazily created OrderCreationContext, which the ehail submit methods use and then
 * replace; polling and push handling begin only after start.
 */
package com.melrelio.arro.controller;

import android.location.Location;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.api.model.CancelReason;
import com.melrelio.arro.api.model.CompletePazeCheckoutResponse;
import com.melrelio.arro.api.model.CreateOrderResponse;
import com.melrelio.arro.api.model.Order;
import com.melrelio.arro.api.model.OrderDetails;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.api.model.PromoCode;
import com.melrelio.arro.api.model.ScheduledCancelReason;
import com.melrelio.arro.api.model.pubnub.BadgerMessage;
import com.melrelio.arro.api.model.pubnub.DispatchMessage;
import com.melrelio.arro.api.model.pubnub.OrderMessage;
import com.melrelio.arro.api.model.pubnub.TripProcessedMessage;
import com.melrelio.arro.arrolib.api.model.ArroProfile;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.api.model.MarketConfiguration;
import com.melrelio.arro.arrolib.api.model.cabmate.Message;
import com.melrelio.arro.arrolib.controller.LocationController;
import com.melrelio.arro.arrolib.controller.TokenController;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.ConversionUtils;
import com.melrelio.arro.arrolib.util.MultiLockCallback;
import com.melrelio.arro.arrolib.util.TaskRunner;
import com.melrelio.arro.controller.model.CybersourceResult;
import com.melrelio.arro.controller.model.OrderCreationContext;
import com.melrelio.arro.controller.model.OrderInfo;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Controls order creation and the current order state.
 * <p></p>
 * <b>Current Order</b>
 * <p></p>
 * Polls the server to update the current order and listens for order messages
 * <p></p>
 * {@link OrderControllerListener} is triggered whenever the current order state changes
 */
@Singleton
public class OrderController {
    /**
     * Keys for the two lookups each poll waits on before building the OrderInfo; every poll path
     * unlocks both, whether the lookup succeeds, fails or is skipped.
     */
    private enum OrderInfoLock {
        PAYMENT, PROMO
    }

    /**
     * Each notify loop wraps every call in try/catch, so a listener that throws is logged and the
     * remaining listeners still run.
     */
    public interface OrderControllerListener {
        /**
         * Called with null when there is no current order, both on registration and when a poll
         * finds none after one existed.
         */
        void onOrderUpdate(OrderInfo currentOrder);
        void onOrderError(ErrorResponse errorResponse);
        /**
         * Fired when a trip-processed push reports any state other than PAID.
         */
        void onPaymentFailure();
        /**
         * Fired with details fetched after a PAID trip-processed push, and only if that fetch
         * returns non-null details.
         */
        void onTripComplete(OrderDetails orderDetails);
        /**
         * Fired only for vehicle updates newer than the last accepted one, and only while an order
         * is current.
         */
        void onEnrouteVehicleUpdate(BadgerMessage message);
        /**
         * Fired for order pushes whose state is flagged for the UI, even when they concern another
         * order or there is no current order.
         */
        void onOrderMessage(OrderMessage message);
    }

    /**
     * Only one listener is held, and the last one set wins; a poll follows either callback whether
     * or not a listener is set.
     */
    public interface DispatchMessageListener {
        void onReofferMessage(DispatchMessage message);
        void onGenericDispatchMessage(DispatchMessage message);
    }

    private final ArroAppConfiguration appConfiguration;
    private final LocationController locationController;
    private final ArroProfileController profileController;
    private final ConsumerClient consumerClient;
    private final TokenController tokenController;
    private final PaymentController paymentController;
    private final MessageController messageController;
    private final NotificationController notificationController;
    private final ArroMarketController marketController;
    private final PromoController promoController;
    private final TripController tripController;
    private final FareController fareController;
    /**
     * Period handed to the TaskRunner with TimeUnit.MILLISECONDS, so 5000 means five seconds
     * between scheduled polls.
     */
    private final int UPDATE_INTERVAL = 5000;

    /**
     * Guards start so repeated calls don't start the poller again or register the message listener
     * twice; stop clears it unconditionally.
     */
    private boolean isRunning = false;
    private DispatchMessageListener dispatchMessageListener;

    /**
     * Draft of the next order. It stays null until getOrderCreationContext or a setter that calls
     * it creates it, and is replaced with a fresh context after each successful ehail submit.
     */
    private OrderCreationContext orderCreationContext;
    /**
     * ConcurrentLinkedQueue lets listeners be added or removed while a notify loop is iterating,
     * without a ConcurrentModificationException.
     */
    private ConcurrentLinkedQueue<OrderControllerListener> onOrderUpdateListeners;
    private TaskRunner orderPoller;
    /**
     * Last order assembled by a poll. Null means no active order, which makes tip and payment
     * changes go to the creation context instead of the server.
     */
    private OrderInfo currentOrder;
    /**
     * Most recent vehicle update accepted by isBadgerNewer; each newer update replaces it.
     */
    private BadgerMessage lastBadgerMessage;

    @Inject
    public OrderController(ArroAppConfiguration appConfiguration,
                           ConsumerClient consumerClient,
                           ArroProfileController profileController,
                           TokenController tokenController,
                           PaymentController paymentController,
                           MessageController messageController,
                           NotificationController notificationController,
                           LocationController locationController,
                           ArroMarketController marketController,
                           PromoController promoController,
                           TripController tripController,
                           FareController fareController) {
        this.appConfiguration = appConfiguration;
        this.consumerClient = consumerClient;
        this.profileController = profileController;
        this.tokenController = tokenController;
        this.paymentController = paymentController;
        this.messageController = messageController;
        this.notificationController = notificationController;
        this.locationController = locationController;
        this.marketController = marketController;
        this.promoController = promoController;
        this.tripController = tripController;
        this.fareController = fareController;

        // orderRunnable is declared further down, but instance field initializers run before the
        // constructor body, so it is already set here.
        orderPoller = new TaskRunner(orderRunnable, UPDATE_INTERVAL, TimeUnit.MILLISECONDS);
        onOrderUpdateListeners = new ConcurrentLinkedQueue<>();
        isRunning = false;
    }

    public void start() {
        if (!isRunning) {
            isRunning = true;
            orderPoller.start();
            // Registering here and unregistering in stop keeps push handling paired with polling.
            messageController.registerCallback(messageListener);
        }
    }

    public void stop() {
        orderPoller.stop();
        messageController.unregisterCallback(messageListener);
        isRunning = false;
    }

    private final MessageController.MessageListener messageListener = new MessageController.MessageListener() {
        @Override
        public void onMessageReceived(Message message) {
            if (message == null) {
                return;
            }

            if (message instanceof OrderMessage) {
                OrderMessage orderMessage = (OrderMessage) message;
                // UI-visible messages are forwarded before the current-order check, so listeners
                // see them even with no active order.
                if (orderMessage.getState().isShowOnUi()) {
                    notifyMessage(orderMessage);
                }
                if (currentOrder == null) {
                    return;
                }

                // Only a message about the current order's id forces a poll; messages for other
                // orders never trigger one.
                if (orderMessage.getOrderId().equals(currentOrder.getOrder().getId())) {
                    orderPoller.run();
                }
            } else if (message instanceof BadgerMessage) {
                BadgerMessage badgerMessage = (BadgerMessage) message;
                // currentOrder is checked first, so by short-circuit isBadgerNewer, which records
                // the message as a side effect, is not called while there is no order.
                if (currentOrder != null && isBadgerNewer(badgerMessage)) {
                    notifyEnrouteVehicle(badgerMessage);
                }
            } else if (message instanceof TripProcessedMessage) {
                TripProcessedMessage tripProcessedMessage = (TripProcessedMessage) message;
                // Handled whether or not there is a current order.
                doTripComplete(tripProcessedMessage);
            } else if (message instanceof DispatchMessage) {
                DispatchMessage dispatchMessage = (DispatchMessage) message;
                // The match ignores case, so "Reoffer" or "REOFFER" also take the reoffer path;
                // every other type, including unknown ones, is treated as generic.
                if (dispatchMessage.getDispatchMessageType().equalsIgnoreCase("reoffer")) {
                    notifyReofferMessage(dispatchMessage);
                } else {
                    notifyGenericDispatchMessage(dispatchMessage);
                }
            }
        }
    };

    /**
     * Every API error routed here triggers an immediate poll on top of the scheduled interval.
     * This includes errors from cancellation and from order creation. Errors from the poll
     * itself and its payment and promo lookups are only logged and wait for the next interval.
     */
    private final Callback<ErrorResponse> errorResponseCallback = new Callback<ErrorResponse>() {
        @Override
        public void exec(ErrorResponse errorResponse) {
            Timber.w("API error: %d %s", errorResponse.getResponseCode(), errorResponse.getResponseMessage());

            orderPoller.run();
        }
    };

    /**
     * Polls the API for order information
     */
    private Runnable orderRunnable = new Runnable() {
        @Override
        public void run() {
            // Without valid auth the poll is skipped entirely and currentOrder keeps its previous
            // value.
            if (!tokenController.checkAuth()) {
                return;
            }

            consumerClient.getCurrentOrder(new Callback<Order>() {
                @Override
                public void exec(Order order) {
                    // Don't make API calls if there's no order
                    if (order == null) {
                        // Passing null without force notifies listeners only if an order existed
                        // before, so repeated empty polls stay silent.
                        updateCurrentOrder(null, false);
                    } else {
                        final MarketConfiguration currentMarket = marketController.getCurrentMarket();
                        // The builder is shared by both lookups, which fill it in independently
                        // before the lock callback builds it.
                        final OrderInfo.Builder orderBuilder = new OrderInfo.Builder(order, currentMarket, appConfiguration);
                        
                        // Holds the build until both PAYMENT and PROMO are unlocked, so each poll
                        // publishes one OrderInfo containing whichever lookups succeeded.
                        final MultiLockCallback<OrderInfoLock> orderInfoLock = new MultiLockCallback<>(
                                OrderInfoLock.class, new Callback<Void>() {
                            @Override
                            public void exec(Void value) {
                                // Update our order info after the information is gathered
                                OrderInfo orderInfo = orderBuilder.build();
                                // The result is non-null and force is false, but shouldNotify
                                // still returns true, so listeners hear from every poll that finds
                                // an order, even when nothing changed.
                                updateCurrentOrder(orderInfo, false);
                            }
                        });

                        // Orders without a payment method unlock PAYMENT at once so the build is
                        // not held back.
                        if(order.getPaymentMethodId() != null) {
                            paymentController.getChachedPaymentMethodById(order.getPaymentMethodId(), new Callback<PaymentMethod>() {
                                @Override
                                public void exec(PaymentMethod paymentMethod) {
                                    // Order payment found; save it
                                    orderBuilder.creditCard(paymentMethod);
                                    orderInfoLock.unlock(OrderInfoLock.PAYMENT);
                                }
                            }, new Callback<ErrorResponse>() {
                                @Override
                                public void exec(ErrorResponse errorResponse) {
                                    Timber.w("Could not find payment method for order");
                                    Timber.w("API error: %d %s", errorResponse.getResponseCode(), errorResponse.getResponseMessage());
                                    // A failed lookup still unlocks, so the order is published
                                    // without a card rather than waiting forever.
                                    orderInfoLock.unlock(OrderInfoLock.PAYMENT);
                                }
                            });
                        } else {
                            orderInfoLock.unlock(OrderInfoLock.PAYMENT);
                        }

                        if (order.getPromoCodeId() != null) {
                            promoController.getPromoCodeById(order.getPromoCodeId(), new Callback<PromoCode>() {
                                @Override
                                public void exec(PromoCode promoCode) {
                                    orderBuilder.promoCode(promoCode);
                                    orderInfoLock.unlock(OrderInfoLock.PROMO);
                                }
                            }, new Callback<ErrorResponse>() {
                                @Override
                                public void exec(ErrorResponse errorResponse) {
                                    Timber.w("API error: %d %s", errorResponse.getResponseCode(), errorResponse.getResponseMessage());
                                    // A failed promo lookup also unlocks, so the order is
                                    // published without a promo code.
                                    orderInfoLock.unlock(OrderInfoLock.PROMO);
                                }
                            });
                        } else {
                            orderInfoLock.unlock(OrderInfoLock.PROMO);
                        }
                    }
                }
            }, new Callback<ErrorResponse>() {
                @Override
                public void exec(ErrorResponse errorResponse) {
                    // Fetch failures are only logged; currentOrder and the listeners are left
                    // alone until the next poll.
                    Timber.d("Get current order failure");
                    Timber.w("API error: %d %s", errorResponse.getResponseCode(), errorResponse.getResponseMessage());
                }
            });
        }
    };

    /**
     * After clear, the submit methods throw until getOrderCreationContext or a setter recreates
     * the context, because they read the field directly.
     */
    public final void clear() {
        orderCreationContext = null;
    }

    public OrderCreationContext getOrderCreationContext() {
        // Creates the context lazily, so callers of this getter never get null.
        if (orderCreationContext == null){
            this.orderCreationContext = new OrderCreationContext();
        }
        return orderCreationContext;
    }

    public void setOrderCreationPaymentMethod(PaymentMethod paymentMethod) {
        getOrderCreationContext().setPaymentMethod(paymentMethod);

        // Payment listeners are told so anything showing the draft's payment method sees the new
        // one.
        paymentController.notifyListeners();
    }

    /**
     * Accepts and records a vehicle update only if its timestamp is strictly later. Example: with
     * the last update at epoch 1000 ms, a new one at 2000 makes compareTo return 1 and is
     * accepted, while a repeat at 1000 returns 0 and is dropped.
     */
    private boolean isBadgerNewer(BadgerMessage badgerMessage) {
        // The first message seen is accepted without parsing its timestamp.
        if (lastBadgerMessage == null) {
            lastBadgerMessage = badgerMessage;
            return true;
        }
        Long newTime = ConversionUtils.isoTimeToEpochMillis(badgerMessage.getTimestamp());
        Long oldTime = ConversionUtils.isoTimeToEpochMillis(lastBadgerMessage.getTimestamp());
        // If the stored timestamp can't be parsed, any new message replaces it, even one whose own
        // timestamp can't be parsed either.
        if (oldTime == null) {
            lastBadgerMessage = badgerMessage;
            return true;
        }
        // A new timestamp that can't be parsed is rejected while the stored one is valid.
        if (newTime != null && newTime.compareTo(oldTime) == 1) {
            lastBadgerMessage = badgerMessage;
            return true;
        }
        return false;
    }

    public void setDispatchMessageListener(DispatchMessageListener listener) {
        // Replaces any previous listener; with null, dispatch callbacks stop, but dispatch
        // messages still trigger polls.
        dispatchMessageListener = listener;
    }

    public void registerOrderControllerListener(OrderControllerListener listener) {
        // A duplicate, by equals, is ignored and gets no initial callback.
        if(!onOrderUpdateListeners.contains(listener)) {
            onOrderUpdateListeners.add(listener);

            // Give the initial data
            listener.onOrderUpdate(currentOrder);
        }
    }

    public void unregisterOrderControllerListener(OrderControllerListener listener) {
        if(onOrderUpdateListeners.contains(listener)) {
            onOrderUpdateListeners.remove(listener);
        }
    }

    public void confirmCheckIn(boolean confirmed,
                               final Callback<Void> successCallback,
                               final Callback<ErrorResponse> errorCallback){
        // With no current order neither callback is invoked, so a caller waiting on one hears
        // nothing.
        if (currentOrder == null) return;

        // Also returns silently in any state other than CHECK_IN_CONFIRM.
        if (currentOrder.getOrder().getOrderState().equals(Order.ApiOrderState.CHECK_IN_CONFIRM)) {
            consumerClient.confirmOrderCheckIn(currentOrder.getOrder().getId(),
                    confirmed,
                    new Callback<Void>() {
                        @Override
                        public void exec(Void value) {
                            successCallback.exec(null);
                            // Polls after the caller's callback, on success and failure alike, to
                            // pick up the resulting state.
                            orderPoller.run();
                        }
                    }, new Callback<ErrorResponse>() {
                        @Override
                        public void exec(ErrorResponse value) {
                            errorCallback.exec(value);
                            orderPoller.run();
                        }
                    });
        }
    }

    public void submitManualPairOrder(final String cybsToken,
                                final CybersourceResult result,
                                final Callback<CreateOrderResponse> orderResponseCallback,
                                Callback<ErrorResponse> errorCallback) {
        // Manual orders need a prepared creation context; unlike the ehail submits, this does not
        // reset the context or poll after submitting.
        if (orderCreationContext == null) {
            //This should NOT happen
            throw new IllegalStateException("Tried to create an order but order creation context was null");
        }

        final Location location = locationController.getLastLocation();
        // Without a GPS fix it fails fast through errorCallback and makes no API call.
        if (location == null) {
            errorCallback.exec(new ErrorResponse("Couldn't determine your GPS location"));
            return;
        }
        // The cached profile is passed to the client as it is.
        final ArroProfile profile = profileController.getCachedProfile();

        consumerClient.createManualOrder(cybsToken,
                orderCreationContext,
                profile,
                result,
                location,
                orderResponseCallback,
                errorCallback);
    }

    /**
     * Submits an ehail order. Will throw an exception if orderCreationContext is not set
     * @param result If you're paying with a new credit card, the result from the service. Null if using stored payment method.
     * @param orderResponseCallback Handles the response to submit an order
     */
    public void submitEhailOrder(final CybersourceResult result,
                                 final Callback<OrderDetails> orderResponseCallback,
                                 Callback<ErrorResponse> errorCallback)
    {
        Timber.d("Create order");
        if(orderCreationContext == null) {
            //This should NOT happen
            throw new IllegalStateException("Tried to create an order but order creation context was null");
        }

        // Like the other checks, a missing location reports through errorCallback and returns
        // without touching currentOrder.
        final Location location = locationController.getLastLocation();

        if (location == null) {
            errorCallback.exec(new ErrorResponse("Couldn't determine your location"));
            return;
        }

        final ArroProfile profile = profileController.getCachedProfile();

        consumerClient.createOrder(orderCreationContext, profile, result, location, new Callback<String>() {
            @Override
            public void exec(final String orderId) {
                // Keeps the submitted context before swapping in a fresh one, so the next order
                // starts empty while the scheduled-time check still reads the order just placed.
                OrderCreationContext placedContext = orderCreationContext;
                orderCreationContext = new OrderCreationContext();
                if(placedContext.getOrderTime() != null) {
                    // We have pre-ordered, setting current to null
                    updateCurrentOrder(null, true);
                }
                // Trigger an initial load of data
                consumerClient.getOrder(orderId, orderResponseCallback, errorCallback);
                // Polling right after requesting the details lets listeners pick up the new order
                // without waiting for the next interval.
                orderPoller.run();
            }
        }, new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse errorResponse) {
                // Republishes the unchanged order with force so listeners refresh, then tells the
                // caller and finally the shared handler, which logs and polls.
                updateCurrentOrder(currentOrder, true);
                errorCallback.exec(errorResponse);
                errorResponseCallback.exec(errorResponse);
            }
        });
    }

    /**
     * Submits an ehail order without a cybersource result. Will throw an exception if orderCreationContext is not set
     *
     * @param orderResponseCallback Handles the response to submit an order
     */
    public void submitEhailOrder(final Callback<OrderDetails> orderResponseCallback,
                                 Callback<ErrorResponse> errorCallback) {
        Timber.d("Create order");
        if(orderCreationContext == null) {
            //This should NOT happen
            throw new IllegalStateException("Tried to create an order but order creation context was null");
        }

        final Location location = locationController.getLastLocation();
        if (location == null) {
            errorCallback.exec(new ErrorResponse("Couldn't determine your location"));
            return;
        }
        final ArroProfile profile = profileController.getCachedProfile();

        // Same flow as the other submitEhailOrder, with a null CybersourceResult for a stored
        // payment method.
        consumerClient.createOrder(orderCreationContext, profile, null, location, new Callback<String>() {
            @Override
            public void exec(final String orderId) {
                OrderCreationContext placedContext = orderCreationContext;
                orderCreationContext = new OrderCreationContext();
                if(placedContext.getOrderTime() != null) {
                    // We have pre-ordered, setting current to null
                    updateCurrentOrder(null, true);
                }
                // Trigger an initial load of data
                consumerClient.getOrder(orderId, orderResponseCallback, errorCallback);
                orderPoller.run();
            }
        }, new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse errorResponse) {
                updateCurrentOrder(currentOrder, true);
                errorCallback.exec(errorResponse);
                errorResponseCallback.exec(errorResponse);
            }
        });
    }

    /**
     * Does nothing without a current order. Cancel errors go only to the shared handler, so they
     * are logged and trigger a poll, but no caller is told.
     */
    public void cancelOrder(CancelReason reason) {
        if(currentOrder != null) {
            consumerClient.cancelOrder(currentOrder.getOrder().getId(),
                    reason,
                    new Callback<Void>() {
                        @Override
                        public void exec(Void value) {
                            orderPoller.run();
                        }
                    }, errorResponseCallback);
        }
    }

    /**
     * Passes straight through to the client; neither this nor reportScheduledCancelReason touches
     * currentOrder or polls.
     */
    public void cancelScheduledOrderById(final String orderId,
                                         final Callback<List<ScheduledCancelReason>> reasons,
                                         Callback<ErrorResponse> errorResponse) {
        consumerClient.cancelScheduledOrder(orderId, reasons, errorResponse);
    }

    public void reportScheduledCancelReason(String orderId,
                                            ScheduledCancelReason reason,
                                            Callback<Void> success,
                                            Callback<ErrorResponse> errorResponse) {
        consumerClient.reportScheduledCancelReason(orderId, reason, success, errorResponse);
    }

    public OrderInfo getCurrentOrder() {
        return currentOrder;
    }

    /**
     * With no current order the tip goes into the draft and success fires synchronously. Otherwise
     * the server is updated using the order's current payment method, and only a successful update
     * triggers a poll.
     */
    public void changeTip(final Integer tipPercentage,
                          final Callback<Void> success,
                          final Callback<ErrorResponse> errorResponse) {
        if (currentOrder == null) {
            getOrderCreationContext().setTipPercentage(tipPercentage);
            paymentController.notifyListeners();
            success.exec(null);
        } else {
            consumerClient.updateOrderTip(currentOrder.getOrder().getId(),
                    currentOrder.getPaymentMethod(),
                    tipPercentage,
                    new Callback<Void>() {
                        @Override
                        public void exec(Void value) {
                            success.exec(null);
                            orderPoller.run();
                        }
                    },
                    errorResponse);
        }
    }

    /**
     * Follows the same split as changeTip; pazeResponse is forwarded only on the server path and
     * is ignored for a draft.
     */
    public void changePaymentMethod(final PaymentMethod paymentMethod,
                                    CompletePazeCheckoutResponse pazeResponse,
                                    final Callback<Void> success,
                                    final Callback<ErrorResponse> errorResponse) {
        if (currentOrder == null) {
            getOrderCreationContext().setPaymentMethod(paymentMethod);
            paymentController.notifyListeners();
            success.exec(null);
        } else {
            consumerClient.updateOrderPaymentMethod(currentOrder.getOrder().getId(),
                    paymentMethod,
                    pazeResponse,
                    new Callback<Void>() {
                        @Override
                        public void exec(Void value) {
                            success.exec(null);
                            orderPoller.run();
                        }
                    },
                    errorResponse);
        }
    }

    /**
     * Sets the payment method on the order being created, without touching a current order
     */
    public void changePaymentMethodSoft(final PaymentMethod model) {

        // Unlike changePaymentMethod, this neither creates a context nor reports success; it does
        // nothing while an order is current or when no draft exists.
        if (currentOrder == null) {
            if (orderCreationContext != null) {
                orderCreationContext.setPaymentMethod(model);
                paymentController.notifyListeners();
            }
        }
    }

    public void submitDriverRating(String orderId,
                                   String comment,
                                   Integer rating,
                                   List<String> selectedReasons,
                                   List<String> additionalReasons,
                                   final Callback<Void> finished) {
        // finished runs on success and failure alike, so callers can't tell the outcome.
        consumerClient.sendDriverFeedback(orderId,
                comment,
                rating,
                selectedReasons,
                additionalReasons,
                new Callback<Void>() {
                    @Override
                    public void exec(Void value) {
                        finished.exec(null);
                    }
                },
                new Callback<ErrorResponse>() {
                    @Override
                    public void exec(ErrorResponse value) {
                        finished.exec(null);
                    }
                });
    }

    /**
     * Only notify trip complete if the trip was paid; otherwise notify a payment failure
     */
    private void doTripComplete(final TripProcessedMessage status) {
        // The state is compared, ignoring case, against the PAID constant's name; any other state,
        // including unknown ones, counts as a payment failure.
        // notificationController.onTripComplete runs on both paths, since the paid path reaches it
        // through notifyTripComplete.
        if (!status.getState().equalsIgnoreCase(TripProcessedMessage.State.PAID.toString())) {
            notificationController.onTripComplete();
            for (OrderControllerListener listener : onOrderUpdateListeners) {
                try {
                    listener.onPaymentFailure();
                } catch (Exception e) {
                    Timber.e(e, "Failed to notify OrderListener tripComplete");
                }
            }
        } else {
            // Get the final order information
            consumerClient.getOrder(status.getOrderId(), new Callback<OrderDetails>() {
                @Override
                public void exec(OrderDetails orderDetails) {
                    if (orderDetails != null) {
                        notifyTripComplete(orderDetails);
                    }
                }
            }, errorResponseCallback);
        }
    }

    private void notifyEnrouteVehicle(final BadgerMessage message) {
        for (OrderControllerListener listener : onOrderUpdateListeners) {
            try {
                listener.onEnrouteVehicleUpdate(message);
            } catch (Exception e) {
                Timber.e(e, "Failed to notify OrderListener updateVehicle");
            }
        }
    }

    private void notifyTripComplete(OrderDetails orderDetails) {
        notificationController.onTripComplete();
        for (OrderControllerListener listener : onOrderUpdateListeners) {
            try {
                listener.onTripComplete(orderDetails);
            } catch (Exception e) {
                Timber.e(e, "Failed to notify OrderListener tripComplete");
            }
        }
    }

    private void notifyMessage(final OrderMessage orderMessage) {
        for (OrderControllerListener listener : onOrderUpdateListeners) {
            try {
                listener.onOrderMessage(orderMessage);
            } catch (Exception e) {
                Timber.e(e, "Failed to notify OrderListener tripComplete");
            }
        }
    }

    private void notifyReofferMessage(DispatchMessage dispatchMessage){
        if(dispatchMessageListener != null){
            dispatchMessageListener.onReofferMessage(dispatchMessage);
        }
        orderPoller.run();
    }

    private void notifyGenericDispatchMessage(DispatchMessage dispatchMessage){
        if(dispatchMessageListener != null){
            dispatchMessageListener.onGenericDispatchMessage(dispatchMessage);
        }
        orderPoller.run();
    }

    private void updateCurrentOrder(OrderInfo newOrder, boolean force) {
        // Computed against the old value before currentOrder is overwritten below.
        boolean shouldNotify = shouldNotify(currentOrder, newOrder, force);

        Timber.i("Order: update state was %s now %s, %s",
                currentOrder == null ? "null" : currentOrder.getOrder().getOrderState(),
                newOrder == null ? "null" : newOrder.getOrder().getOrderState(),
                shouldNotify ? "notified" : "ignored");

        // The new value is stored even when listeners are not notified.
        currentOrder = newOrder;
        if(shouldNotify) {
            for (OrderControllerListener listener : onOrderUpdateListeners) {
                try {
                    listener.onOrderUpdate(currentOrder);
                } catch (Exception e) {
                    Timber.e(e, "Failed to notify OrderListener orderUpdate");
                }
            }
        }
    }

    /**
     * Worked cases: force gives true; old null and new null give false; old null with a new order
     * gives true; an old order with new null gives true; two non-null orders give true, even when
     * they are identical. The ids are only logged and play no part in the result.
     */
    private boolean shouldNotify(OrderInfo oldOrder, OrderInfo newOrder, boolean force) {
        if (force) {
            return true;
        }

        Timber.v("   currentOrderId=%s newOrderId=%s",
                oldOrder == null ? "null" : oldOrder.getOrder().getId(),
                newOrder == null ? "null" : newOrder.getOrder().getId());

        return oldOrder !=null || newOrder != null;
    }
}
