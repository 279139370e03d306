/*
 * Declares PaymentAccountFragment's subcomponent and binds its factory into the
 * AndroidInjector.Factory map, keyed by that fragment's class, so the fragment can be injected.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.PaymentAccountFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        MainFragmentBuildersModule_PaymentAccountFragment.PaymentAccountFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_PaymentAccountFragment {
    /**
     * The private constructor blocks instantiation.
     */
    private MainFragmentBuildersModule_PaymentAccountFragment() {}

    @Binds
    @IntoMap
    @ClassKey(PaymentAccountFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PaymentAccountFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface PaymentAccountFragmentSubcomponent extends
            AndroidInjector<PaymentAccountFragment> {

        /**
         * The factory's create method takes the fragment and returns an injector for it; Dagger
         * supplies the implementation.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaymentAccountFragment> {}
    }
}
