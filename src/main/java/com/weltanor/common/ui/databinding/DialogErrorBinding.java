/*
 * Wraps the dialog_error layout: a FrameLayout root holding a button, an icon, two guidelines, a
 * nested divider layout, and title and subtitle texts. inflate builds the tree and hands its root
 * to bind. bind checks the required children one by one in a fixed order and throws on the first
 * one absent. The divider is found as a plain view and then wrapped in a HorizontalDividerBinding.
 * The root appears twice: as the private field behind getRoot and as layoutDialogErrorRoot.
 */
package com.weltanor.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.common.ui.R;

public final class DialogErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnDialogError;

  @NonNull
  public final ImageView dialogErrorIcon;

  @NonNull
  public final Guideline dialogErrorKeyline1;

  @NonNull
  public final Guideline dialogErrorKeyline2;

  /**
   * Binding of the included divider layout rather than the bare view, built in bind from the view
   * found under horizontal_divider.
   */
  @NonNull
  public final HorizontalDividerBinding horizontalDivider;

  /**
   * Same object as the root returned by getRoot, exposed under the layout's own id.
   */
  @NonNull
  public final FrameLayout layoutDialogErrorRoot;

  @NonNull
  public final MaterialTextView textDialogErrorSubtitle;

  @NonNull
  public final MaterialTextView textDialogErrorTitle;

  private DialogErrorBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnDialogError, @NonNull ImageView dialogErrorIcon,
      @NonNull Guideline dialogErrorKeyline1, @NonNull Guideline dialogErrorKeyline2,
      @NonNull HorizontalDividerBinding horizontalDivider,
      @NonNull FrameLayout layoutDialogErrorRoot, @NonNull MaterialTextView textDialogErrorSubtitle,
      @NonNull MaterialTextView textDialogErrorTitle) {
    this.rootView = rootView;
    this.btnDialogError = btnDialogError;
    this.dialogErrorIcon = dialogErrorIcon;
    this.dialogErrorKeyline1 = dialogErrorKeyline1;
    this.dialogErrorKeyline2 = dialogErrorKeyline2;
    this.horizontalDivider = horizontalDivider;
    this.layoutDialogErrorRoot = layoutDialogErrorRoot;
    this.textDialogErrorSubtitle = textDialogErrorSubtitle;
    this.textDialogErrorTitle = textDialogErrorTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given, so the parent only shapes layout
    // params. The explicit addView then attaches it, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_dialog_error;
      MaterialButton btnDialogError = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogError == null) {
        break missingId;
      }

      id = R.id.dialog_error_icon;
      ImageView dialogErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogErrorIcon == null) {
        break missingId;
      }

      // Guidelines are views in the tree, so a missing keyline fails binding just like a missing
      // text or button.
      id = R.id.dialog_error_keyline_1;
      Guideline dialogErrorKeyline1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogErrorKeyline1 == null) {
        break missingId;
      }

      id = R.id.dialog_error_keyline_2;
      Guideline dialogErrorKeyline2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogErrorKeyline2 == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }
      // The divider is wrapped only after its null check, so a missing divider is reported under
      // horizontal_divider before any binding is built for it.
      HorizontalDividerBinding binding_horizontalDivider = HorizontalDividerBinding.bind(horizontalDivider);

      // Taken from rootView instead of findChildViewById, which searches only descendants and
      // would not return the root even if it carries this id.
      FrameLayout layoutDialogErrorRoot = (FrameLayout) rootView;

      id = R.id.text_dialog_error_subtitle;
      MaterialTextView textDialogErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textDialogErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.text_dialog_error_title;
      MaterialTextView textDialogErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDialogErrorTitle == null) {
        break missingId;
      }

      return new DialogErrorBinding((FrameLayout) rootView, btnDialogError, dialogErrorIcon,
          dialogErrorKeyline1, dialogErrorKeyline2, binding_horizontalDivider,
          layoutDialogErrorRoot, textDialogErrorSubtitle, textDialogErrorTitle);
    }
    // Checks stop at the first null, so only one id is named. For example, with both texts absent
    // only text_dialog_error_subtitle is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
