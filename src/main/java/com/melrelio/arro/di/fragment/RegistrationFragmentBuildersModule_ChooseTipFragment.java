/*
 * Binds one injector factory, for RegistrationChooseTipFragment, into Dagger's class-keyed map of
 * Android injector factories. A request to inject that fragment then finds the subcomponent
 * declared below.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.RegistrationChooseTipFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RegistrationFragmentBuildersModule_ChooseTipFragment.RegistrationChooseTipFragmentSubcomponent.class)
public abstract class RegistrationFragmentBuildersModule_ChooseTipFragment {
  private RegistrationFragmentBuildersModule_ChooseTipFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RegistrationChooseTipFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegistrationChooseTipFragmentSubcomponent.Factory builder);

  /**
   * Each injection creates a new subcomponent through Factory.create(fragment). That subcomponent
   * sees the bindings of the component that installs this module.
   */
  @Subcomponent
  public interface RegistrationChooseTipFragmentSubcomponent extends AndroidInjector<RegistrationChooseTipFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationChooseTipFragment> {}
  }
}
