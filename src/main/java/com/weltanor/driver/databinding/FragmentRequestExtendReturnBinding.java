/*
 * Gives typed, non-null access to the twelve required views of the fragment_request_extend_return
 * layout. The two inflate overloads create the view tree and pass it to bind. bind looks up each
 * view under the root, turns the layout_error view into a LayoutApiErrorBinding, and creates the
 * instance through the private constructor. If any view is absent it throws, naming the first
 * missing id.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weltanor.common.ui.widgets.stateful_views.StatefulDropDown;
import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.ButtonLoading;

/**
 * Fields are final and set only by the constructor, so an instance always refers to the one view
 * tree it was bound to.
 */
public final class FragmentRequestExtendReturnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonLoading buttonRequest;

  @NonNull
  public final MaterialCardView cardPhoto;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final StatefulDropDown dropdownReason;

  @NonNull
  public final FrameLayout fragmentContainerPhoto;

  @NonNull
  public final TextInputEditText inputReason;

  @NonNull
  public final TextView labelDetailReason;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * Nested binding that exposes the error layout's children; the raw view is not stored on its
   * own.
   */
  @NonNull
  public final LayoutApiErrorBinding layoutError;

  @NonNull
  public final TextInputLayout layoutInputReason;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so every instance comes from bind, and each argument is non-null there because every
   * lookup is checked before this call.
   */
  private FragmentRequestExtendReturnBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonLoading buttonRequest, @NonNull MaterialCardView cardPhoto,
      @NonNull CheckBox checkbox, @NonNull StatefulDropDown dropdownReason,
      @NonNull FrameLayout fragmentContainerPhoto, @NonNull TextInputEditText inputReason,
      @NonNull TextView labelDetailReason, @NonNull LinearLayout layoutButtons,
      @NonNull LayoutApiErrorBinding layoutError, @NonNull TextInputLayout layoutInputReason,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.buttonRequest = buttonRequest;
    this.cardPhoto = cardPhoto;
    this.checkbox = checkbox;
    this.dropdownReason = dropdownReason;
    this.fragmentContainerPhoto = fragmentContainerPhoto;
    this.inputReason = inputReason;
    this.labelDetailReason = labelDetailReason;
    this.layoutButtons = layoutButtons;
    this.layoutError = layoutError;
    this.layoutInputReason = layoutInputReason;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root bind received, cast to RelativeLayout, without looking it up again.
    return rootView;
  }

  @NonNull
  public static FragmentRequestExtendReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestExtendReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only provides layout parameters and the
    // attach happens, if requested, through addView below.
    View root = inflater.inflate(R.layout.fragment_request_extend_return, parent, false);
    if (attachToParent) {
      // parent is dereferenced when attachToParent is true, so that combination needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestExtendReturnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the id names; that order decides which id is
      // named when more than one is missing.
      id = R.id.button_request;
      ButtonLoading buttonRequest = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequest == null) {
        break missingId;
      }

      id = R.id.card_photo;
      MaterialCardView cardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cardPhoto == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.dropdown_reason;
      StatefulDropDown dropdownReason = ViewBindings.findChildViewById(rootView, id);
      if (dropdownReason == null) {
        break missingId;
      }

      id = R.id.fragment_container_photo;
      FrameLayout fragmentContainerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerPhoto == null) {
        break missingId;
      }

      id = R.id.input_reason;
      // inputReason and layoutInputReason are separate lookups by id; the binding does not check
      // that one sits inside the other.
      TextInputEditText inputReason = ViewBindings.findChildViewById(rootView, id);
      if (inputReason == null) {
        break missingId;
      }

      id = R.id.label_detail_reason;
      TextView labelDetailReason = ViewBindings.findChildViewById(rootView, id);
      if (labelDetailReason == null) {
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
      // The nested bind is only reached once layout_error has been found, and it runs before
      // layout_input_reason, progress_bar and scroll_view are checked.
      LayoutApiErrorBinding binding_layoutError = LayoutApiErrorBinding.bind(layoutError);

      id = R.id.layout_input_reason;
      TextInputLayout layoutInputReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputReason == null) {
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

      // Reached only when all twelve lookups succeeded; the cast makes bind fail with a
      // ClassCastException if the view passed in is not a RelativeLayout.
      return new FragmentRequestExtendReturnBinding((RelativeLayout) rootView, buttonRequest,
          cardPhoto, checkbox, dropdownReason, fragmentContainerPhoto, inputReason,
          labelDetailReason, layoutButtons, binding_layoutError, layoutInputReason, progressBar,
          scrollView);
    }
    // id still holds the value that caused the break. If only progress_bar is absent, the eleven
    // earlier lookups pass, id equals R.id.progress_bar, and getResourceName turns it into the
    // full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
