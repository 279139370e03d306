/*
 * Provides injection for PaymentAddCardFragment: the module lists the subcomponent below and binds
 * that subcomponent's factory into the class-keyed map of AndroidInjector factories.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.PaymentAddCardFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        MainFragmentBuildersModule_PaymentAddCardFragment.PaymentAddCardFragmentSubcomponent.class)
public abstract class
MainFragmentBuildersModule_PaymentAddCardFragment {
    private MainFragmentBuildersModule_PaymentAddCardFragment() {}

    /**
     * This entry's key is PaymentAddCardFragment.class, so a lookup by that class returns the
     * subcomponent factory declared below.
     */
    @Binds
    @IntoMap
    @ClassKey(PaymentAddCardFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PaymentAddCardFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface PaymentAddCardFragmentSubcomponent extends
            AndroidInjector<PaymentAddCardFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaymentAddCardFragment> {}
    }
}
