/*
 * Creates ContactsInteractor objects on demand: create wraps a repository provider in a factory,
 * and get resolves that provider and hands the result to newInstance.
 */
package com.zentebex.domain.interactor;

import com.zentebex.domain.repository.ContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsInteractor_Factory implements Factory<ContactsInteractor> {
  private final Provider<ContactsRepository> repositoryProvider;

  public ContactsInteractor_Factory(Provider<ContactsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContactsInteractor get() {
    // The provider is queried on every call, so two gets may receive the same repository or
    // different ones, depending on how that provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static ContactsInteractor_Factory create(
      Provider<ContactsRepository> repositoryProvider) {
    return new ContactsInteractor_Factory(repositoryProvider);
  }

  public static ContactsInteractor newInstance(ContactsRepository repository) {
    return new ContactsInteractor(repository);
  }
}
