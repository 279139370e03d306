/*
 * Declares a subcomponent that injects RegistrationPaymentFragment. Its factory goes into Dagger's
 * map of Android injector factories under the fragment's class.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.RegistrationPaymentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RegistrationFragmentBuildersModule_RegistrationPaymentFragment.RegistrationPaymentFragmentSubcomponent.class)
public abstract class RegistrationFragmentBuildersModule_RegistrationPaymentFragment {
  private RegistrationFragmentBuildersModule_RegistrationPaymentFragment() {}

  /**
   * This uses Binds rather than a provider method, so the factory interface itself is handed over,
   * without wrapping, as the map value for this key.
   */
  @Binds
  @IntoMap
  @ClassKey(RegistrationPaymentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegistrationPaymentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RegistrationPaymentFragmentSubcomponent extends AndroidInjector<RegistrationPaymentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationPaymentFragment> {}
  }
}
