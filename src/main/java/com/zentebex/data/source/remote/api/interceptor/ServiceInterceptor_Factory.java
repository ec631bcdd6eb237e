/*
 * Makes ServiceInterceptor objects whose only dependency is a SharedPreferencesDataSource. get()
 * pulls one from the stored provider and passes it to newInstance, which calls the constructor.
 */
package com.zentebex.data.source.remote.api.interceptor;

import com.zentebex.data.source.local.SharedPreferencesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceInterceptor_Factory implements Factory<ServiceInterceptor> {
  private final Provider<SharedPreferencesDataSource> sourceProvider;

  public ServiceInterceptor_Factory(Provider<SharedPreferencesDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ServiceInterceptor get() {
    // Each call constructs a new interceptor; the provider decides whether the data source is
    // shared.
    return newInstance(sourceProvider.get());
  }

  public static ServiceInterceptor_Factory create(
      Provider<SharedPreferencesDataSource> sourceProvider) {
    return new ServiceInterceptor_Factory(sourceProvider);
  }

  public static ServiceInterceptor newInstance(SharedPreferencesDataSource source) {
    return new ServiceInterceptor(source);
  }
}
