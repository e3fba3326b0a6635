/*
 * Declares the method that receives a DocumentsFragment so its dependencies can be injected.
 */
package com.weltanor.driver.ui.documents;

public interface DocumentsFragment_GeneratedInjector {
  void injectDocumentsFragment(DocumentsFragment documentsFragment);
}
