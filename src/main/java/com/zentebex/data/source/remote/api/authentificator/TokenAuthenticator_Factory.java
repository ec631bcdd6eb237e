/*
 * Creates TokenAuthenticator objects from two injected dependencies, a TokenApi and a
 * SharedPreferencesDataSource. The factory stores one Provider for each, and get() resolves both
 * and calls newInstance. Callers that already hold both objects can call newInstance directly.
 */
package com.zentebex.data.source.remote.api.authentificator;

import com.zentebex.data.source.local.SharedPreferencesDataSource;
import com.zentebex.data.source.remote.api.TokenApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  private final Provider<TokenApi> apiProvider;

  private final Provider<SharedPreferencesDataSource> sourceProvider;

  public TokenAuthenticator_Factory(Provider<TokenApi> apiProvider,
      Provider<SharedPreferencesDataSource> sourceProvider) {
    this.apiProvider = apiProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // The API provider is resolved before the source provider. Both are asked again on every call,
    // so any sharing of instances is decided by those providers.
    return newInstance(apiProvider.get(), sourceProvider.get());
  }

  public static TokenAuthenticator_Factory create(Provider<TokenApi> apiProvider,
      Provider<SharedPreferencesDataSource> sourceProvider) {
    return new TokenAuthenticator_Factory(apiProvider, sourceProvider);
  }

  public static TokenAuthenticator newInstance(TokenApi api,
      SharedPreferencesDataSource source) {
    return new TokenAuthenticator(api, source);
  }
}
