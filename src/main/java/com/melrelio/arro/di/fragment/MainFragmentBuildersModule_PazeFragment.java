/*
 * Gives PazeFragment an injector: its class keys a factory that builds a subcomponent for one
 * fragment instance.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.PazeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installs PazeFragmentSubcomponent as a child of the including component.
 */
@Module(subcomponents =
        MainFragmentBuildersModule_PazeFragment.PazeFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_PazeFragment {
    /**
     * Never called. The module is abstract and Dagger needs no instance of it.
     */
    private MainFragmentBuildersModule_PazeFragment() {}

    /**
     * The map is looked up by exact runtime class, so only PazeFragment itself is covered, not its
     * subclasses.
     */
    @Binds
    @IntoMap
    @ClassKey(PazeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PazeFragmentSubcomponent.Factory builder);

    /**
     * Without modules of its own, the subcomponent injects only what the parent graph already
     * binds.
     */
    @Subcomponent
    public interface PazeFragmentSubcomponent extends AndroidInjector<PazeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PazeFragment> {}
    }
}
