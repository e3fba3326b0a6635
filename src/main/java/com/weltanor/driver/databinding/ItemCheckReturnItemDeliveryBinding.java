/*
 * Binds the view tree of R.layout.item_check_return_item_delivery, rooted in a MaterialCardView,
 * to an object with typed final references to nineteen child views, among them a RecyclerView and
 * two custom status and payment views. Both inflate overloads inflate the layout and hand the root
 * to bind, the only path to the private constructor. bind looks up each child in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException that names it. The
 * binding only holds references; it sets no text, adapter or other state on the views.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.driver.R;
import com.weltanor.driver.widgets.DeliveryTagStatusView;
import com.weltanor.driver.widgets.PaymentTypeLabelView;

public final class ItemCheckReturnItemDeliveryBinding implements ViewBinding {
  /**
   * Only the root card holds this reference. Unlike the item bindings, no public field repeats it,
   * so callers reach it through getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final DeliveryTagStatusView deliveryTagStatus;

  /**
   * horizontalDivider and horizontalDivider2 map to separate ids, horizontal_divider and
   * horizontal_divider_2, so each field refers to its own view.
   */
  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final View horizontalDivider2;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final MaterialTextView labelDeliveryFee;

  @NonNull
  public final MaterialTextView labelGrandTotal;

  @NonNull
  public final MaterialTextView labelQuantity;

  @NonNull
  public final MaterialTextView labelSkuName;

  @NonNull
  public final MaterialTextView labelSubtotal;

  @NonNull
  public final LinearLayout layoutLabelCollectionItem;

  @NonNull
  public final ConstraintLayout layoutPaymentInfo;

  @NonNull
  public final PaymentTypeLabelView paymentTypeLabel;

  /**
   * Found and stored like the other children, but no adapter is attached here. Whoever uses this
   * binding has to supply the adapter before the list shows any rows.
   */
  @NonNull
  public final RecyclerView rvDeliveryLine;

  @NonNull
  public final MaterialTextView textDeliveryFee;

  @NonNull
  public final MaterialTextView textGrandTotal;

  @NonNull
  public final MaterialTextView textStoreName;

  @NonNull
  public final MaterialTextView textSubtotal;

  @NonNull
  public final MaterialTextView textTitleCollectionItem;

  /**
   * Private, so a binding can only be built by bind after all nineteen children have been found.
   * The constructor copies the references as given.
   */
  private ItemCheckReturnItemDeliveryBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrier, @NonNull DeliveryTagStatusView deliveryTagStatus,
      @NonNull View horizontalDivider, @NonNull View horizontalDivider2,
      @NonNull ImageView iconArrow, @NonNull MaterialTextView labelDeliveryFee,
      @NonNull MaterialTextView labelGrandTotal, @NonNull MaterialTextView labelQuantity,
      @NonNull MaterialTextView labelSkuName, @NonNull MaterialTextView labelSubtotal,
      @NonNull LinearLayout layoutLabelCollectionItem, @NonNull ConstraintLayout layoutPaymentInfo,
      @NonNull PaymentTypeLabelView paymentTypeLabel, @NonNull RecyclerView rvDeliveryLine,
      @NonNull MaterialTextView textDeliveryFee, @NonNull MaterialTextView textGrandTotal,
      @NonNull MaterialTextView textStoreName, @NonNull MaterialTextView textSubtotal,
      @NonNull MaterialTextView textTitleCollectionItem) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.deliveryTagStatus = deliveryTagStatus;
    this.horizontalDivider = horizontalDivider;
    this.horizontalDivider2 = horizontalDivider2;
    this.iconArrow = iconArrow;
    this.labelDeliveryFee = labelDeliveryFee;
    this.labelGrandTotal = labelGrandTotal;
    this.labelQuantity = labelQuantity;
    this.labelSkuName = labelSkuName;
    this.labelSubtotal = labelSubtotal;
    this.layoutLabelCollectionItem = layoutLabelCollectionItem;
    this.layoutPaymentInfo = layoutPaymentInfo;
    this.paymentTypeLabel = paymentTypeLabel;
    this.rvDeliveryLine = rvDeliveryLine;
    this.textDeliveryFee = textDeliveryFee;
    this.textGrandTotal = textGrandTotal;
    this.textStoreName = textStoreName;
    this.textSubtotal = textSubtotal;
    this.textTitleCollectionItem = textTitleCollectionItem;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckReturnItemDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ItemCheckReturnItemDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while parent still supplies its
    // layout params. The optional attach happens once, just below.
    View root = inflater.inflate(R.layout.item_check_return_item_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialCardView; that cast happens only at the end, after every lookup. A
   * child found under an expected id but of another type fails with ClassCastException when it is
   * assigned.
   */
  @NonNull
  public static ItemCheckReturnItemDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so every break leaves id holding the one that failed. For
    // example, if barrier and delivery_tag_status are found but horizontal_divider is not, id ends
    // as R.id.horizontal_divider.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.delivery_tag_status;
      DeliveryTagStatusView deliveryTagStatus = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTagStatus == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.horizontal_divider_2;
      View horizontalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider2 == null) {
        break missingId;
      }

      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.label_delivery_fee;
      MaterialTextView labelDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (labelDeliveryFee == null) {
        break missingId;
      }

      id = R.id.label_grand_total;
      MaterialTextView labelGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (labelGrandTotal == null) {
        break missingId;
      }

      id = R.id.label_quantity;
      MaterialTextView labelQuantity = ViewBindings.findChildViewById(rootView, id);
      if (labelQuantity == null) {
        break missingId;
      }

      id = R.id.label_sku_name;
      MaterialTextView labelSkuName = ViewBindings.findChildViewById(rootView, id);
      if (labelSkuName == null) {
        break missingId;
      }

      id = R.id.label_subtotal;
      MaterialTextView labelSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (labelSubtotal == null) {
        break missingId;
      }

      id = R.id.layout_label_collection_item;
      LinearLayout layoutLabelCollectionItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabelCollectionItem == null) {
        break missingId;
      }

      id = R.id.layout_payment_info;
      ConstraintLayout layoutPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentInfo == null) {
        break missingId;
      }

      id = R.id.payment_type_label;
      PaymentTypeLabelView paymentTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeLabel == null) {
        break missingId;
      }

      id = R.id.rv_delivery_line;
      RecyclerView rvDeliveryLine = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryLine == null) {
        break missingId;
      }

      id = R.id.text_delivery_fee;
      MaterialTextView textDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryFee == null) {
        break missingId;
      }

      id = R.id.text_grand_total;
      MaterialTextView textGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (textGrandTotal == null) {
        break missingId;
      }

      id = R.id.text_store_name;
      MaterialTextView textStoreName = ViewBindings.findChildViewById(rootView, id);
      if (textStoreName == null) {
        break missingId;
      }

      id = R.id.text_subtotal;
      MaterialTextView textSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (textSubtotal == null) {
        break missingId;
      }

      id = R.id.text_title_collection_item;
      MaterialTextView textTitleCollectionItem = ViewBindings.findChildViewById(rootView, id);
      if (textTitleCollectionItem == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The root cast here is the last step that
      // can fail.
      return new ItemCheckReturnItemDeliveryBinding((MaterialCardView) rootView, barrier,
          deliveryTagStatus, horizontalDivider, horizontalDivider2, iconArrow, labelDeliveryFee,
          labelGrandTotal, labelQuantity, labelSkuName, labelSubtotal, layoutLabelCollectionItem,
          layoutPaymentInfo, paymentTypeLabel, rvDeliveryLine, textDeliveryFee, textGrandTotal,
          textStoreName, textSubtotal, textTitleCollectionItem);
    }
    // Turns the integer id into its full resource name, so the exception names the view instead of
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
