/*
 * Binds a FrameLayout holding a MaterialButton, a ProgressBar loader and a loading text inflated
 * from layout_button_loading_light. inflate creates the view and passes its root to bind. bind
 * looks up the three children by id in the order button, loader, text_loading, and throws with the
 * resource name of the first one that is absent.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.driver.R;

public final class LayoutButtonLoadingLightBinding implements ViewBinding {
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final MaterialTextView textLoading;

  private LayoutButtonLoadingLightBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton button, @NonNull ProgressBar loader,
      @NonNull MaterialTextView textLoading) {
    this.rootView = rootView;
    this.button = button;
    this.loader = loader;
    this.textLoading = textLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonLoadingLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonLoadingLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent without
    // attaching it; the optional attach happens once below.
    View root = inflater.inflate(R.layout.layout_button_loading_light, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonLoadingLightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block exits on the first null lookup, so later ids are not checked and id keeps
    // the failed one. If loader is missing, for instance, id equals R.id.loader and text_loading
    // is never searched.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.text_loading;
      MaterialTextView textLoading = ViewBindings.findChildViewById(rootView, id);
      if (textLoading == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root is cast to FrameLayout here and
      // throws ClassCastException if it is not one.
      return new LayoutButtonLoadingLightBinding((FrameLayout) rootView, button, loader,
          textLoading);
    }
    // The resource name comes from the id left by the failed lookup, so the message points at the
    // exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
