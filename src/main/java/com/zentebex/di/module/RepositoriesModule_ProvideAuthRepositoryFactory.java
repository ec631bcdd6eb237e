/*
 * Creates the AuthRepository from a SharedPreferencesDataSource alone: get() resolves the data
 * source through the provider, and RepositoriesModule.INSTANCE builds the repository, which must
 * not be null. No remote API type is a dependency of this binding.
 */
package com.zentebex.di.module;

import com.zentebex.data.source.local.SharedPreferencesDataSource;
import com.zentebex.domain.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  private final Provider<SharedPreferencesDataSource> sharedPrefsProvider;

  public RepositoriesModule_ProvideAuthRepositoryFactory(
      Provider<SharedPreferencesDataSource> sharedPrefsProvider) {
    // The provider is stored for later, and the data source is only requested when get() is
    // called.
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public AuthRepository get() {
    return provideAuthRepository(sharedPrefsProvider.get());
  }

  public static RepositoriesModule_ProvideAuthRepositoryFactory create(
      Provider<SharedPreferencesDataSource> sharedPrefsProvider) {
    return new RepositoriesModule_ProvideAuthRepositoryFactory(sharedPrefsProvider);
  }

  public static AuthRepository provideAuthRepository(
      SharedPreferencesDataSource sharedPreferencesDataSource) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(RepositoriesModule.INSTANCE.provideAuthRepository(sharedPreferencesDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
