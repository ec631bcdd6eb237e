/*
 * Provides a SignUpRepository built from an AuthApi and a SharedPreferencesDataSource. The
 * constructor or create stores the two providers, and each get resolves them, API first, then
 * calls the module's provideSignUpRepository through the static method below.
 */
package com.zentebex.di.module;

import com.zentebex.data.source.local.SharedPreferencesDataSource;
import com.zentebex.data.source.remote.api.AuthApi;
import com.zentebex.domain.repository.SignUpRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideSignUpRepositoryFactory implements Factory<SignUpRepository> {
  private final Provider<AuthApi> apiProvider;

  private final Provider<SharedPreferencesDataSource> sharedPrefsProvider;

  public RepositoriesModule_ProvideSignUpRepositoryFactory(Provider<AuthApi> apiProvider,
      Provider<SharedPreferencesDataSource> sharedPrefsProvider) {
    this.apiProvider = apiProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public SignUpRepository get() {
    // Each call invokes the module again; whether one instance is shared is up to the module or
    // the providers.
    return provideSignUpRepository(apiProvider.get(), sharedPrefsProvider.get());
  }

  public static RepositoriesModule_ProvideSignUpRepositoryFactory create(
      Provider<AuthApi> apiProvider,
      Provider<SharedPreferencesDataSource> sharedPrefsProvider) {
    return new RepositoriesModule_ProvideSignUpRepositoryFactory(apiProvider, sharedPrefsProvider);
  }

  public static SignUpRepository provideSignUpRepository(AuthApi api,
      SharedPreferencesDataSource sharedPrefs) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(RepositoriesModule.INSTANCE.provideSignUpRepository(api, sharedPrefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
