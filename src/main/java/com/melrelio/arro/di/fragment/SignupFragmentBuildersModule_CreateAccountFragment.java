/*
 * Registers CreateAccountFragment for member injection. A subcomponent typed to it is declared,
 * and its factory is bound into Dagger's map of injector factories under the fragment's class.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.CreateAccountFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SignupFragmentBuildersModule_CreateAccountFragment.CreateAccountFragmentSubcomponent.class)
public abstract class SignupFragmentBuildersModule_CreateAccountFragment {
  private SignupFragmentBuildersModule_CreateAccountFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CreateAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateAccountFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent is built through Factory.create for each fragment instance injected.
   */
  @Subcomponent
  public interface CreateAccountFragmentSubcomponent extends AndroidInjector<CreateAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateAccountFragment> {}
  }
}
