/*
 * Holds the Retrofit instance, Gson, configuration and network error controller that concrete
 * clients share. It also builds a bearer string from the client id and secret that a subclass
 * supplies.
 */
package com.melrelio.arro.arrolib.api;

import com.melrelio.arro.arrolib.AppConfiguration;
import com.melrelio.arro.arrolib.controller.NetworkErrorController;
import com.google.gson.Gson;

import retrofit2.Retrofit;

/**
 * Base class for Arro Specific HTTP clients
 */
public abstract class ArroClient {

    protected Retrofit retrofit;
    protected AppConfiguration appConfiguration;
    protected Gson gson;
    protected NetworkErrorController nec;

    public ArroClient(Gson gson, Retrofit retrofit, AppConfiguration appConfiguration, NetworkErrorController nec) {
        this.gson = gson;
        this.retrofit = retrofit;
        this.appConfiguration = appConfiguration;
        this.nec = nec;
    }

    protected final String key(){
        // For example, id abc and secret xyz give "Bearer abc:xyz".
        return String.format("Bearer %s:%s", getClientId(), getClientSecret());
    }

    protected abstract String getClientId();
    protected abstract String getClientSecret();

}
