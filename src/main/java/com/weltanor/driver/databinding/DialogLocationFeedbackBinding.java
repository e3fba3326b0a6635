/*
 * Gives typed, final references to the views of the dialog_location_feedback layout so callers
 * never look them up by id themselves. Either inflate overload builds the view tree and passes its
 * root to bind, which finds each required child, wraps the divider view in its own
 * HorizontalDividerBinding, and hands everything to the private constructor. bind is therefore the
 * only path to an instance, and no field changes after construction; getRoot exposes the
 * FrameLayout root.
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
import com.weltanor.driver.widgets.toggle_options.ToggleOptions;

public final class DialogLocationFeedbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonCompleteDelivery;

  @NonNull
  public final MaterialTextView deliveryFinishInstructions;

  @NonNull
  public final Guideline dialogKeyline1;

  @NonNull
  public final Guideline dialogKeyline2;

  @NonNull
  public final HorizontalDividerBinding horizontalDivider;

  @NonNull
  public final ImageView imageDialog;

  @NonNull
  public final FrameLayout layoutDialogDeliveryCompleteRoot;

  @NonNull
  public final MaterialTextView textDeliveriesCount;

  @NonNull
  public final ToggleOptions toggleLocationAccuracy;

  private DialogLocationFeedbackBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonCompleteDelivery,
      @NonNull MaterialTextView deliveryFinishInstructions, @NonNull Guideline dialogKeyline1,
      @NonNull Guideline dialogKeyline2, @NonNull HorizontalDividerBinding horizontalDivider,
      @NonNull ImageView imageDialog, @NonNull FrameLayout layoutDialogDeliveryCompleteRoot,
      @NonNull MaterialTextView textDeliveriesCount,
      @NonNull ToggleOptions toggleLocationAccuracy) {
    this.rootView = rootView;
    this.buttonCompleteDelivery = buttonCompleteDelivery;
    this.deliveryFinishInstructions = deliveryFinishInstructions;
    this.dialogKeyline1 = dialogKeyline1;
    this.dialogKeyline2 = dialogKeyline2;
    this.horizontalDivider = horizontalDivider;
    this.imageDialog = imageDialog;
    this.layoutDialogDeliveryCompleteRoot = layoutDialogDeliveryCompleteRoot;
    this.textDeliveriesCount = textDeliveriesCount;
    this.toggleLocationAccuracy = toggleLocationAccuracy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout root
    // rather than parent; parent only supplies layout params, and addView does any attaching,
    // which needs a non-null parent or it throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_location_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationFeedbackBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run in a fixed order and id is set before each one, so a break leaves it naming the
    // first missing view: if the six earlier lookups succeed and text_deliveries_count is absent,
    // id equals R.id.text_deliveries_count at the throw and the views already found are discarded.
    missingId: {
      id = R.id.button_complete_delivery;
      // findChildViewById searches below the root, not the root itself, and returns null for an
      // absent id; a view of another class under this id fails the cast with ClassCastException
      // before the null check.
      MaterialButton buttonCompleteDelivery = ViewBindings.findChildViewById(rootView, id);
      if (buttonCompleteDelivery == null) {
        break missingId;
      }

      id = R.id.delivery_finish_instructions;
      MaterialTextView deliveryFinishInstructions = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFinishInstructions == null) {
        break missingId;
      }

      id = R.id.dialog_keyline_1;
      Guideline dialogKeyline1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogKeyline1 == null) {
        break missingId;
      }

      id = R.id.dialog_keyline_2;
      Guideline dialogKeyline2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogKeyline2 == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }
      // Runs only after the null check, so HorizontalDividerBinding.bind never receives null from
      // here.
      HorizontalDividerBinding binding_horizontalDivider = HorizontalDividerBinding.bind(horizontalDivider);

      id = R.id.image_dialog;
      ImageView imageDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageDialog == null) {
        break missingId;
      }

      // The root is reused instead of searched for, since the lookups above only reach its
      // descendants; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout layoutDialogDeliveryCompleteRoot = (FrameLayout) rootView;

      id = R.id.text_deliveries_count;
      MaterialTextView textDeliveriesCount = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveriesCount == null) {
        break missingId;
      }

      id = R.id.toggle_location_accuracy;
      ToggleOptions toggleLocationAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (toggleLocationAccuracy == null) {
        break missingId;
      }

      return new DialogLocationFeedbackBinding((FrameLayout) rootView, buttonCompleteDelivery,
          deliveryFinishInstructions, dialogKeyline1, dialogKeyline2, binding_horizontalDivider,
          imageDialog, layoutDialogDeliveryCompleteRoot, textDeliveriesCount, toggleLocationAccuracy);
    }
    // Converts the last tried integer id into its resource name so the exception message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
