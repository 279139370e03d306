/*
 * Binds the injector factory for RegistrationVerifyFragment into Dagger's class-keyed injector
 * map. Injecting that fragment then resolves to the subcomponent declared below.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.arrolib.fragment.RegistrationVerifyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RegistrationFragmentBuildersModule_RegistrationVerifyFragment.RegistrationVerifyFragmentSubcomponent.class)
public abstract class RegistrationFragmentBuildersModule_RegistrationVerifyFragment {
  private RegistrationFragmentBuildersModule_RegistrationVerifyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RegistrationVerifyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegistrationVerifyFragmentSubcomponent.Factory builder);

  /**
   * Each injection builds a new subcomponent from this factory and calls inject on the fragment.
   * Its bindings come from the installing component.
   */
  @Subcomponent
  public interface RegistrationVerifyFragmentSubcomponent extends AndroidInjector<RegistrationVerifyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationVerifyFragment> {}
  }
}
