/*
 * Binds the dialog_option layout: two buttons, a LinearLayout with id layout_button, two
 * guidelines, two dividers and title and subtitle text views, all under a FrameLayout root.
 * inflate builds the tree and calls bind, which resolves nine children by id in a fixed order,
 * wraps each divider view in its own HorizontalDividerBinding and passes everything to the private
 * constructor. The first absent child stops the lookups with a NullPointerException naming it;
 * otherwise the returned instance keeps every reference fixed, and getRoot gives the root for
 * display.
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
import com.weltanor.common.ui.databinding.HorizontalDividerBinding;
import com.weltanor.driver.R;

public final class DialogOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonLeft;

  @NonNull
  public final MaterialButton buttonRight;

  @NonNull
  public final Guideline dialogConfirmKeyline1;

  @NonNull
  public final Guideline dialogConfirmKeyline2;

  /**
   * Two separate HorizontalDividerBinding instances, from the distinct ids horizontal_divider and
   * horizontal_divider_2, so each wraps its own view.
   */
  @NonNull
  public final HorizontalDividerBinding horizontalDivider;

  @NonNull
  public final HorizontalDividerBinding horizontalDivider2;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final FrameLayout layoutDialogConfirmRoot;

  @NonNull
  public final MaterialTextView textDialogSubtitle;

  @NonNull
  public final MaterialTextView textDialogTitle;

  private DialogOptionBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton buttonLeft,
      @NonNull MaterialButton buttonRight, @NonNull Guideline dialogConfirmKeyline1,
      @NonNull Guideline dialogConfirmKeyline2, @NonNull HorizontalDividerBinding horizontalDivider,
      @NonNull HorizontalDividerBinding horizontalDivider2, @NonNull LinearLayout layoutButton,
      @NonNull FrameLayout layoutDialogConfirmRoot, @NonNull MaterialTextView textDialogSubtitle,
      @NonNull MaterialTextView textDialogTitle) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.dialogConfirmKeyline1 = dialogConfirmKeyline1;
    this.dialogConfirmKeyline2 = dialogConfirmKeyline2;
    this.horizontalDivider = horizontalDivider;
    this.horizontalDivider2 = horizontalDivider2;
    this.layoutButton = layoutButton;
    this.layoutDialogConfirmRoot = layoutDialogConfirmRoot;
    this.textDialogSubtitle = textDialogSubtitle;
    this.textDialogTitle = textDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not parent; parent only
    // supplies layout params, and addView does the attaching, throwing NullPointerException if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.dialog_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view: if the six
    // lookups before layout_button succeed and it is absent, the message names layout_button and
    // both divider bindings already built are discarded.
    missingId: {
      id = R.id.button_left;
      MaterialButton buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.button_right;
      MaterialButton buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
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
      // Called only after the null check, so HorizontalDividerBinding.bind never gets null from
      // this method.
      HorizontalDividerBinding binding_horizontalDivider = HorizontalDividerBinding.bind(horizontalDivider);

      id = R.id.horizontal_divider_2;
      View horizontalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider2 == null) {
        break missingId;
      }
      HorizontalDividerBinding binding_horizontalDivider2 = HorizontalDividerBinding.bind(horizontalDivider2);

      id = R.id.layout_button;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      // The root is taken as passed instead of looked up, since findChildViewById only searches
      // below it; a non-FrameLayout root throws ClassCastException.
      FrameLayout layoutDialogConfirmRoot = (FrameLayout) rootView;

      id = R.id.text_dialog_subtitle;
      MaterialTextView textDialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textDialogSubtitle == null) {
        break missingId;
      }

      id = R.id.text_dialog_title;
      MaterialTextView textDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDialogTitle == null) {
        break missingId;
      }

      return new DialogOptionBinding((FrameLayout) rootView, buttonLeft, buttonRight,
          dialogConfirmKeyline1, dialogConfirmKeyline2, binding_horizontalDivider,
          binding_horizontalDivider2, layoutButton, layoutDialogConfirmRoot, textDialogSubtitle,
          textDialogTitle);
    }
    // Converts the last tried integer id into its resource name so the exception message shows
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
