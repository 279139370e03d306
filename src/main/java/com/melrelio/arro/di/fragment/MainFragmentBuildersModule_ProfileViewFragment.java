/*
 * Lets ProfileViewFragment, from the arrolib package, be injected from this app's graph through a
 * class-keyed subcomponent factory.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.arrolib.fragment.ProfileViewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installs ProfileViewFragmentSubcomponent as a child of the including component.
 */
@Module(subcomponents =
        MainFragmentBuildersModule_ProfileViewFragment.ProfileViewFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_ProfileViewFragment {
    /**
     * Private so the class can't be instantiated. Dagger reads only its annotations.
     */
    private MainFragmentBuildersModule_ProfileViewFragment() {}

    /**
     * The method has no body and is never called. Dagger takes the binding from the parameter
     * type.
     */
    @Binds
    @IntoMap
    @ClassKey(ProfileViewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ProfileViewFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ProfileViewFragmentSubcomponent extends AndroidInjector<ProfileViewFragment> {
        /**
         * create(fragment) binds the fragment instance into the subcomponent so that inject can
         * fill it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProfileViewFragment> {}
    }
}
