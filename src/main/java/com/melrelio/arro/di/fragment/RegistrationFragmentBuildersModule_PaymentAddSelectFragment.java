/*
 * Makes RegistrationPaymentAddSelectFragment injectable. A subcomponent typed to that fragment is
 * declared here, and its factory is placed in Dagger's class-keyed injector map.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.payment_select.RegistrationPaymentAddSelectFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RegistrationFragmentBuildersModule_PaymentAddSelectFragment.RegistrationPaymentAddSelectFragmentSubcomponent.class)
public abstract class RegistrationFragmentBuildersModule_PaymentAddSelectFragment {
  /**
   * Never instantiated, because Dagger reads only the annotations of this abstract module.
   */
  private RegistrationFragmentBuildersModule_PaymentAddSelectFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RegistrationPaymentAddSelectFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegistrationPaymentAddSelectFragmentSubcomponent.Factory builder);

  /**
   * Its inject(fragment) fills that fragment's injected members from the graph of the enclosing
   * component.
   */
  @Subcomponent
  public interface RegistrationPaymentAddSelectFragmentSubcomponent extends AndroidInjector<RegistrationPaymentAddSelectFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationPaymentAddSelectFragment> {}
  }
}
