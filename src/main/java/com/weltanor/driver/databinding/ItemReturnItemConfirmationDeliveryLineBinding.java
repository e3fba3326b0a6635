/*
 * Holds typed references to the views of one row whose root is a ConstraintLayout, so a caller can
 * fill the row without repeated lookups. inflate creates the row and hands it to bind, or a caller
 * binds an existing root directly. bind resolves fourteen required children by ID and throws,
 * naming the first one that is absent, so every field of a constructed instance is non-null.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.weltanor.driver.R;

public final class ItemReturnItemConfirmationDeliveryLineBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the row's top-level element in the layout must be
   * of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The barrier's position follows the views it references, and it is kept here only because it
   * carries an ID.
   */
  @NonNull
  public final Barrier barrier2;

  /**
   * Setting visibility on this Group applies it to every view the group lists in the layout, so
   * the additional-data views appear or disappear together.
   */
  @NonNull
  public final Group groupAdditionalData;

  /**
   * Declared as plain TextView while several siblings are MaterialTextView. The declared type must
   * be the view's class in the layout or one of its supertypes, otherwise the cast after lookup
   * fails.
   */
  @NonNull
  public final TextView labelCompensationValue;

  @NonNull
  public final TextView labelMultiple;

  @NonNull
  public final TextView labelReason;

  @NonNull
  public final LinearLayout layoutTextActualReturnQuantity;

  @NonNull
  public final LinearLayout layoutTextExpectedReturnQuantity;

  @NonNull
  public final MaterialTextView textActualReturnQuantity;

  @NonNull
  public final TextView textCompensationValue;

  @NonNull
  public final TextView textCompensationValuePerUnit;

  @NonNull
  public final TextView textDamageLossQuantity;

  @NonNull
  public final MaterialTextView textExpectedReturnQuantity;

  @NonNull
  public final MaterialTextView textProductName;

  @NonNull
  public final TextView textReason;

  /**
   * Private; only bind calls it, and only after every reference has been checked for null.
   */
  private ItemReturnItemConfirmationDeliveryLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier2, @NonNull Group groupAdditionalData,
      @NonNull TextView labelCompensationValue, @NonNull TextView labelMultiple,
      @NonNull TextView labelReason, @NonNull LinearLayout layoutTextActualReturnQuantity,
      @NonNull LinearLayout layoutTextExpectedReturnQuantity,
      @NonNull MaterialTextView textActualReturnQuantity, @NonNull TextView textCompensationValue,
      @NonNull TextView textCompensationValuePerUnit, @NonNull TextView textDamageLossQuantity,
      @NonNull MaterialTextView textExpectedReturnQuantity, @NonNull MaterialTextView textProductName,
      @NonNull TextView textReason) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.groupAdditionalData = groupAdditionalData;
    this.labelCompensationValue = labelCompensationValue;
    this.labelMultiple = labelMultiple;
    this.labelReason = labelReason;
    this.layoutTextActualReturnQuantity = layoutTextActualReturnQuantity;
    this.layoutTextExpectedReturnQuantity = layoutTextExpectedReturnQuantity;
    this.textActualReturnQuantity = textActualReturnQuantity;
    this.textCompensationValue = textCompensationValue;
    this.textCompensationValuePerUnit = textCompensationValuePerUnit;
    this.textDamageLossQuantity = textDamageLossQuantity;
    this.textExpectedReturnQuantity = textExpectedReturnQuantity;
    this.textProductName = textProductName;
    this.textReason = textReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnItemConfirmationDeliveryLineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnItemConfirmationDeliveryLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the row itself, while the parent still
    // supplies LayoutParams. Attachment, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.item_return_item_confirmation_delivery_line, parent, false);
    // A true flag with a null parent makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnItemConfirmationDeliveryLineBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // Each failed lookup leaves the block with id set to the ID that was not found; the success
    // path returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.barrier2;
      // A view found under this ID but of another class throws ClassCastException on assignment
      // instead of breaking out.
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.group_additional_data;
      Group groupAdditionalData = ViewBindings.findChildViewById(rootView, id);
      if (groupAdditionalData == null) {
        break missingId;
      }

      id = R.id.label_compensation_value;
      TextView labelCompensationValue = ViewBindings.findChildViewById(rootView, id);
      if (labelCompensationValue == null) {
        break missingId;
      }

      id = R.id.label_multiple;
      TextView labelMultiple = ViewBindings.findChildViewById(rootView, id);
      if (labelMultiple == null) {
        break missingId;
      }

      id = R.id.label_reason;
      TextView labelReason = ViewBindings.findChildViewById(rootView, id);
      if (labelReason == null) {
        break missingId;
      }

      id = R.id.layout_text_actual_return_quantity;
      LinearLayout layoutTextActualReturnQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextActualReturnQuantity == null) {
        break missingId;
      }

      id = R.id.layout_text_expected_return_quantity;
      LinearLayout layoutTextExpectedReturnQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextExpectedReturnQuantity == null) {
        break missingId;
      }

      id = R.id.text_actual_return_quantity;
      MaterialTextView textActualReturnQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textActualReturnQuantity == null) {
        break missingId;
      }

      id = R.id.text_compensation_value;
      TextView textCompensationValue = ViewBindings.findChildViewById(rootView, id);
      if (textCompensationValue == null) {
        break missingId;
      }

      id = R.id.text_compensation_value_per_unit;
      TextView textCompensationValuePerUnit = ViewBindings.findChildViewById(rootView, id);
      if (textCompensationValuePerUnit == null) {
        break missingId;
      }

      id = R.id.text_damage_loss_quantity;
      TextView textDamageLossQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textDamageLossQuantity == null) {
        break missingId;
      }

      id = R.id.text_expected_return_quantity;
      MaterialTextView textExpectedReturnQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textExpectedReturnQuantity == null) {
        break missingId;
      }

      id = R.id.text_product_name;
      MaterialTextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.id.text_reason;
      TextView textReason = ViewBindings.findChildViewById(rootView, id);
      if (textReason == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups returned a view.
      return new ItemReturnItemConfirmationDeliveryLineBinding((ConstraintLayout) rootView, barrier2,
          groupAdditionalData, labelCompensationValue, labelMultiple, labelReason,
          layoutTextActualReturnQuantity, layoutTextExpectedReturnQuantity, textActualReturnQuantity,
          textCompensationValue, textCompensationValuePerUnit, textDamageLossQuantity,
          textExpectedReturnQuantity, textProductName, textReason);
    }
    // For example, a layout lacking text_reason yields a message ending in id/text_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
