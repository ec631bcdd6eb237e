/*
 * Produces DownloadService objects that need the Application. The stored provider is asked for it
 * on each get() call, and the result goes through newInstance to the constructor.
 */
package com.zentebex.data.source.remote.downloadservice;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadService_Factory implements Factory<DownloadService> {
  private final Provider<Application> applicationProvider;

  public DownloadService_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DownloadService get() {
    return newInstance(applicationProvider.get());
  }

  public static DownloadService_Factory create(Provider<Application> applicationProvider) {
    return new DownloadService_Factory(applicationProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold an Application.
   */
  public static DownloadService newInstance(Application application) {
    return new DownloadService(application);
  }
}
