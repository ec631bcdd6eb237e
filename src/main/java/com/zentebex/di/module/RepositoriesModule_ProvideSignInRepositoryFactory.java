/*
 * Creates a SignInRepository from an AuthApi, a DynamicLinksSource and a
 * SharedPreferencesDataSource. get resolves the three providers left to right and passes the
 * results to the module's provideSignInRepository via the static helper, which rejects a null
 * result. No state beyond the three providers is held, so one factory can serve repeated get
 * calls, each returning what the module builds at that moment.
 */
package com.zentebex.di.module;

import com.zentebex.data.source.local.SharedPreferencesDataSource;
import com.zentebex.data.source.remote.api.AuthApi;
import com.zentebex.data.source.remote.firebase.DynamicLinksSource;
import com.zentebex.domain.repository.SignInRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideSignInRepositoryFactory implements Factory<SignInRepository> {
  private final Provider<AuthApi> apiProvider;

  private final Provider<DynamicLinksSource> dynamicLinksProvider;

  private final Provider<SharedPreferencesDataSource> sharedPrefsProvider;

  public RepositoriesModule_ProvideSignInRepositoryFactory(Provider<AuthApi> apiProvider,
      Provider<DynamicLinksSource> dynamicLinksProvider,
      Provider<SharedPreferencesDataSource> sharedPrefsProvider) {
    this.apiProvider = apiProvider;
    this.dynamicLinksProvider = dynamicLinksProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SignInRepository get() {
    // If any provider throws, the module is never called and no repository is produced.
    return provideSignInRepository(apiProvider.get(), dynamicLinksProvider.get(), sharedPrefsProvider.get());
  }

  public static RepositoriesModule_ProvideSignInRepositoryFactory create(
      Provider<AuthApi> apiProvider, Provider<DynamicLinksSource> dynamicLinksProvider,
      Provider<SharedPreferencesDataSource> sharedPrefsProvider) {
    return new RepositoriesModule_ProvideSignInRepositoryFactory(apiProvider, dynamicLinksProvider, sharedPrefsProvider);
  }

  /**
   * Static entry point for callers that already hold all three dependencies.
   */
  public static SignInRepository provideSignInRepository(AuthApi api,
      DynamicLinksSource dynamicLinks, SharedPreferencesDataSource sharedPrefs) {
    return Preconditions.checkNotNull(RepositoriesModule.INSTANCE.provideSignInRepository(api, dynamicLinks, sharedPrefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
