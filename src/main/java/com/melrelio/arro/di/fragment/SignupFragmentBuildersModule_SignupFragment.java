/*
 * Makes SignupFragment injectable by binding its subcomponent's factory into Dagger's map of
 * Android injector factories, keyed by the fragment class.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.SignupFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SignupFragmentBuildersModule_SignupFragment.SignupFragmentSubcomponent.class)
public abstract class SignupFragmentBuildersModule_SignupFragment {
  private SignupFragmentBuildersModule_SignupFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SignupFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignupFragmentSubcomponent.Factory builder);

  /**
   * A new one is created for each SignupFragment injected, and it reuses the bindings of the
   * installing component.
   */
  @Subcomponent
  public interface SignupFragmentSubcomponent extends AndroidInjector<SignupFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignupFragment> {}
  }
}
