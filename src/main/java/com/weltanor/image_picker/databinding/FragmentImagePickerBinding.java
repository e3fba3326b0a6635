/*
 * Maps the image picker layout's select-image button, single image view and image list to typed
 * fields over a LinearLayout root. inflate builds the view tree and passes it to bind, which looks
 * up the three children by id in order and throws on the first one missing.
 */
package com.weltanor.image_picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanor.common.ui.widgets.stateful_views.StatefulMaterialButton;
import com.weltanor.image_picker.R;

public final class FragmentImagePickerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final StatefulMaterialButton buttonSelectImage;

  public final ImageView image;

  public final RecyclerView rvImages;

  private FragmentImagePickerBinding(LinearLayout rootView,
      StatefulMaterialButton buttonSelectImage, ImageView image,
      RecyclerView rvImages) {
    this.rootView = rootView;
    this.buttonSelectImage = buttonSelectImage;
    this.image = image;
    this.rvImages = rvImages;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentImagePickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentImagePickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets parent supply layout params while attaching is left to
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_image_picker, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentImagePickerBinding bind(View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button_select_image;
      StatefulMaterialButton buttonSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new FragmentImagePickerBinding((LinearLayout) rootView, buttonSelectImage, image,
          rvImages);
    }
    // id holds the id that failed, for example R.id.rv_images when only the list is absent, so the
    // message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
