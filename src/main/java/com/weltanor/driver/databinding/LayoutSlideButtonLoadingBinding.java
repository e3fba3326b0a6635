/*
 * Binds the slide-button-loading layout. inflate builds the tree and passes its root to bind,
 * which looks up the slide button, the progress bar and the loading text by ID and keeps them as
 * final fields. Binding fails as a whole if any of the three is absent, so a returned object
 * always holds all three views.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.weltanor.driver.R;
import com.weltanor.driver.widgets.SlideToActButton;

public final class LayoutSlideButtonLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SlideToActButton button;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final MaterialTextView textLoading;

  private LayoutSlideButtonLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull SlideToActButton button, @NonNull ProgressBar loader,
      @NonNull MaterialTextView textLoading) {
    this.rootView = rootView;
    this.button = button;
    this.loader = loader;
    this.textLoading = textLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSlideButtonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSlideButtonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout params. When requested, addView
    // attaches the view, and parent must be non-null then.
    View root = inflater.inflate(R.layout.layout_slide_button_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSlideButtonLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the error path, with id
    // still holding the lookup that failed. Lookups run in field order, so only the first missing
    // view is reported: if both loader and text_loading are absent, the message names loader.
    missingId: {
      id = R.id.button;
      SlideToActButton button = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast to RelativeLayout, and a different root type throws ClassCastException.
      return new LayoutSlideButtonLoadingBinding((RelativeLayout) rootView, button, loader,
          textLoading);
    }
    // getResourceName turns the int ID back into its resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
