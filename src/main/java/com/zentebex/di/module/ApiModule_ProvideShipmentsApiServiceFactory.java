/*
 * Supplies ShipmentsApi: get() obtains a Retrofit from the provider and delegates to the static
 * provide method, which calls ApiModule.INSTANCE and rejects a null service.
 */
package com.zentebex.di.module;

import com.zentebex.data.source.remote.api.ShipmentsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideShipmentsApiServiceFactory implements Factory<ShipmentsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideShipmentsApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShipmentsApi get() {
    // Nothing is cached between calls.
    return provideShipmentsApiService(retrofitProvider.get());
  }

  public static ApiModule_ProvideShipmentsApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Equivalent to the public constructor; no state beyond the provider is created.
    return new ApiModule_ProvideShipmentsApiServiceFactory(retrofitProvider);
  }

  public static ShipmentsApi provideShipmentsApiService(Retrofit retrofit) {
    return Preconditions.checkNotNull(ApiModule.INSTANCE.provideShipmentsApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
