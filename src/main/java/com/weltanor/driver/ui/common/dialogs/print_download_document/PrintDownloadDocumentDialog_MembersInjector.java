/*
 * Fills the dialog's viewModelFactory field from a provider. injectMembers asks the provider for
 * one factory on each call and hands it to the static setter, which writes it straight into the
 * field.
 */
package com.weltanor.driver.ui.common.dialogs.print_download_document;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrintDownloadDocumentDialog_MembersInjector implements MembersInjector<PrintDownloadDocumentDialog> {
  private final Provider<PrintDownloadDocumentViewModel.Factory> viewModelFactoryProvider;

  public PrintDownloadDocumentDialog_MembersInjector(
      Provider<PrintDownloadDocumentViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PrintDownloadDocumentDialog> create(
      Provider<PrintDownloadDocumentViewModel.Factory> viewModelFactoryProvider) {
    return new PrintDownloadDocumentDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PrintDownloadDocumentDialog instance) {
    // A fresh get() runs on each injection, so whether dialogs share a factory depends on the
    // provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller already holding a factory can set the field without building an injector.
   * The field must be non-private and visible in this package for the assignment to compile.
   */
  public static void injectViewModelFactory(PrintDownloadDocumentDialog instance,
      PrintDownloadDocumentViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
