/*
 * Provides a SettingsRepository backed only by a SharedPreferencesDataSource, which is taken from
 * the stored provider when get is called and passed to the module's provideSettingsRepository.
 */
package com.zentebex.di.module;

import com.zentebex.data.source.local.SharedPreferencesDataSource;
import com.zentebex.domain.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideSettingsRepositoryFactory implements Factory<SettingsRepository> {
  private final Provider<SharedPreferencesDataSource> sharedPrefsProvider;

  public RepositoriesModule_ProvideSettingsRepositoryFactory(
      Provider<SharedPreferencesDataSource> sharedPrefsProvider) {
    // Storing the provider rather than its value defers creating the preferences source until the
    // first get.
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SettingsRepository get() {
    return provideSettingsRepository(sharedPrefsProvider.get());
  }

  public static RepositoriesModule_ProvideSettingsRepositoryFactory create(
      Provider<SharedPreferencesDataSource> sharedPrefsProvider) {
    return new RepositoriesModule_ProvideSettingsRepositoryFactory(sharedPrefsProvider);
  }

  public static SettingsRepository provideSettingsRepository(
      SharedPreferencesDataSource sharedPrefs) {
    // A null from the module becomes a NullPointerException with this message instead of a null
    // return.
    return Preconditions.checkNotNull(RepositoriesModule.INSTANCE.provideSettingsRepository(sharedPrefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
