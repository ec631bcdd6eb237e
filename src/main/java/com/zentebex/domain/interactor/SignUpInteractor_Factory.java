/*
 * Builds SignUpInteractor objects for Dagger from two dependencies, a sign-up repository and a
 * cloud-messaging repository, each behind its own provider. Both are resolved only inside get and
 * handed, in order, to newInstance, which forwards them to the interactor's constructor.
 */
package com.zentebex.domain.interactor;

import com.zentebex.domain.repository.CloudMessagingRepository;
import com.zentebex.domain.repository.SignUpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpInteractor_Factory implements Factory<SignUpInteractor> {
  /**
   * Resolved first in get, as Java evaluates arguments left to right.
   */
  private final Provider<SignUpRepository> signUpRepositoryProvider;

  /**
   * Resolved second; a failure in the sign-up provider means this provider is never asked.
   */
  private final Provider<CloudMessagingRepository> cloudMessagingRepositoryProvider;

  public SignUpInteractor_Factory(Provider<SignUpRepository> signUpRepositoryProvider,
      Provider<CloudMessagingRepository> cloudMessagingRepositoryProvider) {
    this.signUpRepositoryProvider = signUpRepositoryProvider;
    this.cloudMessagingRepositoryProvider = cloudMessagingRepositoryProvider;
  }

  @Override
  public SignUpInteractor get() {
    // Every call resolves both providers afresh and constructs a new interactor; nothing is cached
    // here.
    return newInstance(
        signUpRepositoryProvider.get(), cloudMessagingRepositoryProvider.get());
  }

  public static SignUpInteractor_Factory create(
      Provider<SignUpRepository> signUpRepositoryProvider,
      Provider<CloudMessagingRepository> cloudMessagingRepositoryProvider) {
    // Providers are passed in the same order as the constructor's parameters.
    return new SignUpInteractor_Factory(signUpRepositoryProvider, cloudMessagingRepositoryProvider);
  }

  /** Proxies {@link SignUpInteractor#SignUpInteractor}. */
  public static SignUpInteractor newInstance(
      SignUpRepository signUpRepository, CloudMessagingRepository cloudMessagingRepository) {
    return new SignUpInteractor(signUpRepository, cloudMessagingRepository);
  }
}
