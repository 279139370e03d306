/*
 * Registers PolicyFragment for injection by mapping its class to a factory for a dedicated
 * subcomponent.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.PolicyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installs PolicyFragmentSubcomponent as a child of the including component.
 */
@Module(subcomponents =
        MainFragmentBuildersModule_PolicyFragment.PolicyFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_PolicyFragment {
    /**
     * Private and never called. Dagger reads only the annotations.
     */
    private MainFragmentBuildersModule_PolicyFragment() {}

    /**
     * The factory is bound under the wildcard factory type that the class-keyed map holds, and a
     * duplicate key for PolicyFragment would fail the graph build.
     */
    @Binds
    @IntoMap
    @ClassKey(PolicyFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PolicyFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface PolicyFragmentSubcomponent extends AndroidInjector<PolicyFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PolicyFragment> {}
    }
}
