/*
 * Declares the hook through which the component injects fields into a PrintDownloadDocumentDialog
 * instance.
 */
package com.weltanor.driver.ui.common.dialogs.print_download_document;

public interface PrintDownloadDocumentDialog_GeneratedInjector {
  void injectPrintDownloadDocumentDialog(
      PrintDownloadDocumentDialog printDownloadDocumentDialog);
}
