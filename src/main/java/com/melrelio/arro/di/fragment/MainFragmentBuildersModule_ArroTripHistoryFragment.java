/*
 * Registers an injector for ArroTripHistoryFragment. The subcomponent declared below is listed on
 * the module, and its factory is bound into the class-keyed map of AndroidInjector factories.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.ArroTripHistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        MainFragmentBuildersModule_ArroTripHistoryFragment.ArroTripHistoryFragmentSubcomponent.class)
public abstract class
MainFragmentBuildersModule_ArroTripHistoryFragment {
    /**
     * The private constructor means the class is only a holder for annotations and an abstract
     * binding, and is never instantiated.
     */
    private MainFragmentBuildersModule_ArroTripHistoryFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ArroTripHistoryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ArroTripHistoryFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ArroTripHistoryFragmentSubcomponent extends
            AndroidInjector<ArroTripHistoryFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ArroTripHistoryFragment> {}
    }
}
