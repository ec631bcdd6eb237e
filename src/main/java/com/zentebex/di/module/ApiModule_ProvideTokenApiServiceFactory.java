/*
 * Supplies TokenApi, but unlike the other ApiModule bindings it depends on a ServiceInterceptor
 * rather than a Retrofit, so ApiModule's provideTokenApiService receives only the interceptor.
 */
package com.zentebex.di.module;

import com.zentebex.data.source.remote.api.TokenApi;
import com.zentebex.data.source.remote.api.interceptor.ServiceInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideTokenApiServiceFactory implements Factory<TokenApi> {
  private final Provider<ServiceInterceptor> serviceInterceptorProvider;

  public ApiModule_ProvideTokenApiServiceFactory(
      Provider<ServiceInterceptor> serviceInterceptorProvider) {
    this.serviceInterceptorProvider = serviceInterceptorProvider;
  }

  @Override
  public TokenApi get() {
    // The interceptor is resolved on each call; the Retrofit produced by
    // HttpModule_ProvideRetrofitFactory plays no part in this binding.
    return provideTokenApiService(serviceInterceptorProvider.get());
  }

  public static ApiModule_ProvideTokenApiServiceFactory create(
      Provider<ServiceInterceptor> serviceInterceptorProvider) {
    return new ApiModule_ProvideTokenApiServiceFactory(serviceInterceptorProvider);
  }

  public static TokenApi provideTokenApiService(ServiceInterceptor serviceInterceptor) {
    // A null TokenApi from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(ApiModule.INSTANCE.provideTokenApiService(serviceInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
