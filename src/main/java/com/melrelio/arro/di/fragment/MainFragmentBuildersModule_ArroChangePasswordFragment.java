/*
 * Gives ArroChangePasswordFragment a Dagger subcomponent of its own and enters that subcomponent's
 * factory into the map of AndroidInjector factories, keyed by the fragment's class.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.ArroChangePasswordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        MainFragmentBuildersModule_ArroChangePasswordFragment.ArroChangePasswordFragmentSubcomponent.class)
public abstract class
MainFragmentBuildersModule_ArroChangePasswordFragment {
    private MainFragmentBuildersModule_ArroChangePasswordFragment() {}

    /**
     * Binds adds no construction step: the subcomponent factory itself becomes the map value,
     * widened to the wildcard factory type the map holds.
     */
    @Binds
    @IntoMap
    @ClassKey(ArroChangePasswordFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ArroChangePasswordFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ArroChangePasswordFragmentSubcomponent extends
            AndroidInjector<ArroChangePasswordFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ArroChangePasswordFragment> {}
    }
}
