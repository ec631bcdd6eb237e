/*
 * Builds ProgressStatusInteractor objects for Dagger: create stores the repository provider, and
 * get resolves it and forwards the repository to newInstance, which calls the interactor's
 * constructor.
 */
package com.zentebex.domain.interactor;

import com.zentebex.domain.repository.ProgressStatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressStatusInteractor_Factory implements Factory<ProgressStatusInteractor> {
  private final Provider<ProgressStatusRepository> repositoryProvider;

  public ProgressStatusInteractor_Factory(
      Provider<ProgressStatusRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProgressStatusInteractor get() {
    // The provider is resolved on every call rather than once, so this factory keeps no interactor
    // or repository between calls.
    return newInstance(repositoryProvider.get());
  }

  public static ProgressStatusInteractor_Factory create(
      Provider<ProgressStatusRepository> repositoryProvider) {
    return new ProgressStatusInteractor_Factory(repositoryProvider);
  }

  public static ProgressStatusInteractor newInstance(ProgressStatusRepository repository) {
    // Lets callers holding a repository build the interactor without any provider.
    return new ProgressStatusInteractor(repository);
  }
}
