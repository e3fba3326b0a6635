/*
 * Binds the views of the fragment_pickup_unload_items layout: a submit ButtonLoading, a view-task
 * button, a button row, an error panel, a progress bar, and the RecyclerView of unload items.
 * inflate produces the tree and sends its root to bind. bind checks the six children in order and
 * wraps the error panel in a LayoutApiErrorBinding. It only then creates the immutable binding.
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

public final class FragmentPickupUnloadItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonLoading buttonSubmit;

  @NonNull
  public final MaterialButton buttonViewTask;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * Holds the nested binding of the error panel, so its inner views come from this object.
   */
  @NonNull
  public final LayoutApiErrorBinding layoutError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvUnloadItems;

  /**
   * Private, so bind is the single way in, and it passes values only after all six lookups
   * succeed.
   */
  private FragmentPickupUnloadItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonLoading buttonSubmit, @NonNull MaterialButton buttonViewTask,
      @NonNull LinearLayout layoutButtons, @NonNull LayoutApiErrorBinding layoutError,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvUnloadItems) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.buttonViewTask = buttonViewTask;
    this.layoutButtons = layoutButtons;
    this.layoutError = layoutError;
    this.progressBar = progressBar;
    this.rvUnloadItems = rvUnloadItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact RelativeLayout given to bind, typed narrower than ViewBinding requires.
    return rootView;
  }

  @NonNull
  public static FragmentPickupUnloadItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupUnloadItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root stays the inflated layout; attaching afterwards
    // calls addView on parent, which therefore must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pickup_unload_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupUnloadItemsBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing child view.
    int id;
    // If a lookup gives null, the break leaves id set to that view's id; for example, a missing
    // progress_bar skips the rv_unload_items lookup and reports progress_bar.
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

      id = R.id.layout_error;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // The wrapping happens as soon as the panel is found, before progress_bar is checked.
      LayoutApiErrorBinding binding_layoutError = LayoutApiErrorBinding.bind(layoutError);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_unload_items;
      RecyclerView rvUnloadItems = ViewBindings.findChildViewById(rootView, id);
      if (rvUnloadItems == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, and any other root type throws here.
      return new FragmentPickupUnloadItemsBinding((RelativeLayout) rootView, buttonSubmit,
          buttonViewTask, layoutButtons, binding_layoutError, progressBar, rvUnloadItems);
    }
    // Reached only through a break, and it turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
