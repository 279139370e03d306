/*
 * Maps SubsidyFragment's class to the factory of a subcomponent that injects the fragment's
 * members.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.SubsidyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installs SubsidyFragmentSubcomponent as a child of the including component.
 */
@Module(subcomponents =
        MainFragmentBuildersModule_SubsidyFragment.SubsidyFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_SubsidyFragment {
    /**
     * Private and never called. Dagger reads only the annotations.
     */
    private MainFragmentBuildersModule_SubsidyFragment() {}

    /**
     * The map is looked up by exact runtime class, so a subclass of SubsidyFragment would need its
     * own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(SubsidyFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SubsidyFragmentSubcomponent.Factory builder);

    /**
     * No modules are listed, so every dependency of the fragment has to come from the parent
     * graph.
     */
    @Subcomponent
    public interface SubsidyFragmentSubcomponent extends AndroidInjector<SubsidyFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubsidyFragment> {}
    }
}
