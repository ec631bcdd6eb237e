/*
 * Creates AttachmentMediaViewModel objects for dependency injection, using the same
 * AttachmentsInteractor type as the documents view model: create wraps a Provider, and get pulls
 * one interactor per call and passes it to newInstance.
 */
package com.zentebex.ui.main.track.attachments.media;

import com.zentebex.domain.interactor.AttachmentsInteractor;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentMediaViewModel_Factory implements Factory<AttachmentMediaViewModel> {
  private final javax.inject.Provider<AttachmentsInteractor> interactorProvider;

  public AttachmentMediaViewModel_Factory(
      javax.inject.Provider<AttachmentsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AttachmentMediaViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static AttachmentMediaViewModel_Factory create(
      javax.inject.Provider<AttachmentsInteractor> interactorProvider) {
    return new AttachmentMediaViewModel_Factory(interactorProvider);
  }

  // Static, so code that already holds an interactor can build the view model without a provider.
  public static AttachmentMediaViewModel newInstance(AttachmentsInteractor interactor) {
    return new AttachmentMediaViewModel(interactor);
  }
}
