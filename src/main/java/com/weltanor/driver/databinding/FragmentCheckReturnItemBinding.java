/*
 * Gives typed access to the views of the return-item check layout, including one included
 * sub-layout that is exposed as its own LayoutApiErrorBinding. Both inflate overloads build the
 * tree and pass its root to bind. bind looks up the nine required children in a fixed order, wraps
 * the included one in its nested binding, and either constructs the binding or throws at the first
 * ID it cannot find. Instances come only from bind, so every field is set.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.ButtonLoading;
import com.weltanor.driver.widgets.banner.BannerView;

public final class FragmentCheckReturnItemBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerView bannerError;

  @NonNull
  public final ButtonLoading buttonContinue;

  @NonNull
  public final MaterialButton buttonViewTask;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * This field holds a binding object, not a View, so the included layout's own children are
   * reached through it, and its root through its getRoot.
   */
  @NonNull
  public final LayoutApiErrorBinding layoutError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvDelivery;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialTextView textRpbId;

  /**
   * Accepts the already-wrapped nested binding for layoutError; it performs no checks of its own.
   */
  private FragmentCheckReturnItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerView bannerError, @NonNull ButtonLoading buttonContinue,
      @NonNull MaterialButton buttonViewTask, @NonNull LinearLayout layoutButtons,
      @NonNull LayoutApiErrorBinding layoutError, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvDelivery, @NonNull NestedScrollView scrollView,
      @NonNull MaterialTextView textRpbId) {
    this.rootView = rootView;
    this.bannerError = bannerError;
    this.buttonContinue = buttonContinue;
    this.buttonViewTask = buttonViewTask;
    this.layoutButtons = layoutButtons;
    this.layoutError = layoutError;
    this.progressBar = progressBar;
    this.rvDelivery = rvDelivery;
    this.scrollView = scrollView;
    this.textRpbId = textRpbId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckReturnItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so the root's layout_ attributes are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckReturnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. Passing true for
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_check_return_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckReturnItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is set before every lookup, so on a break it still identifies the missing
    // view for the message below.
    missingId: {
      id = R.id.banner_error;
      BannerView bannerError = ViewBindings.findChildViewById(rootView, id);
      if (bannerError == null) {
        break missingId;
      }

      id = R.id.button_continue;
      ButtonLoading buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.button_view_task;
      MaterialButton buttonViewTask = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewTask == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_error;
      // Looked up as a plain View because the type of the included root is fixed by the included
      // layout, not by this one.
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // The included root is wrapped right after its null check, and the constructor later
      // receives this binding in place of the View found above.
      LayoutApiErrorBinding binding_layoutError = LayoutApiErrorBinding.bind(layoutError);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_delivery;
      RecyclerView rvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rvDelivery == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_rpb_id;
      MaterialTextView textRpbId = ViewBindings.findChildViewById(rootView, id);
      if (textRpbId == null) {
        break missingId;
      }

      // Reached only if every lookup passed. The cast requires the root to be a ConstraintLayout,
      // otherwise ClassCastException is thrown here.
      return new FragmentCheckReturnItemBinding((ConstraintLayout) rootView, bannerError,
          buttonContinue, buttonViewTask, layoutButtons, binding_layoutError, progressBar,
          rvDelivery, scrollView, textRpbId);
    }
    // Resolves the last ID written before the break into a name of the form package:id/entry, for
    // example ending in text_rpb_id if that were the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers catching by type must expect it for a
    // layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
