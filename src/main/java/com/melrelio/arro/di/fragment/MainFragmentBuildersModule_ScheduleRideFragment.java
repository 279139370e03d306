/*
 * Gives ScheduleRideFragment an injector through a class-keyed map whose value is its subcomponent
 * factory.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.ScheduleRideFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installs ScheduleRideFragmentSubcomponent as a child of the including component.
 */
@Module(subcomponents =
        MainFragmentBuildersModule_ScheduleRideFragment.ScheduleRideFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_ScheduleRideFragment {
    /**
     * Never instantiated. Dagger reads only the annotations.
     */
    private MainFragmentBuildersModule_ScheduleRideFragment() {}

    /**
     * The map is keyed by exact runtime class, so only ScheduleRideFragment, not a subclass, finds
     * this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ScheduleRideFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ScheduleRideFragmentSubcomponent.Factory builder);

    /**
     * With no modules of its own, the subcomponent can inject only what the parent graph binds.
     */
    @Subcomponent
    public interface ScheduleRideFragmentSubcomponent extends AndroidInjector<ScheduleRideFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ScheduleRideFragment> {}
    }
}
