/*
 * Supplies NotesApi: a Retrofit taken from the provider goes into ApiModule.INSTANCE's provide
 * method, and the result passes a non-null check before it is returned.
 */
package com.zentebex.di.module;

import com.zentebex.data.source.remote.api.NotesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideNotesApiServiceFactory implements Factory<NotesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideNotesApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotesApi get() {
    // Each call repeats the provider lookup and the module call, so repeated gets may yield
    // distinct NotesApi objects unless the module or the provider reuses one.
    return provideNotesApiService(retrofitProvider.get());
  }

  public static ApiModule_ProvideNotesApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideNotesApiServiceFactory(retrofitProvider);
  }

  public static NotesApi provideNotesApiService(Retrofit retrofit) {
    return Preconditions.checkNotNull(ApiModule.INSTANCE.provideNotesApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
