/*
 * Lets TripCompleteFragment be injected through a class-keyed map entry that points at its
 * subcomponent factory.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.TripCompleteFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installs TripCompleteFragmentSubcomponent as a child of the including component.
 */
@Module(subcomponents =
        MainFragmentBuildersModule_TripCompleteFragment.TripCompleteFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_TripCompleteFragment {
    /**
     * Never instantiated. The module is abstract and Dagger needs no instance of it.
     */
    private MainFragmentBuildersModule_TripCompleteFragment() {}

    /**
     * Key and factory must name the same fragment class. A duplicate TripCompleteFragment key
     * would fail the graph build.
     */
    @Binds
    @IntoMap
    @ClassKey(TripCompleteFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TripCompleteFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface TripCompleteFragmentSubcomponent extends AndroidInjector<TripCompleteFragment> {
        /**
         * create(fragment) binds that instance into the new subcomponent so that inject can fill
         * its members.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TripCompleteFragment> {}
    }
}
