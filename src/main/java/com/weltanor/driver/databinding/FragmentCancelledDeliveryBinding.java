/*
 * Binds the cancelled delivery layout's submit and view-task buttons, its photo container, scroll
 * view, failure-reason text and the included error layout into one object of final, non-null
 * fields. inflate builds the tree from R.layout.fragment_cancelled_delivery and calls bind. bind
 * looks up each id in turn and throws on the first one missing, so any instance it returns is
 * complete.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.ButtonLoading;

public final class FragmentCancelledDeliveryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonLoading buttonSubmit;

  @NonNull
  public final MaterialButton buttonViewTask;

  @NonNull
  public final FrameLayout fragmentContainerPhotos;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * Holds the nested binding of the included error layout, not the include's root view.
   */
  @NonNull
  public final LayoutApiErrorBinding layoutError;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialTextView textFailureReason;

  private FragmentCancelledDeliveryBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonLoading buttonSubmit, @NonNull MaterialButton buttonViewTask,
      @NonNull FrameLayout fragmentContainerPhotos, @NonNull LinearLayout layoutButtons,
      @NonNull LayoutApiErrorBinding layoutError, @NonNull ScrollView scrollView,
      @NonNull MaterialTextView textFailureReason) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.buttonViewTask = buttonViewTask;
    this.fragmentContainerPhotos = fragmentContainerPhotos;
    this.layoutButtons = layoutButtons;
    this.layoutError = layoutError;
    this.scrollView = scrollView;
    this.textFailureReason = textFailureReason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelledDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelledDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. attachToRoot
    // stays false so bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_cancelled_delivery, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelledDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves this block with id still set to the missing id. The code after the
    // block reports only that one id.
    missingId: {
      id = R.id.button_submit;
      ButtonLoading buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.button_view_task;
      MaterialButton buttonViewTask = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewTask == null) {
        break missingId;
      }

      id = R.id.fragment_container_photos;
      FrameLayout fragmentContainerPhotos = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerPhotos == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_error;
      // The include root is found first and then wrapped by LayoutApiErrorBinding.bind.
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      LayoutApiErrorBinding binding_layoutError = LayoutApiErrorBinding.bind(layoutError);

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_failure_reason;
      MaterialTextView textFailureReason = ViewBindings.findChildViewById(rootView, id);
      if (textFailureReason == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new FragmentCancelledDeliveryBinding((RelativeLayout) rootView, buttonSubmit,
          buttonViewTask, fragmentContainerPhotos, layoutButtons, binding_layoutError, scrollView,
          textFailureReason);
    }
    // Example: if text_failure_reason is missing, the six lookups before it succeed, the seventh
    // breaks, and the exception names its id/text_failure_reason resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
