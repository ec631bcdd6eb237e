/*
 * Assembles the CloudMessagingRepository from a CloudMessagingApi, a CloudMessagingSource and a
 * SharedPreferencesDataSource, each resolved through its provider on every get().
 * RepositoriesModule.INSTANCE receives all three, and its result is checked for null before it is
 * returned. The CloudMessagingApi is the type that
 * ApiModule_ProvideCloudMessagingApiServiceFactory supplies. The preferences source is the same
 * type that the AuthRepository and ForgotPasswordRepository bindings depend on.
 */
package com.zentebex.di.module;

import com.zentebex.data.source.local.SharedPreferencesDataSource;
import com.zentebex.data.source.remote.api.CloudMessagingApi;
import com.zentebex.data.source.remote.firebase.CloudMessagingSource;
import com.zentebex.domain.repository.CloudMessagingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideCloudMessagingRepositoryFactory implements Factory<CloudMessagingRepository> {
  private final Provider<CloudMessagingApi> apiProvider;

  private final Provider<CloudMessagingSource> cloudMessagingProvider;

  private final Provider<SharedPreferencesDataSource> sharedPrefsProvider;

  public RepositoriesModule_ProvideCloudMessagingRepositoryFactory(
      Provider<CloudMessagingApi> apiProvider, Provider<CloudMessagingSource> cloudMessagingProvider,
      Provider<SharedPreferencesDataSource> sharedPrefsProvider) {
    this.apiProvider = apiProvider;
    this.cloudMessagingProvider = cloudMessagingProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public CloudMessagingRepository get() {
    // Lookups run left to right: the api, then the cloud messaging source, then shared
    // preferences. If one throws, the rest are never requested.
    return provideCloudMessagingRepository(apiProvider.get(), cloudMessagingProvider.get(), sharedPrefsProvider.get());
  }

  public static RepositoriesModule_ProvideCloudMessagingRepositoryFactory create(
      Provider<CloudMessagingApi> apiProvider, Provider<CloudMessagingSource> cloudMessagingProvider,
      Provider<SharedPreferencesDataSource> sharedPrefsProvider) {
    return new RepositoriesModule_ProvideCloudMessagingRepositoryFactory(apiProvider, cloudMessagingProvider, sharedPrefsProvider);
  }

  public static CloudMessagingRepository provideCloudMessagingRepository(CloudMessagingApi api,
      CloudMessagingSource cloudMessagingSource,
      SharedPreferencesDataSource sharedPreferencesDataSource) {
    // The module gets the three objects as resolved, with no checks on them here; only the
    // returned repository is null-checked.
    return Preconditions.checkNotNull(RepositoriesModule.INSTANCE.provideCloudMessagingRepository(api, cloudMessagingSource, sharedPreferencesDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
