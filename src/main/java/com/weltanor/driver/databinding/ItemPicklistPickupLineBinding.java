/*
 * Binds a ConstraintLayout row that shows a product name with expected and checked quantities,
 * using plain TextView children, with each quantity text inside its own LinearLayout. The inflate
 * overloads produce the root and delegate to bind. bind looks up all five children by ID and stops
 * at the first missing one, throwing a NullPointerException that carries its resource name.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanor.driver.R;

/**
 * Only inflate and bind create instances; all fields are final and set once.
 */
public final class ItemPicklistPickupLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutTextCheckedQuantity;

  @NonNull
  public final LinearLayout layoutTextExpectedQuantity;

  @NonNull
  public final TextView textCheckedQuantity;

  @NonNull
  public final TextView textExpectedQuantity;

  @NonNull
  public final TextView textProductName;

  private ItemPicklistPickupLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutTextCheckedQuantity,
      @NonNull LinearLayout layoutTextExpectedQuantity, @NonNull TextView textCheckedQuantity,
      @NonNull TextView textExpectedQuantity, @NonNull TextView textProductName) {
    this.rootView = rootView;
    this.layoutTextCheckedQuantity = layoutTextCheckedQuantity;
    this.layoutTextExpectedQuantity = layoutTextExpectedQuantity;
    this.textCheckedQuantity = textCheckedQuantity;
    this.textExpectedQuantity = textExpectedQuantity;
    this.textProductName = textProductName;
  }

  /**
   * The ConstraintLayout return type matches the cast performed in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, leaving it to the caller to decide where, and whether, the root is added.
   */
  @NonNull
  public static ItemPicklistPickupLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicklistPickupLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while not attaching keeps the inflated root as the return value and lets
    // the inflater derive layout params from the parent.
    View root = inflater.inflate(R.layout.item_picklist_pickup_line, parent, false);
    // parent is dereferenced here, so a null parent with attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout and must contain all five IDs beneath it.
   */
  @NonNull
  public static ItemPicklistPickupLineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_text_checked_quantity;
      LinearLayout layoutTextCheckedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextCheckedQuantity == null) {
        break missingId;
      }

      id = R.id.layout_text_expected_quantity;
      LinearLayout layoutTextExpectedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextExpectedQuantity == null) {
        break missingId;
      }

      id = R.id.text_checked_quantity;
      // findChildViewById is generic, so a view with this ID that is not a TextView fails the
      // assignment with ClassCastException.
      TextView textCheckedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textCheckedQuantity == null) {
        break missingId;
      }

      id = R.id.text_expected_quantity;
      TextView textExpectedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textExpectedQuantity == null) {
        break missingId;
      }

      id = R.id.text_product_name;
      TextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      // Reached only when none of the five lookups broke out of the block.
      return new ItemPicklistPickupLineBinding((ConstraintLayout) rootView,
          layoutTextCheckedQuantity, layoutTextExpectedQuantity, textCheckedQuantity,
          textExpectedQuantity, textProductName);
    }
    // Example: if text_checked_quantity is missing, the first two lookups pass, the third breaks
    // out, and id still holds text_checked_quantity for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Later IDs go unchecked once one is missing, so supplying one absent view may reveal another
    // on the next call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
