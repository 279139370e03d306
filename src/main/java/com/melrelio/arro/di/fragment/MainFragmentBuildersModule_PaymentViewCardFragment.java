/*
 * Lets PaymentViewCardFragment be injected through a class-keyed map whose value is the factory
 * for its own subcomponent.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.PaymentViewCardFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installs PaymentViewCardFragmentSubcomponent as a child of the including component.
 */
@Module(subcomponents =
        MainFragmentBuildersModule_PaymentViewCardFragment.PaymentViewCardFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_PaymentViewCardFragment {
    /**
     * Private so the class can't be instantiated. Only its annotations matter to Dagger.
     */
    private MainFragmentBuildersModule_PaymentViewCardFragment() {}

    /**
     * Binding the concrete factory as the wildcard factory type is what allows it into the shared
     * map alongside other fragments' entries.
     */
    @Binds
    @IntoMap
    @ClassKey(PaymentViewCardFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PaymentViewCardFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface PaymentViewCardFragmentSubcomponent extends AndroidInjector<PaymentViewCardFragment> {
        /**
         * create receives the fragment and binds it into the subcomponent before inject runs.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaymentViewCardFragment> {}
    }
}
