/*
 * Wires PaymentEditCardFragment into class-keyed injection, with a fresh subcomponent created for
 * each fragment through its factory.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.PaymentEditCardFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installs PaymentEditCardFragmentSubcomponent as a child of the including component.
 */
@Module(subcomponents =
        MainFragmentBuildersModule_PaymentEditCardFragment.PaymentEditCardFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_PaymentEditCardFragment {
    private MainFragmentBuildersModule_PaymentEditCardFragment() {}

    /**
     * Key and value must agree: the key is PaymentEditCardFragment, and the factory builds an
     * injector for that same type.
     */
    @Binds
    @IntoMap
    @ClassKey(PaymentEditCardFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PaymentEditCardFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface PaymentEditCardFragmentSubcomponent extends AndroidInjector<PaymentEditCardFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaymentEditCardFragment> {}
    }
}
