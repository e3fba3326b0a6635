/*
 * Gives final references to the two buttons, close image and two text views of the
 * dialog_optional_update layout. inflate builds the view tree and passes its root to bind, which
 * looks up each child by id in a fixed order and throws on the first one absent. bind is the only
 * route to the private constructor, and getRoot returns the FrameLayout root.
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

public final class DialogOptionalUpdateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnLater;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final FrameLayout layoutDialogPhoneRoot;

  @NonNull
  public final MaterialTextView textUpdateMessage;

  @NonNull
  public final MaterialTextView textUpdateTitle;

  private DialogOptionalUpdateBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnLater, @NonNull MaterialButton btnUpdate,
      @NonNull ImageView imgClose, @NonNull FrameLayout layoutDialogPhoneRoot,
      @NonNull MaterialTextView textUpdateMessage, @NonNull MaterialTextView textUpdateTitle) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnUpdate = btnUpdate;
    this.imgClose = imgClose;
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
  public static DialogOptionalUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionalUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned; parent only supplies
    // layout params, and addView attaches separately, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_optional_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionalUpdateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is updated before each lookup, so after a break it names the missing view: with
    // btn_update absent, the message carries that resource name and the already found btnLater is
    // dropped.
    missingId: {
      id = R.id.btn_later;
      MaterialButton btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btn_update;
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The root is reused, not searched for, since the lookups only reach its descendants; a root
      // that is not a FrameLayout throws ClassCastException.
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

      return new DialogOptionalUpdateBinding((FrameLayout) rootView, btnLater, btnUpdate, imgClose,
          layoutDialogPhoneRoot, textUpdateMessage, textUpdateTitle);
    }
    // Converts the integer id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
