/*
 * Gives PaymentChooseFragment an injector, reached through a class-keyed map of subcomponent
 * factories.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.PaymentChooseFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installs PaymentChooseFragmentSubcomponent as a child of the including component.
 */
@Module(subcomponents =
        MainFragmentBuildersModule_PaymentChooseFragment.PaymentChooseFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_PaymentChooseFragment {
    private MainFragmentBuildersModule_PaymentChooseFragment() {}

    @Binds
    @IntoMap
    @ClassKey(PaymentChooseFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PaymentChooseFragmentSubcomponent.Factory builder);

    /**
     * No modules are listed, so every dependency of the fragment has to be bound in the parent
     * component's graph.
     */
    @Subcomponent
    public interface PaymentChooseFragmentSubcomponent extends AndroidInjector<PaymentChooseFragment> {
        /**
         * create(fragment) binds that fragment instance into the new subcomponent, so bindings
         * inside it can ask for the fragment itself.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaymentChooseFragment> {}
    }
}
