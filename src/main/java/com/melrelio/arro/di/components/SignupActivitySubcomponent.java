/*
 * Declares a Dagger subcomponent that injects SignupActivity from its activity module and the
 * signup fragment builders module. Its abstract builder is inherited from AndroidInjector.Builder
 * for that activity.
 */
package com.melrelio.arro.di.components;

import com.melrelio.arro.activity.SignupActivity;
import com.melrelio.arro.di.fragment.SignupFragmentBuildersModule;
import com.melrelio.arro.di.modules.SignupActivityModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {SignupActivityModule.class, SignupFragmentBuildersModule.class})
public interface SignupActivitySubcomponent extends AndroidInjector<SignupActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<SignupActivity> {}
}
