/*
 * Builds ShipmentsInteractor objects for Dagger: a repository provider is stored by create, and
 * get resolves it and constructs the interactor through newInstance.
 */
package com.zentebex.domain.interactor;

import com.zentebex.domain.repository.ShipmentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShipmentsInteractor_Factory implements Factory<ShipmentsInteractor> {
  private final Provider<ShipmentsRepository> repositoryProvider;

  public ShipmentsInteractor_Factory(Provider<ShipmentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShipmentsInteractor get() {
    // Every call resolves the provider and returns a new interactor; sharing of the repository is
    // left to the provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static ShipmentsInteractor_Factory create(
      Provider<ShipmentsRepository> repositoryProvider) {
    return new ShipmentsInteractor_Factory(repositoryProvider);
  }

  public static ShipmentsInteractor newInstance(ShipmentsRepository repository) {
    return new ShipmentsInteractor(repository);
  }
}
