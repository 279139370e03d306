/*
 * Declares a Dagger subcomponent that injects RegistrationActivity using its activity module plus
 * the registration fragment builders module. Its builder comes from the AndroidInjector builder
 * base class.
 */
package com.melrelio.arro.di.components;

import com.melrelio.arro.activity.RegistrationActivity;
import com.melrelio.arro.di.fragment.RegistrationFragmentBuildersModule;
import com.melrelio.arro.di.modules.RegistrationActivityModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {RegistrationActivityModule.class, RegistrationFragmentBuildersModule.class})
public interface RegistrationActivitySubcomponent extends AndroidInjector<RegistrationActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationActivity> {}
}
