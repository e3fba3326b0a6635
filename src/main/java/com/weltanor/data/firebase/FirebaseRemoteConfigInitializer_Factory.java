/*
 * Supplies FirebaseRemoteConfigInitializer objects to Dagger: the initializer takes no
 * dependencies, so one shared factory serves every caller and each get() builds a fresh
 * initializer.
 */
package com.weltanor.data.firebase;

import dagger.internal.Factory;

public final class FirebaseRemoteConfigInitializer_Factory implements Factory<FirebaseRemoteConfigInitializer> {
  @Override
  public FirebaseRemoteConfigInitializer get() {
    return newInstance();
  }

  public static FirebaseRemoteConfigInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfigInitializer newInstance() {
    return new FirebaseRemoteConfigInitializer();
  }

  /**
   * The holder class is loaded only when create() first reads INSTANCE, so JVM class
   * initialization creates the shared factory lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final FirebaseRemoteConfigInitializer_Factory INSTANCE = new FirebaseRemoteConfigInitializer_Factory();
  }
}
