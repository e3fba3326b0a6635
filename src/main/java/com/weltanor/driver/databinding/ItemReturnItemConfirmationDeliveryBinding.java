/*
 * Holds typed references to every view a card-shaped list item needs, so callers can set text,
 * visibility and adapters without looking views up again. A caller either inflates the item layout
 * with one of the two inflate methods, both of which end in bind, or passes an already inflated
 * root straight to bind. bind resolves each required child by ID in a fixed order and throws at
 * the first one that is absent, so an instance exists only when every field is set. All fields are
 * final and assigned once in the private constructor, and the class keeps no other state.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.driver.R;
import com.weltanor.driver.widgets.DeliveryTagStatusView;
import com.weltanor.driver.widgets.PaymentTypeLabelView;

public final class ItemReturnItemConfirmationDeliveryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as MaterialCardView so callers need no
   * cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A Barrier takes its position from the views it references, so other views can be constrained
   * against the farthest edge of that set; from code it is usually only read.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierSubtitle;

  @NonNull
  public final Barrier barrierTitle;

  /**
   * Custom widget type: bind only checks that a view with this ID exists and has this class, and
   * any further setup is up to the caller.
   */
  @NonNull
  public final DeliveryTagStatusView deliveryTagStatus;

  /**
   * Visibility set on a ConstraintLayout Group applies to every view the group lists in the
   * layout, so one call shows or hides all of them together.
   */
  @NonNull
  public final Group groupReturnGoods;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final View horizontalDivider2;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final MaterialTextView labelActualReturnQuantity;

  @NonNull
  public final MaterialTextView labelDeliveryFee;

  @NonNull
  public final MaterialTextView labelExpectedReturnQuantity;

  @NonNull
  public final MaterialTextView labelGrandTotal;

  @NonNull
  public final MaterialTextView labelItemsKept;

  @NonNull
  public final MaterialTextView labelQuantity;

  @NonNull
  public final MaterialTextView labelReturnGoods;

  @NonNull
  public final MaterialTextView labelSkuName;

  @NonNull
  public final MaterialTextView labelSubtotal;

  @NonNull
  public final LinearLayout layoutLabelItemsKept;

  @NonNull
  public final ConstraintLayout layoutPaymentInfo;

  @NonNull
  public final PaymentTypeLabelView paymentTypeLabel;

  /**
   * The nested list shows no rows until the caller attaches an adapter to it.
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

  /**
   * Private, so bind is the only way to build an instance; the constructor stores what it receives
   * without checks and relies on bind having rejected every null first.
   */
  private ItemReturnItemConfirmationDeliveryBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrierSubtitle, @NonNull Barrier barrierTitle,
      @NonNull DeliveryTagStatusView deliveryTagStatus, @NonNull Group groupReturnGoods,
      @NonNull View horizontalDivider, @NonNull View horizontalDivider2,
      @NonNull ImageView iconArrow, @NonNull MaterialTextView labelActualReturnQuantity,
      @NonNull MaterialTextView labelDeliveryFee,
      @NonNull MaterialTextView labelExpectedReturnQuantity,
      @NonNull MaterialTextView labelGrandTotal, @NonNull MaterialTextView labelItemsKept,
      @NonNull MaterialTextView labelQuantity, @NonNull MaterialTextView labelReturnGoods,
      @NonNull MaterialTextView labelSkuName, @NonNull MaterialTextView labelSubtotal,
      @NonNull LinearLayout layoutLabelItemsKept, @NonNull ConstraintLayout layoutPaymentInfo,
      @NonNull PaymentTypeLabelView paymentTypeLabel, @NonNull RecyclerView rvDeliveryLine,
      @NonNull MaterialTextView textDeliveryFee, @NonNull MaterialTextView textGrandTotal,
      @NonNull MaterialTextView textStoreName, @NonNull MaterialTextView textSubtotal) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierSubtitle = barrierSubtitle;
    this.barrierTitle = barrierTitle;
    this.deliveryTagStatus = deliveryTagStatus;
    this.groupReturnGoods = groupReturnGoods;
    this.horizontalDivider = horizontalDivider;
    this.horizontalDivider2 = horizontalDivider2;
    this.iconArrow = iconArrow;
    this.labelActualReturnQuantity = labelActualReturnQuantity;
    this.labelDeliveryFee = labelDeliveryFee;
    this.labelExpectedReturnQuantity = labelExpectedReturnQuantity;
    this.labelGrandTotal = labelGrandTotal;
    this.labelItemsKept = labelItemsKept;
    this.labelQuantity = labelQuantity;
    this.labelReturnGoods = labelReturnGoods;
    this.labelSkuName = labelSkuName;
    this.labelSubtotal = labelSubtotal;
    this.layoutLabelItemsKept = layoutLabelItemsKept;
    this.layoutPaymentInfo = layoutPaymentInfo;
    this.paymentTypeLabel = paymentTypeLabel;
    this.rvDeliveryLine = rvDeliveryLine;
    this.textDeliveryFee = textDeliveryFee;
    this.textGrandTotal = textGrandTotal;
    this.textStoreName = textStoreName;
    this.textSubtotal = textSubtotal;
  }

  /**
   * Implements the ViewBinding contract with a narrower return type, and returns the same card
   * instance that was passed to bind.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the layout_ attributes on the root element into
   * LayoutParams, so the caller must size or attach the view itself.
   */
  @NonNull
  public static ItemReturnItemConfirmationDeliveryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnItemConfirmationDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only to build matching
    // LayoutParams. If the inflater attached the view, it would return the parent instead of the
    // item, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_return_item_confirmation_delivery, parent, false);
    // attachToParent true requires a non-null parent; with a null parent this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the item has been added to the parent, so a layout with a missing view fails
    // only once the item is already attached.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required IDs, including one inflated elsewhere.
   * The root itself must be a MaterialCardView, or the cast in the return statement throws
   * ClassCastException.
   */
  @NonNull
  public static ItemReturnItemConfirmationDeliveryBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // The labeled block gives a single exit: each failed lookup breaks out with id still holding
    // the ID just tried, and only the full success path returns from inside the block.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the root's descendants and returns null when none has the ID.
      // The result is cast to the declared type, so a view with the right ID but the wrong class
      // throws ClassCastException here instead of breaking out.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_subtitle;
      Barrier barrierSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierSubtitle == null) {
        break missingId;
      }

      id = R.id.barrier_title;
      Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle == null) {
        break missingId;
      }

      id = R.id.delivery_tag_status;
      DeliveryTagStatusView deliveryTagStatus = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTagStatus == null) {
        break missingId;
      }

      id = R.id.group_return_goods;
      Group groupReturnGoods = ViewBindings.findChildViewById(rootView, id);
      if (groupReturnGoods == null) {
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

      id = R.id.label_actual_return_quantity;
      MaterialTextView labelActualReturnQuantity = ViewBindings.findChildViewById(rootView, id);
      if (labelActualReturnQuantity == null) {
        break missingId;
      }

      id = R.id.label_delivery_fee;
      MaterialTextView labelDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (labelDeliveryFee == null) {
        break missingId;
      }

      id = R.id.label_expected_return_quantity;
      MaterialTextView labelExpectedReturnQuantity = ViewBindings.findChildViewById(rootView, id);
      if (labelExpectedReturnQuantity == null) {
        break missingId;
      }

      id = R.id.label_grand_total;
      MaterialTextView labelGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (labelGrandTotal == null) {
        break missingId;
      }

      id = R.id.label_items_kept;
      MaterialTextView labelItemsKept = ViewBindings.findChildViewById(rootView, id);
      if (labelItemsKept == null) {
        break missingId;
      }

      id = R.id.label_quantity;
      MaterialTextView labelQuantity = ViewBindings.findChildViewById(rootView, id);
      if (labelQuantity == null) {
        break missingId;
      }

      id = R.id.label_return_goods;
      MaterialTextView labelReturnGoods = ViewBindings.findChildViewById(rootView, id);
      if (labelReturnGoods == null) {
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

      id = R.id.layout_label_items_kept;
      LinearLayout layoutLabelItemsKept = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabelItemsKept == null) {
        break missingId;
      }

      id = R.id.layout_payment_info;
      // This inner ConstraintLayout is found like any other child; views nested inside it are
      // reachable too because the search descends through nested containers.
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

      // Reached only when all 25 lookups have succeeded; the final cast assumes the layout's root
      // element is a MaterialCardView.
      return new ItemReturnItemConfirmationDeliveryBinding((MaterialCardView) rootView, barrier,
          barrierSubtitle, barrierTitle, deliveryTagStatus, groupReturnGoods, horizontalDivider,
          horizontalDivider2, iconArrow, labelActualReturnQuantity, labelDeliveryFee,
          labelExpectedReturnQuantity, labelGrandTotal, labelItemsKept, labelQuantity,
          labelReturnGoods, labelSkuName, labelSubtotal, layoutLabelItemsKept, layoutPaymentInfo,
          paymentTypeLabel, rvDeliveryLine, textDeliveryFee, textGrandTotal, textStoreName,
          textSubtotal);
    }
    // getResourceName turns the int ID into its package:type/entry name. For example, a missing
    // text_subtotal is reported with a name ending in id/text_subtotal, which points to the view
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need not catch it; a layout that lacks any required view fails on its
    // first bind rather than later, when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
