/*
 * Binds a FrameLayout inflated from layout_button_loading_outline that holds a MaterialButton, a
 * ProgressBar loader and a loading text. inflate builds the view and forwards its root to bind.
 * bind resolves button, loader and text_loading by id in that order, and fails with a
 * NullPointerException naming the first id it cannot resolve.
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

public final class LayoutButtonLoadingOutlineBinding implements ViewBinding {
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final MaterialTextView textLoading;

  private LayoutButtonLoadingOutlineBinding(@NonNull FrameLayout rootView,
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
  public static LayoutButtonLoadingOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonLoadingOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and attachToRoot stays false so
    // the view is never attached twice; the explicit addView below decides attachment.
    View root = inflater.inflate(R.layout.layout_button_loading_outline, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonLoadingOutlineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out with id still set to that view's id. For example, if button is
    // absent, id equals R.id.button and neither loader nor text_loading is looked up.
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

      // All three children are non-null at this point; the FrameLayout cast of the root is the
      // last check and throws ClassCastException on a mismatch.
      return new LayoutButtonLoadingOutlineBinding((FrameLayout) rootView, button, loader,
          textLoading);
    }
    // Turns the id of the failed lookup into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
