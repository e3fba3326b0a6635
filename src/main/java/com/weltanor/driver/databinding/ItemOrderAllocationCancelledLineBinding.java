/*
 * Binds a ConstraintLayout row that shows a product name plus ordered and allocated quantities,
 * with each quantity text paired with its own LinearLayout container. Both inflate methods go
 * through bind, which finds the five required children by ID in a fixed order and throws naming
 * the first absent one. The resulting instance only holds those references alongside the root.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.weltanor.driver.R;

/**
 * Callers get instances only from inflate or bind, since the constructor is private.
 */
public final class ItemOrderAllocationCancelledLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutTextAllocatedQuantity;

  @NonNull
  public final LinearLayout layoutTextOrderedQuantity;

  @NonNull
  public final MaterialTextView textAllocatedQuantity;

  @NonNull
  public final MaterialTextView textOrderedQuantity;

  @NonNull
  public final MaterialTextView textProductName;

  private ItemOrderAllocationCancelledLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutTextAllocatedQuantity,
      @NonNull LinearLayout layoutTextOrderedQuantity,
      @NonNull MaterialTextView textAllocatedQuantity,
      @NonNull MaterialTextView textOrderedQuantity, @NonNull MaterialTextView textProductName) {
    this.rootView = rootView;
    this.layoutTextAllocatedQuantity = layoutTextAllocatedQuantity;
    this.layoutTextOrderedQuantity = layoutTextOrderedQuantity;
    this.textAllocatedQuantity = textAllocatedQuantity;
    this.textOrderedQuantity = textOrderedQuantity;
    this.textProductName = textProductName;
  }

  /**
   * Returns the root as a ConstraintLayout, the type the final cast in bind requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderAllocationCancelledLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced on attach.
   */
  @NonNull
  public static ItemOrderAllocationCancelledLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false gives the root layout params derived
    // from the parent and returns the root itself, not the parent.
    View root = inflater.inflate(R.layout.item_order_allocation_cancelled_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a ConstraintLayout holding all five IDs below it; otherwise this throws
   * ClassCastException or NullPointerException.
   */
  @NonNull
  public static ItemOrderAllocationCancelledLineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that, on break, it names the view that was not found.
    missingId: {
      id = R.id.layout_text_allocated_quantity;
      // A view found under this ID but of a different class fails the assignment's cast instead of
      // returning null.
      LinearLayout layoutTextAllocatedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextAllocatedQuantity == null) {
        break missingId;
      }

      id = R.id.layout_text_ordered_quantity;
      LinearLayout layoutTextOrderedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextOrderedQuantity == null) {
        break missingId;
      }

      id = R.id.text_allocated_quantity;
      MaterialTextView textAllocatedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textAllocatedQuantity == null) {
        break missingId;
      }

      id = R.id.text_ordered_quantity;
      MaterialTextView textOrderedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textOrderedQuantity == null) {
        break missingId;
      }

      id = R.id.text_product_name;
      MaterialTextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      // Reached only after every one of the five lookups returned a view.
      return new ItemOrderAllocationCancelledLineBinding((ConstraintLayout) rootView,
          layoutTextAllocatedQuantity, layoutTextOrderedQuantity, textAllocatedQuantity,
          textOrderedQuantity, textProductName);
    }
    // Example: with only text_product_name absent, four lookups pass, the fifth breaks out, and
    // the message gives that ID's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
