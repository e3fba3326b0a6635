/*
 * Supplies FieldsValidator instances to Dagger through one shared factory object, while each get
 * call builds a new validator instead of reusing one.
 */
package com.weltanor.driver.util.validation.validator;

import dagger.internal.Factory;

public final class FieldsValidator_Factory implements Factory<FieldsValidator> {
  @Override
  public FieldsValidator get() {
    return newInstance();
  }

  public static FieldsValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FieldsValidator newInstance() {
    return new FieldsValidator();
  }

  /**
   * Holder class delays building the shared factory until create first touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final FieldsValidator_Factory INSTANCE = new FieldsValidator_Factory();
  }
}
