/*
 * Binds the view tree of R.layout.item_check_item_header, a LinearLayout root with two text views,
 * to an object with typed references to them. Both inflate overloads end in bind, which finds each
 * child by id and throws a NullPointerException naming the first one missing.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.weltanor.driver.R;

public final class ItemCheckItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView textCheckSkuInstruction;

  @NonNull
  public final MaterialTextView textSkuCount;

  private ItemCheckItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView textCheckSkuInstruction, @NonNull MaterialTextView textSkuCount) {
    this.rootView = rootView;
    this.textCheckSkuInstruction = textCheckSkuInstruction;
    this.textSkuCount = textSkuCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_check_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_check_sku_instruction;
      MaterialTextView textCheckSkuInstruction = ViewBindings.findChildViewById(rootView, id);
      if (textCheckSkuInstruction == null) {
        break missingId;
      }

      id = R.id.text_sku_count;
      MaterialTextView textSkuCount = ViewBindings.findChildViewById(rootView, id);
      if (textSkuCount == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before
      // any ClassCastException from a root that is not a LinearLayout.
      return new ItemCheckItemHeaderBinding((LinearLayout) rootView, textCheckSkuInstruction,
          textSkuCount);
    }
    // id still holds the lookup that failed, so the message names that view; for example, if only
    // the instruction text was found, it names text_sku_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
