/*
 * Connects GooglePlaceSearchFragment to dagger-android by declaring its subcomponent and binding
 * that subcomponent's factory into the AndroidInjector.Factory map, keyed by the fragment class.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.GooglePlaceSearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        MainFragmentBuildersModule_GooglePlaceSearchFragment.GooglePlaceSearchFragmentSubcomponent.class)
public abstract class
MainFragmentBuildersModule_GooglePlaceSearchFragment {
    private MainFragmentBuildersModule_GooglePlaceSearchFragment() {}

    @Binds
    @IntoMap
    @ClassKey(GooglePlaceSearchFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            GooglePlaceSearchFragmentSubcomponent.Factory builder);

    /**
     * Extending AndroidInjector for this fragment type means the subcomponent declares nothing
     * except injecting one GooglePlaceSearchFragment instance.
     */
    @Subcomponent
    public interface GooglePlaceSearchFragmentSubcomponent extends
            AndroidInjector<GooglePlaceSearchFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GooglePlaceSearchFragment> {}
    }
}
