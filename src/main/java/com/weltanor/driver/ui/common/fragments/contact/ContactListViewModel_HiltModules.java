/*
 * Registers ContactListViewModel for Hilt's view-model lookup. BindsModule adds it to a ViewModel
 * map keyed by its fully qualified class name, and KeyModule adds the same name to the key set.
 */
package com.weltanor.driver.ui.common.fragments.contact;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContactListViewModel_HiltModules {
  private ContactListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string in KeyModule must stay identical, or the key-set name matches no
     * map entry.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.weltanor.driver.ui.common.fragments.contact.ContactListViewModel")
    public abstract ViewModel binds(ContactListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.weltanor.driver.ui.common.fragments.contact.ContactListViewModel";
    }
  }
}
