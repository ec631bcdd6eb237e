/*
 * Builds SignUpJobDetailsViewModel instances for Dagger from a SignUpInteractor provider; create
 * wraps the provider, get asks it for an interactor per call, and newInstance invokes the
 * constructor.
 */
package com.zentebex.ui.auth.signup.jobdetails;

import com.zentebex.domain.interactor.SignUpInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpJobDetailsViewModel_Factory implements Factory<SignUpJobDetailsViewModel> {
  private final Provider<SignUpInteractor> interactorProvider;

  public SignUpJobDetailsViewModel_Factory(Provider<SignUpInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SignUpJobDetailsViewModel get() {
    // No caching happens here: every get call yields a new view model.
    return newInstance(interactorProvider.get());
  }

  public static SignUpJobDetailsViewModel_Factory create(
      Provider<SignUpInteractor> interactorProvider) {
    return new SignUpJobDetailsViewModel_Factory(interactorProvider);
  }

  public static SignUpJobDetailsViewModel newInstance(SignUpInteractor interactor) {
    return new SignUpJobDetailsViewModel(interactor);
  }
}
