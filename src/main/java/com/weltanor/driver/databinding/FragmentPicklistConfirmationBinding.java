/*
 * Binds the views of the picklist confirmation layout to typed fields so callers reach them
 * without repeated lookups. inflate builds the view tree and hands its root to bind, which
 * resolves each required ID in a fixed order and builds the holder only when every one is found;
 * otherwise it throws, naming the first missing ID. The included error layout is turned into its
 * own binding during that pass, so this holder owns a nested binding rather than a bare view.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.ButtonLoading;

/**
 * Holds the views of fragment_picklist_confirmation. layout_error is an included
 * layout_api_error and is exposed through its own binding.
 */
public final class FragmentPicklistConfirmationBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so a root of any other type fails with
   * ClassCastException before a holder exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonLoading buttonContinue;

  @NonNull
  public final ButtonLoading buttonRequestApproval;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * A nested binding, not a view: its root is the view found under layout_error, and the widgets
   * inside it are reached through that binding's fields.
   */
  @NonNull
  public final LayoutApiErrorBinding layoutError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textUpdatePhoneNumber;

  /**
   * Private, so every instance comes through bind, which has already checked that each argument
   * was found.
   */
  private FragmentPicklistConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonLoading buttonContinue, @NonNull ButtonLoading buttonRequestApproval,
      @NonNull LinearLayout layoutButtons, @NonNull LayoutApiErrorBinding layoutError,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView, @NonNull TextView textPhone,
      @NonNull TextView textUpdatePhoneNumber) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonRequestApproval = buttonRequestApproval;
    this.layoutButtons = layoutButtons;
    this.layoutError = layoutError;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.textPhone = textPhone;
    this.textUpdatePhoneNumber = textUpdatePhoneNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPicklistConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout width and height attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params. Attaching is done by addView afterward, so the root
   * passed to bind is the inflated view. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentPicklistConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_picklist_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPicklistConfirmationBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a break leaves it on the missing view.
    int id;
    missingId: {
      // Lookups follow declaration order: a layout missing both buttons reports button_continue,
      // not button_request_approval.
      id = R.id.button_continue;
      ButtonLoading buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.button_request_approval;
      ButtonLoading buttonRequestApproval = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestApproval == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_error;
      // Typed as a plain View because the include's root class is set by layout_api_error; only
      // its presence is checked here.
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // An included layout: the view found here is the root of its own binding.
      LayoutApiErrorBinding binding_layoutError = LayoutApiErrorBinding.bind(layoutError);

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

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_update_phone_number;
      TextView textUpdatePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textUpdatePhoneNumber == null) {
        break missingId;
      }

      // All eight lookups succeeded; the nested binding goes in where the raw include view was
      // found.
      return new FragmentPicklistConfirmationBinding((RelativeLayout) rootView, buttonContinue,
          buttonRequestApproval, layoutButtons, binding_layoutError, progressBar, scrollView,
          textPhone, textUpdatePhoneNumber);
    }
    // Reached only via break. The message names the first missing ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to handle it; it
    // surfaces when the layout and this class disagree on an ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
