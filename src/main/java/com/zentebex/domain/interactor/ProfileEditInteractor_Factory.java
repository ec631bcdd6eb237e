/*
 * Supplies ProfileEditInteractor instances to Dagger, resolving the ProfileRepository provider
 * inside get and constructing the interactor through newInstance.
 */
package com.zentebex.domain.interactor;

import com.zentebex.domain.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileEditInteractor_Factory implements Factory<ProfileEditInteractor> {
  private final Provider<ProfileRepository> repositoryProvider;

  public ProfileEditInteractor_Factory(Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfileEditInteractor get() {
    // Resolves the provider anew per call, so whether this interactor shares a repository with
    // others depends on how that provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static ProfileEditInteractor_Factory create(
      Provider<ProfileRepository> repositoryProvider) {
    return new ProfileEditInteractor_Factory(repositoryProvider);
  }

  public static ProfileEditInteractor newInstance(ProfileRepository repository) {
    return new ProfileEditInteractor(repository);
  }
}
