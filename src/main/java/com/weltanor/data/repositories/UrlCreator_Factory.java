/*
 * Supplies UrlCreator objects to Dagger through one shared, lazily created factory that constructs
 * a new UrlCreator on each get().
 */
package com.weltanor.data.repositories;

import dagger.internal.Factory;

public final class UrlCreator_Factory implements Factory<UrlCreator> {
  @Override
  public UrlCreator get() {
    return newInstance();
  }

  public static UrlCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UrlCreator newInstance() {
    return new UrlCreator();
  }

  /**
   * Class-initialization holder: INSTANCE is created once, on first create() call.
   */
  private static final class InstanceHolder {
    private static final UrlCreator_Factory INSTANCE = new UrlCreator_Factory();
  }
}
