/*
 * Binds the rides-indicator layout, whose root is a RecyclerView. inflate builds the view tree and
 * hands it to bind, which returns a binding in which getRoot() and rvRides are the same
 * RecyclerView instance.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weltanor.driver.R;

public final class LayoutRidesIndicatorBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Alias for the root view, so adapters or layout managers set through this field act on the view
   * that getRoot() returns.
   */
  @NonNull
  public final RecyclerView rvRides;

  private LayoutRidesIndicatorBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvRides) {
    this.rootView = rootView;
    this.rvRides = rvRides;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRidesIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRidesIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. A true attachToParent then adds it to parent, which must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.layout_rides_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRidesIndicatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the rides list.
    RecyclerView rvRides = (RecyclerView) rootView;

    // Both arguments are one object. A root of any other type fails this cast with
    // ClassCastException.
    return new LayoutRidesIndicatorBinding((RecyclerView) rootView, rvRides);
  }
}
