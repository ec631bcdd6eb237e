/*
 * Produces a ShipmentsRepository from a ShipmentsApi and a SharedPreferencesDataSource: get
 * resolves both providers, API first, and forwards them to the module's provideShipmentsRepository
 * through the static method of the same name.
 */
package com.zentebex.di.module;

import com.zentebex.data.source.local.SharedPreferencesDataSource;
import com.zentebex.data.source.remote.api.ShipmentsApi;
import com.zentebex.domain.repository.ShipmentsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideShipmentsRepositoryFactory implements Factory<ShipmentsRepository> {
  private final Provider<ShipmentsApi> apiProvider;

  private final Provider<SharedPreferencesDataSource> sharedPrefsProvider;

  public RepositoriesModule_ProvideShipmentsRepositoryFactory(Provider<ShipmentsApi> apiProvider,
      Provider<SharedPreferencesDataSource> sharedPrefsProvider) {
    this.apiProvider = apiProvider;
    // The providers are kept unresolved, so neither dependency is created until get is called, and
    // both are asked again on every call.
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public ShipmentsRepository get() {
    return provideShipmentsRepository(apiProvider.get(), sharedPrefsProvider.get());
  }

  public static RepositoriesModule_ProvideShipmentsRepositoryFactory create(
      Provider<ShipmentsApi> apiProvider,
      Provider<SharedPreferencesDataSource> sharedPrefsProvider) {
    return new RepositoriesModule_ProvideShipmentsRepositoryFactory(apiProvider, sharedPrefsProvider);
  }

  public static ShipmentsRepository provideShipmentsRepository(ShipmentsApi api,
      SharedPreferencesDataSource sharedPrefs) {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(RepositoriesModule.INSTANCE.provideShipmentsRepository(api, sharedPrefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
