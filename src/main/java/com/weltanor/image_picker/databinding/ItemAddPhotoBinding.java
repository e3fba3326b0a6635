/*
 * Maps the add-photo item layout, a ConstraintLayout holding one take-photo text view, to typed
 * fields. inflate creates the view and calls bind, which checks that the single child exists and
 * throws, naming its resource, when it does not.
 */
package com.weltanor.image_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.weltanor.image_picker.R;

public final class ItemAddPhotoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialTextView textTakePhoto;

  private ItemAddPhotoBinding(ConstraintLayout rootView,
      MaterialTextView textTakePhoto) {
    this.rootView = rootView;
    this.textTakePhoto = textTakePhoto;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the root is neither attached nor given parent-derived layout params.
   */
  public static ItemAddPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAddPhotoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_photo, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAddPhotoBinding bind(View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.text_take_photo;
      MaterialTextView textTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (textTakePhoto == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemAddPhotoBinding((ConstraintLayout) rootView, textTakePhoto);
    }
    // Only one id is checked, so here id is always R.id.text_take_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
