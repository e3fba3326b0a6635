/*
 * Holds typed references to the views of the phone-number confirmation dialog layout, so callers
 * do not repeat id lookups. Both inflate methods end in bind, and a caller that already has the
 * root view can call bind directly. bind resolves each required child id in a fixed order and
 * builds the object only when every lookup succeeds; otherwise it throws and names the first id
 * that was absent. The private constructor assigns each field exactly once, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.common.ui.databinding.HorizontalDividerBinding;
import com.weltanor.driver.R;

/**
 * Instances come only from bind, because the constructor is private; every public field is
 * therefore non-null, since bind never reaches the constructor while a lookup has returned null.
 */
public final class DialogPhoneNumberConfirmationBinding implements ViewBinding {
  /**
   * Returned by getRoot, and it is the same object as layoutDialogConfirmRoot, because bind casts
   * the one root view for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonNegative;

  @NonNull
  public final MaterialButton buttonPositive;

  @NonNull
  public final Guideline dialogConfirmKeyline1;

  @NonNull
  public final Guideline dialogConfirmKeyline2;

  /**
   * This is a nested binding for the included divider layout rather than a raw View, so callers
   * reach the divider's own children through this field.
   */
  @NonNull
  public final HorizontalDividerBinding horizontalDivider;

  @NonNull
  public final FrameLayout layoutDialogConfirmRoot;

  @NonNull
  public final MaterialTextView textMessage1;

  @NonNull
  public final MaterialTextView textMessage2;

  @NonNull
  public final MaterialTextView textPhoneNumber;

  @NonNull
  public final MaterialTextView textTitle;

  private DialogPhoneNumberConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonNegative, @NonNull MaterialButton buttonPositive,
      @NonNull Guideline dialogConfirmKeyline1, @NonNull Guideline dialogConfirmKeyline2,
      @NonNull HorizontalDividerBinding horizontalDivider,
      @NonNull FrameLayout layoutDialogConfirmRoot, @NonNull MaterialTextView textMessage1,
      @NonNull MaterialTextView textMessage2, @NonNull MaterialTextView textPhoneNumber,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.dialogConfirmKeyline1 = dialogConfirmKeyline1;
    this.dialogConfirmKeyline2 = dialogConfirmKeyline2;
    this.horizontalDivider = horizontalDivider;
    this.layoutDialogConfirmRoot = layoutDialogConfirmRoot;
    this.textMessage1 = textMessage1;
    this.textMessage2 = textMessage2;
    this.textPhoneNumber = textPhoneNumber;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must place it in a window or view itself.
   */
  @NonNull
  public static DialogPhoneNumberConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneNumberConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still derive layout params
    // from it, and attaching is then done by hand; a true attachToParent needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_phone_number_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been attached, so if a lookup fails, the exception is thrown
    // while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static DialogPhoneNumberConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // A null lookup breaks out of this block to the throw below, and id still holds the failing
    // id; because the lookups run in this order, if both button_positive and text_title were
    // absent, the message would name button_positive.
    missingId: {
      id = R.id.button_negative;
      MaterialButton buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.button_positive;
      MaterialButton buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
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
      // The divider is checked first as a plain View, because the included layout's root type is
      // known only to its own binding class.
      HorizontalDividerBinding binding_horizontalDivider = HorizontalDividerBinding.bind(horizontalDivider);

      // The root itself is exposed under its layout id instead of being looked up, because the
      // search covers only views beneath the root; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout layoutDialogConfirmRoot = (FrameLayout) rootView;

      id = R.id.text_message_1;
      MaterialTextView textMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (textMessage1 == null) {
        break missingId;
      }

      id = R.id.text_message_2;
      MaterialTextView textMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (textMessage2 == null) {
        break missingId;
      }

      id = R.id.text_phone_number;
      MaterialTextView textPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneNumber == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogPhoneNumberConfirmationBinding((FrameLayout) rootView, buttonNegative,
          buttonPositive, dialogConfirmKeyline1, dialogConfirmKeyline2, binding_horizontalDivider,
          layoutDialogConfirmRoot, textMessage1, textMessage2, textPhoneNumber, textTitle);
    }
    // Converts the numeric id into its full resource name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
