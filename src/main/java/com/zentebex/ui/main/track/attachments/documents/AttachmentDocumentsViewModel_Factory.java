/*
 * Produces AttachmentDocumentsViewModel instances for dependency injection: create keeps a
 * Provider of AttachmentsInteractor, and each get takes an interactor from it and hands it to
 * newInstance, which runs the constructor.
 */
package com.zentebex.ui.main.track.attachments.documents;

import com.zentebex.domain.interactor.AttachmentsInteractor;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentDocumentsViewModel_Factory implements Factory<AttachmentDocumentsViewModel> {
  private final javax.inject.Provider<AttachmentsInteractor> interactorProvider;

  public AttachmentDocumentsViewModel_Factory(
      javax.inject.Provider<AttachmentsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AttachmentDocumentsViewModel get() {
    // The provider is asked again on every get, so two view models share an interactor only if the
    // provider is scoped to return the same one.
    return newInstance(interactorProvider.get());
  }

  public static AttachmentDocumentsViewModel_Factory create(
      javax.inject.Provider<AttachmentsInteractor> interactorProvider) {
    return new AttachmentDocumentsViewModel_Factory(interactorProvider);
  }

  public static AttachmentDocumentsViewModel newInstance(AttachmentsInteractor interactor) {
    return new AttachmentDocumentsViewModel(interactor);
  }
}
