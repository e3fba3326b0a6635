/*
 * Wraps one inflated card layout and hands its thirteen named child views to callers as typed
 * fields. A caller can inflate the layout through either inflate method, which then calls bind, or
 * pass an already inflated view to bind directly. bind looks up every required child by ID and
 * fails with the name of the first one it cannot find. The instance holds no other state, so once
 * bind returns, all fields point into that one view tree for the life of the binding.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.driver.R;
import com.weltanor.driver.widgets.task_type_label.StatusLabelView;

/**
 * Instances exist only through bind, since the constructor is private, and every field is final
 * and set once.
 */
public final class ItemOrderAllocationCancelledBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a MaterialCardView
   * rather than a plain View.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final ImageView iconDot;

  @NonNull
  public final ImageView iconDot2;

  @NonNull
  public final ImageView iconStore;

  @NonNull
  public final MaterialTextView labelOrdered;

  @NonNull
  public final MaterialTextView labelPicked;

  @NonNull
  public final MaterialTextView labelSkuName;

  @NonNull
  public final LinearLayout layoutInformation;

  @NonNull
  public final RecyclerView rvOrderItem;

  @NonNull
  public final StatusLabelView statusLabel;

  @NonNull
  public final LinearLayout tagSameDayDelivery;

  @NonNull
  public final MaterialTextView textStoreName;

  @NonNull
  public final MaterialTextView textTotalSplitDeliveries;

  /**
   * Only stores views that bind has already checked for null; it does no lookups or checks of its
   * own.
   */
  private ItemOrderAllocationCancelledBinding(@NonNull MaterialCardView rootView,
      @NonNull View horizontalDivider, @NonNull ImageView iconDot, @NonNull ImageView iconDot2,
      @NonNull ImageView iconStore, @NonNull MaterialTextView labelOrdered,
      @NonNull MaterialTextView labelPicked, @NonNull MaterialTextView labelSkuName,
      @NonNull LinearLayout layoutInformation, @NonNull RecyclerView rvOrderItem,
      @NonNull StatusLabelView statusLabel, @NonNull LinearLayout tagSameDayDelivery,
      @NonNull MaterialTextView textStoreName, @NonNull MaterialTextView textTotalSplitDeliveries) {
    this.rootView = rootView;
    this.horizontalDivider = horizontalDivider;
    this.iconDot = iconDot;
    this.iconDot2 = iconDot2;
    this.iconStore = iconStore;
    this.labelOrdered = labelOrdered;
    this.labelPicked = labelPicked;
    this.labelSkuName = labelSkuName;
    this.layoutInformation = layoutInformation;
    this.rvOrderItem = rvOrderItem;
    this.statusLabel = statusLabel;
    this.tagSameDayDelivery = tagSameDayDelivery;
    this.textStoreName = textStoreName;
    this.textTotalSplitDeliveries = textTotalSplitDeliveries;
  }

  /**
   * Narrows the ViewBinding return type so callers can use card methods without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Use when no container is at hand; the returned root is detached and has no layout params
   * derived from a parent.
   */
  @NonNull
  public static ItemOrderAllocationCancelledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ItemOrderAllocationCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent's type while
    // still returning the inflated root itself, which bind needs as its argument; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.item_order_allocation_cancelled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child still throws even though the root may
    // already sit in parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the expected IDs; the root must be a MaterialCardView or
   * the cast at the return throws ClassCastException.
   */
  @NonNull
  public static ItemOrderAllocationCancelledBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID being
    // searched for, so only a complete set of views reaches the return.
    missingId: {
      id = R.id.horizontal_divider;
      // findChildViewById searches the views under rootView, not rootView itself, and yields null
      // when the ID is absent.
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.icon_dot;
      // The result is cast to the declared type on assignment, so a view with this ID but of an
      // unrelated class fails with ClassCastException rather than null.
      ImageView iconDot = ViewBindings.findChildViewById(rootView, id);
      if (iconDot == null) {
        break missingId;
      }

      id = R.id.icon_dot_2;
      ImageView iconDot2 = ViewBindings.findChildViewById(rootView, id);
      if (iconDot2 == null) {
        break missingId;
      }

      id = R.id.icon_store;
      ImageView iconStore = ViewBindings.findChildViewById(rootView, id);
      if (iconStore == null) {
        break missingId;
      }

      id = R.id.label_ordered;
      MaterialTextView labelOrdered = ViewBindings.findChildViewById(rootView, id);
      if (labelOrdered == null) {
        break missingId;
      }

      id = R.id.label_picked;
      MaterialTextView labelPicked = ViewBindings.findChildViewById(rootView, id);
      if (labelPicked == null) {
        break missingId;
      }

      id = R.id.label_sku_name;
      MaterialTextView labelSkuName = ViewBindings.findChildViewById(rootView, id);
      if (labelSkuName == null) {
        break missingId;
      }

      id = R.id.layout_information;
      LinearLayout layoutInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutInformation == null) {
        break missingId;
      }

      id = R.id.rv_order_item;
      // Only the RecyclerView instance is found here; bind sets no adapter or layout manager on
      // it.
      RecyclerView rvOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderItem == null) {
        break missingId;
      }

      id = R.id.status_label;
      StatusLabelView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.tag_same_day_delivery;
      LinearLayout tagSameDayDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tagSameDayDelivery == null) {
        break missingId;
      }

      id = R.id.text_store_name;
      MaterialTextView textStoreName = ViewBindings.findChildViewById(rootView, id);
      if (textStoreName == null) {
        break missingId;
      }

      id = R.id.text_total_split_deliveries;
      MaterialTextView textTotalSplitDeliveries = ViewBindings.findChildViewById(rootView, id);
      if (textTotalSplitDeliveries == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ItemOrderAllocationCancelledBinding((MaterialCardView) rootView,
          horizontalDivider, iconDot, iconDot2, iconStore, labelOrdered, labelPicked, labelSkuName,
          layoutInformation, rvOrderItem, statusLabel, tagSameDayDelivery, textStoreName,
          textTotalSplitDeliveries);
    }
    // Example: if text_store_name is absent, the first eleven lookups pass, the twelfth breaks
    // out, and id names text_store_name; getResourceName turns it into a package:type/entry string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the first missing view are never tried, so each call reports only one missing
    // ID even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
