/*
 * Registers HouseNumberFragment for injection by giving it a subcomponent and binding that
 * subcomponent's factory into the class-keyed AndroidInjector factory map.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.HouseNumberFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        MainFragmentBuildersModule_HouseNumberFragment.HouseNumberFragmentSubcomponent.class)
public abstract class
MainFragmentBuildersModule_HouseNumberFragment {
    private MainFragmentBuildersModule_HouseNumberFragment() {}

    /**
     * The parameter is the subcomponent factory declared below; Binds returns it unchanged as the
     * map value for HouseNumberFragment.class.
     */
    @Binds
    @IntoMap
    @ClassKey(HouseNumberFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            HouseNumberFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface HouseNumberFragmentSubcomponent extends
            AndroidInjector<HouseNumberFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HouseNumberFragment> {}
    }
}
