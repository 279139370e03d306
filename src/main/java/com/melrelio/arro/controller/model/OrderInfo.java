/*
 * Wraps an API Order together with its market configuration, promo code, payment method and app
 * configuration, and derives display values from them. The state comes from
 * OrderState.fromApiOrderState; the pickup and destination points are built from the order's
 * nullable latitude and longitude; the driver avatar URL is built from the app's consumer API
 * endpoint and the order id. The nested Builder requires the order, market configuration and app
 * configuration, while the promo code and payment method are optional and stay null if not set.
 */
package com.melrelio.arro.controller.model;

import android.net.Uri;

import com.melrelio.arro.ArroAppConfiguration;
import com.melrelio.arro.api.model.Order;
import com.melrelio.arro.api.model.PaymentMethod;
import com.melrelio.arro.api.model.PromoCode;
import com.melrelio.arro.arrolib.api.model.MarketConfiguration;
import com.melrelio.arro.arrolib.controller.model.LatLng;

/**
 * Class holding orderInfo
 */
public class OrderInfo {
    private Order order;
    private MarketConfiguration marketConfiguration;
    private PromoCode promoCode;
    private PaymentMethod paymentMethod;
    private ArroAppConfiguration appConfiguration;

    public OrderInfo(Order order,
                     MarketConfiguration marketConfiguration,
                     PromoCode promoCode,
                     PaymentMethod paymentMethod,
                     ArroAppConfiguration appConfiguration) {
        this.order = order;
        this.marketConfiguration = marketConfiguration;
        this.promoCode = promoCode;
        this.paymentMethod = paymentMethod;
        this.appConfiguration = appConfiguration;
    }

    public Order getOrder() {
        return order;
    }

    /**
     * Passes the order type too, because a CHECKED_IN API state maps differently for check-in
     * order types.
     */
    public OrderState getOrderState() {
        return OrderState.fromApiOrderState(order.getOrderState(), order.getOrderType());
    }

    /**
     * Returns null when either coordinate is missing, so callers must handle an order with no
     * point.
     */
    public LatLng getPickupLatLng() {
        if (order.getOrderLatitude() == null || order.getOrderLongitude() == null) {
            return null;
        }

        return new LatLng(order.getOrderLatitude(), order.getOrderLongitude());
    }

    /**
     * Same rule as the pickup point: both destination coordinates must be present.
     */
    public LatLng getDestinationLatLng() {
        if (order.getDestinationLatitude() == null || order.getDestinationLongitude() == null) {
            return null;
        }

        return new LatLng(order.getDestinationLatitude(), order.getDestinationLongitude());
    }

    public MarketConfiguration getMarketConfiguration() {
        return marketConfiguration;
    }

    public PromoCode getPromoCode() {
        return promoCode;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * Uses the endpoint string as an already-encoded path, then adds the segments "images",
     * "order" and the order id; appendPath encodes each segment it adds.
     */
    public String getDriverAvatarUrl() {
        return new Uri.Builder()
                .encodedPath(appConfiguration.arroConsumerApiEndpoint())
                .appendPath("images")
                .appendPath("order")
                .appendPath(order.getId())
                .build().toString();
    }

    /**
     * Builder class
     */
    public static class Builder {
        private Order order;
        private MarketConfiguration marketConfiguration;
        private PromoCode promoCode;
        private PaymentMethod paymentMethod;
        private ArroAppConfiguration appConfiguration;


        public Builder(Order order,
                MarketConfiguration marketConfiguration,
                ArroAppConfiguration appConfiguration) {
            this.order = order;
            this.marketConfiguration = marketConfiguration;
            this.appConfiguration = appConfiguration;
        }

        /**
         * Despite its name, this sets the paymentMethod field of the built OrderInfo.
         */
        public Builder creditCard(PaymentMethod paymentMethod) {
            this.paymentMethod = paymentMethod;
            return this;
        }

        public Builder promoCode(PromoCode promoCode) {
            this.promoCode = promoCode;
            return this;
        }

        /**
         * Each call creates a new OrderInfo from the builder's current values, so one builder can
         * produce several instances.
         */
        public OrderInfo build() {
            return new OrderInfo(order, marketConfiguration,
                    promoCode, paymentMethod, appConfiguration);
        }
    }
}
