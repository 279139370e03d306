/*
 * Declares a Dagger subcomponent that injects ArroMainActivity from its activity module and the
 * fragment builders module, so fragments hosted there get injectors under this graph.
 */
package com.melrelio.arro.di.components;

import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.di.fragment.MainFragmentBuildersModule;
import com.melrelio.arro.di.modules.MainActivityModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {MainActivityModule.class, MainFragmentBuildersModule.class})
public interface MainActivitySubcomponent extends AndroidInjector<ArroMainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ArroMainActivity> {}
}
