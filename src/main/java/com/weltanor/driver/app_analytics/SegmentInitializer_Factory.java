/*
 * Supplies new SegmentInitializer objects, which need no dependencies, through a single shared
 * factory instance.
 */
package com.weltanor.driver.app_analytics;

import dagger.internal.Factory;

public final class SegmentInitializer_Factory implements Factory<SegmentInitializer> {
  @Override
  public SegmentInitializer get() {
    return newInstance();
  }

  public static SegmentInitializer_Factory create() {
    // Initializing the holder class creates the shared factory lazily, once, on first use.
    return InstanceHolder.INSTANCE;
  }

  public static SegmentInitializer newInstance() {
    return new SegmentInitializer();
  }

  private static final class InstanceHolder {
    private static final SegmentInitializer_Factory INSTANCE = new SegmentInitializer_Factory();
  }
}
