/*
 * Dagger factory for EpayVisibilityController. It holds a provider for each of the four
 * constructor dependencies. On every get() it asks each provider for a value and passes the values
 * through newInstance to the constructor. The static create and newInstance helpers let callers
 * build the factory or the controller without calling constructors directly.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.arrolib.controller.ProfileController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EpayVisibilityController_Factory implements Factory<EpayVisibilityController> {
    /**
     * Providers rather than values are kept, so the dependencies are resolved at each get() call,
     * not when the factory is built.
     */
    private final Provider<PaymentController> paymentControllerProvider;

    private final Provider<ProfileController> profileControllerProvider;

    private final Provider<NavigationController> navigationControllerProvider;

    private final Provider<OrderController> orderControllerProvider;

    public EpayVisibilityController_Factory(Provider<PaymentController> paymentControllerProvider,
                                            Provider<ProfileController> profileControllerProvider,
                                            Provider<NavigationController> navigationControllerProvider,
                                            Provider<OrderController> orderControllerProvider) {
        this.paymentControllerProvider = paymentControllerProvider;
        this.profileControllerProvider = profileControllerProvider;
        this.navigationControllerProvider = navigationControllerProvider;
        this.orderControllerProvider = orderControllerProvider;
    }

    @Override
    public EpayVisibilityController get() {
        // Builds a fresh controller on each call; this class caches nothing.
        return newInstance(paymentControllerProvider.get(), profileControllerProvider.get(), navigationControllerProvider.get(), orderControllerProvider.get());
    }

    public static EpayVisibilityController_Factory create(Provider<PaymentController> paymentControllerProvider,
                                                          Provider<ProfileController> profileControllerProvider,
                                                          Provider<NavigationController> navigationControllerProvider,
                                                          Provider<OrderController> orderControllerProvider) {
        // Only forwards to the constructor; the providers are stored as given.
        return new EpayVisibilityController_Factory(paymentControllerProvider, profileControllerProvider, navigationControllerProvider, orderControllerProvider);
    }

    public static EpayVisibilityController newInstance(PaymentController paymentController, ProfileController profileController, NavigationController navigationController, OrderController orderController) {
        // Argument order matches the controller constructor: payment, profile, navigation, order.
        return new EpayVisibilityController(paymentController, profileController, navigationController, orderController);
    }
}
