/*
 * Builds PazeController objects for Dagger injection. The factory keeps one provider per
 * constructor dependency. Each get() takes a value from both providers and passes them to
 * newInstance, which calls the constructor directly.
 */
package com.melrelio.arro.controller;

import com.melrelio.arro.api.PazeClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PazeController_Factory implements Factory<PazeController> {
  private final Provider<PazeClient> pazeClientProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public PazeController_Factory(Provider<PazeClient> pazeClientProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.pazeClientProvider = pazeClientProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  @Override
  public PazeController get() {
    // Each call constructs a new PazeController, and the factory keeps no reference to it.
    return newInstance(pazeClientProvider.get(), navigationControllerProvider.get());
  }

  public static PazeController_Factory create(Provider<PazeClient> pazeClientProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new PazeController_Factory(pazeClientProvider, navigationControllerProvider);
  }

  /**
   * Lets a controller be built without providers when both dependencies are already at hand.
   */
  public static PazeController newInstance(PazeClient pazeClient,
      NavigationController navigationController) {
    return new PazeController(pazeClient, navigationController);
  }
}
