/*
 * Maps PromoCodeFragment's class to the factory of a subcomponent that injects its members.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.fragment.PromoCodeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installs PromoCodeFragmentSubcomponent as a child of the including component.
 */
@Module(subcomponents =
        MainFragmentBuildersModule_PromoCodeFragment.PromoCodeFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_PromoCodeFragment {
    /**
     * Private and never called. Only the annotations are read.
     */
    private MainFragmentBuildersModule_PromoCodeFragment() {}

    /**
     * Lookup uses the fragment's exact runtime class, so this entry serves PromoCodeFragment only.
     */
    @Binds
    @IntoMap
    @ClassKey(PromoCodeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PromoCodeFragmentSubcomponent.Factory builder);

    /**
     * A subcomponent is created for each inject call. It lists no modules, so all bindings come
     * from the parent.
     */
    @Subcomponent
    public interface PromoCodeFragmentSubcomponent extends AndroidInjector<PromoCodeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PromoCodeFragment> {}
    }
}
