/*
 * Gives typed, final references to the views of the dialog_phone layout: a button, a close image,
 * two guidelines, a divider and three text views under a FrameLayout root. Either inflate overload
 * builds the tree and passes the root to bind, which finds eight children by id in a fixed order,
 * wraps the divider view in a HorizontalDividerBinding, and hands all of them to the private
 * constructor. The first absent child ends the lookups with a NullPointerException naming it;
 * getRoot returns the root.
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

public final class DialogPhoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnDialogPhone;

  @NonNull
  public final ImageView dialogPhoneClose;

  @NonNull
  public final Guideline dialogPhoneKeyline1;

  @NonNull
  public final Guideline dialogPhoneKeyline2;

  /**
   * Holds the binding returned by HorizontalDividerBinding.bind for the view under
   * R.id.horizontal_divider, not the raw view.
   */
  @NonNull
  public final HorizontalDividerBinding horizontalDivider;

  @NonNull
  public final FrameLayout layoutDialogPhoneRoot;

  @NonNull
  public final MaterialTextView textDialogPhoneName;

  @NonNull
  public final MaterialTextView textDialogPhoneNumber;

  @NonNull
  public final MaterialTextView textDialogPhoneTitle;

  private DialogPhoneBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnDialogPhone,
      @NonNull ImageView dialogPhoneClose, @NonNull Guideline dialogPhoneKeyline1,
      @NonNull Guideline dialogPhoneKeyline2, @NonNull HorizontalDividerBinding horizontalDivider,
      @NonNull FrameLayout layoutDialogPhoneRoot, @NonNull MaterialTextView textDialogPhoneName,
      @NonNull MaterialTextView textDialogPhoneNumber,
      @NonNull MaterialTextView textDialogPhoneTitle) {
    this.rootView = rootView;
    this.btnDialogPhone = btnDialogPhone;
    this.dialogPhoneClose = dialogPhoneClose;
    this.dialogPhoneKeyline1 = dialogPhoneKeyline1;
    this.dialogPhoneKeyline2 = dialogPhoneKeyline2;
    this.horizontalDivider = horizontalDivider;
    this.layoutDialogPhoneRoot = layoutDialogPhoneRoot;
    this.textDialogPhoneName = textDialogPhoneName;
    this.textDialogPhoneNumber = textDialogPhoneNumber;
    this.textDialogPhoneTitle = textDialogPhoneTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, is returned; parent only supplies
    // layout params, and addView does the attaching, throwing NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view: if the
    // five lookups before text_dialog_phone_name succeed and it is absent, the message names it
    // and the divider binding already built is discarded.
    missingId: {
      id = R.id.btn_dialog_phone;
      MaterialButton btnDialogPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogPhone == null) {
        break missingId;
      }

      id = R.id.dialog_phone_close;
      ImageView dialogPhoneClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogPhoneClose == null) {
        break missingId;
      }

      id = R.id.dialog_phone_keyline_1;
      Guideline dialogPhoneKeyline1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPhoneKeyline1 == null) {
        break missingId;
      }

      id = R.id.dialog_phone_keyline_2;
      Guideline dialogPhoneKeyline2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPhoneKeyline2 == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }
      // Called only after the null check, so HorizontalDividerBinding.bind never receives null
      // from here.
      HorizontalDividerBinding binding_horizontalDivider = HorizontalDividerBinding.bind(horizontalDivider);

      // Reuses the root instead of looking it up, because findChildViewById only searches below
      // it; a root that is not a FrameLayout throws ClassCastException.
      FrameLayout layoutDialogPhoneRoot = (FrameLayout) rootView;

      id = R.id.text_dialog_phone_name;
      MaterialTextView textDialogPhoneName = ViewBindings.findChildViewById(rootView, id);
      if (textDialogPhoneName == null) {
        break missingId;
      }

      id = R.id.text_dialog_phone_number;
      MaterialTextView textDialogPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textDialogPhoneNumber == null) {
        break missingId;
      }

      id = R.id.text_dialog_phone_title;
      MaterialTextView textDialogPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDialogPhoneTitle == null) {
        break missingId;
      }

      return new DialogPhoneBinding((FrameLayout) rootView, btnDialogPhone, dialogPhoneClose,
          dialogPhoneKeyline1, dialogPhoneKeyline2, binding_horizontalDivider, layoutDialogPhoneRoot,
          textDialogPhoneName, textDialogPhoneNumber, textDialogPhoneTitle);
    }
    // Converts the last tried integer id into its resource name so the exception message shows
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
