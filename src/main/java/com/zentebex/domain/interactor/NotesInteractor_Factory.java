/*
 * Builds NotesInteractor objects for Dagger: the provider passed to create is kept, and get
 * resolves it each time before constructing the interactor through newInstance.
 */
package com.zentebex.domain.interactor;

import com.zentebex.domain.repository.NotesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotesInteractor_Factory implements Factory<NotesInteractor> {
  private final Provider<NotesRepository> repositoryProvider;

  public NotesInteractor_Factory(Provider<NotesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotesInteractor get() {
    // A new interactor results from every call; any sharing of the repository depends on the
    // provider's own binding.
    return newInstance(repositoryProvider.get());
  }

  public static NotesInteractor_Factory create(Provider<NotesRepository> repositoryProvider) {
    return new NotesInteractor_Factory(repositoryProvider);
  }

  public static NotesInteractor newInstance(NotesRepository repository) {
    return new NotesInteractor(repository);
  }
}
