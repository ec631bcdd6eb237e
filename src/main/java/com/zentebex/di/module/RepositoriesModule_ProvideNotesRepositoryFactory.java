/*
 * Supplies a NotesRepository: each get call resolves a NotesApi from the stored provider and
 * passes it to the module's provideNotesRepository, caching nothing between calls.
 */
package com.zentebex.di.module;

import com.zentebex.data.source.remote.api.NotesApi;
import com.zentebex.domain.repository.NotesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideNotesRepositoryFactory implements Factory<NotesRepository> {
  private final Provider<NotesApi> apiProvider;

  public RepositoriesModule_ProvideNotesRepositoryFactory(Provider<NotesApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public NotesRepository get() {
    return provideNotesRepository(apiProvider.get());
  }

  public static RepositoriesModule_ProvideNotesRepositoryFactory create(
      Provider<NotesApi> apiProvider) {
    return new RepositoriesModule_ProvideNotesRepositoryFactory(apiProvider);
  }

  /**
   * Throws NullPointerException carrying this message when the module returns null, so callers
   * never receive a null repository.
   */
  public static NotesRepository provideNotesRepository(NotesApi api) {
    return Preconditions.checkNotNull(RepositoriesModule.INSTANCE.provideNotesRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
