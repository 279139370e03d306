/*
 * Claims, lists and selects promo codes through the consumer API. Availability for an order is
 * checked against the current market and the order's pickup and destination coordinates. Lookup by
 * id fetches the whole claimed list and searches it locally. The earliest expiring code is chosen
 * from a given list without any network call.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.api.ConsumerClient;
import com.melrelio.arro.api.model.AvailablePromoCodesRequest;
import com.melrelio.arro.api.model.PromoCode;
import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.controller.MarketController;
import com.melrelio.arro.arrolib.controller.model.LatLng;
import com.melrelio.arro.arrolib.util.Callback;
import com.melrelio.arro.controller.model.OrderCreationContext;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PromoController {
    private final MarketController marketController;
    private final ConsumerClient consumerClient;

    @Inject
    public PromoController(MarketController marketController,
                           ConsumerClient consumerClient) {
        this.marketController = marketController;
        this.consumerClient = consumerClient;
    }

    public void claimPromoCode(String promoCodeId,
                               Callback<PromoCode> callback,
                               Callback<ErrorResponse> errorCallback) {
        consumerClient.claimPromoCode(promoCodeId, callback, errorCallback);
    }

    public void getAllClaimedPromoCodes(Callback<List<PromoCode>> callback,
                                        Callback<ErrorResponse> errorCallback) {
        consumerClient.getAllClaimedPromoCodes(callback, errorCallback);
    }

    public void getAvailableClaimedPromoCodes(OrderCreationContext orderCreationContext, AvailablePromoCodesRequest.OrderType orderType,
                                              Callback<List<PromoCode>> callback,
                                              Callback<ErrorResponse> errorCallback) {
        // getCurrentMarket() must return a market here, or this line throws NullPointerException.
        String marketId = marketController.getCurrentMarket().getId();

        // A missing pickup or destination address sends null coordinates rather than skipping the
        // request.
        LatLng pickupLatLng = orderCreationContext.getPickupAddress() != null ? orderCreationContext.getPickupAddress().getLatLng() : null;
        LatLng destinationLatLng = orderCreationContext.getDestinationAddress() != null ? orderCreationContext.getDestinationAddress().getLatLng() : null;
        consumerClient.getAvailableClaimedPromoCodes(pickupLatLng, destinationLatLng, orderType, marketId, callback, errorCallback);
    }

    public void getPromoCodeById(final String promoCodeId,
                                 final Callback<PromoCode> codeFound,
                                 final Callback<ErrorResponse> promoCodeNotFound) {
        getAllClaimedPromoCodes(new Callback<List<PromoCode>>() {
            @Override
            public void exec(List<PromoCode> promoCodes) {
                // A null list and an id that is not found both report not-found with a null
                // argument, so that callback must accept null.
                if (promoCodes == null) {
                    promoCodeNotFound.exec(null);
                    return;
                }
                PromoCode code = findCodeById(promoCodeId, promoCodes);
                if (code != null) {
                    codeFound.exec(code);
                } else {
                    promoCodeNotFound.exec(null);
                }
            }
        }, promoCodeNotFound);
    }

    /**
     * Picks the code with the earliest expiration time. A code without one never replaces a chosen
     * code, but the first code is chosen even when it has none. Example: for expirations null, 500
     * and 300, the first code is kept with the bound at Long.MAX_VALUE. Then 500 lowers the bound,
     * and 300 lowers it again, so the third code is returned.
     */
    public PromoCode getFirstToExpire(List<PromoCode> promoCodes) {
        if (promoCodes == null || promoCodes.isEmpty()) {
            return null;
        }
        PromoCode bestResult = null;
        long currentTime = Long.MAX_VALUE;
        for (PromoCode result : promoCodes) {
            Long resultTime = result.getExpirationEpochMillis();
            if (bestResult == null) {
                bestResult = result;
                if (resultTime != null) {
                    currentTime = resultTime;
                }
            } else if (resultTime != null && resultTime < currentTime) {
                bestResult = result;
                currentTime = resultTime;
            }
        }
        return bestResult;
    }

    private PromoCode findCodeById(String promoCodeId, List<PromoCode> promoCodes) {
        PromoCode result = null;
        for (PromoCode code : promoCodes) {
            // The code's id is the receiver, so a null promoCodeId never matches; the first match
            // wins.
            if (code.getId().equals(promoCodeId)) {
                result = code;
                break;
            }
        }
        return result;
    }

}
