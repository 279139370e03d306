/*
 * Gives TripDetailsFragment an injector: its class maps to a factory that creates a subcomponent
 * for one fragment.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.TripDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installs TripDetailsFragmentSubcomponent as a child of the including component.
 */
@Module(subcomponents =
        MainFragmentBuildersModule_TripDetailsFragment.TripDetailsFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_TripDetailsFragment {
    /**
     * Private and never called. Only the annotations are read.
     */
    private MainFragmentBuildersModule_TripDetailsFragment() {}

    /**
     * The factory goes into the shared class-keyed map under the wildcard factory type that map
     * holds.
     */
    @Binds
    @IntoMap
    @ClassKey(TripDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TripDetailsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface TripDetailsFragmentSubcomponent extends AndroidInjector<TripDetailsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TripDetailsFragment> {}
    }
}
