/*
 * Dagger factory for ProgressStatusViewModel that holds providers for the Application and the
 * ProgressStatusInteractor. get fetches one value from each provider, application first, and
 * passes both to newInstance, which constructs a new view model every time. create only wraps the
 * two providers in a factory.
 */
package com.zentebex.ui.main.track.progress;

import android.app.Application;

import com.zentebex.domain.interactor.ProgressStatusInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgressStatusViewModel_Factory implements Factory<ProgressStatusViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ProgressStatusInteractor> interactorProvider;

  public ProgressStatusViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ProgressStatusInteractor> interactorProvider) {
    this.applicationProvider = applicationProvider;
    this.interactorProvider = interactorProvider;
  }

  // Both providers are queried on every call, so no view model is kept between calls.
  @Override
  public ProgressStatusViewModel get() {
    return newInstance(applicationProvider.get(), interactorProvider.get());
  }

  public static ProgressStatusViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ProgressStatusInteractor> interactorProvider) {
    return new ProgressStatusViewModel_Factory(applicationProvider, interactorProvider);
  }

  // Parameter order must match the view model's constructor: application, then interactor.
  public static ProgressStatusViewModel newInstance(Application application,
      ProgressStatusInteractor interactor) {
    return new ProgressStatusViewModel(application, interactor);
  }
}
