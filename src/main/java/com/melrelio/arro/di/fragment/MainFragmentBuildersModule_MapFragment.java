/*
 * Sets up injection for MapFragment: a subcomponent is declared and its factory is bound into the
 * multibound map keyed by the fragment class.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.MapFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        MainFragmentBuildersModule_MapFragment.MapFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_MapFragment {
    private MainFragmentBuildersModule_MapFragment() {}

    /**
     * The wildcard factory type lets factories for different fragment types share one map value
     * type.
     */
    @Binds
    @IntoMap
    @ClassKey(MapFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MapFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface MapFragmentSubcomponent extends AndroidInjector<MapFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MapFragment> {}
    }
}
