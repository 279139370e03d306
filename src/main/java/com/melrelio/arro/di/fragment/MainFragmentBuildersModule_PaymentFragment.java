/*
 * Maps PaymentFragment's class to the factory of a subcomponent that injects the fragment's
 * members.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.PaymentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installs PaymentFragmentSubcomponent as a child of the including component.
 */
@Module(subcomponents =
        MainFragmentBuildersModule_PaymentFragment.PaymentFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_PaymentFragment {
    /**
     * No instances are ever made. Dagger only reads the annotations.
     */
    private MainFragmentBuildersModule_PaymentFragment() {}

    @Binds
    @IntoMap
    @ClassKey(PaymentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PaymentFragmentSubcomponent.Factory builder);

    /**
     * Each subcomponent is created for one inject call on one fragment instance.
     */
    @Subcomponent
    public interface PaymentFragmentSubcomponent extends AndroidInjector<PaymentFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaymentFragment> {}
    }
}
