/*
 * Builds SignUpPersonalDetailsViewModel instances for Dagger. The factory holds a Provider of
 * SignUpInteractor. On each get() it pulls an interactor from that provider and passes it through
 * newInstance to the view-model constructor.
 */
package com.zentebex.ui.auth.signup.personaldetails;

import com.zentebex.domain.interactor.SignUpInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignUpPersonalDetailsViewModel_Factory implements Factory<SignUpPersonalDetailsViewModel> {
  // A Provider is held instead of an interactor, so lookup waits until get() and is repeated on
  // every call.
  private final Provider<SignUpInteractor> interactorProvider;

  public SignUpPersonalDetailsViewModel_Factory(Provider<SignUpInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SignUpPersonalDetailsViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static SignUpPersonalDetailsViewModel_Factory create(
      Provider<SignUpInteractor> interactorProvider) {
    return new SignUpPersonalDetailsViewModel_Factory(interactorProvider);
  }

  // Static, so code that already has an interactor can build the view model without a Provider.
  public static SignUpPersonalDetailsViewModel newInstance(SignUpInteractor interactor) {
    return new SignUpPersonalDetailsViewModel(interactor);
  }
}
