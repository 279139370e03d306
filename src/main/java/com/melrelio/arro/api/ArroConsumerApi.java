/*
 * Declares the consumer service's HTTP endpoints as a Retrofit interface: Retrofit builds the
 * implementation, and each method returns a Call that a client enqueues or executes once, cloning
 * it to retry. Most methods carry the fixed Authorization header from @Headers. The consumer find
 * and OTP lookups, the market list and the generic fare and availability calls instead take the
 * Authorization value as a parameter. Some flows span several calls: a scheduled cancellation
 * returns reasons that reportScheduledCancelReason can send back, and saved addresses and payment
 * methods are created, updated and deleted by id.
 */
package com.melrelio.arro.api;

import com.melrelio.arro.api.model.AddPazeRequest;
import com.melrelio.arro.api.model.AppRatedRequest;
import com.melrelio.arro.api.model.AvailabilityRequest;
import com.melrelio.arro.api.model.AvailablePromoCodesRequest;
import com.melrelio.arro.api.model.CheckInConfirmRequest;
import com.melrelio.arro.api.model.ClaimPromoCodeRequest;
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
import com.melrelio.arro.api.model.OrderDetails;
import com.melrelio.arro.api.model.OrderSubsidyRequest;
import com.melrelio.arro.api.model.OrderSubsidyResponse;
import com.melrelio.arro.api.model.PaymentAccount;
import com.melrelio.arro.api.model.PaymentAccountRequest;
import com.melrelio.arro.api.model.PaymentAccountType;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.api.model.PaymentMethodRequest;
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
import com.melrelio.arro.arrolib.api.model.MarketConfiguration;
import com.melrelio.arro.arrolib.api.model.OrderHistory;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ArroConsumerApi {
    /**
     * Retrofit resolves "init" relative to the base URL's path, while paths with a leading slash
     * such as "/init/sqs" replace that path and start at the host root, so the two calls can hit
     * different prefixes.
     */
    @Headers("Authorization: token")
    @GET("init")
    Call<InitResponse> getPubNubInit();

    @Headers("Authorization: token")
    @GET("/init/sqs")
    Call<SqsInitResponse> getSqsInit();

    /**
     * Returns the raw ResponseBody, so the caller parses the body itself and must close it.
     */
    @Headers("Authorization: token")
    @GET("/app/rated")
    Call<ResponseBody> getAppRated(@Query("version") String version);

    /**
     * A Void result discards any response body; success is judged by the HTTP status alone.
     */
    @Headers("Authorization: token")
    @POST("/app/rated")
    Call<Void> postAppRated(@Body AppRatedRequest appRatedRequest);

    @Headers("Authorization: token")
    @PUT("/profile/policy")
    Call<Void> updatePolicy(@Body PolicyUpdateRequest policyUpdateRequest);

    @Headers("Authorization: token")
    @POST("/order/{orderId}/confirm")
    Call<Void> confirmCheckInForOrder(@Path("orderId") String orderId, @Body CheckInConfirmRequest checkInConfirmRequest);

    @DELETE("/order/{orderId}")
    @Headers("Authorization: token")
    Call<Void> deleteOrder(@Path("orderId") String orderId, @Query("reason") String reason);

    /**
     * The e-hail and manual order paths take different request types but return the same
     * CreateOrderResponse shape.
     */
    @Headers("Authorization: token")
    @POST("/order/ehail")
    Call<CreateOrderResponse> createOrder(@Body CreateOrderRequest request);

    @Headers("Authorization: token")
    @POST("/order/manual")
    Call<CreateOrderResponse> createManualOrder(@Body CreateManualOrderRequest request);

    @Headers("Authorization: token")
    @PUT("/order/{orderId}")
    Call<Void> updateOrder(@Path("orderId") String orderId, @Body UpdateOrderRequest request);

    @Headers("Authorization: token")
    @PUT("/order/{orderId}/destination")
    Call<Void> updateOrderDestination(@Path("orderId") String orderId, @Body UpdateOrderDestinationAddress request);

    /**
     * Like getAppRated, this returns an unparsed body, so its format is decoded by the caller.
     */
    @Headers("Authorization: token")
    @GET("/order/current")
    Call<ResponseBody> getCurrentOrder();

    /**
     * Cancelling a scheduled order returns a list of the same ScheduledCancelReason type that
     * reportScheduledCancelReason later PUTs for that order id.
     */
    @DELETE("/order/scheduled/{orderId}")
    @Headers("Authorization: token")
    Call<List<ScheduledCancelReason>> deleteScheduledOrder(@Path("orderId") String orderId);

    @Headers("Authorization: token")
    @PUT("/order/scheduled/{orderId}/reason")
    Call<Void> reportScheduledCancelReason(@Path("orderId") String orderId, @Body ScheduledCancelReason cancelReason);

    @Headers("Authorization: token")
    @POST("/order/{orderId}/viewed")
    Call<Void> setReceiptViewed(@Path("orderId") String orderId);

    /**
     * Only the status matters here, because Void drops any body the server returns.
     */
    @Headers("Authorization: token")
    @GET("/order/{orderId}/receipt")
    Call<Void> requestReceipt(@Path("orderId") String orderId);

    @Headers("Authorization: token")
    @POST("/trip/{tripId}/feedback")
    Call<Void> sendDriverFeeback(@Path("tripId") String tripId, @Body DriverFeedbackRequest request);

    @Headers("Authorization: token")
    @POST("/promo")
    Call<PromoCode> claimPromoCode(@Body ClaimPromoCodeRequest request);

    /**
     * The available promo codes are queried with a POST body, while claimed codes come from a
     * plain GET on the same path.
     */
    @Headers("Authorization: token")
    @POST("/promo/available")
    Call<List<PromoCode>> getAvailablePromoCodes(@Body AvailablePromoCodesRequest request);

    @Headers("Authorization: token")
    @GET("/promo")
    Call<List<PromoCode>> getAllClaimedPromoCodes();

    @Headers("Authorization: token")
    @POST("/message")
    Call<Void> sendDriverMessage(@Body DriverMessageRequest request);

    @GET("/consumer/find")
    Call<FindUserResponse> findUser(@Header("Authorization") String token,
                                    @Query("mobilePhone") String mobilePhone,
                                    @Query("googleId") String googleId);

    /**
     * The arroId is a path segment, so Retrofit URL-encodes it; Void means the caller sees only
     * whether the request succeeded.
     */
    @GET("/consumer/signin/{arroId}")
    Call<Void> getRegisteredOtp(@Header("Authorization") String token, @Path("arroId") String arroId);

    @GET("/consumer/basic/otp")
    Call<NonRegisteredUserResponse> getNonRegisteredOtp(@Header("Authorization") String token, @Query("mobilePhone") String mobilePhone);

    /**
     * The primitive ints are always sent. For example, max=20 with offset=40 requests
     * ?max=20&offset=40, the third page of 20 if offset counts rows.
     */
    @GET("/order/history")
    @Headers("Authorization: token")
    Call<List<OrderHistory>> getTripHistory(@Query("max") int max, @Query("offset") int offset);

    @GET("/order/history/ehails")
    @Headers("Authorization: token")
    Call<List<RecentTripResponse>> getRecentTrips();

    @GET("/order/scheduled")
    @Headers("Authorization: token")
    Call<List<ScheduledHistory>> getScheduledHistory();

    @Headers("Authorization: token")
    @GET("/order/{orderId}")
    Call<OrderDetails> getOrder(@Path("orderId") String orderId);

    @Headers("Authorization: token")
    @GET("/payment/options/{paymentMethodId}")
    Call<PaymentMethodOptions> getOptionsForPaymentMethod(@Path("paymentMethodId") String paymentMethodId);

    /**
     * Boxed Double and String parameters may be null, and each null is left out of the query
     * instead of sent as "null".
     */
    @Headers("Authorization: token")
    @GET("/market/locations")
    Call<List<MarketLocation>> getCuratedLocations(@Query("latitude") Double latitude,
                                                          @Query("longitude") Double longitude,
                                                          @Query("type") String locationType);

    /**
     * Uses the caller-supplied apiKey as the Authorization header rather than the fixed one.
     */
    @GET("/market/all")
    Call<List<MarketConfiguration>> getAllMarketConfigurations(@Header("Authorization") String apiKey);

    @GET("/payment/{paymentMethodId}")
    @Headers("Authorization: token")
    Call<PaymentMethod> getPaymentMethod(@Path("paymentMethodId") String paymentMethodId);

    @GET("/payment")
    @Headers("Authorization: token")
    Call<List<PaymentMethod>> getPaymentMethods();

    /**
     * Creates a pay-in-car method; cards go through ArroPaymentApi.addCreditCard instead, and Paze
     * through addPaze.
     */
    @Headers("Authorization: token")
    @POST("/payment/payInCar")
    Call<PaymentMethod> createPaymentMethod(@Body PaymentMethodRequest request);

    /**
     * Only the label data is changed here, via a PUT to the method's /data sub-path.
     */
    @Headers("Authorization: token")
    @PUT("/payment/{paymentMethodId}/data")
    Call<PaymentMethod> updatePaymentMethod(@Path("paymentMethodId") String paymentMethodId, @Body UpdateCreditCardLabelRequest request);

    @Headers("Authorization: token")
    @POST("/payment/paze")
    Call<PaymentMethod> addPaze(@Body AddPazeRequest request);

    @DELETE("/payment/{paymentMethodId}")
    @Headers("Authorization: token")
    Call<Void> deletePaymentMethod(@Path("paymentMethodId") String paymentMethodId);

    @Headers("Authorization: token")
    @POST("/priceengine/fare/estimate")
    Call<FareEstimate> getFareEstimate(@Body FareEstimateRequest request);

    /**
     * The generic fare and nearest-vehicle variants take the same request bodies as the authorized
     * ones but live under /generic with a caller-supplied Authorization header.
     */
    @POST("/generic/priceengine/fare/estimate")
    Call<FareEstimate> getGenericFareEstimate(@Header("Authorization") String token, @Body FareEstimateRequest request);

    @Headers("Authorization: token")
    @POST("/priceengine/fare/nearest")
    Call<NearestVehiclesResponse> getNearestVehicles(@Body NearestVehiclesRequest request);

    @POST("/generic/priceengine/fare/nearest")
    Call<NearestVehiclesResponse> getGenericNearestVehicles(@Header("Authorization") String token, @Body NearestVehiclesRequest request);

    /**
     * Shares AvailabilityRequest with ArroGeoApi.getAvailability but posts to the consumer
     * endpoint with a caller-supplied header.
     */
    @POST("/generic/geo/availability")
    Call<List<Vehicle>> getGenericAvailability(@Header("Authorization") String token, @Body AvailabilityRequest request);

    /**
     * Unlike getCuratedLocations, the coordinates are primitive doubles, so they are always sent.
     * startTime is a String and is omitted when null.
     */
    @Headers("Authorization: token")
    @GET("/priceengine/fare/profile/{vehicleType}")
    Call<FareProfile> getFareProfile(@Path("vehicleType") String vehicleType,
                                     @Query("latitude") double pickupLatitude,
                                     @Query("longitude") double pickupLongitude,
                                     @Query("startTime") String startTime);

    @GET("/address")
    @Headers("Authorization: token")
    Call<List<SavedLocation>> getSavedLocations();

    /**
     * Create and update both send CreateSavedLocationRequest; update targets an existing addressId
     * and returns the stored location.
     */
    @Headers("Authorization: token")
    @POST("/address")
    Call<SavedLocation> saveLocation(@Body CreateSavedLocationRequest request);

    @DELETE("/address/{addressId}")
    @Headers("Authorization: token")
    Call<Void> deleteLocation(@Path("addressId") String addressId);

    @Headers("Authorization: token")
    @PUT("/address/{addressId}")
    Call<SavedLocation> updateLocation(@Path("addressId") String addressId, @Body CreateSavedLocationRequest request);

    /**
     * Creates a payment account from the request body; getAccounts lists the available types as
     * PaymentAccountType.
     */
    @Headers("Authorization: token")
    @POST("/payment/account")
    Call<PaymentAccount> createPaymentAccount(@Body PaymentAccountRequest paymentAccountRequest);

    @Headers("Authorization: token")
    @GET("/payment/accounts")
    Call<List<PaymentAccountType>> getAccounts();

    @Headers("Authorization: token")
    @GET("/nyct/customer")
    Call<CustomerSubsidyResponse> getCustomerSubsidy();

    /**
     * Sends an order's details to get its subsidy, while getCustomerSubsidy reads the
     * customer-level figure.
     */
    @Headers("Authorization: token")
    @POST("/nyct/subsidize")
    Call<OrderSubsidyResponse> getOrderSubsidy(@Body OrderSubsidyRequest request);
}
