/*
 * Creates ProfileViewModel instances for Dagger from a Provider of ProfileInteractor. Each call to
 * get() fetches an interactor from the provider and passes it to newInstance, which constructs a
 * fresh view model.
 */
package com.zentebex.ui.main.profile;

import com.zentebex.domain.interactor.ProfileInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  // Queried again on every get(), so each view model receives whatever the provider returns at
  // that moment.
  private final Provider<ProfileInteractor> interactorProvider;

  public ProfileViewModel_Factory(Provider<ProfileInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProfileViewModel get() {
    return newInstance(interactorProvider.get());
  }

  // Static create mirrors the constructor, so callers can obtain the factory without calling new.
  public static ProfileViewModel_Factory create(
      Provider<ProfileInteractor> interactorProvider) {
    return new ProfileViewModel_Factory(interactorProvider);
  }

  public static ProfileViewModel newInstance(ProfileInteractor interactor) {
    return new ProfileViewModel(interactor);
  }
}
