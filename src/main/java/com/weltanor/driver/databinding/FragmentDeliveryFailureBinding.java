/*
 * Gives typed access to the four required views of the fragment_delivery_failure layout. inflate
 * builds the view tree and delegates to bind. bind resolves each ID once, in alphabetical order,
 * and either returns a binding whose final fields are all non-null or throws naming the first
 * missing ID.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.weltanor.driver.R;
import com.weltanor.driver.widgets.banner.BannerView;

public final class FragmentDeliveryFailureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerView bannerError;

  @NonNull
  public final MaterialTextView dropdownFailureOptions;

  /**
   * FrameLayout found under fragment_container_failure_option; bind only checks that it exists,
   * not what it contains.
   */
  @NonNull
  public final FrameLayout fragmentContainerFailureOption;

  @NonNull
  public final MaterialTextView labelStatus;

  private FragmentDeliveryFailureBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerView bannerError, @NonNull MaterialTextView dropdownFailureOptions,
      @NonNull FrameLayout fragmentContainerFailureOption, @NonNull MaterialTextView labelStatus) {
    this.rootView = rootView;
    this.bannerError = bannerError;
    this.dropdownFailureOptions = dropdownFailureOptions;
    this.fragmentContainerFailureOption = fragmentContainerFailureOption;
    this.labelStatus = labelStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout parameters but attaches by hand, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delivery_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryFailureBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block.
    int id;
    // After any break, id holds the last ID tried, which is the one that failed: if banner_error
    // is present but dropdown_failure_options is not, the message names dropdown_failure_options.
    missingId: {
      id = R.id.banner_error;
      BannerView bannerError = ViewBindings.findChildViewById(rootView, id);
      if (bannerError == null) {
        break missingId;
      }

      id = R.id.dropdown_failure_options;
      MaterialTextView dropdownFailureOptions = ViewBindings.findChildViewById(rootView, id);
      if (dropdownFailureOptions == null) {
        break missingId;
      }

      id = R.id.fragment_container_failure_option;
      FrameLayout fragmentContainerFailureOption = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerFailureOption == null) {
        break missingId;
      }

      id = R.id.label_status;
      MaterialTextView labelStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelStatus == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the layout's root to be a
      // RelativeLayout.
      return new FragmentDeliveryFailureBinding((RelativeLayout) rootView, bannerError,
          dropdownFailureOptions, fragmentContainerFailureOption, labelStatus);
    }
    // Converts the numeric ID to its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
