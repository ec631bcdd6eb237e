/*
 * Dagger factory that supplies a new ShipmentsViewModel on each get call. newInstance builds it
 * from the interactor the stored Provider returns at that moment, and create is a static shortcut
 * for the constructor.
 */
package com.zentebex.ui.main.track.shipments;

import com.zentebex.domain.interactor.ShipmentsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShipmentsViewModel_Factory implements Factory<ShipmentsViewModel> {
  private final Provider<ShipmentsInteractor> interactorProvider;

  public ShipmentsViewModel_Factory(Provider<ShipmentsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ShipmentsViewModel get() {
    // The interactor is fetched here, not in the constructor, so it is not requested until a view
    // model is.
    return newInstance(interactorProvider.get());
  }

  public static ShipmentsViewModel_Factory create(
      Provider<ShipmentsInteractor> interactorProvider) {
    return new ShipmentsViewModel_Factory(interactorProvider);
  }

  public static ShipmentsViewModel newInstance(ShipmentsInteractor interactor) {
    return new ShipmentsViewModel(interactor);
  }
}
