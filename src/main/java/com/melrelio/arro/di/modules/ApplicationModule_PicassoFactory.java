/*
 * Supplies a Picasso built by ApplicationModule.picasso from the Application, a TokenInterceptor
 * and a second okhttp3 Interceptor. The constructor and create store the module and three
 * providers. get() resolves them and passes the values to the static picasso, which calls the
 * module and rejects a null result.
 */
package com.melrelio.arro.di.modules;

import android.app.Application;

import com.melrelio.arro.arrolib.util.TokenInterceptor;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApplicationModule_PicassoFactory implements Factory<Picasso> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  /**
   * Supplies a plain okhttp3 Interceptor, which the module receives as clientHeaderInterceptor.
   * Unlike tokenInterceptorProvider, it is typed only by the interface.
   */
  private final Provider<Interceptor> clientHeaderInterceptorProvider;

  public ApplicationModule_PicassoFactory(
      ApplicationModule module,
      Provider<Application> applicationProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<Interceptor> clientHeaderInterceptorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.clientHeaderInterceptorProvider = clientHeaderInterceptorProvider;
  }

  /**
   * Nothing is cached, so each call resolves all three providers and runs the module method again.
   */
  @Override
  public Picasso get() {
    return picasso(
        module,
        applicationProvider.get(),
        tokenInterceptorProvider.get(),
        clientHeaderInterceptorProvider.get());
  }

  public static ApplicationModule_PicassoFactory create(
      ApplicationModule module,
      Provider<Application> applicationProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<Interceptor> clientHeaderInterceptorProvider) {
    return new ApplicationModule_PicassoFactory(
        module,
        applicationProvider,
        tokenInterceptorProvider,
        clientHeaderInterceptorProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws.
   */
  public static Picasso picasso(
      ApplicationModule instance,
      Application application,
      TokenInterceptor tokenInterceptor,
      Interceptor clientHeaderInterceptor) {
    return Preconditions.checkNotNullFromProvides(
        instance.picasso(application, tokenInterceptor, clientHeaderInterceptor));
  }
}
