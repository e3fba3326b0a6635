package com.weltanor.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanor.common.ui.R;

/**
 * Holds the views of item_photo, one cell of the photo grid. The root takes the clicks.
 */
public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewPhoto;

  private ItemPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageViewPhoto) {
    this.rootView = rootView;
    this.imageViewPhoto = imageViewPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params. Attaching is done by addView afterward, so the root
   * passed to bind is the inflated view. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a break leaves it on the missing view.
    int id;
    missingId: {
      id = R.id.image_view_photo;
      ImageView imageViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhoto == null) {
        break missingId;
      }

      return new ItemPhotoBinding((FrameLayout) rootView, imageViewPhoto);
    }
    // Reached only via break. The message names the first missing ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
