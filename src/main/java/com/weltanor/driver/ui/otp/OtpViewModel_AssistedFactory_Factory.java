/*
 * Supplies OtpViewModel_AssistedFactory objects; since that factory needs no dependencies, one
 * shared instance of this provider class serves every caller of create.
 */
package com.weltanor.driver.ui.otp;

import dagger.internal.Factory;

public final class OtpViewModel_AssistedFactory_Factory implements Factory<OtpViewModel_AssistedFactory> {
  @Override
  public OtpViewModel_AssistedFactory get() {
    // Although this provider is shared, each get call still builds a new assisted factory.
    return newInstance();
  }

  public static OtpViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OtpViewModel_AssistedFactory newInstance() {
    return new OtpViewModel_AssistedFactory();
  }

  /**
   * The nested holder delays building the shared instance until create first reads it, relying on
   * Java's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final OtpViewModel_AssistedFactory_Factory INSTANCE = new OtpViewModel_AssistedFactory_Factory();
  }
}
