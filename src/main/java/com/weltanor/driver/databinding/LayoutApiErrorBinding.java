/*
 * Gives typed access to an API error layout: a LinearLayout root with a retry button and two
 * included sub-layouts, one for connection errors and one for system errors, each wrapped in its
 * own binding. bind finds the button, aliases the root as layoutApiError, then finds each included
 * view and binds it with that layout's own bind. A view missing inside an included layout
 * therefore surfaces from the nested binding rather than from this one.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.weltanor.driver.R;

public final class LayoutApiErrorBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonRetryLayout;

  /**
   * This is the same object as rootView, because bind casts the root for it instead of looking it
   * up.
   */
  @NonNull
  public final LinearLayout layoutApiError;

  /**
   * Wraps the included connection-error view, so its inner views are reached through this nested
   * binding.
   */
  @NonNull
  public final LayoutConnectionErrorBinding layoutConnectionError;

  @NonNull
  public final LayoutSystemErrorBinding layoutSystemError;

  private LayoutApiErrorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonRetryLayout, @NonNull LinearLayout layoutApiError,
      @NonNull LayoutConnectionErrorBinding layoutConnectionError,
      @NonNull LayoutSystemErrorBinding layoutSystemError) {
    this.rootView = rootView;
    this.buttonRetryLayout = buttonRetryLayout;
    this.layoutApiError = layoutApiError;
    this.layoutConnectionError = layoutConnectionError;
    this.layoutSystemError = layoutSystemError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApiErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApiErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_api_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApiErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.button_retry_layout;
      MaterialButton buttonRetryLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetryLayout == null) {
        break missingId;
      }

      // This cast runs after the button lookup but before the included views are searched, so a
      // non-LinearLayout root throws ClassCastException at this point.
      LinearLayout layoutApiError = (LinearLayout) rootView;

      id = R.id.layout_connection_error;
      // The included view is fetched as a plain View, because its concrete type is checked by the
      // nested binding's own bind.
      View layoutConnectionError = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnectionError == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException for a view missing inside the
      // included layout; that exception propagates, and this method's message below is not used.
      LayoutConnectionErrorBinding binding_layoutConnectionError = LayoutConnectionErrorBinding.bind(layoutConnectionError);

      id = R.id.layout_system_error;
      View layoutSystemError = ViewBindings.findChildViewById(rootView, id);
      if (layoutSystemError == null) {
        break missingId;
      }
      LayoutSystemErrorBinding binding_layoutSystemError = LayoutSystemErrorBinding.bind(layoutSystemError);

      return new LayoutApiErrorBinding((LinearLayout) rootView, buttonRetryLayout, layoutApiError,
          binding_layoutConnectionError, binding_layoutSystemError);
    }
    // Reached only from a failed lookup at this level, with id naming the button or included view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
