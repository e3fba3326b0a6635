/*
 * Maps the fragment_failed_pickup layout onto eleven typed fields plus its root. The inflate
 * overloads create the view tree and delegate to bind, and bind can also be called on a root
 * inflated elsewhere. bind checks the children one by one, wraps layout_error in a
 * LayoutApiErrorBinding, and stops at the first missing view with a NullPointerException carrying
 * its resource name. Only a fully populated binding is ever constructed.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.ButtonLoading;
import com.weltanor.driver.widgets.banner.BannerView;

public final class FragmentFailedPickupBinding implements ViewBinding {
  /**
   * Held as RelativeLayout because bind casts the root to that class before construction, so
   * getRoot needs no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerView bannerError;

  @NonNull
  public final ButtonLoading buttonSubmit;

  @NonNull
  public final MaterialTextView dropdownFailureReason;

  @NonNull
  public final FrameLayout fragmentContainerPhotos;

  @NonNull
  public final TextInputEditText inputNotes;

  @NonNull
  public final MaterialTextView labelFailureReason;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * Wraps the included error layout; bind creates it from the layout_error view with
   * LayoutApiErrorBinding.bind.
   */
  @NonNull
  public final LayoutApiErrorBinding layoutError;

  /**
   * Bound by its own id, separately from inputNotes, so both the TextInputLayout and the
   * TextInputEditText are available here without searching one inside the other.
   */
  @NonNull
  public final TextInputLayout layoutInputNotes;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private and called only from bind, once every argument has been checked for null.
   */
  private FragmentFailedPickupBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerView bannerError, @NonNull ButtonLoading buttonSubmit,
      @NonNull MaterialTextView dropdownFailureReason,
      @NonNull FrameLayout fragmentContainerPhotos, @NonNull TextInputEditText inputNotes,
      @NonNull MaterialTextView labelFailureReason, @NonNull LinearLayout layoutButtons,
      @NonNull LayoutApiErrorBinding layoutError, @NonNull TextInputLayout layoutInputNotes,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.bannerError = bannerError;
    this.buttonSubmit = buttonSubmit;
    this.dropdownFailureReason = dropdownFailureReason;
    this.fragmentContainerPhotos = fragmentContainerPhotos;
    this.inputNotes = inputNotes;
    this.labelFailureReason = labelFailureReason;
    this.layoutButtons = layoutButtons;
    this.layoutError = layoutError;
    this.layoutInputNotes = layoutInputNotes;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static FragmentFailedPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFailedPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself, so the returned view is the layout's
    // own root; a non-null parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_failed_pickup, parent, false);
    // A true flag with a null parent throws here, because addView is called on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFailedPickupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Each lookup first records its id in id, so a break leaves the block with the failing id. For
    // example, if banner_error is absent, the first lookup breaks out at once and the other ten
    // are never tried.
    missingId: {
      id = R.id.banner_error;
      BannerView bannerError = ViewBindings.findChildViewById(rootView, id);
      if (bannerError == null) {
        break missingId;
      }

      id = R.id.button_submit;
      ButtonLoading buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.dropdown_failure_reason;
      MaterialTextView dropdownFailureReason = ViewBindings.findChildViewById(rootView, id);
      if (dropdownFailureReason == null) {
        break missingId;
      }

      id = R.id.fragment_container_photos;
      FrameLayout fragmentContainerPhotos = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerPhotos == null) {
        break missingId;
      }

      id = R.id.input_notes;
      TextInputEditText inputNotes = ViewBindings.findChildViewById(rootView, id);
      if (inputNotes == null) {
        break missingId;
      }

      id = R.id.label_failure_reason;
      MaterialTextView labelFailureReason = ViewBindings.findChildViewById(rootView, id);
      if (labelFailureReason == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_error;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // The error layout is bound as soon as it is found; any exception from that call propagates
      // directly and skips the remaining lookups.
      LayoutApiErrorBinding binding_layoutError = LayoutApiErrorBinding.bind(layoutError);

      id = R.id.layout_input_notes;
      TextInputLayout layoutInputNotes = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputNotes == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Only reached after all eleven children were found; the root cast fails with
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentFailedPickupBinding((RelativeLayout) rootView, bannerError, buttonSubmit,
          dropdownFailureReason, fragmentContainerPhotos, inputNotes, labelFailureReason,
          layoutButtons, binding_layoutError, layoutInputNotes, progressBar, scrollView);
    }
    // Converts the id into "package:id/name" form for the exception message, e.g.
    // "com.weltanor.driver:id/banner_error".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown directly, so no partially filled binding can escape this method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
