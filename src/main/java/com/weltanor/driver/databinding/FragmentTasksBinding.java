/*
 * Gives callers typed access to the fragment_tasks layout, including nested bindings for its
 * included empty-state and error layouts. inflate builds the view tree detached, attaches it by
 * hand when asked, and passes the root to bind. bind looks up ten required ids in a fixed order,
 * wraps the two included views in their own bindings and hands everything to the private
 * constructor. A missing id stops the sequence and throws a NullPointerException whose message
 * carries that id's resource name.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanor.common.ui.databinding.LayoutEmptyBinding;
import com.weltanor.driver.R;
import com.weltanor.driver.widgets.ConfirmationStatusView;
import com.weltanor.driver.widgets.banner.BannerView;
import com.weltanor.driver.widgets.rides_indicator.RidesIndicatorView;

public final class FragmentTasksBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar gettingLocationProgressBar;

  /**
   * The three BannerView fields share a class and differ only in the id each was found under.
   */
  @NonNull
  public final BannerView layoutConfirmationBanner;

  @NonNull
  public final ConfirmationStatusView layoutConfirmationStatus;

  @NonNull
  public final BannerView layoutContinuousDeliveryBanner;

  /**
   * Holds the binding from the common UI package that wraps the included empty layout, not the raw
   * view.
   */
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  /**
   * Same error-layout binding class as in other fragments, built from the view under layout_error.
   */
  @NonNull
  public final LayoutApiErrorBinding layoutError;

  @NonNull
  public final BannerView layoutExtendedReturnBanner;

  @NonNull
  public final RidesIndicatorView layoutRidesIndicator;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentTasksBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar gettingLocationProgressBar,
      @NonNull BannerView layoutConfirmationBanner,
      @NonNull ConfirmationStatusView layoutConfirmationStatus,
      @NonNull BannerView layoutContinuousDeliveryBanner, @NonNull LayoutEmptyBinding layoutEmpty,
      @NonNull LayoutApiErrorBinding layoutError,
      @NonNull BannerView layoutExtendedReturnBanner,
      @NonNull RidesIndicatorView layoutRidesIndicator, @NonNull RecyclerView rvTasks,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.gettingLocationProgressBar = gettingLocationProgressBar;
    this.layoutConfirmationBanner = layoutConfirmationBanner;
    this.layoutConfirmationStatus = layoutConfirmationStatus;
    this.layoutContinuousDeliveryBanner = layoutContinuousDeliveryBanner;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.layoutExtendedReturnBanner = layoutExtendedReturnBanner;
    this.layoutRidesIndicator = layoutRidesIndicator;
    this.rvTasks = rvTasks;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied to any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so the value handed to bind is the layout root and
    // not the parent, which attaching during inflation would return.
    View root = inflater.inflate(R.layout.fragment_tasks, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTasksBinding bind(@NonNull View rootView) {
    // After a break this still holds the id that was not found.
    int id;
    // Labeled block: a failed lookup breaks to the error path, while success returns from inside,
    // so the lines after the block run only on a miss.
    missingId: {
      id = R.id.getting_location_progress_bar;
      // findChildViewById searches the root's children and their descendants, not the root itself;
      // a root that is not a ViewGroup fails on this first id.
      ProgressBar gettingLocationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gettingLocationProgressBar == null) {
        break missingId;
      }

      id = R.id.layout_confirmation_banner;
      BannerView layoutConfirmationBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmationBanner == null) {
        break missingId;
      }

      id = R.id.layout_confirmation_status;
      ConfirmationStatusView layoutConfirmationStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmationStatus == null) {
        break missingId;
      }

      id = R.id.layout_continuous_delivery_banner;
      BannerView layoutContinuousDeliveryBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutContinuousDeliveryBanner == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // Included layouts are found as plain Views and then wrapped by their own binding's bind.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The wrapper is built before later ids are checked, but a later miss throws, so it is never
      // returned on a partial match.
      LayoutEmptyBinding binding_layoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

      id = R.id.layout_error;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      LayoutApiErrorBinding binding_layoutError = LayoutApiErrorBinding.bind(layoutError);

      id = R.id.layout_extended_return_banner;
      BannerView layoutExtendedReturnBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtendedReturnBanner == null) {
        break missingId;
      }

      id = R.id.layout_rides_indicator;
      RidesIndicatorView layoutRidesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutRidesIndicator == null) {
        break missingId;
      }

      id = R.id.rv_tasks;
      // The found view is cast to the declared type, so a view with this id but another class
      // throws ClassCastException instead of breaking out.
      RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvTasks == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new FragmentTasksBinding((RelativeLayout) rootView, gettingLocationProgressBar,
          layoutConfirmationBanner, layoutConfirmationStatus, layoutContinuousDeliveryBanner,
          binding_layoutEmpty, binding_layoutError, layoutExtendedReturnBanner, layoutRidesIndicator,
          rvTasks, swipeRefresh);
    }
    // Example: with rv_tasks absent, the first eight lookups succeed and id holds R.id.rv_tasks.
    // The message ends with its full resource name, and swipe_refresh is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
