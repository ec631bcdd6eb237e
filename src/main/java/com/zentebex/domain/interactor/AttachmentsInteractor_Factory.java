/*
 * Builds AttachmentsInteractor objects for Dagger: the repository provider is kept at construction
 * and resolved only inside get, so no repository is requested until an interactor is needed.
 */
package com.zentebex.domain.interactor;

import com.zentebex.domain.repository.AttachmentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachmentsInteractor_Factory implements Factory<AttachmentsInteractor> {
  private final Provider<AttachmentsRepository> repositoryProvider;

  public AttachmentsInteractor_Factory(Provider<AttachmentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AttachmentsInteractor get() {
    // Every call asks the provider again and constructs a new interactor; this factory caches no
    // instance.
    return newInstance(repositoryProvider.get());
  }

  public static AttachmentsInteractor_Factory create(
      Provider<AttachmentsRepository> repositoryProvider) {
    return new AttachmentsInteractor_Factory(repositoryProvider);
  }

  public static AttachmentsInteractor newInstance(AttachmentsRepository repository) {
    return new AttachmentsInteractor(repository);
  }
}
