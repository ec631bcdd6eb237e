/*
 * Supplies AuthInteractor instances to Dagger by holding a Provider of AuthRepository and
 * resolving it inside get, which defers the repository lookup until an interactor is requested.
 */
package com.zentebex.domain.interactor;

import com.zentebex.domain.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInteractor_Factory implements Factory<AuthInteractor> {
  private final Provider<AuthRepository> repositoryProvider;

  public AuthInteractor_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AuthInteractor get() {
    return newInstance(repositoryProvider.get());
  }

  public static AuthInteractor_Factory create(Provider<AuthRepository> repositoryProvider) {
    return new AuthInteractor_Factory(repositoryProvider);
  }

  /**
   * Static entry point that skips providers, for a caller that already holds a repository.
   */
  public static AuthInteractor newInstance(AuthRepository repository) {
    return new AuthInteractor(repository);
  }
}
