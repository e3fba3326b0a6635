package com.weltanor.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanor.common.ui.R;

/**
 * Holds the views of item_multi_picker, one row of the multi picker: a checkbox and its label.
 */
public final class ItemMultiPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView textDescription;

  private ItemMultiPickerBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView textDescription) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params. Attaching is done by addView afterward, so the root
   * passed to bind is the inflated view. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemMultiPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_multi_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiPickerBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a break leaves it on the missing view.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      return new ItemMultiPickerBinding((LinearLayout) rootView, checkbox, textDescription);
    }
    // Reached only via break. The message names the first missing ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
