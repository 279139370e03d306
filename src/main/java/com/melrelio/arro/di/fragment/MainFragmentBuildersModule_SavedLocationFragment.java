/*
 * Lets SavedLocationFragment be injected: its class keys a factory that creates a subcomponent for
 * each fragment instance.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.SavedLocationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installs SavedLocationFragmentSubcomponent as a child of the including component.
 */
@Module(subcomponents =
        MainFragmentBuildersModule_SavedLocationFragment.SavedLocationFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_SavedLocationFragment {
    /**
     * Private and never called. The class only carries annotations.
     */
    private MainFragmentBuildersModule_SavedLocationFragment() {}

    /**
     * Dagger takes the binding from the parameter type and puts the factory into the class-keyed
     * map. A duplicate key for this class fails the graph build.
     */
    @Binds
    @IntoMap
    @ClassKey(SavedLocationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SavedLocationFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SavedLocationFragmentSubcomponent extends AndroidInjector<SavedLocationFragment> {
        /**
         * create binds the fragment instance into the subcomponent before its members are
         * injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SavedLocationFragment> {}
    }
}
