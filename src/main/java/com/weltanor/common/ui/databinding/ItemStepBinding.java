package com.weltanor.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanor.common.ui.R;

/**
 * Holds the views of item_step, one numbered step: the number and its description.
 */
public final class ItemStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textNumber;

  private ItemStepBinding(@NonNull LinearLayout rootView, @NonNull TextView textDescription,
      @NonNull TextView textNumber) {
    this.rootView = rootView;
    this.textDescription = textDescription;
    this.textNumber = textNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params. Attaching is done by addView afterward, so the root
   * passed to bind is the inflated view. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a break leaves it on the missing view.
    int id;
    missingId: {
      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      return new ItemStepBinding((LinearLayout) rootView, textDescription, textNumber);
    }
    // Reached only via break. The message names the first missing ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
