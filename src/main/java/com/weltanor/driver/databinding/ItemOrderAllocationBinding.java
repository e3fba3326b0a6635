/*
 * Holds typed references to eleven views under the MaterialCardView root of
 * R.layout.item_order_allocation: a divider, two image views, six MaterialTextViews, two
 * LinearLayouts and a RecyclerView. inflate inflates the layout detached, attaches it to the
 * parent only when attachToParent is true, and then calls bind. bind resolves the eleven ids in a
 * fixed order and stops at the first missing one with a NullPointerException naming it. As a
 * result, a constructed instance never holds a null field.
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

public final class ItemOrderAllocationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as plain View, so any widget class carrying this id is accepted.
   */
  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final ImageView iconDot;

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

  /**
   * Typed as LinearLayout, so bind requires that class or a subclass at this id.
   */
  @NonNull
  public final LinearLayout tagSameDayDelivery;

  @NonNull
  public final MaterialTextView textStoreName;

  @NonNull
  public final MaterialTextView textTotalSplitDeliveries;

  /**
   * Private, so the only way to build an instance is through bind, after all eleven lookups have
   * succeeded.
   */
  private ItemOrderAllocationBinding(@NonNull MaterialCardView rootView,
      @NonNull View horizontalDivider, @NonNull ImageView iconDot, @NonNull ImageView iconStore,
      @NonNull MaterialTextView labelOrdered, @NonNull MaterialTextView labelPicked,
      @NonNull MaterialTextView labelSkuName, @NonNull LinearLayout layoutInformation,
      @NonNull RecyclerView rvOrderItem, @NonNull LinearLayout tagSameDayDelivery,
      @NonNull MaterialTextView textStoreName, @NonNull MaterialTextView textTotalSplitDeliveries) {
    this.rootView = rootView;
    this.horizontalDivider = horizontalDivider;
    this.iconDot = iconDot;
    this.iconStore = iconStore;
    this.labelOrdered = labelOrdered;
    this.labelPicked = labelPicked;
    this.labelSkuName = labelSkuName;
    this.layoutInformation = layoutInformation;
    this.rvOrderItem = rvOrderItem;
    this.tagSameDayDelivery = tagSameDayDelivery;
    this.textStoreName = textStoreName;
    this.textTotalSplitDeliveries = textTotalSplitDeliveries;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root parameters are not resolved against a container, and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the root layout parameters built from the parent
    // without adding it. The addView below then attaches it at most once, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_order_allocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderAllocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the missing view. For
    // example, if the first five views resolve but label_sku_name does not, id is
    // R.id.label_sku_name, the five views already found are discarded, and the last five ids are
    // never searched.
    missingId: {
      id = R.id.horizontal_divider;
      // The generic result is assigned to the declared type, so a view of the wrong class at an id
      // throws ClassCastException rather than breaking out of the block.
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.icon_dot;
      ImageView iconDot = ViewBindings.findChildViewById(rootView, id);
      if (iconDot == null) {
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
      // bind only finds the RecyclerView; it configures no adapter or layout manager.
      RecyclerView rvOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderItem == null) {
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

      // The root must be a MaterialCardView; any other root class throws ClassCastException here
      // even when every child exists.
      return new ItemOrderAllocationBinding((MaterialCardView) rootView, horizontalDivider, iconDot,
          iconStore, labelOrdered, labelPicked, labelSkuName, layoutInformation, rvOrderItem,
          tagSameDayDelivery, textStoreName, textTotalSplitDeliveries);
    }
    // Reached only by a break. getResourceName gives the readable name of the missing id, and
    // throws Resources.NotFoundException if these resources do not know it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
