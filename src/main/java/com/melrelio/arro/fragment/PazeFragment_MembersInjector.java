/*
 * Gives a PazeFragment its PazeController. injectMembers takes one value from the stored provider
 * and writes it into the fragment's field through injectPazeController, which can also be called
 * directly. The field is used when the checkout redirect is intercepted, so it must be set before
 * then.
 */
package com.melrelio.arro.fragment;

import com.melrelio.arro.controller.PazeController;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class PazeFragment_MembersInjector implements MembersInjector<PazeFragment> {
  private final Provider<PazeController> pazeControllerProvider;

  public PazeFragment_MembersInjector(Provider<PazeController> pazeControllerProvider) {
    this.pazeControllerProvider = pazeControllerProvider;
  }

  public static MembersInjector<PazeFragment> create(
      Provider<PazeController> pazeControllerProvider) {
    return new PazeFragment_MembersInjector(pazeControllerProvider);
  }

  @Override
  public void injectMembers(PazeFragment instance) {
    injectPazeController(instance, pazeControllerProvider.get());
  }

  public static void injectPazeController(PazeFragment instance,
      PazeController pazeController) {
    instance.pazeController = pazeController;
  }
}
