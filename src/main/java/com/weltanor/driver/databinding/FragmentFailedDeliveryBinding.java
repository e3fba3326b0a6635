/*
 * Gives typed, final references to the views of the fragment_failed_delivery layout, so a screen
 * can reach them without doing its own id lookups. Control enters through an inflate method, which
 * builds the view tree and hands its root to bind, or through bind alone when the caller already
 * holds an inflated root. bind finds fourteen required children, wraps the layout_error child in a
 * nested LayoutApiErrorBinding, and passes them all to the private constructor. If any child is
 * missing, no binding is created and a NullPointerException names the missing id.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.ButtonLoading;

public final class FragmentFailedDeliveryBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that class; a root of any other class
   * fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the child whose id is the field name in snake case, e.g. buttonSubmit
   * comes from R.id.button_submit; bind returns no binding unless every one of them was found.
   */
  @NonNull
  public final ButtonLoading buttonSubmit;

  @NonNull
  public final MaterialCardView cardReasons;

  @NonNull
  public final MaterialTextView dropdownFailureReason;

  @NonNull
  public final FrameLayout fragmentContainerPhotos;

  @NonNull
  public final ImageView imageWarning;

  @NonNull
  public final MaterialTextView labelFailureCause;

  @NonNull
  public final MaterialTextView labelFailureReason;

  @NonNull
  public final MaterialTextView labelUploadPhotos;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * A nested binding rather than a view: bind wraps the layout_error child with
   * LayoutApiErrorBinding.bind, so the error layout's inner views are reached through this object.
   */
  @NonNull
  public final LayoutApiErrorBinding layoutError;

  @NonNull
  public final LinearLayout layoutFailureReasons;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialTextView textWarning;

  /**
   * Private, so every instance comes from bind after all arguments have passed its null checks; it
   * only stores the references.
   */
  private FragmentFailedDeliveryBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonLoading buttonSubmit, @NonNull MaterialCardView cardReasons,
      @NonNull MaterialTextView dropdownFailureReason,
      @NonNull FrameLayout fragmentContainerPhotos, @NonNull ImageView imageWarning,
      @NonNull MaterialTextView labelFailureCause, @NonNull MaterialTextView labelFailureReason,
      @NonNull MaterialTextView labelUploadPhotos, @NonNull LinearLayout layoutButtons,
      @NonNull LayoutApiErrorBinding layoutError, @NonNull LinearLayout layoutFailureReasons,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView,
      @NonNull MaterialTextView textWarning) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.cardReasons = cardReasons;
    this.dropdownFailureReason = dropdownFailureReason;
    this.fragmentContainerPhotos = fragmentContainerPhotos;
    this.imageWarning = imageWarning;
    this.labelFailureCause = labelFailureCause;
    this.labelFailureReason = labelFailureReason;
    this.labelUploadPhotos = labelUploadPhotos;
    this.layoutButtons = layoutButtons;
    this.layoutError = layoutError;
    this.layoutFailureReasons = layoutFailureReasons;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.textWarning = textWarning;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentFailedDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFailedDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so inflate returns the layout's own root and not the
    // parent; a non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_failed_delivery, parent, false);
    // Attachment is done by hand after inflation; passing true for attachToParent needs a non-null
    // parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFailedDeliveryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // The labeled block sends every failed lookup to one error path with a single break, and id is
    // set before each lookup so it still holds the failing id afterward. For example, if
    // card_reasons is absent, the block is left after the second lookup with id equal to
    // R.id.card_reasons, and the remaining twelve lookups never run.
    missingId: {
      id = R.id.button_submit;
      ButtonLoading buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.card_reasons;
      MaterialCardView cardReasons = ViewBindings.findChildViewById(rootView, id);
      if (cardReasons == null) {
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

      id = R.id.image_warning;
      ImageView imageWarning = ViewBindings.findChildViewById(rootView, id);
      if (imageWarning == null) {
        break missingId;
      }

      id = R.id.label_failure_cause;
      MaterialTextView labelFailureCause = ViewBindings.findChildViewById(rootView, id);
      if (labelFailureCause == null) {
        break missingId;
      }

      id = R.id.label_failure_reason;
      MaterialTextView labelFailureReason = ViewBindings.findChildViewById(rootView, id);
      if (labelFailureReason == null) {
        break missingId;
      }

      id = R.id.label_upload_photos;
      MaterialTextView labelUploadPhotos = ViewBindings.findChildViewById(rootView, id);
      if (labelUploadPhotos == null) {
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
      // The nested bind runs before the later lookups, and nothing here catches what it throws, so
      // any exception from it leaves this method unchanged.
      LayoutApiErrorBinding binding_layoutError = LayoutApiErrorBinding.bind(layoutError);

      id = R.id.layout_failure_reasons;
      LinearLayout layoutFailureReasons = ViewBindings.findChildViewById(rootView, id);
      if (layoutFailureReasons == null) {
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

      id = R.id.text_warning;
      MaterialTextView textWarning = ViewBindings.findChildViewById(rootView, id);
      if (textWarning == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the results go to the constructor in
      // the order of its parameters.
      return new FragmentFailedDeliveryBinding((RelativeLayout) rootView, buttonSubmit, cardReasons,
          dropdownFailureReason, fragmentContainerPhotos, imageWarning, labelFailureCause,
          labelFailureReason, labelUploadPhotos, layoutButtons, binding_layoutError,
          layoutFailureReasons, progressBar, scrollView, textWarning);
    }
    // This turns the numeric id into a readable name such as
    // "com.weltanor.driver:id/card_reasons" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because of this throw, a layout that lacks a required child fails when it is bound and not
    // later, when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
