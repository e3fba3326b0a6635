/*
 * Declares the single hook through which a component injects a PhotoDialog.
 */
package com.weltanor.common.ui.dialogs;

public interface PhotoDialog_GeneratedInjector {
  void injectPhotoDialog(PhotoDialog photoDialog);
}
