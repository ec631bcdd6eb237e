/*
 * Supplies AuthViewModel instances for Dagger: get pulls an AuthInteractor from the provider on
 * each call and hands it to newInstance, which runs the constructor.
 */
package com.zentebex.ui.auth;

import com.zentebex.domain.interactor.AuthInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  /**
   * Resolved in get rather than in the constructor, so an interactor is fetched per view model
   * request.
   */
  private final Provider<AuthInteractor> interactorProvider;

  public AuthViewModel_Factory(Provider<AuthInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AuthViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<AuthInteractor> interactorProvider) {
    return new AuthViewModel_Factory(interactorProvider);
  }

  public static AuthViewModel newInstance(AuthInteractor interactor) {
    return new AuthViewModel(interactor);
  }
}
