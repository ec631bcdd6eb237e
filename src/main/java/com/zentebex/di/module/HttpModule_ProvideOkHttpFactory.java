/*
 * Builds the OkHttpClient from a ServiceInterceptor and a TokenAuthenticator, both resolved
 * through providers, by delegating to HttpModule.INSTANCE and rejecting a null client.
 * HttpModule_ProvideRetrofitFactory takes an OkHttpClient as its input, and its Retrofit is what
 * the ApiModule service factories consume.
 */
package com.zentebex.di.module;

import com.zentebex.data.source.remote.api.authentificator.TokenAuthenticator;
import com.zentebex.data.source.remote.api.interceptor.ServiceInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final Provider<ServiceInterceptor> serviceInterceptorProvider;

  private final Provider<TokenAuthenticator> authenticatorProvider;

  public HttpModule_ProvideOkHttpFactory(Provider<ServiceInterceptor> serviceInterceptorProvider,
      Provider<TokenAuthenticator> authenticatorProvider) {
    this.serviceInterceptorProvider = serviceInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so on every call the interceptor is resolved before
    // the authenticator.
    return provideOkHttp(serviceInterceptorProvider.get(), authenticatorProvider.get());
  }

  public static HttpModule_ProvideOkHttpFactory create(
      Provider<ServiceInterceptor> serviceInterceptorProvider,
      Provider<TokenAuthenticator> authenticatorProvider) {
    return new HttpModule_ProvideOkHttpFactory(serviceInterceptorProvider, authenticatorProvider);
  }

  public static OkHttpClient provideOkHttp(ServiceInterceptor serviceInterceptor,
      TokenAuthenticator authenticator) {
    // Both arguments are passed through unchanged, and the module method decides how they are
    // attached to the client.
    return Preconditions.checkNotNull(HttpModule.INSTANCE.provideOkHttp(serviceInterceptor, authenticator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
