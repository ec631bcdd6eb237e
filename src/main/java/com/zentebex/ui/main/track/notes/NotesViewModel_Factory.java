/*
 * Dagger factory that builds a NotesViewModel from a Provider of NotesInteractor. get asks the
 * provider for an interactor on each call and passes it to newInstance, so every call yields a new
 * view model.
 */
package com.zentebex.ui.main.track.notes;

import com.zentebex.domain.interactor.NotesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotesViewModel_Factory implements Factory<NotesViewModel> {
  private final Provider<NotesInteractor> interactorProvider;

  public NotesViewModel_Factory(Provider<NotesInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NotesViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static NotesViewModel_Factory create(Provider<NotesInteractor> interactorProvider) {
    return new NotesViewModel_Factory(interactorProvider);
  }

  // Builds directly from an interactor the caller supplies, without going through a provider.
  public static NotesViewModel newInstance(NotesInteractor interactor) {
    return new NotesViewModel(interactor);
  }
}
