/*
 * Declares one asynchronous call that fetches every market configuration, delivering the list to
 * success or an ErrorResponse to error.
 */
package com.melrelio.arro.arrolib.api;

import com.melrelio.arro.arrolib.api.model.ErrorResponse;
import com.melrelio.arro.arrolib.api.model.MarketConfiguration;
import com.melrelio.arro.arrolib.util.Callback;

import java.util.List;

public interface MarketClient {
    void getAllMarketConfigurations(Callback<List<MarketConfiguration>> success, Callback<ErrorResponse> error);
}
