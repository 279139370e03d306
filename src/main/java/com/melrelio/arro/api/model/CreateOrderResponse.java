/*
 * Reads the new order's id, which the reply carries under "id".
 */
package com.melrelio.arro.api.model;

import com.google.gson.annotations.SerializedName;

public class CreateOrderResponse {
    @SerializedName("id") private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
