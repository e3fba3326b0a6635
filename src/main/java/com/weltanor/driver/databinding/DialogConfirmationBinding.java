/*
 * Binds the confirmation dialog layout's views to typed final fields. inflate builds
 * R.layout.dialog_confirmation and passes the root to bind. bind can also be called directly on a
 * tree inflated elsewhere. It looks up each child by id, in a fixed order, and passes the results
 * to the private constructor. If a required view is missing, bind throws an exception carrying
 * that view's resource name instead of returning a binding.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.driver.R;

public final class DialogConfirmationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnDialogCancel;

  @NonNull
  public final MaterialButton btnDialogConfirm;

  /**
   * Guidelines are views with ids in this layout, so they are found and required like any other
   * child. If either guideline is removed, bind throws.
   */
  @NonNull
  public final Guideline dialogConfirmKeyline1;

  @NonNull
  public final Guideline dialogConfirmKeyline2;

  /**
   * Plain View, so whatever widget carries horizontal_divider satisfies the lookup.
   */
  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final LinearLayout layoutButton;

  /**
   * Same object as rootView. bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final FrameLayout layoutDialogConfirmRoot;

  @NonNull
  public final MaterialTextView textDialogConfirmSubtitle;

  @NonNull
  public final MaterialTextView textDialogConfirmTitle;

  /**
   * Private. bind is the only caller, and it passes only views it has already checked for null.
   */
  private DialogConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnDialogCancel, @NonNull MaterialButton btnDialogConfirm,
      @NonNull Guideline dialogConfirmKeyline1, @NonNull Guideline dialogConfirmKeyline2,
      @NonNull View horizontalDivider, @NonNull LinearLayout layoutButton,
      @NonNull FrameLayout layoutDialogConfirmRoot, @NonNull MaterialTextView textDialogConfirmSubtitle,
      @NonNull MaterialTextView textDialogConfirmTitle) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.dialogConfirmKeyline1 = dialogConfirmKeyline1;
    this.dialogConfirmKeyline2 = dialogConfirmKeyline2;
    this.horizontalDivider = horizontalDivider;
    this.layoutButton = layoutButton;
    this.layoutDialogConfirmRoot = layoutDialogConfirmRoot;
    this.textDialogConfirmSubtitle = textDialogConfirmSubtitle;
    this.textDialogConfirmTitle = textDialogConfirmTitle;
  }

  /**
   * Returns the root as a FrameLayout, so callers can use FrameLayout methods without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, the root is added
    // afterwards with parent.addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is stored before each lookup, so breaking on a null leaves id naming the first missing
    // view in this order. For example, if btn_dialog_confirm and layout_button were both absent,
    // the message would name btn_dialog_confirm only.
    missingId: {
      id = R.id.btn_dialog_cancel;
      MaterialButton btnDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_confirm;
      MaterialButton btnDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_keyline_1;
      Guideline dialogConfirmKeyline1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmKeyline1 == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_keyline_2;
      Guideline dialogConfirmKeyline2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmKeyline2 == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.layout_button;
      // The generic lookup casts its result to LinearLayout, so a different widget under
      // layout_button throws ClassCastException rather than the missing-view exception.
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, after the six earlier lookups
      // have already passed.
      FrameLayout layoutDialogConfirmRoot = (FrameLayout) rootView;

      id = R.id.text_dialog_confirm_subtitle;
      MaterialTextView textDialogConfirmSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textDialogConfirmSubtitle == null) {
        break missingId;
      }

      id = R.id.text_dialog_confirm_title;
      MaterialTextView textDialogConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDialogConfirmTitle == null) {
        break missingId;
      }

      return new DialogConfirmationBinding((FrameLayout) rootView, btnDialogCancel,
          btnDialogConfirm, dialogConfirmKeyline1, dialogConfirmKeyline2, horizontalDivider,
          layoutButton, layoutDialogConfirmRoot, textDialogConfirmSubtitle, textDialogConfirmTitle);
    }
    // Runs only after a break from the labelled block, because the successful return inside the
    // block skips it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
