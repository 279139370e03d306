/*
 * Supplies a RateUsFragment with its rate-us and trip controllers. injectMembers takes one value
 * from each Provider held since construction and passes it to a static setter that assigns the
 * fragment field directly. The create factory only wraps the constructor, and either setter can be
 * used alone to set one field.
 */
package com.melrelio.arro.fragment;

import com.melrelio.arro.controller.RateUsController;
import com.melrelio.arro.controller.TripController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateUsFragment_MembersInjector implements MembersInjector<RateUsFragment> {
  private final Provider<RateUsController> rateUsControllerProvider;

  private final Provider<TripController> tripControllerProvider;

  public RateUsFragment_MembersInjector(Provider<RateUsController> rateUsControllerProvider,
      Provider<TripController> tripControllerProvider) {
    this.rateUsControllerProvider = rateUsControllerProvider;
    this.tripControllerProvider = tripControllerProvider;
  }

  public static MembersInjector<RateUsFragment> create(
      Provider<RateUsController> rateUsControllerProvider,
      Provider<TripController> tripControllerProvider) {
    return new RateUsFragment_MembersInjector(rateUsControllerProvider, tripControllerProvider);
  }

  @Override
  public void injectMembers(RateUsFragment instance) {
    // The fragment's onAttach reads rateUsController. If the field is still null there, the call
    // throws inside its try block and the two-day default timeout is used.
    injectRateUsController(instance, rateUsControllerProvider.get());
    injectTripController(instance, tripControllerProvider.get());
  }

  public static void injectRateUsController(RateUsFragment instance,
      RateUsController rateUsController) {
    instance.rateUsController = rateUsController;
  }

  public static void injectTripController(RateUsFragment instance,
      TripController tripController) {
    instance.tripController = tripController;
  }
}
