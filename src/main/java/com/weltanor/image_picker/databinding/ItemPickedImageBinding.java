/*
 * Maps the picked-image item layout, a ConstraintLayout with the picked image and a close icon, to
 * typed fields. inflate builds the view tree and passes it to bind, which looks up image_picked
 * before image_view_close and stops at the first one missing with a NullPointerException that
 * names it.
 */
package com.weltanor.image_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanor.image_picker.R;

public final class ItemPickedImageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imagePicked;

  public final ImageView imageViewClose;

  private ItemPickedImageBinding(ConstraintLayout rootView,
      ImageView imagePicked, ImageView imageViewClose) {
    this.rootView = rootView;
    this.imagePicked = imagePicked;
    this.imageViewClose = imageViewClose;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemPickedImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPickedImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets parent's layout params but is
    // added only below, when asked.
    View root = inflater.inflate(R.layout.item_picked_image, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPickedImageBinding bind(View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image_picked;
      ImageView imagePicked = ViewBindings.findChildViewById(rootView, id);
      if (imagePicked == null) {
        break missingId;
      }

      id = R.id.image_view_close;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemPickedImageBinding((ConstraintLayout) rootView, imagePicked, imageViewClose);
    }
    // If image_picked is present but image_view_close is not, id equals R.id.image_view_close here
    // and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
