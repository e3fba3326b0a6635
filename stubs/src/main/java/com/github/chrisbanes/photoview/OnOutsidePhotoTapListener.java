/*
 * Stand-in for PhotoView's OnOutsidePhotoTapListener (com.github.chrisbanes:PhotoView, not served
 * here): told of a single tap on the view outside the displayed photo.
 */
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {
  void onOutsidePhotoTap(ImageView imageView);
}
