/*
 * Wraps a layout whose root is a single MaterialTextView, exposing that one view both as the root
 * and as taskTypeLabel. The inflate methods build it from item_task_type_label and pass it to
 * bind, which only checks for null and casts.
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

public final class ItemTaskTypeLabelBinding implements ViewBinding {
  private final MaterialTextView rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  public final MaterialTextView taskTypeLabel;

  private ItemTaskTypeLabelBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView taskTypeLabel) {
    this.rootView = rootView;
    this.taskTypeLabel = taskTypeLabel;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskTypeLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskTypeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, while attaching is
    // done separately below; with attachToParent true a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_task_type_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskTypeLabelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the supplied root is not a MaterialTextView; no child lookup
    // happens here.
    MaterialTextView taskTypeLabel = (MaterialTextView) rootView;

    return new ItemTaskTypeLabelBinding((MaterialTextView) rootView, taskTypeLabel);
  }
}
