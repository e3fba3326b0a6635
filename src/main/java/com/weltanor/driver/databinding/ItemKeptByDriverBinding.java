/*
 * Holds typed references to three views under the ConstraintLayout root of
 * R.layout.item_kept_by_driver: a LinearLayout and two MaterialTextViews. inflate inflates the
 * layout detached, adds it to the parent when attachToParent is true, and passes the root to bind.
 * bind looks up each id in turn and throws on the first that is absent, naming it by resource
 * name. As a result, every field of a constructed instance is non-null.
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

public final class ItemKeptByDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutTextQuantity;

  @NonNull
  public final MaterialTextView textProductName;

  @NonNull
  public final MaterialTextView textQuantity;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private ItemKeptByDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutTextQuantity, @NonNull MaterialTextView textProductName,
      @NonNull MaterialTextView textQuantity) {
    this.rootView = rootView;
    this.layoutTextQuantity = layoutTextQuantity;
    this.textProductName = textProductName;
    this.textQuantity = textQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeptByDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters are applied, and the view comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeptByDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attaching is done by the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_kept_by_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeptByDriverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If layout_text_quantity is missing, id still holds R.id.layout_text_quantity and neither
      // text view is searched. If only text_quantity is missing, the two earlier views are found
      // and then dropped.
      id = R.id.layout_text_quantity;
      LinearLayout layoutTextQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextQuantity == null) {
        break missingId;
      }

      id = R.id.text_product_name;
      // A view of another class at this id causes a ClassCastException on assignment, not a break.
      MaterialTextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.id.text_quantity;
      MaterialTextView textQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textQuantity == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all three lookups succeed.
      return new ItemKeptByDriverBinding((ConstraintLayout) rootView, layoutTextQuantity,
          textProductName, textQuantity);
    }
    // Reached only by a break. getResourceName turns id into its resource name for the message,
    // and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
