/*
 * Supplies an AttachmentsApi to the injection graph by taking a Retrofit from its provider and
 * passing it to ApiModule's provide method, with a non-null check on the result.
 */
package com.zentebex.di.module;

import com.zentebex.data.source.remote.api.AttachmentsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAttachmentsApiServiceFactory implements Factory<AttachmentsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAttachmentsApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AttachmentsApi get() {
    // No result is cached here: every get() asks the provider for a Retrofit and calls the module
    // method again.
    return provideAttachmentsApiService(retrofitProvider.get());
  }

  public static ApiModule_ProvideAttachmentsApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAttachmentsApiServiceFactory(retrofitProvider);
  }

  public static AttachmentsApi provideAttachmentsApiService(Retrofit retrofit) {
    return Preconditions.checkNotNull(ApiModule.INSTANCE.provideAttachmentsApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
