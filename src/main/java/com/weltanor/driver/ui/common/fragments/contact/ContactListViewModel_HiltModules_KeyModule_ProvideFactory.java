/*
 * Exposes KeyModule.provide as a single shared factory for the view model's key string.
 */
package com.weltanor.driver.ui.common.fragments.contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so a null key fails here rather than entering the
    // set.
    return Preconditions.checkNotNullFromProvides(ContactListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating the one instance until create is first called, through lazy class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final ContactListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
