/*
 * Supplies ProfileApi to the graph, resolving the Retrofit dependency lazily through a provider
 * and delegating construction to ApiModule, whose result must not be null.
 */
package com.zentebex.di.module;

import com.zentebex.data.source.remote.api.ProfileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideProfileApiServiceFactory implements Factory<ProfileApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideProfileApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileApi get() {
    return provideProfileApiService(retrofitProvider.get());
  }

  public static ApiModule_ProvideProfileApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideProfileApiServiceFactory(retrofitProvider);
  }

  public static ProfileApi provideProfileApiService(Retrofit retrofit) {
    // The binding is not marked nullable, so a null from ApiModule's provideProfileApiService
    // triggers a NullPointerException here with the quoted message.
    return Preconditions.checkNotNull(ApiModule.INSTANCE.provideProfileApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
