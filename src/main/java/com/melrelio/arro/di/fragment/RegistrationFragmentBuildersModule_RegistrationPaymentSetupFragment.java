/*
 * Lets RegistrationPaymentSetupFragment be injected. Its subcomponent's factory is bound into the
 * map of injector factories keyed by fragment class, and the dispatching injector consults that
 * map at injection time.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.RegistrationPaymentSetupFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RegistrationFragmentBuildersModule_RegistrationPaymentSetupFragment.RegistrationPaymentSetupFragmentSubcomponent.class)
public abstract class RegistrationFragmentBuildersModule_RegistrationPaymentSetupFragment {
  private RegistrationFragmentBuildersModule_RegistrationPaymentSetupFragment() {}

  /**
   * The ClassKey and the subcomponent's type argument both name RegistrationPaymentSetupFragment.
   * Keeping them equal is what lets the factory found by the lookup accept the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(RegistrationPaymentSetupFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegistrationPaymentSetupFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RegistrationPaymentSetupFragmentSubcomponent extends AndroidInjector<RegistrationPaymentSetupFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationPaymentSetupFragment> {}
  }
}
