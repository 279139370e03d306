/*
 * Registers MessageFragment, imported from the arrolib package, for dagger-android injection
 * through a dedicated subcomponent whose factory is bound under MessageFragment.class.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.arrolib.fragment.MessageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        MainFragmentBuildersModule_MessageFragment.MessageFragmentSubcomponent.class)
public abstract class MainFragmentBuildersModule_MessageFragment {
    private MainFragmentBuildersModule_MessageFragment() {}

    @Binds
    @IntoMap
    @ClassKey(MessageFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MessageFragmentSubcomponent.Factory builder);

    /**
     * As a subcomponent, this becomes a child of whichever graph includes the module, so its
     * injector can draw on bindings from that parent.
     */
    @Subcomponent
    public interface MessageFragmentSubcomponent extends AndroidInjector<MessageFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MessageFragment> {}
    }
}
