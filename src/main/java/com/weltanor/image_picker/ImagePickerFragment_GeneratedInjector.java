/*
 * Declares the one injection entry point that fills in an ImagePickerFragment's dependencies.
 */
package com.weltanor.image_picker;

public interface ImagePickerFragment_GeneratedInjector {
  void injectImagePickerFragment(ImagePickerFragment imagePickerFragment);
}
