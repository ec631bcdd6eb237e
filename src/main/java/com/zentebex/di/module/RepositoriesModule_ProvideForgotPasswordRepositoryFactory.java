/*
 * Builds the ForgotPasswordRepository from an AuthApi and a SharedPreferencesDataSource, both
 * taken from providers when get() runs, and returns RepositoriesModule.INSTANCE's result after a
 * null check. It shares the AuthApi type with the output of ApiModule_ProvideAuthApiServiceFactory
 * and the preferences type with the AuthRepository binding.
 */
package com.zentebex.di.module;

import com.zentebex.data.source.local.SharedPreferencesDataSource;
import com.zentebex.data.source.remote.api.AuthApi;
import com.zentebex.domain.repository.ForgotPasswordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideForgotPasswordRepositoryFactory implements Factory<ForgotPasswordRepository> {
  private final Provider<AuthApi> apiProvider;

  private final Provider<SharedPreferencesDataSource> sharedPrefsProvider;

  public RepositoriesModule_ProvideForgotPasswordRepositoryFactory(Provider<AuthApi> apiProvider,
      Provider<SharedPreferencesDataSource> sharedPrefsProvider) {
    this.apiProvider = apiProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public ForgotPasswordRepository get() {
    // The AuthApi is resolved before the preferences source because Java evaluates arguments left
    // to right.
    return provideForgotPasswordRepository(apiProvider.get(), sharedPrefsProvider.get());
  }

  public static RepositoriesModule_ProvideForgotPasswordRepositoryFactory create(
      Provider<AuthApi> apiProvider, Provider<SharedPreferencesDataSource> sharedPrefsProvider) {
    return new RepositoriesModule_ProvideForgotPasswordRepositoryFactory(apiProvider, sharedPrefsProvider);
  }

  public static ForgotPasswordRepository provideForgotPasswordRepository(AuthApi api,
      SharedPreferencesDataSource sharedPreferencesDataSource) {
    // A null repository from the module is reported as a NullPointerException with this message
    // and is never returned.
    return Preconditions.checkNotNull(RepositoriesModule.INSTANCE.provideForgotPasswordRepository(api, sharedPreferencesDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
