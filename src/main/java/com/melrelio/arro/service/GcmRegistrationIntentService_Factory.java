/*
 * Supplies GcmRegistrationIntentService instances for dependency injection. create returns one
 * shared factory, while each get or newInstance call builds a new service through the no-argument
 * constructor.
 */
package com.melrelio.arro.service;

import dagger.internal.Factory;

/**
 * Dagger {@link Factory} that creates {@link GcmRegistrationIntentService} instances.
 */
public final class GcmRegistrationIntentService_Factory implements Factory<GcmRegistrationIntentService> {

  @Override
  public GcmRegistrationIntentService get() {
    return newInstance();
  }

  public static GcmRegistrationIntentService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GcmRegistrationIntentService newInstance() {
    return new GcmRegistrationIntentService();
  }

  /**
   * Lazy holder: the single factory is built when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final GcmRegistrationIntentService_Factory INSTANCE =
        new GcmRegistrationIntentService_Factory();
  }
}
