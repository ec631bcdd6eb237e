/*
 * Supplies ProfileInteractor instances to Dagger: it keeps a ProfileRepository provider and, on
 * get, resolves it and builds the interactor through newInstance.
 */
package com.zentebex.domain.interactor;

import com.zentebex.domain.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileInteractor_Factory implements Factory<ProfileInteractor> {
  private final Provider<ProfileRepository> repositoryProvider;

  public ProfileInteractor_Factory(Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfileInteractor get() {
    // Every call yields a new interactor; the repository it receives is whatever the provider
    // returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static ProfileInteractor_Factory create(Provider<ProfileRepository> repositoryProvider) {
    return new ProfileInteractor_Factory(repositoryProvider);
  }

  public static ProfileInteractor newInstance(ProfileRepository repository) {
    return new ProfileInteractor(repository);
  }
}
