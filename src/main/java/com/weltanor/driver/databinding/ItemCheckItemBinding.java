/*
 * Binds a view tree inflated from R.layout.item_check_item, whose root is a MaterialCardView, to
 * one object that holds typed references to its child views, so callers read fields instead of
 * repeating id lookups. Both inflate overloads inflate the layout and pass the root to bind, which
 * looks up each required child in a fixed order and builds the instance through the private
 * constructor. If any lookup fails, bind throws a NullPointerException naming the first missing
 * id, so a returned binding has every field set. The fields are final and set once, so a binding
 * stays tied to the one tree it was built from.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.common.ui.widgets.AddQuantityView;
import com.weltanor.common.ui.widgets.expandable_layouts.ExpandableConstraintLayout;
import com.weltanor.driver.R;
import com.weltanor.driver.widgets.MaterialButtonDontToggle;

public final class ItemCheckItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object as cardView, because bind casts the one
   * root and passes it in both places.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Looked up first, so when it is absent it is the first failure bind can report, ahead of every
   * other child.
   */
  @NonNull
  public final Barrier barrierImgItemCheckbox;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialButtonDontToggle checkboxCross;

  @NonNull
  public final MaterialButtonDontToggle checkboxTick;

  @NonNull
  public final MaterialTextView dropdownDeliveryLineTags;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final AddQuantityView layoutAddQuantity;

  @NonNull
  public final ExpandableConstraintLayout layoutEdit;

  @NonNull
  public final MaterialTextView textAccepted;

  @NonNull
  public final MaterialTextView textAllocatedQuantity;

  @NonNull
  public final MaterialTextView textItemName;

  @NonNull
  public final MaterialTextView textLabelAllocated;

  @NonNull
  public final MaterialTextView textLabelOrdered;

  @NonNull
  public final MaterialTextView textQuantity;

  @NonNull
  public final MaterialTextView textReason;

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * constructor stores the references without checking them again.
   */
  private ItemCheckItemBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrierImgItemCheckbox, @NonNull MaterialCardView cardView,
      @NonNull MaterialButtonDontToggle checkboxCross,
      @NonNull MaterialButtonDontToggle checkboxTick,
      @NonNull MaterialTextView dropdownDeliveryLineTags, @NonNull View horizontalDivider,
      @NonNull ImageView imgItem, @NonNull AddQuantityView layoutAddQuantity,
      @NonNull ExpandableConstraintLayout layoutEdit, @NonNull MaterialTextView textAccepted,
      @NonNull MaterialTextView textAllocatedQuantity, @NonNull MaterialTextView textItemName,
      @NonNull MaterialTextView textLabelAllocated, @NonNull MaterialTextView textLabelOrdered,
      @NonNull MaterialTextView textQuantity, @NonNull MaterialTextView textReason) {
    this.rootView = rootView;
    this.barrierImgItemCheckbox = barrierImgItemCheckbox;
    this.cardView = cardView;
    this.checkboxCross = checkboxCross;
    this.checkboxTick = checkboxTick;
    this.dropdownDeliveryLineTags = dropdownDeliveryLineTags;
    this.horizontalDivider = horizontalDivider;
    this.imgItem = imgItem;
    this.layoutAddQuantity = layoutAddQuantity;
    this.layoutEdit = layoutEdit;
    this.textAccepted = textAccepted;
    this.textAllocatedQuantity = textAllocatedQuantity;
    this.textItemName = textItemName;
    this.textLabelAllocated = textLabelAllocated;
    this.textLabelOrdered = textLabelOrdered;
    this.textQuantity = textQuantity;
    this.textReason = textReason;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root gets no layout params from a parent and the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ItemCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ItemCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while
    // leaving the attaching to addView below.
    View root = inflater.inflate(R.layout.item_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be an inflated item_check_item root and must be a MaterialCardView, or the cast
   * below throws ClassCastException. A child found under an expected id but of another type also
   * fails with ClassCastException when it is assigned.
   */
  @NonNull
  public static ItemCheckItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so any break out of this labeled block leaves id holding the
    // lookup that failed, and the code after the block turns it into a message.
    missingId: {
      id = R.id.barrier_img_item_checkbox;
      Barrier barrierImgItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (barrierImgItemCheckbox == null) {
        break missingId;
      }

      // The root itself serves as cardView, and this cast runs only after the barrier is found. So
      // a root of the wrong type that also lacks the barrier reports the missing id rather than a
      // ClassCastException.
      MaterialCardView cardView = (MaterialCardView) rootView;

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

      id = R.id.dropdown_delivery_line_tags;
      MaterialTextView dropdownDeliveryLineTags = ViewBindings.findChildViewById(rootView, id);
      if (dropdownDeliveryLineTags == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.img_item;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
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

      id = R.id.text_accepted;
      MaterialTextView textAccepted = ViewBindings.findChildViewById(rootView, id);
      if (textAccepted == null) {
        break missingId;
      }

      id = R.id.text_allocated_quantity;
      MaterialTextView textAllocatedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textAllocatedQuantity == null) {
        break missingId;
      }

      id = R.id.text_item_name;
      MaterialTextView textItemName = ViewBindings.findChildViewById(rootView, id);
      if (textItemName == null) {
        break missingId;
      }

      id = R.id.text_label_allocated;
      MaterialTextView textLabelAllocated = ViewBindings.findChildViewById(rootView, id);
      if (textLabelAllocated == null) {
        break missingId;
      }

      id = R.id.text_label_ordered;
      MaterialTextView textLabelOrdered = ViewBindings.findChildViewById(rootView, id);
      if (textLabelOrdered == null) {
        break missingId;
      }

      id = R.id.text_quantity;
      MaterialTextView textQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textQuantity == null) {
        break missingId;
      }

      id = R.id.text_reason;
      MaterialTextView textReason = ViewBindings.findChildViewById(rootView, id);
      if (textReason == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. rootView is cast again here and passed
      // alongside cardView, which is the same card.
      return new ItemCheckItemBinding((MaterialCardView) rootView, barrierImgItemCheckbox, cardView,
          checkboxCross, checkboxTick, dropdownDeliveryLineTags, horizontalDivider, imgItem,
          layoutAddQuantity, layoutEdit, textAccepted, textAllocatedQuantity, textItemName,
          textLabelAllocated, textLabelOrdered, textQuantity, textReason);
    }
    // getResourceName yields the full package:type/entry name, so a missing text_reason is
    // reported by that full name rather than by its raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
