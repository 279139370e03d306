/*
 * Wraps the app's consumer REST endpoints as asynchronous calls that report through a pair of
 * callbacks. Each public method builds a request body or parameters from its arguments, gets a
 * Retrofit Call from the generated ArroConsumerApi and enqueues it with an ArroCallback, which
 * gets the shared gson and nec along with the caller's success and error callbacks. Three Call
 * fields hold in-flight requests, so a newer request of the same kind can cancel an older one, and
 * requests that change an order cancel any pending current-order fetch. Some methods check the
 * OrderCreationContext first and report a missing field through errorCallback without sending
 * anything. Some endpoints also get the inherited key() value as an extra first argument.
 */
package com.melrelio.arro.api;

import android.location.Location;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.api.model.AddPazeRequest;
import com.melrelio.arro.api.model.AppRatedRequest;
import com.melrelio.arro.api.model.AppRatedResponse;
import com.melrelio.arro.api.model.AvailabilityRequest;
import com.melrelio.arro.api.model.AvailablePromoCodesRequest;
import com.melrelio.arro.api.model.CancelReason;
import com.melrelio.arro.api.model.CheckInConfirmRequest;
import com.melrelio.arro.api.model.ClaimPromoCodeRequest;
import com.melrelio.arro.api.model.CompletePazeCheckoutResponse;
import com.melrelio.arro.api.model.CreateManualOrderRequest;
import com.melrelio.arro.api.model.CreateOrderRequest;
import com.melrelio.arro.api.model.CreateOrderResponse;
import com.melrelio.arro.api.model.CreateSavedLocationRequest;
import com.melrelio.arro.api.model.CustomerSubsidyResponse;
import com.melrelio.arro.api.model.DriverFeedbackRequest;
import com.melrelio.arro.api.model.DriverMessageRequest;
import com.melrelio.arro.api.model.FareEstimate;
import com.melrelio.arro.api.model.FareEstimateRequest;
import com.melrelio.arro.api.model.FareProfile;
import com.melrelio.arro.api.model.FindUserResponse;
import com.melrelio.arro.api.model.InitResponse;
import com.melrelio.arro.api.model.MarketLocation;
import com.melrelio.arro.api.model.NearestVehiclesRequest;
import com.melrelio.arro.api.model.NearestVehiclesResponse;
import com.melrelio.arro.api.model.NonRegisteredUserResponse;
import com.melrelio.arro.api.model.Order;
import com.melrelio.arro.api.model.OrderDetails;
import com.melrelio.arro.api.model.OrderSubsidyRequest;
import com.melrelio.arro.api.model.OrderSubsidyResponse;
import com.melrelio.arro.api.model.PaymentAccount;
import com.melrelio.arro.api.model.PaymentAccountRequest;
import com.melrelio.arro.api.model.PaymentAccountType;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.api.model.PaymentMethodRequest;
import com.melrelio.arro.api.model.PaymentMethodType;
import com.melrelio.arro.api.model.PolicyUpdateRequest;
import com.melrelio.arro.api.model.PromoCode;
import com.melrelio.arro.api.model.RecentTripResponse;
import com.melrelio.arro.api.model.SavedLocation;
import com.melrelio.arro.api.model.ScheduledCancelReason;
import com.melrelio.arro.api.model.ScheduledHistory;
import com.melrelio.arro.api.model.SqsInitResponse;
import com.melrelio.arro.api.model.UpdateCreditCardLabelRequest;
import com.melrelio.arro.api.model.UpdateOrderDestinationAddress;
import com.melrelio.arro.api.model.UpdateOrderRequest;
import com.melrelio.arro.api.model.Vehicle;
import com.melrelio.arro.arrolib.api.ArroCallback;
import com.melrelio.arro.arrolib.api.MarketClient;
import com.melrelio.arro.arrolib.api.ProfileClient;
import com.melrelio.arro.arrolib.api.model.ArroProfile;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.api.model.MarketConfiguration;
import com.melrelio.arro.arrolib.api.model.OrderHistory;
import com.melrelio.arro.arrolib.api.model.UpdateProfileRequest;
import com.melrelio.arro.arrolib.controller.NetworkErrorController;
import com.melrelio.arro.arrolib.controller.model.ArroAddressLatLng;
import com.melrelio.arro.arrolib.controller.model.LatLng;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.arrolib.util.ConversionUtils;
import com.melrelio.arro.arrolib.util.Utils;
import com.melrelio.arro.controller.PolicyController;
import com.melrelio.arro.controller.model.CybersourceResult;
import com.melrelio.arro.controller.model.OrderCreationContext;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;

import timber.log.Timber;

/**
 * Being a javax.inject singleton, one instance is shared by everyone who injects it, so the
 * tracked Call fields below coordinate cancellation across all those callers rather than within a
 * single screen.
 */
@Singleton
public class ConsumerClient extends ProfileClient implements MarketClient {
    /**
     * Created once in the constructor from the injected Retrofit; every request method here goes
     * through it except updateDefaultTipPercentage, which uses the inherited profileApi.
     */
    private ArroConsumerApi consumerApi;
    /**
     * Last availability call made by getGenericVehicles with tracking on; calls made with tracking
     * off are never stored here and so are never cancelled by a later call.
     */
    private Call<List<Vehicle>> getVehiclesCall;
    /**
     * Most recent getOrder call; each new getOrder cancels it before enqueuing, so at most one
     * tracked get-order request is outstanding at a time.
     */
    private Call<OrderDetails> lastGetOrderCall;
    /**
     * Set only by getCurrentOrder; createOrder, cancelOrder, updateOrderTip,
     * updateOrderPaymentMethod and updateOrderDestination cancel it, so a current-order read
     * issued before an order change is dropped. It is never reset to null, and cancelling a Call
     * that has already finished does nothing, so repeated cancels are harmless.
     */
    private Call<ResponseBody> lastCurrentOrderCall;

    @Inject
    public ConsumerClient(
            @Named("consumer") Gson gson,
            @Named("consumer") Retrofit retrofit,
            ArroAppConfiguration appConfiguration,
            NetworkErrorController nec) {

        // The base class keeps gson, nec, appConfiguration and profileApi, which the methods below
        // use as inherited fields.
        super(gson, retrofit, appConfiguration, nec);
        // This uses the same consumer-qualified Retrofit instance passed to the superclass, so
        // consumer and profile requests share its base URL and client setup.
        this.consumerApi = retrofit.create(ArroConsumerApi.class);
    }

    public void updateDefaultPaymentMethod(String defaultPaymentMethod, final Callback<ArroProfile> successCallback,
                                           Callback<ErrorResponse> errorCallback) {
        // Only the default payment method id is set on the body; the update is then handed to the
        // inherited updateProfile rather than sent straight away.
        final UpdateProfileRequest body = new UpdateProfileRequest();
        body.setDefaultPaymentMethodId(defaultPaymentMethod);

        updateProfile(body, successCallback, errorCallback);
    }

    public void updateDefaultTipPercentage(Integer defaultTipPercentage, final Callback<ArroProfile> successCallback,
                                           Callback<ErrorResponse> errorCallback) {
        // Only the tip percentage is set; a null value is passed through unchanged.
        final UpdateProfileRequest body = new UpdateProfileRequest();
        body.setDefaultTipPercentage(defaultTipPercentage);

        // Goes straight to the inherited profileApi instead of updateProfile, wrapping the result
        // in the same ArroCallback as every consumer endpoint.
        profileApi.updateProfile(body)
                .enqueue(new ArroCallback<ArroProfile>(gson, nec, successCallback, errorCallback));
    }

    public void getPaymentMethods(final Callback<List<PaymentMethod>> successCallback,
                                  Callback<ErrorResponse> errorCallback) {

        // On success ArroCallback passes the decoded list to successCallback; any failure,
        // including a non-success status, reaches errorCallback. Nearly every method below follows
        // this pattern.
        consumerApi.getPaymentMethods().enqueue(new ArroCallback<List<PaymentMethod>>(gson, nec,
                successCallback, errorCallback));
    }

    public void getPaymentMethod(
            String paymentMethodId,
            final Callback<PaymentMethod> successCallback,
            Callback<ErrorResponse> errorCallback) {

        consumerApi.getPaymentMethod(paymentMethodId).enqueue(new ArroCallback<PaymentMethod>(gson,
                nec, successCallback, errorCallback));
    }

    public void deletePaymentMethod(String paymentMethodId, final Callback<Void> successCallback,
                                    Callback<ErrorResponse> errorCallback) {

        consumerApi.deletePaymentMethod(paymentMethodId).enqueue(new ArroCallback<Void>(gson, nec,
                successCallback, errorCallback));
    }

    public void createPaymentMethod(PaymentMethodType type, String token, String label,
                                    final Callback<PaymentMethod> successCallback, Callback<ErrorResponse> errorCallback) {

        // Type, token and label travel together in one body; this method adds no checks on the
        // token or label.
        PaymentMethodRequest request = new PaymentMethodRequest(type, token, label);
        consumerApi.createPaymentMethod(request).enqueue(new ArroCallback<PaymentMethod>(gson, nec,
                successCallback, errorCallback));
    }


    public void updateCreditCardLabel(
            String paymentMethodId,
            String label,
            Callback<PaymentMethod> successCallback,
            Callback<ErrorResponse> errorCallback) {

        // Only the label is sent in the body, and the payment method id goes in the path of the
        // shared updatePaymentMethod endpoint.
        UpdateCreditCardLabelRequest body = new UpdateCreditCardLabelRequest(label);
        consumerApi.updatePaymentMethod(paymentMethodId, body).enqueue(new ArroCallback<>(gson, nec,
                successCallback, errorCallback));
    }

    public void getInit(final Callback<InitResponse> successCallback, Callback<ErrorResponse> errorCallback) {
        // The API interface names this endpoint getPubNubInit; getSqsInit further down fetches a
        // separate SqsInitResponse.
        consumerApi.getPubNubInit().enqueue(new ArroCallback<InitResponse>(gson, nec, successCallback,
                errorCallback));
    }

    /**
     * Call the ARRO get order endpoint via the consumer API. This will create a returned {@link OrderDetails}
     * object from the body of the successful API call. If the call is not successful, the errorCallback
     * will be executed. A previous pending get order call is cancelled.
     *
     * @param orderId  the id of the order to get details for
     * @param callback will be executed with the order details of a successful call
     */
    public void getOrder(String orderId, final Callback<OrderDetails> callback, Callback<ErrorResponse> errorCallback) {
        // Creating the Call does not send anything; the request only starts at enqueue, after the
        // older call has been cancelled.
        Call<OrderDetails> call = consumerApi.getOrder(orderId);

        if (lastGetOrderCall != null) {
            lastGetOrderCall.cancel();
        }
        // This is stored before enqueue, so a getOrder made from inside this call's callbacks can
        // still cancel it.
        lastGetOrderCall = call;
        call.enqueue(new ArroCallback<>(gson, nec, callback, errorCallback));
    }

    /**
     * Delivers the decoded current Order, or null when there is none, so callers must handle a
     * null success value.
     */
    public void getCurrentOrder(final Callback<Order> successCallback, Callback<ErrorResponse> errorCallback) {
        // The endpoint returns a raw ResponseBody rather than an Order so that an empty body can
        // become null instead of a decoding error.
        Call<ResponseBody> call = consumerApi.getCurrentOrder();
        if (lastCurrentOrderCall != null) {
            lastCurrentOrderCall.cancel();
        }
        lastCurrentOrderCall = call;

        call.enqueue(new ArroCallback<>(gson, nec, new Callback<ResponseBody>() {
            @Override
            public void exec(ResponseBody responseBody) {
                // The body may be empty when there is no current order, so it is parsed manually
                // instead of having Retrofit do this for us automatically

                if (responseBody == null || responseBody.contentLength() == 0) {
                    // Retrofit could have responded successfully but the response body was empty
                    Timber.w("Order response body was null or 0-byte");
                    // Null here means no current order, and errorCallback is not called.
                    successCallback.exec(null);
                    return;
                }

                try {
                    // string() reads and consumes the whole body, which can only be read once.
                    String bodyStr = responseBody.string();
                    // contentLength() is -1 when the length is not known, so such bodies still
                    // reach this parse; Gson gives null for an empty string, so successCallback
                    // may also get null on this path.
                    Order currentOrder = gson.fromJson(bodyStr, Order.class);
                    successCallback.exec(currentOrder);
                } catch (IOException e) {
                    // Failed to read the response body
                    Timber.w(e, "Failed to parse order response");
                    // A body that cannot be read is reported as "no current order" through
                    // successCallback rather than as an error.
                    successCallback.exec(null);
                }
            }
        }, new Callback<ErrorResponse>() {
            @Override
            public void exec(ErrorResponse errResponse) {
                // Any other code goes to errorCallback. For example, a 500 response calls
                // errorCallback with that response, while code 102 calls successCallback with
                // null.
                if (errResponse.getResponseCode() == 102) {
                    // Retrofit responded with error but it's actually a success because
                    // of the status code for empty orders
                    Timber.w("Order response was not 200 but status code for empty order");
                    successCallback.exec(null);
                } else {
                    // Actual Retrofit error
                    Timber.w("Order response was not 200: %s %s", errResponse.getResponseCode(),
                            errResponse.getResponseMessage());
                    errorCallback.exec(errResponse);
                }
            }
        }));
    }

    public void createOrder(
            OrderCreationContext context,
            ArroProfile profile,
            CybersourceResult cybersourceResult,
            Location location,
            final Callback<String> successCallback,
            Callback<ErrorResponse> errorCallback) {

        // Cancels a pending current-order fetch so that a read sent before the new order exists is
        // dropped.
        if (lastCurrentOrderCall != null) {
            lastCurrentOrderCall.cancel();
        }

        // The device IP address from Utils.getIpAddress() and the given Location are sent along
        // with the creation context, profile and Cybersource result.
        CreateOrderRequest request = new CreateOrderRequest(context, profile, cybersourceResult,
                Utils.getIpAddress(), location);

        consumerApi.createOrder(request).enqueue(new ArroCallback<>(gson, nec,
                new Callback<CreateOrderResponse>() {
                    @Override
                    public void exec(CreateOrderResponse createRes) {
                        // Only the new order id is passed on; use createManualOrder to get the
                        // whole CreateOrderResponse.
                        successCallback.exec(createRes.getOrderId());
                    }
                },
                errorCallback
        ));
    }

    public void cancelOrder(String orderId, CancelReason cancelReason, Callback<Void> successCallback,
                            Callback<ErrorResponse> errorCallback) {

        if (lastCurrentOrderCall != null) {
            lastCurrentOrderCall.cancel();
        }

        // cancelReason must not be null, because toString() is called on it before the request is
        // built; the reason is sent as that string.
        consumerApi.deleteOrder(orderId, cancelReason.toString()).enqueue(new ArroCallback<>(gson, nec,
                successCallback, errorCallback));
    }

    /**
     * Unlike cancelOrder, this does not cancel the current-order fetch. The ScheduledCancelReason
     * values it returns are the type that reportScheduledCancelReason takes.
     */
    public void cancelScheduledOrder(String orderId, Callback<List<ScheduledCancelReason>> successCallback,
                                     Callback<ErrorResponse> errorCallback) {

        consumerApi.deleteScheduledOrder(orderId).enqueue(new ArroCallback<>(gson, nec,
                successCallback, errorCallback));
    }

    public void reportScheduledCancelReason(String orderId, ScheduledCancelReason reason, Callback<Void> successCallback,
                                            Callback<ErrorResponse> errorCallback) {

        consumerApi.reportScheduledCancelReason(orderId, reason).enqueue(new ArroCallback<>(gson, nec,
                successCallback, errorCallback));
    }

    public void updateOrderTip(String orderId, final PaymentMethod paymentMethod, Integer tipOverride,
                               final Callback<Void> successCallback, Callback<ErrorResponse> errorCallback) {

        if (lastCurrentOrderCall != null) {
            lastCurrentOrderCall.cancel();
        }
        UpdateOrderRequest body = new UpdateOrderRequest();
        // tipOverride is set even when it is null, while a null paymentMethod leaves the payment
        // method id unset.
        body.setTipPercentage(tipOverride);
        if (paymentMethod != null) {
            body.setPaymentMethodId(paymentMethod.getId());
        }

        consumerApi.updateOrder(orderId, body).enqueue(new ArroCallback<>(gson, nec,
                successCallback, errorCallback));
    }

    public void updateOrderPaymentMethod(
            String orderId,
            final PaymentMethod paymentMethod,
            CompletePazeCheckoutResponse completePazeCheckoutResponse,
            final Callback<Void> successCallback,
            Callback<ErrorResponse> errorCallback) {

        if (lastCurrentOrderCall != null) {
            lastCurrentOrderCall.cancel();
        }
        UpdateOrderRequest body = new UpdateOrderRequest();
        // Paze checkout details are attached only when given; the payment method id is then set
        // either way.
        if (completePazeCheckoutResponse != null) {
            body.setPaze(completePazeCheckoutResponse);
        }
        if (paymentMethod == null) {
            // A null paymentMethod is set as a null id rather than left untouched.
            body.setPaymentMethodId(null);
        } else {
            body.setPaymentMethodId(paymentMethod.getId());
        }

        consumerApi.updateOrder(orderId, body).enqueue(new ArroCallback<>(gson, nec, successCallback, errorCallback));
    }

    public void updateOrderDestination(String orderId, ArroAddressLatLng address, final Callback<Void> successCallback, Callback<ErrorResponse> errorCallback) {
        if (lastCurrentOrderCall != null) {
            lastCurrentOrderCall.cancel();
        }

        // The address is wrapped in its own body type and sent to a separate destination endpoint,
        // not through updateOrder.
        UpdateOrderDestinationAddress body = new UpdateOrderDestinationAddress(address);

        consumerApi.updateOrderDestination(orderId, body)
                .enqueue(new ArroCallback<>(gson, nec, successCallback, errorCallback));
    }

    public void createManualOrder(
            String userId,
            OrderCreationContext context,
            ArroProfile profile,
            CybersourceResult cyberResult,
            Location location,
            final Callback<CreateOrderResponse> successCallback,
            Callback<ErrorResponse> errorCallback) {

        // Unlike createOrder, this takes an explicit userId, does not cancel the current-order
        // fetch, and passes the full CreateOrderResponse to successCallback.
        CreateManualOrderRequest request = new CreateManualOrderRequest(userId, context, profile,
                cyberResult, Utils.getIpAddress(), location);

        consumerApi.createManualOrder(request).enqueue(new ArroCallback<>(gson, nec,
                successCallback, errorCallback));
    }

    public void confirmOrderCheckIn(String orderId, boolean isCheckedIn, final Callback<Void> successCallback,
                                    Callback<ErrorResponse> errorCallback) {
        // The check-in flag is sent as given, so false is a real value here, not a missing one.
        CheckInConfirmRequest body = new CheckInConfirmRequest(isCheckedIn);

        consumerApi.confirmCheckInForOrder(orderId, body).enqueue(new ArroCallback<Void>(gson, nec,
                successCallback, errorCallback));
    }

    /**
     * limit and offset are forwarded unchanged. No range check is made here.
     */
    public void getTripHistory(
            int limit,
            int offset,
            Callback<List<OrderHistory>> callback,
            Callback<ErrorResponse> errorCallback) {

        consumerApi.getTripHistory(limit, offset).enqueue(new ArroCallback<>(gson, nec, callback, errorCallback));
    }

    public void getScheduledHistory(Callback<List<ScheduledHistory>> callback, Callback<ErrorResponse> errorCallback) {
        consumerApi.getScheduledHistory().enqueue(new ArroCallback<List<ScheduledHistory>>(gson, nec,
                callback, errorCallback));
    }

    public void setReceiptViewed(String orderId, final Callback<Void> successCallback, Callback<ErrorResponse> errorCallback) {
        consumerApi.setReceiptViewed(orderId).enqueue(new ArroCallback<>(gson, nec, successCallback, errorCallback));
    }

    public void getRecentTrips(Callback<List<RecentTripResponse>> callback, Callback<ErrorResponse> errorCallback) {
        consumerApi.getRecentTrips().enqueue(new ArroCallback<>(gson, nec, callback, errorCallback));
    }

    @Override
    public void getAllMarketConfigurations(
            final Callback<List<MarketConfiguration>> successCallback,
            Callback<ErrorResponse> errorCallback) {

        // Implements MarketClient. Like getGenericFareEstimate, getGenericNearestVehicles,
        // getGenericVehicles and the registration endpoints, it passes key() as the first
        // argument.
        consumerApi.getAllMarketConfigurations(key()).enqueue(new ArroCallback<List<MarketConfiguration>>(gson,
                nec, successCallback, errorCallback));
    }

    public void sendDriverFeedback(
            String orderId,
            String comment,
            Integer rating,
            List<String> feedbackOptions,
            List<String> feedbackComments,
            final Callback<Void> successCallback,
            Callback<ErrorResponse> errorCallback) {

        // Comment, rating and both feedback lists go into one body for the given order; none of
        // them is checked for null or empty here.
        DriverFeedbackRequest body = new DriverFeedbackRequest(comment, rating, feedbackOptions, feedbackComments);

        consumerApi.sendDriverFeeback(orderId, body)
                .enqueue(new ArroCallback<Void>(gson, nec, successCallback, errorCallback));
    }

    public void sendDriverMessage(String message, final Callback<Void> successCallback,
                                  Callback<ErrorResponse> errorCallback) {
        // No order id is sent; the message body holds only the text.
        DriverMessageRequest body = new DriverMessageRequest(message);

        consumerApi.sendDriverMessage(body).enqueue(new ArroCallback<Void>(gson, nec, successCallback,
                errorCallback));
    }

    public void requestReceipt(String orderId, final Callback<Void> successCallback, Callback<ErrorResponse> errorCallback) {
        consumerApi.requestReceipt(orderId).enqueue(new ArroCallback<>(gson, nec, successCallback,
                errorCallback));
    }

    public void getSavedLocations(Callback<List<SavedLocation>> callback, Callback<ErrorResponse> errorCallback) {
        consumerApi.getSavedLocations().enqueue(new ArroCallback<>(gson, nec, callback, errorCallback));
    }

    public void saveLocation(CreateSavedLocationRequest locationRequest, Callback<SavedLocation> callback,
                             Callback<ErrorResponse> errorCallback) {
        consumerApi.saveLocation(locationRequest).enqueue(new ArroCallback<>(gson, nec, callback, errorCallback));
    }

    public void updateLocation(String locationId, CreateSavedLocationRequest locationRequest, Callback<SavedLocation> callback,
                               Callback<ErrorResponse> errorCallback) {
        consumerApi.updateLocation(locationId, locationRequest).enqueue(new ArroCallback<>(gson, nec, callback, errorCallback));
    }

    public void deleteLocation(String locationId, final Callback<Void> successCallback, Callback<ErrorResponse> errorCallback) {
        consumerApi.deleteLocation(locationId).enqueue(new ArroCallback<>(gson, nec, successCallback, errorCallback));
    }

    public void getFareEstimate(
            FareEstimateRequest fareEstimateRequest,
            final Callback<FareEstimate> successCallback,
            Callback<ErrorResponse> errorCallback) {

        // Sends the request as is; getGenericFareEstimate uses the same request type on a separate
        // endpoint that also takes key().
        consumerApi.getFareEstimate(fareEstimateRequest).enqueue(new ArroCallback<>(gson, nec, successCallback,
                errorCallback));
    }

    public void getGenericFareEstimate(
            FareEstimateRequest fareEstimateRequest,
            final Callback<FareEstimate> successCallback,
            Callback<ErrorResponse> errorCallback) {

        consumerApi.getGenericFareEstimate(key(), fareEstimateRequest)
                .enqueue(new ArroCallback<>(gson, nec, successCallback, errorCallback));
    }

    public void getFareProfile(
            LatLng latLng,
            MarketConfiguration.VehicleType vehicleType,
            Callback<FareProfile> successCallback,
            Callback<ErrorResponse> errorCallback) {

        // The timestamp is taken when the method is called and formatted as ISO 8601 with the
        // device's offset, so the fare profile returned is for the current moment.
        String dateString = ConversionUtils.epochMillisToISO8601WithOffset(System.currentTimeMillis());

        // vehicleType and latLng must not be null; only the vehicle type id and the two
        // coordinates are sent.
        consumerApi.getFareProfile(vehicleType.getId(), latLng.getLatitude(), latLng.getLongitude(),
                dateString).enqueue(new ArroCallback<>(gson, nec, successCallback, errorCallback));
    }

    public void getAppRated(String userId, final Callback<Boolean> successCallback,
                            Callback<ErrorResponse> errorCallback) {

        // Success always delivers a non-null Boolean that defaults to false; only a failed call
        // reaches errorCallback.
        consumerApi.getAppRated(userId).enqueue(new ArroCallback<>(gson, nec, new Callback<ResponseBody>() {
            @Override
            public void exec(ResponseBody responseBody) {
                Boolean promptForRating = false;

                // An empty or missing body means "don't prompt" and is not parsed.
                if (responseBody == null || responseBody.contentLength() == 0) {
                    Timber.i("ResponseBody for app/rated api is null.");
                    successCallback.exec(promptForRating);
                    return;
                }

                try {
                    String bodyStr = responseBody.string();
                    AppRatedResponse appRatedResponse = gson.fromJson(bodyStr, AppRatedResponse.class);
                    // Gson can give null, for example for an empty body of unknown length; the
                    // flag then stays false.
                    if (appRatedResponse != null) {
                        promptForRating = appRatedResponse.isPromptForRating();
                    }
                    successCallback.exec(promptForRating);
                } catch (IOException e) {
                    // A read failure is also reported as false through successCallback, not as an
                    // error.
                    Timber.i("Exception app/rated api respone is empty.");
                    // Failed to read the response body
                    successCallback.exec(promptForRating);
                }

            }
        }, errorCallback));

    }

    public void postAppRated(String userId, final Callback<Void> successCallback, Callback<ErrorResponse> errorCallback) {
        // The user id is sent in the request body here, while getAppRated passes it directly as a
        // call argument.
        AppRatedRequest appRatedReq = new AppRatedRequest(userId);
        consumerApi.postAppRated(appRatedReq).enqueue(new ArroCallback<>(gson, nec, successCallback, errorCallback));
    }

    public void claimPromoCode(String promoCode, Callback<PromoCode> successCallback, Callback<ErrorResponse> errorCallback) {
        // The code string is wrapped unchanged; on success the server's PromoCode for it is
        // returned.
        ClaimPromoCodeRequest request = new ClaimPromoCodeRequest(promoCode);
        consumerApi.claimPromoCode(request).enqueue(new ArroCallback<>(gson, nec, successCallback, errorCallback));
    }

    public void getAllClaimedPromoCodes(Callback<List<PromoCode>> successCallback, Callback<ErrorResponse> errorCallback) {
        consumerApi.getAllClaimedPromoCodes().enqueue(new ArroCallback<>(gson, nec, successCallback, errorCallback));
    }

    public void getAvailableClaimedPromoCodes(LatLng startLocation, LatLng destinationLocation, AvailablePromoCodesRequest.OrderType orderType,
                                              String vehicleTypeId, Callback<List<PromoCode>> successCallback, Callback<ErrorResponse> errorCallback) {
        // The two locations, order type and vehicle type id are sent so that the server can pick
        // which claimed codes apply; the API method is getAvailablePromoCodes.
        AvailablePromoCodesRequest request =
                new AvailablePromoCodesRequest(startLocation, destinationLocation, orderType, vehicleTypeId);

        consumerApi.getAvailablePromoCodes(request).enqueue(new ArroCallback<>(gson, nec,
                successCallback, errorCallback));
    }

    /**
     * Call the ARRO API to get curated market locations near the given location.
     *
     * @param latLng  The user's current location.
     * @param keyword The keyword used for searching a curated location.
     */
    public void getCuratedLocations(Location latLng, String keyword, Callback<List<MarketLocation>> successCallback,
                                    Callback<ErrorResponse> errorCallback) {

        // latLng is an android Location and must not be null; only its latitude and longitude are
        // sent, along with the keyword.
        consumerApi.getCuratedLocations(latLng.getLatitude(), latLng.getLongitude(), keyword).enqueue(new ArroCallback<>(gson,
                nec, successCallback, errorCallback));
    }

    public void getNearestVehicles(OrderCreationContext context, final Callback<NearestVehiclesResponse> successCallback,
                                   Callback<ErrorResponse> errorCallback) {

        // Checks run in the order tip, pickup, destination, and only the first missing field is
        // reported. For example, a context with no tip and no pickup gets just "Tip percentage is
        // required", and no request is sent.
        if (context.getTipPercentage() == null) {
            errorCallback.exec(new ErrorResponse("Tip percentage is required"));
            return;
        }
        if (context.getPickupAddress() == null) {
            errorCallback.exec(new ErrorResponse("Pickup location was not selected"));
            return;
        }
        if (context.getDestinationAddress() == null) {
            errorCallback.exec(new ErrorResponse("Drop off location was not selected"));
            return;
        }

        // The payment method is not checked and may be null when it is forwarded.
        NearestVehiclesRequest body = new NearestVehiclesRequest(context.getPickupAddress(),
                context.getDestinationAddress(), context.getTipPercentage(),
                context.getPaymentMethod());

        consumerApi.getNearestVehicles(body).enqueue(new ArroCallback<NearestVehiclesResponse>(gson, nec,
                successCallback, errorCallback));
    }

    public void getGenericNearestVehicles(
            OrderCreationContext context,
            final Callback<NearestVehiclesResponse> successCallback,
            Callback<ErrorResponse> errorCallback) {

        // Unlike getNearestVehicles, no tip is needed here; only pickup and drop-off are checked.
        if (context.getPickupAddress() == null) {
            errorCallback.exec(new ErrorResponse("Pickup location was not selected"));
            return;
        }
        if (context.getDestinationAddress() == null) {
            errorCallback.exec(new ErrorResponse("Drop off location was not selected"));
            return;
        }

        // Tip and payment method are sent as null, and key() goes along with the request.
        NearestVehiclesRequest body = new NearestVehiclesRequest(context.getPickupAddress(),
                context.getDestinationAddress(), null, null);

        consumerApi.getGenericNearestVehicles(key(), body)
                .enqueue(new ArroCallback<NearestVehiclesResponse>(gson, nec, successCallback, errorCallback));
    }

    public void updatePolicyStatus(
            PolicyController.PolicyType type,
            PolicyController.PolicyState state,
            String version,
            Callback<Void> successCallback,
            Callback<ErrorResponse> errorCallback) {

        // Type, state and version are sent together in one body; the version string is passed
        // through unchanged.
        PolicyUpdateRequest request = new PolicyUpdateRequest(type, state, version);
        consumerApi.updatePolicy(request).enqueue(new ArroCallback<>(gson, nec, successCallback, errorCallback));
    }

    public void getSqsInit(final Callback<SqsInitResponse> successCallback,
                           Callback<ErrorResponse> errorCallback) {
        // Fetches a separate init response from getInit, through its own endpoint.
        consumerApi.getSqsInit().enqueue(new ArroCallback<SqsInitResponse>(gson, nec, successCallback,
                errorCallback));
    }

    public void getAccounts(final Callback<List<PaymentAccountType>> successCallback,
                            Callback<ErrorResponse> errorCallback) {
        // Returns the account types that are available; createAccountPayment then pairs one of
        // these with a token.
        consumerApi.getAccounts().enqueue(new ArroCallback<List<PaymentAccountType>>(gson, nec,
                successCallback, errorCallback));
    }

    public void createAccountPayment(PaymentAccountType accountType, String token,
                                     final Callback<PaymentAccount> successCallback,
                                     Callback<ErrorResponse> errorCallback) {
        // The account type and token are packed into one request; the created PaymentAccount is
        // delivered on success.
        consumerApi.createPaymentAccount(new PaymentAccountRequest(accountType, token))
                .enqueue(new ArroCallback<>(gson, nec, successCallback, errorCallback));
    }

    public void getPaymentMethodOptions(
            PaymentMethod paymentMethod,
            Callback<PaymentMethodOptions> successCallback,
            Callback<ErrorResponse> errorCallback) {
        // paymentMethod must not be null; only its id is sent.
        consumerApi.getOptionsForPaymentMethod(paymentMethod.getId())
                .enqueue(new ArroCallback<>(gson, nec, successCallback, errorCallback));
    }

    public void getSubsidy(Callback<CustomerSubsidyResponse> successCallback, Callback<ErrorResponse> errorCallback) {
        // Takes no arguments; the server answers from the caller's session alone.
        consumerApi.getCustomerSubsidy().enqueue(new ArroCallback<CustomerSubsidyResponse>(gson, nec,
                successCallback, errorCallback));
    }

    public void checkSubsidyForOrder(
            NearestVehiclesResponse.VehicleType vehicle,
            OrderCreationContext context,
            Callback<OrderSubsidyResponse> successCallback,
            Callback<ErrorResponse> errorCallback) {

        // Checks run in the order payment method, fare estimate, pickup, destination. For example,
        // a null vehicle with a payment method present reports "Fare estimate was not available",
        // and no request is sent.
        if (context.getPaymentMethod() == null) {
            errorCallback.exec(new ErrorResponse("Payment method not selected"));
            return;
        }
        if (vehicle == null || vehicle.getFareEstimate() == null) {
            errorCallback.exec(new ErrorResponse("Fare estimate was not available"));
            return;
        }
        if (context.getPickupAddress() == null) {
            errorCallback.exec(new ErrorResponse("Pickup location was not selected"));
            return;
        }
        if (context.getDestinationAddress() == null) {
            errorCallback.exec(new ErrorResponse("Drop off location was not selected"));
            return;
        }

        // Only the selected vehicle's fare estimate is sent, not the vehicle itself.
        OrderSubsidyRequest request = new OrderSubsidyRequest(context.getPaymentMethod(),
                vehicle.getFareEstimate(), context.getPickupAddress(), context.getDestinationAddress());

        consumerApi.getOrderSubsidy(request).enqueue(new ArroCallback<OrderSubsidyResponse>(gson, nec,
                successCallback, errorCallback));
    }

    public void addPaze(String merchantId, String pazeExchangeToken,
                        final Callback<PaymentMethod> successCallback,
                        Callback<ErrorResponse> errorCallback) {
        // Like createPaymentMethod, this returns a PaymentMethod, but it is built from a merchant
        // id and a Paze exchange token.
        AddPazeRequest request = new AddPazeRequest(merchantId, pazeExchangeToken);

        consumerApi.addPaze(request).enqueue(new ArroCallback<PaymentMethod>(gson, nec, successCallback,
                errorCallback));
    }

    /* Registration Endpoints */
    public void findUser(String iso2Code,
                         String phoneNumber,
                         Callback<FindUserResponse> successCallback,
                         Callback<ErrorResponse> errorCallback) {
        // The country code and phone number are sent with key(); on success a FindUserResponse is
        // returned.
        consumerApi.findUser(key(), iso2Code, phoneNumber).enqueue(new ArroCallback<FindUserResponse>(
                gson, nec, successCallback, errorCallback));
    }

    public void getRegisteredOtp(String phoneNumber,
                                 Callback<Void> successCallback,
                                 Callback<ErrorResponse> errorCallback) {
        // The registered-user OTP request returns no body, so success carries only Void.
        consumerApi.getRegisteredOtp(key(), phoneNumber).enqueue(new ArroCallback<Void>(
                gson, nec, successCallback, errorCallback));
    }

    public void getNonRegisteredOtp(String phoneNumber,
                                    Callback<NonRegisteredUserResponse> successCallback,
                                    Callback<ErrorResponse> errorCallback) {
        // Unlike the registered variant, this returns a NonRegisteredUserResponse on success.
        consumerApi.getNonRegisteredOtp(key(), phoneNumber).enqueue(new ArroCallback<NonRegisteredUserResponse>(gson,
                nec, successCallback, errorCallback));
    }
    /*End Registration Endpoints*/

    public void getGenericVehicles(List<String> vehicleIds, Double latitude, Double longitude, Integer zip, Integer rangeMiles,
                                   Callback<List<Vehicle>> successCallback, Callback<ErrorResponse> errorCallback,
                                   boolean trackGetVehicalCall) {
        // All five filters are passed unchanged into the request and may be null, since they are
        // boxed types.
        AvailabilityRequest request = new AvailabilityRequest(vehicleIds, latitude, longitude, zip, rangeMiles);

        Call<List<Vehicle>> call = consumerApi.getGenericAvailability(key(), request);

        // Only tracked calls cancel each other. For example, tracked call A, then untracked B,
        // then tracked C: C cancels A, and B is left running.
        if (trackGetVehicalCall) {
            if (getVehiclesCall != null) {
                getVehiclesCall.cancel();
            }
            getVehiclesCall = call;
        }
        call.enqueue(new ArroCallback<List<Vehicle>>(gson, nec, successCallback, errorCallback));
    }

    /**
     * Supplies the configured client key to the base class, which asks for it through this
     * override.
     */
    @Override
    protected String getClientId() {
        return appConfiguration.arroClientKey();
    }

    /**
     * Supplies the configured secret to the base class in the same way as getClientId.
     */
    @Override
    protected String getClientSecret() {
        return appConfiguration.arroSecretKey();
    }
}
