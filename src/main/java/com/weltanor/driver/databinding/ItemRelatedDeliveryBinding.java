/*
 * Gives typed access to the five text views of the item_related_delivery layout, whose root is a
 * LinearLayout. The inflate overloads create the layout and pass its root to bind. bind finds each
 * text view by id and builds the binding only when all five exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanor.driver.R;

public final class ItemRelatedDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textEstimatedTime;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTotalGmv;

  @NonNull
  public final TextView textTotalItems;

  @NonNull
  public final TextView textTotalSplitDeliveries;

  /**
   * Private, so every instance comes from bind with all five views found.
   */
  private ItemRelatedDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textEstimatedTime, @NonNull TextView textStatus,
      @NonNull TextView textTotalGmv, @NonNull TextView textTotalItems,
      @NonNull TextView textTotalSplitDeliveries) {
    this.rootView = rootView;
    this.textEstimatedTime = textEstimatedTime;
    this.textStatus = textStatus;
    this.textTotalGmv = textTotalGmv;
    this.textTotalItems = textTotalItems;
    this.textTotalSplitDeliveries = textTotalSplitDeliveries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching is done by hand so bind
   * gets the layout root rather than the parent, and attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static ItemRelatedDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_related_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedDeliveryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order below; if text_status and text_total_items are both missing, id
    // still holds text_status when the block is left, so only that name is reported.
    missingId: {
      id = R.id.text_estimated_time;
      TextView textEstimatedTime = ViewBindings.findChildViewById(rootView, id);
      if (textEstimatedTime == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_total_gmv;
      TextView textTotalGmv = ViewBindings.findChildViewById(rootView, id);
      if (textTotalGmv == null) {
        break missingId;
      }

      id = R.id.text_total_items;
      TextView textTotalItems = ViewBindings.findChildViewById(rootView, id);
      if (textTotalItems == null) {
        break missingId;
      }

      id = R.id.text_total_split_deliveries;
      TextView textTotalSplitDeliveries = ViewBindings.findChildViewById(rootView, id);
      if (textTotalSplitDeliveries == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all five lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new ItemRelatedDeliveryBinding((LinearLayout) rootView, textEstimatedTime, textStatus,
          textTotalGmv, textTotalItems, textTotalSplitDeliveries);
    }
    // Converts the id to its resource name for the message; an id unknown to these resources
    // raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
