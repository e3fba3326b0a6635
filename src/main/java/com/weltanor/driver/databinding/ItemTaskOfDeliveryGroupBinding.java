/*
 * Holds references to the views of the item_task_of_delivery_group layout, built the same way as
 * ItemTaskBinding. inflate creates the tree from the layout resource, and bind resolves each
 * required view by ID in a fixed order. bind also wraps the included same-day-delivery tag in its
 * own binding, and the private constructor stores the results. Any missing ID makes bind throw
 * with that ID's resource name, so no partly filled instance is produced.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.common.ui.databinding.TagSameDayDeliveryBinding;
import com.weltanor.driver.R;

public final class ItemTaskOfDeliveryGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton buttonCancel;

  /**
   * Named as a button but looked up and typed as a plain TextView, so only TextView members are
   * available without a cast.
   */
  @NonNull
  public final TextView buttonRelatedDeliveries;

  @NonNull
  public final MaterialButton buttonTaskDetail;

  @NonNull
  public final MaterialButton buttonViewTask;

  @NonNull
  public final MaterialCardView cardTask;

  @NonNull
  public final ImageView imageTaskStatus;

  /**
   * A nested binding for an included layout rather than a view; the views inside the include are
   * reached through its own fields.
   */
  @NonNull
  public final TagSameDayDeliveryBinding tagSameDayDelivery;

  @NonNull
  public final TextView textOrderId;

  @NonNull
  public final MaterialTextView textSellerName;

  /**
   * Typed as TextView here, while the field of the same name in ItemTaskBinding is a
   * MaterialTextView. Code shared between the two bindings can rely only on TextView.
   */
  @NonNull
  public final TextView textWarning;

  @NonNull
  public final View viewTimeLine;

  /**
   * Private and only assigns; it is reached solely from bind, after every lookup has been checked
   * for null.
   */
  private ItemTaskOfDeliveryGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull MaterialButton buttonCancel,
      @NonNull TextView buttonRelatedDeliveries, @NonNull MaterialButton buttonTaskDetail,
      @NonNull MaterialButton buttonViewTask, @NonNull MaterialCardView cardTask,
      @NonNull ImageView imageTaskStatus,
      @NonNull TagSameDayDeliveryBinding tagSameDayDelivery, @NonNull TextView textOrderId,
      @NonNull MaterialTextView textSellerName, @NonNull TextView textWarning,
      @NonNull View viewTimeLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.buttonCancel = buttonCancel;
    this.buttonRelatedDeliveries = buttonRelatedDeliveries;
    this.buttonTaskDetail = buttonTaskDetail;
    this.buttonViewTask = buttonViewTask;
    this.cardTask = cardTask;
    this.imageTaskStatus = imageTaskStatus;
    this.tagSameDayDelivery = tagSameDayDelivery;
    this.textOrderId = textOrderId;
    this.textSellerName = textSellerName;
    this.textWarning = textWarning;
    this.viewTimeLine = viewTimeLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskOfDeliveryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskOfDeliveryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the new root, not the parent, while the
    // parent still supplies layout parameters. Attaching is done by addView only when asked, and
    // that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_task_of_delivery_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskOfDeliveryGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id naming the view that was
    // absent. The block's only normal exit is the return.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_related_deliveries;
      TextView buttonRelatedDeliveries = ViewBindings.findChildViewById(rootView, id);
      if (buttonRelatedDeliveries == null) {
        break missingId;
      }

      id = R.id.button_task_detail;
      MaterialButton buttonTaskDetail = ViewBindings.findChildViewById(rootView, id);
      if (buttonTaskDetail == null) {
        break missingId;
      }

      id = R.id.button_view_task;
      MaterialButton buttonViewTask = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewTask == null) {
        break missingId;
      }

      id = R.id.card_task;
      MaterialCardView cardTask = ViewBindings.findChildViewById(rootView, id);
      if (cardTask == null) {
        break missingId;
      }

      id = R.id.image_task_status;
      ImageView imageTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageTaskStatus == null) {
        break missingId;
      }

      id = R.id.tag_same_day_delivery;
      // Only the include's root is checked here. Its inner views are looked up by
      // TagSameDayDeliveryBinding.bind, which runs before text_order_id and the later IDs are
      // tried.
      View tagSameDayDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tagSameDayDelivery == null) {
        break missingId;
      }
      TagSameDayDeliveryBinding binding_tagSameDayDelivery = TagSameDayDeliveryBinding.bind(tagSameDayDelivery);

      id = R.id.text_order_id;
      TextView textOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textOrderId == null) {
        break missingId;
      }

      id = R.id.text_seller_name;
      MaterialTextView textSellerName = ViewBindings.findChildViewById(rootView, id);
      if (textSellerName == null) {
        break missingId;
      }

      id = R.id.text_warning;
      TextView textWarning = ViewBindings.findChildViewById(rootView, id);
      if (textWarning == null) {
        break missingId;
      }

      id = R.id.view_time_line;
      View viewTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeLine == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type,
      // even when all child views were found.
      return new ItemTaskOfDeliveryGroupBinding((ConstraintLayout) rootView, barrier, buttonCancel,
          buttonRelatedDeliveries, buttonTaskDetail, buttonViewTask, cardTask, imageTaskStatus,
          binding_tagSameDayDelivery, textOrderId, textSellerName, textWarning, viewTimeLine);
    }
    // Reached only through a break; the thrown NullPointerException names the resource of the
    // first missing view, not the raw ID number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
