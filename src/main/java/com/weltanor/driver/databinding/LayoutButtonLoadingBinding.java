/*
 * Binds a FrameLayout that stacks a MaterialButton, a ProgressBar loader and a loading text,
 * giving callers typed handles to all three. inflate builds layout_button_loading and hands the
 * root to bind. bind looks up button, loader and text_loading in that order and throws naming the
 * first that is missing.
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

public final class LayoutButtonLoadingBinding implements ViewBinding {
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final MaterialTextView textLoading;

  private LayoutButtonLoadingBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton button,
      @NonNull ProgressBar loader, @NonNull MaterialTextView textLoading) {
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
  public static LayoutButtonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done once by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_button_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each miss leaves the block with id set to the lookup that failed. For example, if button and
    // loader exist but text_loading does not, id equals R.id.text_loading and the message names
    // it.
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

      // The FrameLayout cast happens only after all three children are found, so a root of another
      // type throws ClassCastException here.
      return new LayoutButtonLoadingBinding((FrameLayout) rootView, button, loader, textLoading);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
