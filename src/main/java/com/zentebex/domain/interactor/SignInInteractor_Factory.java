/*
 * Supplies SignInInteractor instances to Dagger from two dependencies, a sign-in repository and a
 * cloud-messaging repository, each behind its own provider. Neither is resolved until get runs;
 * get then obtains both and passes them to newInstance, which calls the interactor's two-argument
 * constructor.
 */
package com.zentebex.domain.interactor;

import com.zentebex.domain.repository.CloudMessagingRepository;
import com.zentebex.domain.repository.SignInRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInInteractor_Factory implements Factory<SignInInteractor> {
  /**
   * Resolved first in get, since Java evaluates method arguments left to right.
   */
  private final Provider<SignInRepository> signInRepositoryProvider;

  /**
   * Resolved second; if the sign-in provider throws, this one is never queried.
   */
  private final Provider<CloudMessagingRepository> cloudMessagingRepositoryProvider;

  public SignInInteractor_Factory(Provider<SignInRepository> signInRepositoryProvider,
      Provider<CloudMessagingRepository> cloudMessagingRepositoryProvider) {
    this.signInRepositoryProvider = signInRepositoryProvider;
    this.cloudMessagingRepositoryProvider = cloudMessagingRepositoryProvider;
  }

  @Override
  public SignInInteractor get() {
    // Both providers are queried again on every call, so a new interactor results from each get.
    return newInstance(
        signInRepositoryProvider.get(), cloudMessagingRepositoryProvider.get());
  }

  /**
   * The two providers must be given in this order to match the constructor's parameter order.
   */
  public static SignInInteractor_Factory create(
      Provider<SignInRepository> signInRepositoryProvider,
      Provider<CloudMessagingRepository> cloudMessagingRepositoryProvider) {
    return new SignInInteractor_Factory(signInRepositoryProvider, cloudMessagingRepositoryProvider);
  }

  /** Proxies {@link SignInInteractor#SignInInteractor}. */
  public static SignInInteractor newInstance(
      SignInRepository signInRepository, CloudMessagingRepository cloudMessagingRepository) {
    return new SignInInteractor(signInRepository, cloudMessagingRepository);
  }
}
