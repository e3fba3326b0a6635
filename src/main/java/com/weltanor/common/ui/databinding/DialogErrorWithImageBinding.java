/*
 * Wraps the dialog_error_with_image layout: a FrameLayout root with a confirm button, a divider
 * view, a subtitle and a title. inflate creates the tree and passes the root to bind. bind
 * resolves the four children by id in order, returns a binding once all exist and throws on the
 * first that is missing.
 */
package com.weltanor.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.common.ui.R;

public final class DialogErrorWithImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonConfirm;

  /**
   * Held as a plain View, unlike the divider in dialog_error, which gets its own binding; only its
   * presence is checked.
   */
  @NonNull
  public final View horizontalDivider;

  /**
   * The root itself under another name; getRoot returns the same object.
   */
  @NonNull
  public final FrameLayout layoutDialogConfirmRoot;

  @NonNull
  public final MaterialTextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private DialogErrorWithImageBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonConfirm, @NonNull View horizontalDivider,
      @NonNull FrameLayout layoutDialogConfirmRoot, @NonNull MaterialTextView textSubtitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.horizontalDivider = horizontalDivider;
    this.layoutDialogConfirmRoot = layoutDialogConfirmRoot;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_error_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorWithImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_confirm;
      MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById only searches below rootView. A root
      // that is not a FrameLayout throws ClassCastException here.
      FrameLayout layoutDialogConfirmRoot = (FrameLayout) rootView;

      id = R.id.text_subtitle;
      MaterialTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogErrorWithImageBinding((FrameLayout) rootView, buttonConfirm,
          horizontalDivider, layoutDialogConfirmRoot, textSubtitle, textTitle);
    }
    // Names the first missing id in check order, from button_confirm to text_title. A layout
    // lacking only text_title reports text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
