/*
 * Binds the views of the picklist summary layout, R.layout.fragment_picklist_summary, to typed
 * public fields so callers reach each widget without doing their own id lookups. Callers use
 * inflate to create the view tree, or bind to wrap a tree they already hold. Both paths end in
 * bind, which looks up each required id in turn and passes the results to the private constructor.
 * The two divider includes and the error include are wrapped in their own binding objects, so
 * their children are reached through horizontalDivider1, horizontalDivider2 and layoutError. An
 * instance holds nothing beyond these final references.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.weltanor.common.ui.databinding.HorizontalDividerBinding;
import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.ButtonLoading;

public final class FragmentPicklistSummaryBinding implements ViewBinding {
  /**
   * The top of the tree is kept private and exposed through getRoot as a RelativeLayout, so bind
   * only succeeds for a tree whose root has that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonLoading buttonSendConfirmationCode;

  @NonNull
  public final MaterialButton buttonViewTask;

  @NonNull
  public final Guideline guideKeyEnd;

  @NonNull
  public final Guideline guideKeyStart;

  /**
   * Wraps the included layout found at horizontal_divider_1; that layout's own views are reached
   * through this nested binding, not as fields of this class.
   */
  @NonNull
  public final HorizontalDividerBinding horizontalDivider1;

  @NonNull
  public final HorizontalDividerBinding horizontalDivider2;

  @NonNull
  public final TextView labelCheckedQuantity;

  @NonNull
  public final TextView labelExpectedQuantity;

  @NonNull
  public final TextView labelPicklistItem;

  @NonNull
  public final TextView labelTotalCheckedQuantity;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * Nested binding for the included error layout at layout_error, built by
   * LayoutApiErrorBinding.bind before this object exists.
   */
  @NonNull
  public final LayoutApiErrorBinding layoutError;

  @NonNull
  public final LinearLayout layoutTextTotalCheckedQuantity;

  @NonNull
  public final RecyclerView listPickupLine;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textConfirmationInformation;

  @NonNull
  public final TextView textTotalCheckedQuantity;

  @NonNull
  public final TextView textUpdatePhoneNumber;

  private FragmentPicklistSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonLoading buttonSendConfirmationCode, @NonNull MaterialButton buttonViewTask,
      @NonNull Guideline guideKeyEnd, @NonNull Guideline guideKeyStart,
      @NonNull HorizontalDividerBinding horizontalDivider1,
      @NonNull HorizontalDividerBinding horizontalDivider2,
      @NonNull TextView labelCheckedQuantity, @NonNull TextView labelExpectedQuantity,
      @NonNull TextView labelPicklistItem, @NonNull TextView labelTotalCheckedQuantity,
      @NonNull LinearLayout layoutButtons, @NonNull LayoutApiErrorBinding layoutError,
      @NonNull LinearLayout layoutTextTotalCheckedQuantity, @NonNull RecyclerView listPickupLine,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollView scrollView,
      @NonNull TextView textConfirmationInformation, @NonNull TextView textTotalCheckedQuantity,
      @NonNull TextView textUpdatePhoneNumber) {
    this.rootView = rootView;
    this.buttonSendConfirmationCode = buttonSendConfirmationCode;
    this.buttonViewTask = buttonViewTask;
    this.guideKeyEnd = guideKeyEnd;
    this.guideKeyStart = guideKeyStart;
    this.horizontalDivider1 = horizontalDivider1;
    this.horizontalDivider2 = horizontalDivider2;
    this.labelCheckedQuantity = labelCheckedQuantity;
    this.labelExpectedQuantity = labelExpectedQuantity;
    this.labelPicklistItem = labelPicklistItem;
    this.labelTotalCheckedQuantity = labelTotalCheckedQuantity;
    this.layoutButtons = layoutButtons;
    this.layoutError = layoutError;
    this.layoutTextTotalCheckedQuantity = layoutTextTotalCheckedQuantity;
    this.listPickupLine = listPickupLine;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.textConfirmationInformation = textConfirmationInformation;
    this.textTotalCheckedQuantity = textTotalCheckedQuantity;
    this.textUpdatePhoneNumber = textUpdatePhoneNumber;
  }

  /**
   * Returns the same RelativeLayout that bind received, with no new lookup, which satisfies
   * ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left detached, so the
   * caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentPicklistSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPicklistSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, so a non-null parent only shapes
    // the root's layout params here and the add is done once, by hand, on the next lines;
    // attachToParent true therefore needs a non-null parent for addView to be called on.
    View root = inflater.inflate(R.layout.fragment_picklist_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a required view is missing the exception is thrown with root
    // already among parent's children.
    return bind(root);
  }

  /**
   * Looks up the 19 required views under rootView in alphabetical id order and builds the binding;
   * it throws NullPointerException naming the first id with no match, and ClassCastException at
   * the end if rootView is not a RelativeLayout.
   */
  @NonNull
  public static FragmentPicklistSummaryBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, reported below.
    int id;
    // Each step assigns id before its lookup, so id still holds the failed id after a break; for
    // example, if scroll_view is missing, the lookups from button_send_confirmation_code through
    // progress_bar succeed, id is R.id.scroll_view, and the three later lookups never run.
    missingId: {
      id = R.id.button_send_confirmation_code;
      ButtonLoading buttonSendConfirmationCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendConfirmationCode == null) {
        break missingId;
      }

      id = R.id.button_view_task;
      MaterialButton buttonViewTask = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewTask == null) {
        break missingId;
      }

      id = R.id.guide_key_end;
      Guideline guideKeyEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideKeyEnd == null) {
        break missingId;
      }

      id = R.id.guide_key_start;
      Guideline guideKeyStart = ViewBindings.findChildViewById(rootView, id);
      if (guideKeyStart == null) {
        break missingId;
      }

      // For an include, only the include's root view has to be found here; that view is handed to
      // HorizontalDividerBinding.bind, which builds the nested binding.
      id = R.id.horizontal_divider_1;
      View horizontalDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider1 == null) {
        break missingId;
      }
      HorizontalDividerBinding binding_horizontalDivider1 = HorizontalDividerBinding.bind(horizontalDivider1);

      id = R.id.horizontal_divider_2;
      View horizontalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider2 == null) {
        break missingId;
      }
      HorizontalDividerBinding binding_horizontalDivider2 = HorizontalDividerBinding.bind(horizontalDivider2);

      id = R.id.label_checked_quantity;
      TextView labelCheckedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (labelCheckedQuantity == null) {
        break missingId;
      }

      id = R.id.label_expected_quantity;
      TextView labelExpectedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (labelExpectedQuantity == null) {
        break missingId;
      }

      id = R.id.label_picklist_item;
      TextView labelPicklistItem = ViewBindings.findChildViewById(rootView, id);
      if (labelPicklistItem == null) {
        break missingId;
      }

      id = R.id.label_total_checked_quantity;
      TextView labelTotalCheckedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalCheckedQuantity == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      // Same pattern for the error include: it is found as a plain View, then wrapped by
      // LayoutApiErrorBinding.bind.
      id = R.id.layout_error;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      LayoutApiErrorBinding binding_layoutError = LayoutApiErrorBinding.bind(layoutError);

      id = R.id.layout_text_total_checked_quantity;
      LinearLayout layoutTextTotalCheckedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextTotalCheckedQuantity == null) {
        break missingId;
      }

      id = R.id.list_pickup_line;
      RecyclerView listPickupLine = ViewBindings.findChildViewById(rootView, id);
      if (listPickupLine == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_confirmation_information;
      TextView textConfirmationInformation = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmationInformation == null) {
        break missingId;
      }

      id = R.id.text_total_checked_quantity;
      TextView textTotalCheckedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textTotalCheckedQuantity == null) {
        break missingId;
      }

      id = R.id.text_update_phone_number;
      TextView textUpdatePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textUpdatePhoneNumber == null) {
        break missingId;
      }

      // This is reached only when all 19 lookups returned non-null, and the cast here is the first
      // point where the root's type is checked.
      return new FragmentPicklistSummaryBinding((RelativeLayout) rootView,
          buttonSendConfirmationCode, buttonViewTask, guideKeyEnd, guideKeyStart,
          binding_horizontalDivider1, binding_horizontalDivider2, labelCheckedQuantity,
          labelExpectedQuantity, labelPicklistItem, labelTotalCheckedQuantity, layoutButtons,
          binding_layoutError, layoutTextTotalCheckedQuantity, listPickupLine, progressBar,
          scrollView, textConfirmationInformation, textTotalCheckedQuantity,
          textUpdatePhoneNumber);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a plain NullPointerException, not a custom type, for a layout that lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
