/*
 * Supplies ContactsRepository by resolving a ContactsApi through its provider and passing it to
 * RepositoriesModule.INSTANCE. It fails with a NullPointerException if the module returns null.
 */
package com.zentebex.di.module;

import com.zentebex.data.source.remote.api.ContactsApi;
import com.zentebex.domain.repository.ContactsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideContactsRepositoryFactory implements Factory<ContactsRepository> {
  private final Provider<ContactsApi> apiProvider;

  public RepositoriesModule_ProvideContactsRepositoryFactory(Provider<ContactsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ContactsRepository get() {
    // The ContactsApi is fetched on each call, and this factory does not keep the repository
    // between calls.
    return provideContactsRepository(apiProvider.get());
  }

  public static RepositoriesModule_ProvideContactsRepositoryFactory create(
      Provider<ContactsApi> apiProvider) {
    return new RepositoriesModule_ProvideContactsRepositoryFactory(apiProvider);
  }

  /**
   * Usable directly with an existing ContactsApi, bypassing the provider.
   */
  public static ContactsRepository provideContactsRepository(ContactsApi api) {
    return Preconditions.checkNotNull(RepositoriesModule.INSTANCE.provideContactsRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
