/*
 * Binds the delivery check items layout into typed fields, so a fragment can reach the error
 * banner, submit and view-task buttons, button row, nested API error layout, progress bar and list
 * without looking each one up. Both inflate overloads build the view tree from the layout resource
 * and pass its root to bind. bind looks up every child by ID and either returns one complete
 * holder or throws, so callers never get a partly filled binding.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.ButtonLoading;
import com.weltanor.driver.widgets.banner.BannerView;

public final class FragmentDeliveryCheckItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerView bannerError;

  @NonNull
  public final ButtonLoading buttonSubmit;

  @NonNull
  public final MaterialButton buttonViewTask;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * Holds a nested binding rather than a plain View, so the included error layout's own children
   * are reachable through it.
   */
  @NonNull
  public final LayoutApiErrorBinding layoutError;

  @NonNull
  public final ProgressBar progressDeliveryLines;

  @NonNull
  public final RecyclerView rvCheckItems;

  private FragmentDeliveryCheckItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerView bannerError, @NonNull ButtonLoading buttonSubmit,
      @NonNull MaterialButton buttonViewTask, @NonNull LinearLayout layoutButtons,
      @NonNull LayoutApiErrorBinding layoutError, @NonNull ProgressBar progressDeliveryLines,
      @NonNull RecyclerView rvCheckItems) {
    this.rootView = rootView;
    this.bannerError = bannerError;
    this.buttonSubmit = buttonSubmit;
    this.buttonViewTask = buttonViewTask;
    this.layoutButtons = layoutButtons;
    this.layoutError = layoutError;
    this.progressDeliveryLines = progressDeliveryLines;
    this.rvCheckItems = rvCheckItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryCheckItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone and left unattached, which suits a fragment
    // that hands the view back to its host.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryCheckItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with attach true would return the parent
    // instead of this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_delivery_check_items, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryCheckItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the ID just tried, so the
    // first missing view in lookup order is the one reported.
    missingId: {
      id = R.id.banner_error;
      BannerView bannerError = ViewBindings.findChildViewById(rootView, id);
      if (bannerError == null) {
        break missingId;
      }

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
      // Binding the included view here means a missing child inside it fails in that binding's own
      // bind before the remaining lookups run.
      LayoutApiErrorBinding binding_layoutError = LayoutApiErrorBinding.bind(layoutError);

      id = R.id.progress_delivery_lines;
      ProgressBar progressDeliveryLines = ViewBindings.findChildViewById(rootView, id);
      if (progressDeliveryLines == null) {
        break missingId;
      }

      id = R.id.rv_check_items;
      RecyclerView rvCheckItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckItems == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, and any other root
      // type fails with a ClassCastException.
      return new FragmentDeliveryCheckItemsBinding((ConstraintLayout) rootView, bannerError,
          buttonSubmit, buttonViewTask, layoutButtons, binding_layoutError, progressDeliveryLines,
          rvCheckItems);
    }
    // Reached only after a break, and it turns the numeric ID into its resource name so the
    // message reads as a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
