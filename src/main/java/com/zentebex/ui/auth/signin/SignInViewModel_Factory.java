/*
 * Supplies SignInViewModel instances for Dagger, taking a SignInInteractor from the held provider
 * on each get and handing it to newInstance, which calls the constructor directly.
 */
package com.zentebex.ui.auth.signin;

import com.zentebex.domain.interactor.SignInInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<SignInInteractor> interactorProvider;

  public SignInViewModel_Factory(Provider<SignInInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SignInViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static SignInViewModel_Factory create(Provider<SignInInteractor> interactorProvider) {
    return new SignInViewModel_Factory(interactorProvider);
  }

  /**
   * Static, so a caller already holding an interactor can build a view model without any provider.
   */
  public static SignInViewModel newInstance(SignInInteractor interactor) {
    return new SignInViewModel(interactor);
  }
}
