/*
 * Produces SettingsViewModel instances for dependency injection: create stores a Provider of
 * SettingsInteractor, and each get asks that provider for an interactor and passes it to
 * newInstance, which calls the constructor.
 */
package com.zentebex.ui.main.settings;

import com.zentebex.domain.interactor.SettingsInteractor;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final javax.inject.Provider<SettingsInteractor> interactorProvider;

  public SettingsViewModel_Factory(javax.inject.Provider<SettingsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Whether each view model gets a fresh or a shared interactor depends on how the provider is
    // scoped, not on this class.
    return newInstance(interactorProvider.get());
  }

  public static SettingsViewModel_Factory create(
      javax.inject.Provider<SettingsInteractor> interactorProvider) {
    return new SettingsViewModel_Factory(interactorProvider);
  }

  public static SettingsViewModel newInstance(SettingsInteractor interactor) {
    return new SettingsViewModel(interactor);
  }
}
