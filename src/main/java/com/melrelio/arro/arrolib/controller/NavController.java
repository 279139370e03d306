/*
 * Navigation contract that moves the UI between states of type T, optionally with a payload, and
 * handles stop and back presses; NavControllerProvider exposes an instance.
 */
package com.melrelio.arro.arrolib.controller;

import com.melrelio.arro.arrolib.util.Provider;

public interface NavController<T> {

    void moveToState(final T state);

    void moveToState(final T state, final Provider<?> payload);

    void moveToValidatePhone(final Provider<?> payload);

    void moveToProfile();

    /**
     * Init the map view
     */
    void initMap();

    void stop();

    boolean onBackPressed();

    interface NavControllerProvider {
        NavController<?> getNavController();
    }
}
