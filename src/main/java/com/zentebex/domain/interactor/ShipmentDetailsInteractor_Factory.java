/*
 * Supplies ShipmentDetailsInteractor instances to Dagger: the repository provider passed to create
 * is kept, and get resolves it and hands the repository to newInstance to construct the
 * interactor.
 */
package com.zentebex.domain.interactor;

import com.zentebex.domain.repository.ShipmentDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShipmentDetailsInteractor_Factory implements Factory<ShipmentDetailsInteractor> {
  private final Provider<ShipmentDetailsRepository> repositoryProvider;

  public ShipmentDetailsInteractor_Factory(
      Provider<ShipmentDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShipmentDetailsInteractor get() {
    // The provider is queried on every call and nothing is cached, so each get returns a distinct
    // interactor object.
    return newInstance(repositoryProvider.get());
  }

  public static ShipmentDetailsInteractor_Factory create(
      Provider<ShipmentDetailsRepository> repositoryProvider) {
    return new ShipmentDetailsInteractor_Factory(repositoryProvider);
  }

  public static ShipmentDetailsInteractor newInstance(ShipmentDetailsRepository repository) {
    // Builds the interactor directly from an existing repository, with no provider involved.
    return new ShipmentDetailsInteractor(repository);
  }
}
