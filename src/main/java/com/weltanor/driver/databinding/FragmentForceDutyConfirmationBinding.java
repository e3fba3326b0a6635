/*
 * Provides final, typed access to the twelve views of the fragment_force_duty_confirmation layout.
 * Callers inflate through one of the inflate overloads, which delegate to bind, or pass an
 * existing root straight to bind. bind looks up every required child in a fixed order, wraps the
 * layout_error view in a LayoutApiErrorBinding, and builds the binding only once all of them
 * exist. The first missing child ends the process with a NullPointerException naming it.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.weltanor.driver.R;
import com.weltanor.driver.widgets.ConfirmationStatusView;
import com.weltanor.driver.widgets.banner.BannerView;

public final class FragmentForceDutyConfirmationBinding implements ViewBinding {
  /**
   * Stored with the RelativeLayout type produced by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both buttons are MaterialButton and are found under separate ids, button_confirm and
   * button_reject, so each can get its own listener.
   */
  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final MaterialButton buttonReject;

  @NonNull
  public final ImageView imgAlarm;

  @NonNull
  public final BannerView layoutConfirmationBanner;

  @NonNull
  public final ConfirmationStatusView layoutConfirmationStatus;

  /**
   * Nested binding built in bind from the layout_error view, giving access to the included
   * layout's own views.
   */
  @NonNull
  public final LayoutApiErrorBinding layoutError;

  @NonNull
  public final LinearLayout layoutReadyOrNot;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textConfirmationMessage;

  @NonNull
  public final TextView textConfirmationTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; only bind calls it, with arguments that have all passed a null check.
   */
  private FragmentForceDutyConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonConfirm, @NonNull MaterialButton buttonReject,
      @NonNull ImageView imgAlarm, @NonNull BannerView layoutConfirmationBanner,
      @NonNull ConfirmationStatusView layoutConfirmationStatus,
      @NonNull LayoutApiErrorBinding layoutError, @NonNull LinearLayout layoutReadyOrNot,
      @NonNull ScrollView scrollView, @NonNull TextView textConfirmationMessage,
      @NonNull TextView textConfirmationTitle, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.buttonReject = buttonReject;
    this.imgAlarm = imgAlarm;
    this.layoutConfirmationBanner = layoutConfirmationBanner;
    this.layoutConfirmationStatus = layoutConfirmationStatus;
    this.layoutError = layoutError;
    this.layoutReadyOrNot = layoutReadyOrNot;
    this.scrollView = scrollView;
    this.textConfirmationMessage = textConfirmationMessage;
    this.textConfirmationTitle = textConfirmationTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so nothing is attached.
   */
  @NonNull
  public static FragmentForceDutyConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForceDutyConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns this layout's root even when a parent is given; the
    // parent then only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_force_duty_confirmation, parent, false);
    // addView needs a non-null parent, so attachToParent true must come with one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForceDutyConfirmationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Setting id before each lookup lets the single break report exactly which child was missing;
    // the lookups stop at the first failure, so later ids are never checked.
    missingId: {
      id = R.id.button_confirm;
      MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.button_reject;
      MaterialButton buttonReject = ViewBindings.findChildViewById(rootView, id);
      if (buttonReject == null) {
        break missingId;
      }

      id = R.id.img_alarm;
      ImageView imgAlarm = ViewBindings.findChildViewById(rootView, id);
      if (imgAlarm == null) {
        break missingId;
      }

      id = R.id.layout_confirmation_banner;
      BannerView layoutConfirmationBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmationBanner == null) {
        break missingId;
      }

      id = R.id.layout_confirmation_status;
      ConfirmationStatusView layoutConfirmationStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmationStatus == null) {
        break missingId;
      }

      id = R.id.layout_error;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // The included error view is bound before the remaining lookups; an exception from that call
      // leaves bind without any further checks.
      LayoutApiErrorBinding binding_layoutError = LayoutApiErrorBinding.bind(layoutError);

      id = R.id.layout_ready_or_not;
      LinearLayout layoutReadyOrNot = ViewBindings.findChildViewById(rootView, id);
      if (layoutReadyOrNot == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_confirmation_message;
      TextView textConfirmationMessage = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmationMessage == null) {
        break missingId;
      }

      id = R.id.text_confirmation_title;
      TextView textConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmationTitle == null) {
        break missingId;
      }

      // The toolbar is checked last, so a layout missing only the toolbar still runs all ten
      // earlier lookups, including the nested error binding, before it fails.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new FragmentForceDutyConfirmationBinding((RelativeLayout) rootView, buttonConfirm,
          buttonReject, imgAlarm, layoutConfirmationBanner, layoutConfirmationStatus,
          binding_layoutError, layoutReadyOrNot, scrollView, textConfirmationMessage,
          textConfirmationTitle, toolbar);
    }
    // getResourceName gives the full "package:id/entry" name, e.g.
    // "com.weltanor.driver:id/toolbar" when the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never built when a child is missing, so callers can use every field without
    // null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
