/*
 * Registers SignupPhoneFragment for injection. Its subcomponent factory becomes the map value
 * under the fragment's class in Dagger's injector factory map.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.SignupPhoneFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SignupFragmentBuildersModule_SignupPhoneFragment.SignupPhoneFragmentSubcomponent.class)
public abstract class SignupFragmentBuildersModule_SignupPhoneFragment {
  private SignupFragmentBuildersModule_SignupPhoneFragment() {}

  /**
   * A wildcard Factory type lets this entry sit in a single map with the entries of other
   * fragments.
   */
  @Binds
  @IntoMap
  @ClassKey(SignupPhoneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignupPhoneFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SignupPhoneFragmentSubcomponent extends AndroidInjector<SignupPhoneFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignupPhoneFragment> {}
  }
}
