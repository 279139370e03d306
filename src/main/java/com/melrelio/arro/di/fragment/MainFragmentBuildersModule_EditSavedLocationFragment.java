/*
 * Supplies EditSavedLocationFragment's injector. The module names the subcomponent below, and the
 * binding places that subcomponent's factory in the multibound map keyed by
 * EditSavedLocationFragment.class.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.EditSavedLocationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        MainFragmentBuildersModule_EditSavedLocationFragment.EditSavedLocationFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_EditSavedLocationFragment {
    private MainFragmentBuildersModule_EditSavedLocationFragment() {}

    /**
     * IntoMap with ClassKey makes this a single entry; a second binding with the same key anywhere
     * in the graph would be a duplicate-key error.
     */
    @Binds
    @IntoMap
    @ClassKey(EditSavedLocationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            EditSavedLocationFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface EditSavedLocationFragmentSubcomponent extends
            AndroidInjector<EditSavedLocationFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditSavedLocationFragment> {}
    }
}
