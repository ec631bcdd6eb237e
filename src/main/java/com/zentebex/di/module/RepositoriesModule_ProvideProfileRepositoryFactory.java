/*
 * Builds a ProfileRepository from three dependencies, a ProfileApi, a FileDataSource and a
 * SharedPreferencesDataSource, each held as a provider. The constructor only stores the providers,
 * so none of the dependencies is resolved until get runs. get then resolves all three and hands
 * them to the module's provideProfileRepository, and the result is null-checked before it is
 * returned.
 */
package com.zentebex.di.module;

import com.zentebex.data.source.local.FileDataSource;
import com.zentebex.data.source.local.SharedPreferencesDataSource;
import com.zentebex.data.source.remote.api.ProfileApi;
import com.zentebex.domain.repository.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final Provider<ProfileApi> apiProvider;

  private final Provider<FileDataSource> fileDataSourceProvider;

  private final Provider<SharedPreferencesDataSource> sharedPrefsProvider;

  public RepositoriesModule_ProvideProfileRepositoryFactory(Provider<ProfileApi> apiProvider,
      Provider<FileDataSource> fileDataSourceProvider,
      Provider<SharedPreferencesDataSource> sharedPrefsProvider) {
    this.apiProvider = apiProvider;
    this.fileDataSourceProvider = fileDataSourceProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public ProfileRepository get() {
    // Arguments evaluate left to right, so the API provider is resolved first, then the file
    // source, then the preferences. A provider that throws stops the later ones from being asked,
    // and the module is not called.
    return provideProfileRepository(apiProvider.get(), fileDataSourceProvider.get(), sharedPrefsProvider.get());
  }

  public static RepositoriesModule_ProvideProfileRepositoryFactory create(
      Provider<ProfileApi> apiProvider, Provider<FileDataSource> fileDataSourceProvider,
      Provider<SharedPreferencesDataSource> sharedPrefsProvider) {
    return new RepositoriesModule_ProvideProfileRepositoryFactory(apiProvider, fileDataSourceProvider, sharedPrefsProvider);
  }

  public static ProfileRepository provideProfileRepository(ProfileApi api,
      FileDataSource fileDataSource, SharedPreferencesDataSource sharedPrefs) {
    return Preconditions.checkNotNull(RepositoriesModule.INSTANCE.provideProfileRepository(api, fileDataSource, sharedPrefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
