/*
 * Binds the leave-type dialog layout's views to typed final fields. inflate builds
 * R.layout.dialog_leave_types and hands the root to bind. bind finds each required child by id in
 * a fixed order. It wraps one divider in its own binding type and passes everything to the private
 * constructor. A required view that is not found stops bind with an exception naming that view.
 * Each field is set once, so an instance describes exactly one inflated tree.
 */
package com.weltanor.driver.databinding;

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
import com.weltanor.common.ui.databinding.HorizontalDividerBinding;
import com.weltanor.driver.R;

public final class DialogLeaveTypesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnDialogCancel;

  @NonNull
  public final MaterialButton btnDialogConfirm;

  @NonNull
  public final ImageView dialogLeavesClose;

  @NonNull
  public final Guideline dialogLeavesKeyline1;

  @NonNull
  public final Guideline dialogLeavesKeyline2;

  /**
   * bind's generic lookup casts to MaterialTextView, so a different widget under
   * dropdown_leave_selection throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final MaterialTextView dropdownLeaveSelection;

  /**
   * Holds the divider's own binding, while horizontalDivider2 below is the bare View. Callers
   * therefore reach the two dividers in different ways.
   */
  @NonNull
  public final HorizontalDividerBinding horizontalDivider;

  @NonNull
  public final View horizontalDivider2;

  /**
   * Not found by id. bind casts the root into this field, so it and getRoot() are the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout layoutDialogLeavesRoot;

  @NonNull
  public final MaterialTextView textDialogLeavesSubtitle;

  @NonNull
  public final MaterialTextView textDialogLeavesTitle;

  /**
   * Private, so the only way to get an instance is bind, after every view has passed its null
   * check.
   */
  private DialogLeaveTypesBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnDialogCancel, @NonNull MaterialButton btnDialogConfirm,
      @NonNull ImageView dialogLeavesClose, @NonNull Guideline dialogLeavesKeyline1,
      @NonNull Guideline dialogLeavesKeyline2, @NonNull MaterialTextView dropdownLeaveSelection,
      @NonNull HorizontalDividerBinding horizontalDivider, @NonNull View horizontalDivider2,
      @NonNull FrameLayout layoutDialogLeavesRoot,
      @NonNull MaterialTextView textDialogLeavesSubtitle,
      @NonNull MaterialTextView textDialogLeavesTitle) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.dialogLeavesClose = dialogLeavesClose;
    this.dialogLeavesKeyline1 = dialogLeavesKeyline1;
    this.dialogLeavesKeyline2 = dialogLeavesKeyline2;
    this.dropdownLeaveSelection = dropdownLeaveSelection;
    this.horizontalDivider = horizontalDivider;
    this.horizontalDivider2 = horizontalDivider2;
    this.layoutDialogLeavesRoot = layoutDialogLeavesRoot;
    this.textDialogLeavesSubtitle = textDialogLeavesSubtitle;
    this.textDialogLeavesTitle = textDialogLeavesTitle;
  }

  /**
   * Narrows the return type to FrameLayout, so callers can treat the root as one without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeaveTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is neither attached nor given
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaveTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true it is added below with
    // parent.addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_leave_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaveTypesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so a null breaks out with id naming the first missing
    // view in this order. For example, if dialog_leaves_close and text_dialog_leaves_title are
    // both absent, only dialog_leaves_close is reported, and the later lookups never run.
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

      id = R.id.dialog_leaves_close;
      ImageView dialogLeavesClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogLeavesClose == null) {
        break missingId;
      }

      id = R.id.dialog_leaves_keyline_1;
      Guideline dialogLeavesKeyline1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogLeavesKeyline1 == null) {
        break missingId;
      }

      id = R.id.dialog_leaves_keyline_2;
      Guideline dialogLeavesKeyline2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogLeavesKeyline2 == null) {
        break missingId;
      }

      id = R.id.dropdown_leave_selection;
      MaterialTextView dropdownLeaveSelection = ViewBindings.findChildViewById(rootView, id);
      if (dropdownLeaveSelection == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }
      // Wrapped only after the null check above, so the divider binding is always built from a
      // view that exists.
      HorizontalDividerBinding binding_horizontalDivider = HorizontalDividerBinding.bind(horizontalDivider);

      id = R.id.horizontal_divider_2;
      View horizontalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider2 == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after eight earlier
      // lookups have already passed, instead of the missing-view exception.
      FrameLayout layoutDialogLeavesRoot = (FrameLayout) rootView;

      id = R.id.text_dialog_leaves_subtitle;
      MaterialTextView textDialogLeavesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textDialogLeavesSubtitle == null) {
        break missingId;
      }

      id = R.id.text_dialog_leaves_title;
      MaterialTextView textDialogLeavesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDialogLeavesTitle == null) {
        break missingId;
      }

      // Passes the wrapped divider binding, not the raw horizontalDivider view, into the
      // constructor's horizontalDivider parameter.
      return new DialogLeaveTypesBinding((FrameLayout) rootView, btnDialogCancel, btnDialogConfirm,
          dialogLeavesClose, dialogLeavesKeyline1, dialogLeavesKeyline2, dropdownLeaveSelection,
          binding_horizontalDivider, horizontalDivider2, layoutDialogLeavesRoot,
          textDialogLeavesSubtitle, textDialogLeavesTitle);
    }
    // Reached only by a break. It turns the id left from the failed step into its full resource
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
