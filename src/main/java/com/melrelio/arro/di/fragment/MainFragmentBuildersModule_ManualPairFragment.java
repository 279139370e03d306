/*
 * Gives ManualPairFragment its own subcomponent and enters that subcomponent's factory into the
 * AndroidInjector factory map under ManualPairFragment.class.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.ManualPairFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        MainFragmentBuildersModule_ManualPairFragment.ManualPairFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_ManualPairFragment {
    /**
     * Never instantiated; only its annotations are read.
     */
    private MainFragmentBuildersModule_ManualPairFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ManualPairFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ManualPairFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ManualPairFragmentSubcomponent extends AndroidInjector<ManualPairFragment> {

        /**
         * Dagger implements this factory interface; calling create with a ManualPairFragment gives
         * the injector for that instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ManualPairFragment> {}
    }
}
