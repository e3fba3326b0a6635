/*
 * Registers DocumentsViewModel with Hilt's view-model lookup through two Dagger modules keyed by
 * the same class-name string: KeyModule adds the name to a key set, and BindsModule maps that name
 * to the view model binding.
 */
package com.weltanor.driver.ui.documents;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DocumentsViewModel_HiltModules {
  private DocumentsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey below, or the key-set entry and the map entry will
      // not line up.
      return "com.weltanor.driver.ui.documents.DocumentsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injectable DocumentsViewModel into the ViewModel map under its class name, so Hilt
     * can construct it by that key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.weltanor.driver.ui.documents.DocumentsViewModel")
    public abstract ViewModel binds(DocumentsViewModel vm);
  }
}
