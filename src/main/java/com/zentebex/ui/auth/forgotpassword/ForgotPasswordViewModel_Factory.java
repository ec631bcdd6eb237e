/*
 * Builds ForgotPasswordViewModel instances for Dagger from a provided ForgotPasswordInteractor:
 * create wraps the provider in a factory, get fetches an interactor on each call, and newInstance
 * passes it to the constructor.
 */
package com.zentebex.ui.auth.forgotpassword;

import com.zentebex.domain.interactor.ForgotPasswordInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<ForgotPasswordInteractor> interactorProvider;

  public ForgotPasswordViewModel_Factory(
      Provider<ForgotPasswordInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // The provider is queried on every get, so whether view models share an interactor depends on
    // how that provider is bound.
    return newInstance(interactorProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<ForgotPasswordInteractor> interactorProvider) {
    return new ForgotPasswordViewModel_Factory(interactorProvider);
  }

  public static ForgotPasswordViewModel newInstance(ForgotPasswordInteractor interactor) {
    return new ForgotPasswordViewModel(interactor);
  }
}
