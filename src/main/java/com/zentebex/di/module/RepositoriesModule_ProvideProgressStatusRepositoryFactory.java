/*
 * Turns a ProgressStatusApi provider into a ProgressStatusRepository: get resolves the API and
 * delegates to the static provideProgressStatusRepository, which calls the module's shared
 * INSTANCE.
 */
package com.zentebex.di.module;

import com.zentebex.data.source.remote.api.ProgressStatusApi;
import com.zentebex.domain.repository.ProgressStatusRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideProgressStatusRepositoryFactory implements Factory<ProgressStatusRepository> {
  private final Provider<ProgressStatusApi> apiProvider;

  public RepositoriesModule_ProvideProgressStatusRepositoryFactory(
      Provider<ProgressStatusApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ProgressStatusRepository get() {
    // A new repository is requested from the module on every call; this factory keeps no reference
    // to an earlier result.
    return provideProgressStatusRepository(apiProvider.get());
  }

  public static RepositoriesModule_ProvideProgressStatusRepositoryFactory create(
      Provider<ProgressStatusApi> apiProvider) {
    return new RepositoriesModule_ProvideProgressStatusRepositoryFactory(apiProvider);
  }

  /**
   * Lets a caller that already holds a ProgressStatusApi get the repository without a provider; a
   * null result throws NullPointerException.
   */
  public static ProgressStatusRepository provideProgressStatusRepository(
      ProgressStatusApi api) {
    return Preconditions.checkNotNull(RepositoriesModule.INSTANCE.provideProgressStatusRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
