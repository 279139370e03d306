/*
 * Binds the injector factory for CodeConfirmationFragment into the class-keyed injector map. That
 * fragment can then be injected through the subcomponent declared here.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.CodeConfirmationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SignupFragmentBuildersModule_PhoneConfirmationFragment.CodeConfirmationFragmentSubcomponent.class)
public abstract class SignupFragmentBuildersModule_PhoneConfirmationFragment {
  private SignupFragmentBuildersModule_PhoneConfirmationFragment() {}

  /**
   * The key is CodeConfirmationFragment, which is the type the subcomponent injects. The module's
   * own name does not affect lookup.
   */
  @Binds
  @IntoMap
  @ClassKey(CodeConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CodeConfirmationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CodeConfirmationFragmentSubcomponent extends AndroidInjector<CodeConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CodeConfirmationFragment> {}
  }
}
