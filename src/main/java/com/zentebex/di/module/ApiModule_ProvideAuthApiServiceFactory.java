/*
 * Builds the AuthApi binding: get() fetches a Retrofit from the stored provider and hands it to
 * the static provide method, which delegates to ApiModule's singleton.
 */
package com.zentebex.di.module;

import com.zentebex.data.source.remote.api.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAuthApiServiceFactory implements Factory<AuthApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAuthApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    return provideAuthApiService(retrofitProvider.get());
  }

  public static ApiModule_ProvideAuthApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAuthApiServiceFactory(retrofitProvider);
  }

  public static AuthApi provideAuthApiService(Retrofit retrofit) {
    // If ApiModule returns null, checkNotNull throws a NullPointerException carrying this message,
    // so null never reaches an injection site.
    return Preconditions.checkNotNull(ApiModule.INSTANCE.provideAuthApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
