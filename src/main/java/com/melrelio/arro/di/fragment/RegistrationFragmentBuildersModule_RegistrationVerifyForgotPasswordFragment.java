/*
 * Makes RegistrationVerifyForgotPasswordFragment injectable. It declares a subcomponent for the
 * fragment and binds that subcomponent's factory into the class-keyed map of Android injector
 * factories held by the enclosing component.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.arrolib.fragment.RegistrationVerifyForgotPasswordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RegistrationFragmentBuildersModule_RegistrationVerifyForgotPasswordFragment.RegistrationVerifyForgotPasswordFragmentSubcomponent.class)
public abstract class RegistrationFragmentBuildersModule_RegistrationVerifyForgotPasswordFragment {
  /**
   * The module is abstract and Dagger works from its annotations alone, so no instance is needed.
   */
  private RegistrationFragmentBuildersModule_RegistrationVerifyForgotPasswordFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RegistrationVerifyForgotPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegistrationVerifyForgotPasswordFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RegistrationVerifyForgotPasswordFragmentSubcomponent extends AndroidInjector<RegistrationVerifyForgotPasswordFragment> {
    /**
     * It takes no argument beyond the fragment itself, so every dependency comes from the parent
     * graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationVerifyForgotPasswordFragment> {}
  }
}
