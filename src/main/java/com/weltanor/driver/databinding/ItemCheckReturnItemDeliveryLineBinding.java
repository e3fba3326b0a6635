/*
 * Binds the view tree of R.layout.item_check_return_item_delivery_line, rooted in a
 * MaterialCardView, to an object with typed final references to its child views. Both inflate
 * overloads inflate the layout and pass the root to bind. bind exposes the root itself as
 * cardView, then looks up eleven children by id and throws a NullPointerException that names the
 * first one missing. A returned binding therefore has every field set to a view from the same
 * tree.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.common.ui.widgets.AddQuantityView;
import com.weltanor.common.ui.widgets.expandable_layouts.ExpandableConstraintLayout;
import com.weltanor.driver.R;
import com.weltanor.driver.widgets.MaterialButtonDontToggle;

public final class ItemCheckReturnItemDeliveryLineBinding implements ViewBinding {
  /**
   * The same object as cardView; bind fills both from the one root cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialButtonDontToggle checkboxCross;

  @NonNull
  public final MaterialButtonDontToggle checkboxTick;

  @NonNull
  public final MaterialTextView dropdownReturnReasonTags;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final MaterialTextView labelRejectedQuantity;

  @NonNull
  public final AddQuantityView layoutAddQuantity;

  @NonNull
  public final ExpandableConstraintLayout layoutEdit;

  @NonNull
  public final MaterialTextView textActualReturn;

  @NonNull
  public final MaterialTextView textProductName;

  @NonNull
  public final MaterialTextView textReason;

  @NonNull
  public final MaterialTextView textRejectedQuantity;

  /**
   * Private, so instances come only from bind once every child is found. It stores the references
   * unchanged.
   */
  private ItemCheckReturnItemDeliveryLineBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull MaterialButtonDontToggle checkboxCross,
      @NonNull MaterialButtonDontToggle checkboxTick,
      @NonNull MaterialTextView dropdownReturnReasonTags, @NonNull View horizontalDivider,
      @NonNull MaterialTextView labelRejectedQuantity, @NonNull AddQuantityView layoutAddQuantity,
      @NonNull ExpandableConstraintLayout layoutEdit, @NonNull MaterialTextView textActualReturn,
      @NonNull MaterialTextView textProductName, @NonNull MaterialTextView textReason,
      @NonNull MaterialTextView textRejectedQuantity) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkboxCross = checkboxCross;
    this.checkboxTick = checkboxTick;
    this.dropdownReturnReasonTags = dropdownReturnReasonTags;
    this.horizontalDivider = horizontalDivider;
    this.labelRejectedQuantity = labelRejectedQuantity;
    this.layoutAddQuantity = layoutAddQuantity;
    this.layoutEdit = layoutEdit;
    this.textActualReturn = textActualReturn;
    this.textProductName = textProductName;
    this.textReason = textReason;
    this.textRejectedQuantity = textRejectedQuantity;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckReturnItemDeliveryLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ItemCheckReturnItemDeliveryLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the optional attach is done by addView below.
    View root = inflater.inflate(R.layout.item_check_return_item_delivery_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first missing child ends the search. A child of the
   * wrong type fails with ClassCastException when it is assigned.
   */
  @NonNull
  public static ItemCheckReturnItemDeliveryLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a MaterialCardView fails with
      // ClassCastException at once, before any missing child can be reported.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // The first lookup that can break out of the block. Because id is set before each lookup,
      // the message after the block always names the failing one.
      id = R.id.checkbox_cross;
      MaterialButtonDontToggle checkboxCross = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCross == null) {
        break missingId;
      }

      id = R.id.checkbox_tick;
      MaterialButtonDontToggle checkboxTick = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTick == null) {
        break missingId;
      }

      id = R.id.dropdown_return_reason_tags;
      MaterialTextView dropdownReturnReasonTags = ViewBindings.findChildViewById(rootView, id);
      if (dropdownReturnReasonTags == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.label_rejected_quantity;
      MaterialTextView labelRejectedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (labelRejectedQuantity == null) {
        break missingId;
      }

      id = R.id.layout_add_quantity;
      AddQuantityView layoutAddQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddQuantity == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      ExpandableConstraintLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.text_actual_return;
      MaterialTextView textActualReturn = ViewBindings.findChildViewById(rootView, id);
      if (textActualReturn == null) {
        break missingId;
      }

      id = R.id.text_product_name;
      MaterialTextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.id.text_reason;
      MaterialTextView textReason = ViewBindings.findChildViewById(rootView, id);
      if (textReason == null) {
        break missingId;
      }

      id = R.id.text_rejected_quantity;
      MaterialTextView textRejectedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textRejectedQuantity == null) {
        break missingId;
      }

      // Receives the root twice, as rootView and as cardView, so getRoot() and the cardView field
      // return the same card.
      return new ItemCheckReturnItemDeliveryLineBinding((MaterialCardView) rootView, cardView,
          checkboxCross, checkboxTick, dropdownReturnReasonTags, horizontalDivider,
          labelRejectedQuantity, layoutAddQuantity, layoutEdit, textActualReturn, textProductName,
          textReason, textRejectedQuantity);
    }
    // id holds the failed lookup; for example, if every child up to text_reason is found, the
    // message names text_rejected_quantity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
