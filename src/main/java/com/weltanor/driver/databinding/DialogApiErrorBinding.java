/*
 * Binds the API error dialog layout. inflate builds dialog_api_error, and bind gathers the retry
 * button, the error image, and the title and message text views. The FrameLayout root also serves
 * as layoutDialogPhoneRoot, so those two fields hold one object. Lookups run in a fixed order and
 * stop at the first absent view.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.driver.R;

public final class DialogApiErrorBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final MaterialButton buttonRetry;

  public final ImageView imgErrorType;

  /**
   * Refers to the root FrameLayout itself, not to a child looked up by id.
   */
  public final FrameLayout layoutDialogPhoneRoot;

  public final MaterialTextView messageErrorType;

  public final MaterialTextView titleErrorType;

  private DialogApiErrorBinding(FrameLayout rootView,
      MaterialButton buttonRetry, ImageView imgErrorType,
      FrameLayout layoutDialogPhoneRoot, MaterialTextView messageErrorType,
      MaterialTextView titleErrorType) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.imgErrorType = imgErrorType;
    this.layoutDialogPhoneRoot = layoutDialogPhoneRoot;
    this.messageErrorType = messageErrorType;
    this.titleErrorType = titleErrorType;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogApiErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogApiErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so this method controls attachment through addView.
    View root = inflater.inflate(R.layout.dialog_api_error, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogApiErrorBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button_retry;
      MaterialButton buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.img_error_type;
      ImageView imgErrorType = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorType == null) {
        break missingId;
      }

      // Taken from the root by a cast, not a lookup, so it cannot trigger the missing-view branch.
      // A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout layoutDialogPhoneRoot = (FrameLayout) rootView;

      id = R.id.message_error_type;
      MaterialTextView messageErrorType = ViewBindings.findChildViewById(rootView, id);
      if (messageErrorType == null) {
        break missingId;
      }

      id = R.id.title_error_type;
      MaterialTextView titleErrorType = ViewBindings.findChildViewById(rootView, id);
      if (titleErrorType == null) {
        break missingId;
      }

      // Reached only when all four looked-up views were found.
      return new DialogApiErrorBinding((FrameLayout) rootView, buttonRetry, imgErrorType,
          layoutDialogPhoneRoot, messageErrorType, titleErrorType);
    }
    // Example: if button_retry exists but img_error_type does not, id is R.id.img_error_type, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
