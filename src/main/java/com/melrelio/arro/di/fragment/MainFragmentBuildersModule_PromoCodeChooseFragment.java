/*
 * Gives PromoCodeChooseFragment an injector: its class maps to a factory that builds a
 * subcomponent for a single fragment.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.PromoCodeChooseFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installs PromoCodeChooseFragmentSubcomponent as a child of the including component.
 */
@Module(subcomponents =
        MainFragmentBuildersModule_PromoCodeChooseFragment.PromoCodeChooseFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_PromoCodeChooseFragment {
    /**
     * Never called. The module is abstract and needs no instance.
     */
    private MainFragmentBuildersModule_PromoCodeChooseFragment() {}

    /**
     * Registers the factory in the class-keyed map under the wildcard factory type it holds. The
     * same class key appearing twice would fail the graph build.
     */
    @Binds
    @IntoMap
    @ClassKey(PromoCodeChooseFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PromoCodeChooseFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface PromoCodeChooseFragmentSubcomponent extends AndroidInjector<PromoCodeChooseFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PromoCodeChooseFragment> {}
    }
}
