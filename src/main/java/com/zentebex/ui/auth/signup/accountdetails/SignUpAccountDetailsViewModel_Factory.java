/*
 * Creates SignUpAccountDetailsViewModel instances for Dagger, pulling a SignUpInteractor from the
 * provider whenever get runs and passing it through newInstance to the constructor.
 */
package com.zentebex.ui.auth.signup.accountdetails;

import com.zentebex.domain.interactor.SignUpInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpAccountDetailsViewModel_Factory implements Factory<SignUpAccountDetailsViewModel> {
  /**
   * Same SignUpInteractor type the job details factory depends on; whether both receive one shared
   * instance is decided by the provider's binding, not here.
   */
  private final Provider<SignUpInteractor> interactorProvider;

  public SignUpAccountDetailsViewModel_Factory(Provider<SignUpInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SignUpAccountDetailsViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static SignUpAccountDetailsViewModel_Factory create(
      Provider<SignUpInteractor> interactorProvider) {
    return new SignUpAccountDetailsViewModel_Factory(interactorProvider);
  }

  public static SignUpAccountDetailsViewModel newInstance(SignUpInteractor interactor) {
    return new SignUpAccountDetailsViewModel(interactor);
  }
}
