/*
 * Produces an OkHttpClient from the Application, a header Interceptor and a TokenInterceptor.
 * get() resolves the three providers and passes them with the module to provideClient.
 * provideClient lets the module assemble the client and rejects a null result. The returned type
 * is the OkHttpClient that each Retrofit factory in this package takes as input, so asking for a
 * Retrofit pulls in this whole chain.
 */
package com.melrelio.arro.di.modules;

import android.app.Application;

import com.melrelio.arro.arrolib.util.TokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Interceptor> clientHeaderInterceptorProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  public ApplicationModule_ProvideClientFactory(
      ApplicationModule module,
      Provider<Application> applicationProvider,
      Provider<Interceptor> clientHeaderInterceptorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.clientHeaderInterceptorProvider = clientHeaderInterceptorProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Dependencies are resolved in argument order: application, then header interceptor, then
    // token interceptor. An exception from any of them means no client is built.
    return provideClient(
        module,
        applicationProvider.get(),
        clientHeaderInterceptorProvider.get(),
        tokenInterceptorProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public static ApplicationModule_ProvideClientFactory create(
      ApplicationModule module,
      Provider<Application> applicationProvider,
      Provider<Interceptor> clientHeaderInterceptorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider) {
    return new ApplicationModule_ProvideClientFactory(
        module, applicationProvider, clientHeaderInterceptorProvider, tokenInterceptorProvider);
  }

  public static OkHttpClient provideClient(
      ApplicationModule instance,
      Application application,
      Interceptor clientHeaderInterceptor,
      TokenInterceptor tokenInterceptor) {
    // A null client from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideClient(application, clientHeaderInterceptor, tokenInterceptor));
  }
}
