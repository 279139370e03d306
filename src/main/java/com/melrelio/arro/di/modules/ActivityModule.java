/*
 * Registers one injector factory per activity so dagger.android can find the right subcomponent
 * when an activity asks to be injected. Each abstract method binds an activity's subcomponent
 * builder as an AndroidInjector.Factory, and @IntoMap with @ClassKey files it in a map keyed by
 * that activity's class. Only subcomponents listed in @Module can be bound here, so a new activity
 * needs both a listed subcomponent and a matching method.
 */
package com.melrelio.arro.di.modules;

import com.melrelio.arro.activity.ArroMainActivity;
import com.melrelio.arro.activity.RegistrationActivity;
import com.melrelio.arro.activity.SignupActivity;
import com.melrelio.arro.activity.SplashActivity;
import com.melrelio.arro.di.components.MainActivitySubcomponent;
import com.melrelio.arro.di.components.RegistrationActivitySubcomponent;
import com.melrelio.arro.di.components.SignupActivitySubcomponent;
import com.melrelio.arro.di.components.SplashActivitySubcomponent;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        SignupActivitySubcomponent.class,
        MainActivitySubcomponent.class,
        RegistrationActivitySubcomponent.class,
        SplashActivitySubcomponent.class
})
public abstract class ActivityModule {
    // The map key must be the exact activity class being injected; injecting a subclass or an
    // activity without a key finds no factory in this map.
    @SuppressWarnings("unused")
    @Binds
    @IntoMap
    @ClassKey(SignupActivity.class)
    abstract AndroidInjector.Factory<?> bindSignupActivity(SignupActivitySubcomponent.Builder builder);

    @SuppressWarnings("unused")
    @Binds
    @IntoMap
    @ClassKey(ArroMainActivity.class)
    abstract AndroidInjector.Factory<?> bindMainActivity(MainActivitySubcomponent.Builder builder);

    @SuppressWarnings("unused")
    @Binds
    @IntoMap
    @ClassKey(RegistrationActivity.class)
    abstract AndroidInjector.Factory<?> bindRegistrationActivity(RegistrationActivitySubcomponent.Builder builder);

    @SuppressWarnings("unused")
    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    abstract AndroidInjector.Factory<?> bindSplashActivity(SplashActivitySubcomponent.Builder builder);
}
