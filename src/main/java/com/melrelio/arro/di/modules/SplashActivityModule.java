/*
 * Dagger module for the splash activity that contributes no bindings.
 */
package com.melrelio.arro.di.modules;

@dagger.Module
public abstract class SplashActivityModule {

}
