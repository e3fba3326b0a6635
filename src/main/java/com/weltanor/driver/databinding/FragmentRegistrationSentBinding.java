/*
 * Holds typed references to the views of the fragment_registration_sent layout, whose root must be
 * a NestedScrollView. The inflate methods inflate the layout and pass it to bind, which looks up
 * the seven ids in a fixed order and throws a NullPointerException naming the first missing one.
 * So any instance has every field set.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.ButtonLoading;

public final class FragmentRegistrationSentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonLoading buttonDone;

  @NonNull
  public final ImageView imageSent;

  @NonNull
  public final TextView labelRegistrationSent;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutRegistrationStep;

  @NonNull
  public final RecyclerView listRegistrationStep;

  @NonNull
  public final TextView textMessage;

  private FragmentRegistrationSentBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonLoading buttonDone, @NonNull ImageView imageSent,
      @NonNull TextView labelRegistrationSent, @NonNull LinearLayout layoutButtons,
      @NonNull LinearLayout layoutRegistrationStep, @NonNull RecyclerView listRegistrationStep,
      @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.imageSent = imageSent;
    this.labelRegistrationSent = labelRegistrationSent;
    this.layoutButtons = layoutButtons;
    this.layoutRegistrationStep = layoutRegistrationStep;
    this.listRegistrationStep = listRegistrationStep;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only, and attaching happens in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_registration_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationSentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Each lookup assigns id first, so a break leaves the failing id there. If image_sent is
    // absent, the error names image_sent even when later ids are present too.
    missingId: {
      id = R.id.button_done;
      ButtonLoading buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.image_sent;
      ImageView imageSent = ViewBindings.findChildViewById(rootView, id);
      if (imageSent == null) {
        break missingId;
      }

      id = R.id.label_registration_sent;
      TextView labelRegistrationSent = ViewBindings.findChildViewById(rootView, id);
      if (labelRegistrationSent == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_registration_step;
      LinearLayout layoutRegistrationStep = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegistrationStep == null) {
        break missingId;
      }

      id = R.id.list_registration_step;
      // listRegistrationStep is returned without an adapter or layout manager, so the caller has
      // to set both before the list shows rows.
      RecyclerView listRegistrationStep = ViewBindings.findChildViewById(rootView, id);
      if (listRegistrationStep == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after all seven lookups pass, so a root of another
      // type fails here with a ClassCastException.
      return new FragmentRegistrationSentBinding((NestedScrollView) rootView, buttonDone, imageSent,
          labelRegistrationSent, layoutButtons, layoutRegistrationStep, listRegistrationStep,
          textMessage);
    }
    // This runs only after a break and turns the stored id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
