/*
 * Wraps a layout whose root is itself a single MaterialTextView, so getRoot and the one public
 * field return the same object. inflate follows the same pattern as the other item bindings:
 * inflate detached, add to the parent on request, then bind.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.weltanor.driver.R;

public final class ItemDeliveryTagStatusBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView deliveryTagStatus;

  private ItemDeliveryTagStatusBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView deliveryTagStatus) {
    this.rootView = rootView;
    this.deliveryTagStatus = deliveryTagStatus;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryTagStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryTagStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_delivery_tag_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryTagStatusBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts and produce a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is made: the root is used directly, and a root of any other class throws
    // ClassCastException.
    MaterialTextView deliveryTagStatus = (MaterialTextView) rootView;

    return new ItemDeliveryTagStatusBinding((MaterialTextView) rootView, deliveryTagStatus);
  }
}
