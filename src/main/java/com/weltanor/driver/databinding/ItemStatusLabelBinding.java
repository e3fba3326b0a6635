/*
 * Wraps a one-view layout in which a MaterialTextView is both the root and the only field the
 * caller uses. Either inflate overload builds the view and delegates to bind, which validates the
 * root and casts it rather than looking up child IDs.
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

public final class ItemStatusLabelBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView statusLabel;

  private ItemStatusLabelBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView statusLabel) {
    this.rootView = rootView;
    this.statusLabel = statusLabel;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatusLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatusLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the label itself, not the parent,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.item_status_label, parent, false);
    // Requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatusLabelBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException because the annotation alone does not stop a null
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // statusLabel is the same object as the root, so any change made through either reference
    // shows on the one label; a non-MaterialTextView root fails this cast.
    MaterialTextView statusLabel = (MaterialTextView) rootView;

    return new ItemStatusLabelBinding((MaterialTextView) rootView, statusLabel);
  }
}
