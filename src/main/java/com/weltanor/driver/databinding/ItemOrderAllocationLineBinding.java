/*
 * Gives typed access to a row layout rooted in a ConstraintLayout: a product name text and two
 * quantity texts, ordered and allocated, each with a LinearLayout around it. Both inflate
 * overloads route into bind. bind resolves the five children by ID in the order listed and either
 * builds the binding or throws NullPointerException naming the first ID it could not find.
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
 * Holds only final view references, so a binding stays tied to the one view tree it was bound to.
 */
public final class ItemOrderAllocationLineBinding implements ViewBinding {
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

  /**
   * Receives views that bind has already null-checked and only stores them.
   */
  private ItemOrderAllocationLineBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root with no parent, so attaching it and setting its layout params are left
   * to the caller.
   */
  @NonNull
  public static ItemOrderAllocationLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderAllocationLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while passing false yields layout params matched to the
    // parent and keeps the return value as the inflated root that bind expects.
    View root = inflater.inflate(R.layout.item_order_allocation_line, parent, false);
    // parent must be non-null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first missing ID stops the lookups, and a root that is not a ConstraintLayout
   * fails the cast at the return.
   */
  @NonNull
  public static ItemOrderAllocationLineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns each null lookup into a jump to the throw below, carrying the
    // failing ID in id.
    missingId: {
      id = R.id.layout_text_allocated_quantity;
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

      // Reached only when all five lookups returned non-null views.
      return new ItemOrderAllocationLineBinding((ConstraintLayout) rootView,
          layoutTextAllocatedQuantity, layoutTextOrderedQuantity, textAllocatedQuantity,
          textOrderedQuantity, textProductName);
    }
    // Example: if layout_text_ordered_quantity is missing, the first lookup succeeds, the second
    // breaks out, and the message ends with that ID's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
