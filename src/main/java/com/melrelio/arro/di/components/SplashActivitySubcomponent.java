/*
 * Declares a Dagger subcomponent that injects SplashActivity. It pairs the splash activity module
 * with a module that declares no bindings, so no fragment injectors are contributed here.
 */
package com.melrelio.arro.di.components;

import com.melrelio.arro.activity.SplashActivity;
import com.melrelio.arro.di.fragment.EmptyBuilderModule;
import com.melrelio.arro.di.modules.SplashActivityModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {
        SplashActivityModule.class,
        EmptyBuilderModule.class
})
public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
}
