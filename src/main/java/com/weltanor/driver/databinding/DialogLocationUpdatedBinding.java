/*
 * Gives final references to the button, image and two text views of the dialog_location_updated
 * layout. inflate builds the view tree and passes its root to bind, which looks up each child by
 * id in a fixed order and throws on the first one absent. The private constructor makes bind the
 * only source of instances, and getRoot returns the FrameLayout root.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.driver.R;

public final class DialogLocationUpdatedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonContinueTask;

  @NonNull
  public final ImageView imgClap;

  @NonNull
  public final FrameLayout layoutDialogPhoneRoot;

  @NonNull
  public final MaterialTextView textUpdateMessage;

  @NonNull
  public final MaterialTextView textUpdateTitle;

  private DialogLocationUpdatedBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonContinueTask, @NonNull ImageView imgClap,
      @NonNull FrameLayout layoutDialogPhoneRoot, @NonNull MaterialTextView textUpdateMessage,
      @NonNull MaterialTextView textUpdateTitle) {
    this.rootView = rootView;
    this.buttonContinueTask = buttonContinueTask;
    this.imgClap = imgClap;
    this.layoutDialogPhoneRoot = layoutDialogPhoneRoot;
    this.textUpdateMessage = textUpdateMessage;
    this.textUpdateTitle = textUpdateTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, comes back; parent only provides
    // layout params, and addView attaches separately, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_location_updated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationUpdatedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is reassigned before each lookup, so after a break it names the missing view: with
    // img_clap absent, the message carries that resource name and the already found
    // buttonContinueTask is dropped.
    missingId: {
      id = R.id.button_continue_task;
      MaterialButton buttonContinueTask = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinueTask == null) {
        break missingId;
      }

      id = R.id.img_clap;
      ImageView imgClap = ViewBindings.findChildViewById(rootView, id);
      if (imgClap == null) {
        break missingId;
      }

      // Reuses the root rather than searching for it, because findChildViewById only looks below
      // it; a root that is not a FrameLayout throws ClassCastException.
      FrameLayout layoutDialogPhoneRoot = (FrameLayout) rootView;

      id = R.id.text_update_message;
      MaterialTextView textUpdateMessage = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateMessage == null) {
        break missingId;
      }

      id = R.id.text_update_title;
      MaterialTextView textUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateTitle == null) {
        break missingId;
      }

      return new DialogLocationUpdatedBinding((FrameLayout) rootView, buttonContinueTask, imgClap,
          layoutDialogPhoneRoot, textUpdateMessage, textUpdateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
