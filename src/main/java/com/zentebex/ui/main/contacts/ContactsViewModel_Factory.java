/*
 * Supplies ContactsViewModel objects to Dagger by pairing a Provider of ContactsInteractor with
 * the view-model constructor. Each get() asks the provider for an interactor and hands it to
 * newInstance, which creates a new view model per call.
 */
package com.zentebex.ui.main.contacts;

import com.zentebex.domain.interactor.ContactsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactsViewModel_Factory implements Factory<ContactsViewModel> {
  // Resolved only inside get(), never in the constructor, so creating the factory does not fetch
  // an interactor.
  private final Provider<ContactsInteractor> interactorProvider;

  public ContactsViewModel_Factory(Provider<ContactsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ContactsViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static ContactsViewModel_Factory create(
      Provider<ContactsInteractor> interactorProvider) {
    return new ContactsViewModel_Factory(interactorProvider);
  }

  public static ContactsViewModel newInstance(ContactsInteractor interactor) {
    return new ContactsViewModel(interactor);
  }
}
