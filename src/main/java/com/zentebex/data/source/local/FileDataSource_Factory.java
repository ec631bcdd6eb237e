/*
 * Supplies FileDataSource objects to the dependency graph. Each get() asks the stored provider for
 * the Application and passes it to newInstance, so every call yields a new object, while create()
 * only wraps a provider for later use.
 */
package com.zentebex.data.source.local;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileDataSource_Factory implements Factory<FileDataSource> {
  private final Provider<Application> applicationProvider;

  public FileDataSource_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FileDataSource get() {
    return newInstance(applicationProvider.get());
  }

  public static FileDataSource_Factory create(Provider<Application> applicationProvider) {
    return new FileDataSource_Factory(applicationProvider);
  }

  public static FileDataSource newInstance(Application application) {
    return new FileDataSource(application);
  }
}
