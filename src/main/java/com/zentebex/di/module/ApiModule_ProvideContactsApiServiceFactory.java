/*
 * Supplies ContactsApi by feeding a provider-resolved Retrofit into ApiModule's provide method and
 * refusing a null result.
 */
package com.zentebex.di.module;

import com.zentebex.data.source.remote.api.ContactsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideContactsApiServiceFactory implements Factory<ContactsApi> {
  /**
   * The provider is held, not resolved, at construction time, so the Retrofit is only obtained
   * when get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideContactsApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactsApi get() {
    return provideContactsApiService(retrofitProvider.get());
  }

  public static ApiModule_ProvideContactsApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideContactsApiServiceFactory(retrofitProvider);
  }

  /**
   * Callers that already hold a Retrofit can use this directly and skip the Provider; it applies
   * the same null check as get().
   */
  public static ContactsApi provideContactsApiService(Retrofit retrofit) {
    return Preconditions.checkNotNull(ApiModule.INSTANCE.provideContactsApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
