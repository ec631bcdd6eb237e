/*
 * Builds SharedPreferencesDataSource objects on demand: create() keeps a Provider of the
 * Application, and each get() asks that provider for the Application and passes it through
 * newInstance to the constructor.
 */
package com.zentebex.data.source.local;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesDataSource_Factory implements Factory<SharedPreferencesDataSource> {
  private final Provider<Application> applicationProvider;

  public SharedPreferencesDataSource_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferencesDataSource get() {
    // Nothing is cached here, so two get() calls return two separate objects unless a caller keeps
    // the first.
    return newInstance(applicationProvider.get());
  }

  public static SharedPreferencesDataSource_Factory create(
      Provider<Application> applicationProvider) {
    return new SharedPreferencesDataSource_Factory(applicationProvider);
  }

  public static SharedPreferencesDataSource newInstance(Application application) {
    return new SharedPreferencesDataSource(application);
  }
}
