/*
 * Holds typed references to the views of the item_pickup_check_item layout, a card whose root is a
 * MaterialCardView, so callers reach each view through a field instead of a lookup. Either inflate
 * overload creates the layout and hands its root to bind. bind can also be called on its own for a
 * view inflated elsewhere. It looks up every required child by id in a fixed order and passes them
 * all to the private constructor. A missing child stops binding with a NullPointerException naming
 * the first absent id, so each looked-up view is non-null when it is stored.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.common.ui.databinding.HorizontalDividerBinding;
import com.weltanor.common.ui.widgets.AddQuantityView;
import com.weltanor.common.ui.widgets.expandable_layouts.ExpandableConstraintLayout;
import com.weltanor.driver.R;
import com.weltanor.driver.widgets.MaterialButtonDontToggle;

/**
 * All fields are final and set once by the constructor, so a binding always refers to the views
 * found when it was created; binding a different root needs a new instance.
 */
public final class ItemPickupCheckItemBinding implements ViewBinding {
  /**
   * Same object as cardView, since bind casts the root to MaterialCardView for both; kept private
   * and reached through getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Layout helper with no content of its own; it is still looked up like the others, so removing
   * it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierImgItemCheckbox;

  /**
   * Refers to the root itself rather than a child, so changes made through it apply to the whole
   * item.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialButtonDontToggle checkboxCross;

  @NonNull
  public final MaterialButtonDontToggle checkboxTick;

  @NonNull
  public final MaterialTextView dropdownDeliveryLineTags;

  /**
   * A ConstraintLayout Group: its visibility applies to every view it references, so the same-day
   * information views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupSameDayDeliveryInformation;

  @NonNull
  public final Guideline guideKeyEnd1;

  @NonNull
  public final Guideline guideKeyStart1;

  @NonNull
  public final View horizontalDivider;

  /**
   * Unlike horizontalDivider, this is not a plain view but a HorizontalDividerBinding wrapped
   * around the view found under horizontal_divider_1, giving access to that layout's own views.
   */
  @NonNull
  public final HorizontalDividerBinding horizontalDivider1;

  @NonNull
  public final ImageView iconInformation;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final AddQuantityView layoutAddQuantity;

  @NonNull
  public final ExpandableConstraintLayout layoutEdit;

  @NonNull
  public final MaterialTextView textAccepted;

  @NonNull
  public final MaterialTextView textItemName;

  @NonNull
  public final MaterialTextView textLabelOrdered;

  @NonNull
  public final MaterialTextView textQuantity;

  @NonNull
  public final MaterialTextView textReason;

  @NonNull
  public final TextView textSameDayDeliveryInformation;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemPickupCheckItemBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrierImgItemCheckbox, @NonNull MaterialCardView cardView,
      @NonNull MaterialButtonDontToggle checkboxCross,
      @NonNull MaterialButtonDontToggle checkboxTick,
      @NonNull MaterialTextView dropdownDeliveryLineTags,
      @NonNull Group groupSameDayDeliveryInformation, @NonNull Guideline guideKeyEnd1,
      @NonNull Guideline guideKeyStart1, @NonNull View horizontalDivider,
      @NonNull HorizontalDividerBinding horizontalDivider1, @NonNull ImageView iconInformation,
      @NonNull ImageView imgItem, @NonNull AddQuantityView layoutAddQuantity,
      @NonNull ExpandableConstraintLayout layoutEdit, @NonNull MaterialTextView textAccepted,
      @NonNull MaterialTextView textItemName, @NonNull MaterialTextView textLabelOrdered,
      @NonNull MaterialTextView textQuantity, @NonNull MaterialTextView textReason,
      @NonNull TextView textSameDayDeliveryInformation) {
    this.rootView = rootView;
    this.barrierImgItemCheckbox = barrierImgItemCheckbox;
    this.cardView = cardView;
    this.checkboxCross = checkboxCross;
    this.checkboxTick = checkboxTick;
    this.dropdownDeliveryLineTags = dropdownDeliveryLineTags;
    this.groupSameDayDeliveryInformation = groupSameDayDeliveryInformation;
    this.guideKeyEnd1 = guideKeyEnd1;
    this.guideKeyStart1 = guideKeyStart1;
    this.horizontalDivider = horizontalDivider;
    this.horizontalDivider1 = horizontalDivider1;
    this.iconInformation = iconInformation;
    this.imgItem = imgItem;
    this.layoutAddQuantity = layoutAddQuantity;
    this.layoutEdit = layoutEdit;
    this.textAccepted = textAccepted;
    this.textItemName = textItemName;
    this.textLabelOrdered = textLabelOrdered;
    this.textQuantity = textQuantity;
    this.textReason = textReason;
    this.textSameDayDeliveryInformation = textSameDayDeliveryInformation;
  }

  /**
   * Narrows ViewBinding's View return type to MaterialCardView, so callers need no cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to a view tree.
   */
  @NonNull
  public static ItemPickupCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build layout params for the root.
   * Attaching happens separately because inflating with attach set to true would return the
   * parent, and bind needs the layout's own root. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemPickupCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pickup_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if the root is not a MaterialCardView, but only after the barrier
   * lookup has succeeded.
   */
  @NonNull
  public static ItemPickupCheckItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each successful lookup falls through to the next, and only the final return leaves the block
    // normally. Reaching the code after the block therefore means id holds a missing view's id.
    // For example, if checkbox_tick and text_reason are both absent, the break at checkbox_tick
    // fires first and the message names only that id.
    missingId: {
      id = R.id.barrier_img_item_checkbox;
      Barrier barrierImgItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (barrierImgItemCheckbox == null) {
        break missingId;
      }

      // No lookup is needed for the card, because it is the root passed in.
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

      id = R.id.group_same_day_delivery_information;
      Group groupSameDayDeliveryInformation = ViewBindings.findChildViewById(rootView, id);
      if (groupSameDayDeliveryInformation == null) {
        break missingId;
      }

      id = R.id.guide_key_end_1;
      Guideline guideKeyEnd1 = ViewBindings.findChildViewById(rootView, id);
      if (guideKeyEnd1 == null) {
        break missingId;
      }

      id = R.id.guide_key_start_1;
      Guideline guideKeyStart1 = ViewBindings.findChildViewById(rootView, id);
      if (guideKeyStart1 == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      // Found as a plain View first, since only the wrapped binding at the next step knows the
      // included layout's type.
      View horizontalDivider1;
      id = R.id.horizontal_divider_1;
      horizontalDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider1 == null) {
        break missingId;
      }
      // Runs only after the null check, because the wrapper needs the found view.
      HorizontalDividerBinding binding_horizontalDivider1 = HorizontalDividerBinding.bind(horizontalDivider1);

      id = R.id.icon_information;
      ImageView iconInformation = ViewBindings.findChildViewById(rootView, id);
      if (iconInformation == null) {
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

      id = R.id.text_item_name;
      MaterialTextView textItemName = ViewBindings.findChildViewById(rootView, id);
      if (textItemName == null) {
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

      id = R.id.text_same_day_delivery_information;
      TextView textSameDayDeliveryInformation = ViewBindings.findChildViewById(rootView, id);
      if (textSameDayDeliveryInformation == null) {
        break missingId;
      }

      // The root is cast again here; the same object already sits in cardView.
      return new ItemPickupCheckItemBinding((MaterialCardView) rootView, barrierImgItemCheckbox,
          cardView, checkboxCross, checkboxTick, dropdownDeliveryLineTags,
          groupSameDayDeliveryInformation, guideKeyEnd1, guideKeyStart1, horizontalDivider,
          binding_horizontalDivider1, iconInformation, imgItem, layoutAddQuantity, layoutEdit,
          textAccepted, textItemName, textLabelOrdered, textQuantity, textReason,
          textSameDayDeliveryInformation);
    }
    // getResourceName turns the integer id into a "package:type/entry" name so the message is
    // readable; it throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
