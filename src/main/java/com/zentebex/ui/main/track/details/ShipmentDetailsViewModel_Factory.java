/*
 * Creates ShipmentDetailsViewModel objects for dependency injection: create wraps a Provider of
 * ShipmentDetailsInteractor, and each get obtains one interactor and passes it to newInstance,
 * which calls the constructor.
 */
package com.zentebex.ui.main.track.details;

import com.zentebex.domain.interactor.ShipmentDetailsInteractor;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShipmentDetailsViewModel_Factory implements Factory<ShipmentDetailsViewModel> {
  private final javax.inject.Provider<ShipmentDetailsInteractor> interactorProvider;

  // Keeps only the provider, so no interactor is created until get runs.
  public ShipmentDetailsViewModel_Factory(
      javax.inject.Provider<ShipmentDetailsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ShipmentDetailsViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static ShipmentDetailsViewModel_Factory create(
      javax.inject.Provider<ShipmentDetailsInteractor> interactorProvider) {
    return new ShipmentDetailsViewModel_Factory(interactorProvider);
  }

  public static ShipmentDetailsViewModel newInstance(ShipmentDetailsInteractor interactor) {
    return new ShipmentDetailsViewModel(interactor);
  }
}
