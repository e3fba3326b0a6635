/*
 * Wraps the dialog_photo layout: a ConstraintLayout root holding a zoomable PhotoView. inflate
 * builds the tree, and bind checks the one required child, returning a binding or throwing with
 * the missing id.
 */
package com.weltanor.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.weltanor.common.ui.R;

public final class DialogPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutPhoto;

  @NonNull
  public final PhotoView photoView;

  private DialogPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutPhoto, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.layoutPhoto = layoutPhoto;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params; addView attaches the root explicitly.
    View root = inflater.inflate(R.layout.dialog_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type throws ClassCastException before
      // photo_view is checked. findChildViewById could not return the root anyway.
      ConstraintLayout layoutPhoto = (ConstraintLayout) rootView;

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      return new DialogPhotoBinding((ConstraintLayout) rootView, layoutPhoto, photoView);
    }
    // Only photo_view can be missing here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
