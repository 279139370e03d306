/*
 * Declares a Dagger subcomponent for ChangePhoneVerifyFragment, which comes from the arrolib
 * package. Its factory is bound into the AndroidInjector.Factory map under that fragment's class
 * key.
 */
package com.melrelio.arro.di.fragment;

import com.melrelio.arro.arrolib.fragment.ChangePhoneVerifyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        MainFragmentBuildersModule_ChangePhoneVerifyFragment.ChangePhoneVerifyFragmentSubcomponent.class)
public abstract class
MainFragmentBuildersModule_ChangePhoneVerifyFragment {
    private MainFragmentBuildersModule_ChangePhoneVerifyFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ChangePhoneVerifyFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ChangePhoneVerifyFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ChangePhoneVerifyFragmentSubcomponent extends
            AndroidInjector<ChangePhoneVerifyFragment> {

        /**
         * Given a ChangePhoneVerifyFragment instance, this factory creates the AndroidInjector
         * that injects that fragment's members.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChangePhoneVerifyFragment> {}
    }
}
