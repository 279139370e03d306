/*
 * Gives PaymentChooseTipFragment an injector: a class-keyed map entry points at a factory for a
 * subcomponent that injects one fragment.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.PaymentChooseTipFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installs PaymentChooseTipFragmentSubcomponent as a child of the including component.
 */
@Module(subcomponents =
        MainFragmentBuildersModule_PaymentChooseTipFragment.PaymentChooseTipFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_PaymentChooseTipFragment {
    /**
     * Private and never called. The class exists only to carry annotations for Dagger.
     */
    private MainFragmentBuildersModule_PaymentChooseTipFragment() {}

    /**
     * Dagger takes the binding from the parameter type alone. The method has no body and is never
     * called at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(PaymentChooseTipFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PaymentChooseTipFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface PaymentChooseTipFragmentSubcomponent extends AndroidInjector<PaymentChooseTipFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaymentChooseTipFragment> {}
    }
}
