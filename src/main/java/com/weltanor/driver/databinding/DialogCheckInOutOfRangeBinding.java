/*
 * Binds the out-of-range check-in dialog layout. inflate builds dialog_check_in_out_of_range, and
 * bind collects the refresh-location button, the request-check-in view, an image and three text
 * views. The FrameLayout root is also exposed as layoutDialogInformation. The constructor is
 * private and runs only after every lookup succeeds, so no public field is null on a returned
 * instance.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.driver.R;

public final class DialogCheckInOutOfRangeBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final MaterialButton buttonRefreshLocation;

  /**
   * Declared as TextView, unlike buttonRefreshLocation, so only TextView members are reachable
   * through this field.
   */
  public final TextView buttonRequestCheckIn;

  public final ImageView imageDialog;

  /**
   * Same object as rootView, assigned by a cast in bind.
   */
  public final FrameLayout layoutDialogInformation;

  public final MaterialTextView textDescription;

  public final MaterialTextView textRequestCheckInDescription;

  public final MaterialTextView textTitle;

  private DialogCheckInOutOfRangeBinding(FrameLayout rootView,
      MaterialButton buttonRefreshLocation, TextView buttonRequestCheckIn,
      ImageView imageDialog, FrameLayout layoutDialogInformation,
      MaterialTextView textDescription,
      MaterialTextView textRequestCheckInDescription,
      MaterialTextView textTitle) {
    this.rootView = rootView;
    this.buttonRefreshLocation = buttonRefreshLocation;
    this.buttonRequestCheckIn = buttonRequestCheckIn;
    this.imageDialog = imageDialog;
    this.layoutDialogInformation = layoutDialogInformation;
    this.textDescription = textDescription;
    this.textRequestCheckInDescription = textRequestCheckInDescription;
    this.textTitle = textTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogCheckInOutOfRangeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCheckInOutOfRangeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attachment to the addView call below, while parent still shapes the
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_check_in_out_of_range, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCheckInOutOfRangeBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order: refresh button, request view, image, description, request
      // description, title. The first one that is null decides id.
      id = R.id.button_refresh_location;
      MaterialButton buttonRefreshLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefreshLocation == null) {
        break missingId;
      }

      id = R.id.button_request_check_in;
      TextView buttonRequestCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestCheckIn == null) {
        break missingId;
      }

      id = R.id.image_dialog;
      ImageView imageDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageDialog == null) {
        break missingId;
      }

      // Obtained by casting the root, so it adds no missing-view case; a root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout layoutDialogInformation = (FrameLayout) rootView;

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_request_check_in_description;
      // Example: with all earlier views present and this one absent, id is
      // R.id.text_request_check_in_description, and the exception names that resource.
      MaterialTextView textRequestCheckInDescription = ViewBindings.findChildViewById(rootView, id);
      if (textRequestCheckInDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogCheckInOutOfRangeBinding((FrameLayout) rootView, buttonRefreshLocation,
          buttonRequestCheckIn, imageDialog, layoutDialogInformation, textDescription,
          textRequestCheckInDescription, textTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry name, which the message then
    // uses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
