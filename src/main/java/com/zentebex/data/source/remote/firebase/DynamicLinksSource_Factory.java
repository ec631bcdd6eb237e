/*
 * Creates DynamicLinksSource objects without dependencies. create() returns a single factory built
 * lazily by its holder class, and each get() or newInstance call constructs a new source.
 */
package com.zentebex.data.source.remote.firebase;

import dagger.internal.Factory;

public final class DynamicLinksSource_Factory implements Factory<DynamicLinksSource> {
  @Override
  public DynamicLinksSource get() {
    return newInstance();
  }

  public static DynamicLinksSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DynamicLinksSource newInstance() {
    return new DynamicLinksSource();
  }

  private static final class InstanceHolder {
    private static final DynamicLinksSource_Factory INSTANCE = new DynamicLinksSource_Factory();
  }
}
