/*
 * Produces the CloudMessagingApi binding from a Retrofit instance. On each call, get() resolves
 * the Retrofit through its provider, then the static method asks ApiModule for the service and
 * rejects a null answer.
 */
package com.zentebex.di.module;

import com.zentebex.data.source.remote.api.CloudMessagingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCloudMessagingApiServiceFactory implements Factory<CloudMessagingApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCloudMessagingApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CloudMessagingApi get() {
    return provideCloudMessagingApiService(retrofitProvider.get());
  }

  /**
   * create() is a plain wrapper around the constructor and performs no validation of the provider
   * it receives.
   */
  public static ApiModule_ProvideCloudMessagingApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCloudMessagingApiServiceFactory(retrofitProvider);
  }

  public static CloudMessagingApi provideCloudMessagingApiService(Retrofit retrofit) {
    return Preconditions.checkNotNull(ApiModule.INSTANCE.provideCloudMessagingApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
