/*
 * Defines the root Dagger graph as a singleton component built from the Android support injection,
 * application and activity modules. The Application must be passed to the builder before build,
 * and the built component then injects the application object.
 */
package com.melrelio.arro.di.components;

import android.app.Application;

import com.melrelio.arro.ArroApplication;
import com.melrelio.arro.di.modules.ActivityModule;
import com.melrelio.arro.di.modules.ApplicationModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AndroidSupportInjectionModule.class, ApplicationModule.class, ActivityModule.class})
public interface ApplicationComponent {

    void inject(ArroApplication arroApplication);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder application(Application application);

        ApplicationComponent build();
    }
}
