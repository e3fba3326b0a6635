/*
 * Wraps the root of the connection-error layout so callers can inflate it, or bind a view that
 * already exists, and reach it through getRoot(). No child views are bound, so bind only
 * null-checks the root and casts it to LinearLayout.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltanor.driver.R;

public final class LayoutConnectionErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutConnectionErrorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConnectionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params. When
    // attachToParent is true, the view is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_connection_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConnectionErrorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new LayoutConnectionErrorBinding((LinearLayout) rootView);
  }
}
