/*
 * Declares the injector for RegistrationSharedProfileEditFragment as a subcomponent and adds its
 * factory to Dagger's map of injector factories. The entry is keyed by that fragment's class, so
 * the fragment can request injection of its members.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.arrolib.fragment.RegistrationSharedProfileEditFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RegistrationFragmentBuildersModule_RegistrationSharedProfileEditFragment.RegistrationSharedProfileEditFragmentSubcomponent.class)
public abstract class RegistrationFragmentBuildersModule_RegistrationSharedProfileEditFragment {
  private RegistrationFragmentBuildersModule_RegistrationSharedProfileEditFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RegistrationSharedProfileEditFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegistrationSharedProfileEditFragmentSubcomponent.Factory builder);

  /**
   * Factory.create(fragment) builds one subcomponent per fragment instance. Its inject method then
   * sets the fragment's injected fields and methods.
   */
  @Subcomponent
  public interface RegistrationSharedProfileEditFragmentSubcomponent extends AndroidInjector<RegistrationSharedProfileEditFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationSharedProfileEditFragment> {}
  }
}
