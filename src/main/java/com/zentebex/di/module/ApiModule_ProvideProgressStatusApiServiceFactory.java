/*
 * Supplies ProgressStatusApi in the same way as the other ApiModule bindings: the Retrofit comes
 * from the provider, the service from ApiModule.INSTANCE, and null is rejected.
 */
package com.zentebex.di.module;

import com.zentebex.data.source.remote.api.ProgressStatusApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideProgressStatusApiServiceFactory implements Factory<ProgressStatusApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideProgressStatusApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProgressStatusApi get() {
    // The Retrofit is fetched inside get(), not in the constructor, so building this factory never
    // resolves the Retrofit.
    return provideProgressStatusApiService(retrofitProvider.get());
  }

  public static ApiModule_ProvideProgressStatusApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideProgressStatusApiServiceFactory(retrofitProvider);
  }

  public static ProgressStatusApi provideProgressStatusApiService(Retrofit retrofit) {
    // This static entry point skips the provider, but the non-null rule still holds.
    return Preconditions.checkNotNull(ApiModule.INSTANCE.provideProgressStatusApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
