/*
 * Binds the header row of an unload list: a LinearLayout holding a SKU count text and an unload
 * instruction text. inflate builds item_unload_item_header and passes the root to bind. bind finds
 * both children by id and throws with the name of the first one that is missing.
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

public final class ItemUnloadItemHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView textSkuCount;

  @NonNull
  public final MaterialTextView textUnloadSkuInstruction;

  private ItemUnloadItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView textSkuCount,
      @NonNull MaterialTextView textUnloadSkuInstruction) {
    this.rootView = rootView;
    this.textSkuCount = textSkuCount;
    this.textUnloadSkuInstruction = textUnloadSkuInstruction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnloadItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnloadItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the attach decision is made by attachToParent,
    // and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_unload_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnloadItemHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // text_sku_count is looked up first, and a miss skips the second lookup, so when both views
    // are absent the message names text_sku_count.
    missingId: {
      id = R.id.text_sku_count;
      MaterialTextView textSkuCount = ViewBindings.findChildViewById(rootView, id);
      if (textSkuCount == null) {
        break missingId;
      }

      id = R.id.text_unload_sku_instruction;
      MaterialTextView textUnloadSkuInstruction = ViewBindings.findChildViewById(rootView, id);
      if (textUnloadSkuInstruction == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a LinearLayout
      // throws ClassCastException here rather than before the lookups.
      return new ItemUnloadItemHeaderBinding((LinearLayout) rootView, textSkuCount,
          textUnloadSkuInstruction);
    }
    // id still holds the value from the failed lookup, which is what the resource name is taken
    // from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
