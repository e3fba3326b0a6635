/*
 * Binds the duty confirmation screen: two buttons, an alarm image, a banner, a status view, two
 * text views, an included error layout, and their containers. The inflate overloads create the
 * layout, optionally attach it by hand, and pass it to bind. bind checks each id in a fixed order
 * and builds the instance through the private constructor only if every view is found. Otherwise
 * it throws a NullPointerException naming the first missing id.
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

import com.google.android.material.button.MaterialButton;
import com.weltanor.driver.R;
import com.weltanor.driver.widgets.ConfirmationStatusView;
import com.weltanor.driver.widgets.banner.BannerView;

public final class FragmentDutyConfirmationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type matches the RelativeLayout cast at the
   * end of bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final MaterialButton buttonReject;

  @NonNull
  public final ImageView imgAlarm;

  /**
   * This field and layoutConfirmationStatus are custom view types found directly under their ids,
   * not included layouts, so bind stores them without wrapping.
   */
  @NonNull
  public final BannerView layoutConfirmationBanner;

  @NonNull
  public final ConfirmationStatusView layoutConfirmationStatus;

  /**
   * The only included layout here. It is found as a plain View and wrapped by
   * LayoutApiErrorBinding.bind before being stored.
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

  /**
   * Only bind calls this, after checking every argument for null. The parameter order matches the
   * lookup order in bind.
   */
  private FragmentDutyConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonConfirm, @NonNull MaterialButton buttonReject,
      @NonNull ImageView imgAlarm, @NonNull BannerView layoutConfirmationBanner,
      @NonNull ConfirmationStatusView layoutConfirmationStatus,
      @NonNull LayoutApiErrorBinding layoutError, @NonNull LinearLayout layoutReadyOrNot,
      @NonNull ScrollView scrollView, @NonNull TextView textConfirmationMessage,
      @NonNull TextView textConfirmationTitle) {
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDutyConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDutyConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only shapes the root's layout parameters.
    // Attaching, if requested, happens on the next lines, and a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_duty_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDutyConfirmationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // id is set before each lookup, so a break leaves it on the failing id. For example, if
    // button_confirm and button_reject exist but img_alarm does not, the reported id is
    // R.id.img_alarm and the remaining lookups are skipped.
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

      // Runs only when every lookup succeeded. The layout's root element must be a RelativeLayout,
      // or this cast throws ClassCastException.
      return new FragmentDutyConfirmationBinding((RelativeLayout) rootView, buttonConfirm,
          buttonReject, imgAlarm, layoutConfirmationBanner, layoutConfirmationStatus,
          binding_layoutError, layoutReadyOrNot, scrollView, textConfirmationMessage,
          textConfirmationTitle);
    }
    // getResourceName converts the numeric id to package:type/entry text for the message. It
    // throws Resources.NotFoundException if these resources do not contain the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
