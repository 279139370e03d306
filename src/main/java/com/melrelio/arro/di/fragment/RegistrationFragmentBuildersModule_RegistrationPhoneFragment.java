/*
 * Registers RegistrationPhoneFragment for injection by binding its subcomponent factory into
 * Dagger's class-keyed map of Android injector factories.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.arrolib.fragment.RegistrationPhoneFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RegistrationFragmentBuildersModule_RegistrationPhoneFragment.RegistrationPhoneFragmentSubcomponent.class)
public abstract class RegistrationFragmentBuildersModule_RegistrationPhoneFragment {
  private RegistrationFragmentBuildersModule_RegistrationPhoneFragment() {}

  /**
   * The entry is keyed by the exact class, so injecting a subclass of RegistrationPhoneFragment
   * looks up the subclass key, not this one.
   */
  @Binds
  @IntoMap
  @ClassKey(RegistrationPhoneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegistrationPhoneFragmentSubcomponent.Factory builder);

  /**
   * It inherits bindings from the component that installs this module.
   */
  @Subcomponent
  public interface RegistrationPhoneFragmentSubcomponent extends AndroidInjector<RegistrationPhoneFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationPhoneFragment> {}
  }
}
