/*
 * Registers RateUsFragment for injection through a class-keyed map of subcomponent factories.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.RateUsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installs RateUsFragmentSubcomponent as a child of the including component.
 */
@Module(subcomponents =
        MainFragmentBuildersModule_RateUsFragment.RateUsFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_RateUsFragment {
    /**
     * Never instantiated. Dagger needs only the annotations.
     */
    private MainFragmentBuildersModule_RateUsFragment() {}

    /**
     * Key and factory type must name the same fragment class, or the map would hand the wrong
     * injector to RateUsFragment.
     */
    @Binds
    @IntoMap
    @ClassKey(RateUsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RateUsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface RateUsFragmentSubcomponent extends AndroidInjector<RateUsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RateUsFragment> {}
    }
}
