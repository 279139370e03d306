/*
 * Lets ProfileEditFragment, which lives in the arrolib package, be injected from this app's graph
 * through a class-keyed subcomponent factory.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.arrolib.fragment.ProfileEditFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installs ProfileEditFragmentSubcomponent as a child of the including component.
 */
@Module(subcomponents =
        MainFragmentBuildersModule_ProfileEditFragment.ProfileEditFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_ProfileEditFragment {
    /**
     * Never instantiated. Dagger uses only the annotations.
     */
    private MainFragmentBuildersModule_ProfileEditFragment() {}

    /**
     * The key is ProfileEditFragment's exact class, so a subclass of it would need its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(ProfileEditFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ProfileEditFragmentSubcomponent.Factory builder);

    /**
     * The parent graph has to bind everything the fragment injects, because this subcomponent
     * lists no modules.
     */
    @Subcomponent
    public interface ProfileEditFragmentSubcomponent extends AndroidInjector<ProfileEditFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProfileEditFragment> {}
    }
}
