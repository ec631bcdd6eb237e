/*
 * Builds ProfileEditViewModel instances for Dagger. It stores a Provider of ProfileEditInteractor.
 * On each get() it takes an interactor from that provider and passes it to newInstance, which
 * constructs a new view model per call.
 */
package com.zentebex.ui.main.profile.edit;

import com.zentebex.domain.interactor.ProfileEditInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileEditViewModel_Factory implements Factory<ProfileEditViewModel> {
  // Held unresolved, so the interactor is fetched only when get() runs.
  private final Provider<ProfileEditInteractor> interactorProvider;

  public ProfileEditViewModel_Factory(Provider<ProfileEditInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProfileEditViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static ProfileEditViewModel_Factory create(
      Provider<ProfileEditInteractor> interactorProvider) {
    return new ProfileEditViewModel_Factory(interactorProvider);
  }

  // Static, so a view model can be built directly from an interactor without a factory instance.
  public static ProfileEditViewModel newInstance(ProfileEditInteractor interactor) {
    return new ProfileEditViewModel(interactor);
  }
}
