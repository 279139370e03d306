/*
 * Adds PaymentAccountFragment to the class-keyed map of injector factories. It declares a
 * subcomponent for the fragment and binds that subcomponent's factory as the map value.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.PaymentAccountFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RegistrationFragmentBuildersModule_PaymentAccountFragment.PaymentAccountFragmentSubcomponent.class)
public abstract class RegistrationFragmentBuildersModule_PaymentAccountFragment {
  private RegistrationFragmentBuildersModule_PaymentAccountFragment() {}

  /**
   * The value is typed as a wildcard Factory so that factories for different fragment types can
   * share one map. The key must be this fragment's class for lookups to match.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentAccountFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentAccountFragmentSubcomponent extends AndroidInjector<PaymentAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentAccountFragment> {}
  }
}
