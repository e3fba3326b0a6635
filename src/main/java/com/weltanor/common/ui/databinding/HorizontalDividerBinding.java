package com.weltanor.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltanor.common.ui.R;

/**
 * A view binding class for {@code horizontal_divider.xml}. The layout is a single View, which is
 * both the root and the horizontalDivider field. Layouts that include it under their own id give
 * the root that id instead, so the field is never looked up by id.
 */
public final class HorizontalDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The same object as rootView, exposed under the root element's own ID.
   */
  @NonNull
  public final View horizontalDivider;

  private HorizontalDividerBinding(@NonNull View rootView, @NonNull View horizontalDivider) {
    this.rootView = rootView;
    this.horizontalDivider = horizontalDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params. Attaching is done by addView afterward, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static HorizontalDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizontal_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the divider, so there is nothing to look up.
    View horizontalDivider = rootView;

    return new HorizontalDividerBinding(rootView, horizontalDivider);
  }
}
