/*
 * Hands out a new SegmentPropertyMapper on each get, with no dependencies, through one factory
 * object that every create call shares.
 */
package com.weltanor.driver.app_analytics;

import dagger.internal.Factory;

public final class SegmentPropertyMapper_Factory implements Factory<SegmentPropertyMapper> {
  @Override
  public SegmentPropertyMapper get() {
    return newInstance();
  }

  public static SegmentPropertyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SegmentPropertyMapper newInstance() {
    return new SegmentPropertyMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched, which class initialization does only once.
     */
    private static final SegmentPropertyMapper_Factory INSTANCE = new SegmentPropertyMapper_Factory();
  }
}
