/*
 * Gives typed access to the continuous delivery layout: a request button, a button row, a banner,
 * a list, a progress bar, a swipe-refresh container and an included error layout exposed as
 * LayoutApiErrorBinding. The inflate overloads build the tree and pass its root to bind. bind
 * resolves the seven required children in a fixed order, wraps the included one in its own
 * binding, then constructs this object; the first ID it cannot find aborts the process with an
 * exception.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.weltanor.driver.R;
import com.weltanor.driver.widgets.banner.BannerView;

public final class FragmentContinuousDeliveryBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonRequest;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final BannerView layoutContinuousDeliveryBanner;

  /**
   * A nested binding rather than a View, so callers reach the error layout's parts through this
   * object.
   */
  @NonNull
  public final LayoutApiErrorBinding layoutError;

  @NonNull
  public final RecyclerView listDeliveries;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Only copies references; bind guarantees that none is null before calling it.
   */
  private FragmentContinuousDeliveryBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonRequest, @NonNull LinearLayout layoutButtons,
      @NonNull BannerView layoutContinuousDeliveryBanner,
      @NonNull LayoutApiErrorBinding layoutError, @NonNull RecyclerView listDeliveries,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.buttonRequest = buttonRequest;
    this.layoutButtons = layoutButtons;
    this.layoutContinuousDeliveryBanner = layoutContinuousDeliveryBanner;
    this.layoutError = layoutError;
    this.listDeliveries = listDeliveries;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContinuousDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContinuousDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; if attachToParent is true, parent must be non-null, because
    // addView is then called on it directly.
    View root = inflater.inflate(R.layout.fragment_continuous_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContinuousDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump straight to the shared throw, with id naming
    // the culprit.
    missingId: {
      id = R.id.button_request;
      MaterialButton buttonRequest = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequest == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_continuous_delivery_banner;
      BannerView layoutContinuousDeliveryBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutContinuousDeliveryBanner == null) {
        break missingId;
      }

      id = R.id.layout_error;
      // Found as a plain View because the included layout decides its own root type.
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // The wrapping happens before the remaining lookups, so the constructor receives this nested
      // binding in place of the raw view.
      LayoutApiErrorBinding binding_layoutError = LayoutApiErrorBinding.bind(layoutError);

      id = R.id.list_deliveries;
      RecyclerView listDeliveries = ViewBindings.findChildViewById(rootView, id);
      if (listDeliveries == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // Final lookup; if it fails, id holds R.id.swipe_refresh and that name appears in the
      // message.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentContinuousDeliveryBinding((RelativeLayout) rootView, buttonRequest,
          layoutButtons, layoutContinuousDeliveryBanner, binding_layoutError, listDeliveries,
          progressBar, swipeRefresh);
    }
    // getResourceName gives a string of the form package:id/entry, for example ending in
    // list_deliveries if that list were the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
