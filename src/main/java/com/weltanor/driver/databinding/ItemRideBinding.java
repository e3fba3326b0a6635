/*
 * Wraps a layout whose only view is a MaterialTextView, so the root and the single content field
 * are the same object. inflate creates the view and passes it to bind, which casts the root
 * instead of searching for children.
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

public final class ItemRideBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView textRide;

  private ItemRideBinding(@NonNull MaterialTextView rootView, @NonNull MaterialTextView textRide) {
    this.rootView = rootView;
    this.textRide = textRide;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRideBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with a message naming
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup is done: the root itself is the text view, so textRide and getRoot return one
    // instance, and a root of any other class throws ClassCastException.
    MaterialTextView textRide = (MaterialTextView) rootView;

    return new ItemRideBinding((MaterialTextView) rootView, textRide);
  }
}
