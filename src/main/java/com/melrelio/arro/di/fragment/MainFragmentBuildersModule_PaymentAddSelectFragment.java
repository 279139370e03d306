/*
 * Lets PaymentAddSelectFragment be injected: its class keys a map entry whose value is the factory
 * for a one-fragment subcomponent.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.payment_select.PaymentAddSelectFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installs PaymentAddSelectFragmentSubcomponent as a child of the including component.
 */
@Module(subcomponents =
        MainFragmentBuildersModule_PaymentAddSelectFragment.PaymentAddSelectFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_PaymentAddSelectFragment {
    private MainFragmentBuildersModule_PaymentAddSelectFragment() {}

    /**
     * Returns the factory under the wildcard type the class-keyed map holds. A second entry under
     * the same class key fails the graph build.
     */
    @Binds
    @IntoMap
    @ClassKey(PaymentAddSelectFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PaymentAddSelectFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface PaymentAddSelectFragmentSubcomponent extends AndroidInjector<PaymentAddSelectFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaymentAddSelectFragment> {}
    }
}
