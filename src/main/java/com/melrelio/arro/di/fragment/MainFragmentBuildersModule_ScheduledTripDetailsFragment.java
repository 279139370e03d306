/*
 * Lets ScheduledTripDetailsFragment be injected: its class maps to a factory for a subcomponent
 * that serves one fragment instance at a time.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.ScheduledTripDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installs ScheduledTripDetailsFragmentSubcomponent as a child of the including component.
 */
@Module(subcomponents =
        MainFragmentBuildersModule_ScheduledTripDetailsFragment.ScheduledTripDetailsFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_ScheduledTripDetailsFragment {
    /**
     * Private and never called. The abstract module needs no instance.
     */
    private MainFragmentBuildersModule_ScheduledTripDetailsFragment() {}

    /**
     * The factory is bound under the wildcard factory type that the shared map holds, keyed by
     * ScheduledTripDetailsFragment. A second entry under that key would fail the graph build.
     */
    @Binds
    @IntoMap
    @ClassKey(ScheduledTripDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ScheduledTripDetailsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ScheduledTripDetailsFragmentSubcomponent extends AndroidInjector<ScheduledTripDetailsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ScheduledTripDetailsFragment> {}
    }
}
