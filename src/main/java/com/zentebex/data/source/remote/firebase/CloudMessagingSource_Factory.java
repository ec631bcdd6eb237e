/*
 * Creates CloudMessagingSource objects, which take no dependencies. create() returns one shared,
 * stateless factory kept in a nested holder class that the JVM initialises on first use, while
 * get() and newInstance build a new source on every call.
 */
package com.zentebex.data.source.remote.firebase;

import dagger.internal.Factory;

public final class CloudMessagingSource_Factory implements Factory<CloudMessagingSource> {
  @Override
  public CloudMessagingSource get() {
    return newInstance();
  }

  public static CloudMessagingSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CloudMessagingSource newInstance() {
    return new CloudMessagingSource();
  }

  private static final class InstanceHolder {
    private static final CloudMessagingSource_Factory INSTANCE = new CloudMessagingSource_Factory();
  }
}
