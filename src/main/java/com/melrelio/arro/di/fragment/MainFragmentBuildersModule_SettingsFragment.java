/*
 * Registers SettingsFragment for injection by mapping its class to a factory for its own
 * subcomponent.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.SettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installs SettingsFragmentSubcomponent as a child of the including component.
 */
@Module(subcomponents =
        MainFragmentBuildersModule_SettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_SettingsFragment {
    /**
     * Never instantiated. Only the annotations matter.
     */
    private MainFragmentBuildersModule_SettingsFragment() {}

    /**
     * The method has no body and is never called at runtime. Dagger takes the binding from the
     * parameter type.
     */
    @Binds
    @IntoMap
    @ClassKey(SettingsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SettingsFragmentSubcomponent.Factory builder);

    /**
     * A subcomponent is built for each inject call and gets its bindings from the parent
     * component.
     */
    @Subcomponent
    public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
    }
}
