/*
 * Supplies ForgotPasswordInteractor instances to Dagger: create stores a repository provider, and
 * get resolves it and passes the repository through newInstance to the interactor's constructor.
 */
package com.zentebex.domain.interactor;

import com.zentebex.domain.repository.ForgotPasswordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordInteractor_Factory implements Factory<ForgotPasswordInteractor> {
  private final Provider<ForgotPasswordRepository> repositoryProvider;

  public ForgotPasswordInteractor_Factory(
      Provider<ForgotPasswordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForgotPasswordInteractor get() {
    // Nothing is stored between calls, so two calls yield two distinct interactor objects.
    return newInstance(repositoryProvider.get());
  }

  public static ForgotPasswordInteractor_Factory create(
      Provider<ForgotPasswordRepository> repositoryProvider) {
    return new ForgotPasswordInteractor_Factory(repositoryProvider);
  }

  public static ForgotPasswordInteractor newInstance(ForgotPasswordRepository repository) {
    // Usable directly when the repository is already at hand, without going through any provider.
    return new ForgotPasswordInteractor(repository);
  }
}
