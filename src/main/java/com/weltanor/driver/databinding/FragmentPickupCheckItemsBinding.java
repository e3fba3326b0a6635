/*
 * Binds the six required views of the pickup check-items layout,
 * R.layout.fragment_pickup_check_items, to typed fields, including the rvCheckItems list and the
 * error include wrapped as LayoutApiErrorBinding. inflate builds the tree, optionally adds it to a
 * parent, and calls bind. bind looks up each id in order and either returns a complete binding or
 * throws naming the first id it could not find.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.ButtonLoading;

public final class FragmentPickupCheckItemsBinding implements ViewBinding {
  /**
   * The root is typed RelativeLayout; bind's final cast fails for any other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonLoading buttonSubmit;

  @NonNull
  public final MaterialButton buttonViewTask;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * Nested binding for the error include, built from the view found at layout_error.
   */
  @NonNull
  public final LayoutApiErrorBinding layoutError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCheckItems;

  private FragmentPickupCheckItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonLoading buttonSubmit, @NonNull MaterialButton buttonViewTask,
      @NonNull LinearLayout layoutButtons, @NonNull LayoutApiErrorBinding layoutError,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvCheckItems) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.buttonViewTask = buttonViewTask;
    this.layoutButtons = layoutButtons;
    this.layoutError = layoutError;
    this.progressBar = progressBar;
    this.rvCheckItems = rvCheckItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickupCheckItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent by hand when attachToParent is true,
   * so parent must then be non-null; any failure in bind comes after that add.
   */
  @NonNull
  public static FragmentPickupCheckItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pickup_check_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupCheckItemsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, reported below.
    int id;
    // Lookups run button_submit, button_view_task, layout_buttons, layout_error, progress_bar,
    // rv_check_items; if only rv_check_items is absent, five lookups succeed and the exception
    // names rv_check_items.
    missingId: {
      id = R.id.button_submit;
      ButtonLoading buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.button_view_task;
      MaterialButton buttonViewTask = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewTask == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      // The include is found as a plain View and wrapped by LayoutApiErrorBinding.bind.
      id = R.id.layout_error;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      LayoutApiErrorBinding binding_layoutError = LayoutApiErrorBinding.bind(layoutError);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_check_items;
      RecyclerView rvCheckItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckItems == null) {
        break missingId;
      }

      // All six lookups have succeeded here; the cast is where the root type is checked.
      return new FragmentPickupCheckItemsBinding((RelativeLayout) rootView, buttonSubmit,
          buttonViewTask, layoutButtons, binding_layoutError, progressBar, rvCheckItems);
    }
    // The full resource name of the missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
