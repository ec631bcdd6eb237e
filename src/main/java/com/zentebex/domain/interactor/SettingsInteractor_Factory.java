/*
 * Builds SettingsInteractor objects for Dagger from two dependencies, a settings repository and a
 * cloud-messaging repository, each held behind its own provider. Both providers are resolved only
 * when get runs, then passed in a fixed order to newInstance, which forwards them to the
 * interactor's constructor.
 */
package com.zentebex.domain.interactor;

import com.zentebex.domain.repository.CloudMessagingRepository;
import com.zentebex.domain.repository.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsInteractor_Factory implements Factory<SettingsInteractor> {
  /**
   * Resolved first in get, because Java evaluates arguments left to right.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Resolved second, after the settings repository has been obtained.
   */
  private final Provider<CloudMessagingRepository> cloudMessagingRepositoryProvider;

  public SettingsInteractor_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CloudMessagingRepository> cloudMessagingRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.cloudMessagingRepositoryProvider = cloudMessagingRepositoryProvider;
  }

  @Override
  public SettingsInteractor get() {
    // If the settings provider throws, the cloud-messaging provider is never asked; a new
    // interactor is built on every call.
    return newInstance(
        settingsRepositoryProvider.get(), cloudMessagingRepositoryProvider.get());
  }

  /**
   * Argument order must match the constructor here, since both parameters are provider types and a
   * swap would not compile only because their element types differ.
   */
  public static SettingsInteractor_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CloudMessagingRepository> cloudMessagingRepositoryProvider) {
    return new SettingsInteractor_Factory(
        settingsRepositoryProvider, cloudMessagingRepositoryProvider);
  }

  /** Proxies {@link SettingsInteractor#SettingsInteractor}. */
  public static SettingsInteractor newInstance(
      SettingsRepository settingsRepository,
      CloudMessagingRepository cloudMessagingRepository) {
    return new SettingsInteractor(settingsRepository, cloudMessagingRepository);
  }
}
