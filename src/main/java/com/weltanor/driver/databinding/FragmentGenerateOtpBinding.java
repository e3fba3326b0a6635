/*
 * Binds the fragment_generate_otp layout, with a ConstraintLayout root, to nine typed fields.
 * inflate creates the view tree and passes its root to bind, and bind can also take a root
 * inflated elsewhere. bind requires every child, including the two Guideline views, and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.ButtonLoading;

public final class FragmentGenerateOtpBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to it; any other root class fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonLoading buttonSubmit;

  /**
   * Guidelines are views inside the ConstraintLayout, so bind finds and requires them like any
   * other child.
   */
  @NonNull
  public final Guideline guideKeylineEnd;

  @NonNull
  public final Guideline guideKeylineStart;

  @NonNull
  public final TextInputEditText inputPhoneNumber;

  @NonNull
  public final TextView labelPhoneNumber;

  @NonNull
  public final LinearLayout layoutButton;

  /**
   * Only the TextInputLayout is bound for the country code; no field here holds a text input
   * inside it.
   */
  @NonNull
  public final TextInputLayout layoutCountryCode;

  @NonNull
  public final TextInputLayout layoutInputPhoneNumber;

  @NonNull
  public final TextView textMessage;

  /**
   * Private; instances come only from bind after every lookup has succeeded.
   */
  private FragmentGenerateOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonLoading buttonSubmit, @NonNull Guideline guideKeylineEnd,
      @NonNull Guideline guideKeylineStart, @NonNull TextInputEditText inputPhoneNumber,
      @NonNull TextView labelPhoneNumber, @NonNull LinearLayout layoutButton,
      @NonNull TextInputLayout layoutCountryCode, @NonNull TextInputLayout layoutInputPhoneNumber,
      @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.guideKeylineEnd = guideKeylineEnd;
    this.guideKeylineStart = guideKeylineStart;
    this.inputPhoneNumber = inputPhoneNumber;
    this.labelPhoneNumber = labelPhoneNumber;
    this.layoutButton = layoutButton;
    this.layoutCountryCode = layoutCountryCode;
    this.layoutInputPhoneNumber = layoutInputPhoneNumber;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentGenerateOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerateOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false, so the returned view is this layout's root; a given
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_generate_otp, parent, false);
    // attachToParent true calls addView on the parent, so the parent must be non-null in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerateOtpBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // id is updated before each of the nine lookups, so a break leaves it holding the first id
    // that was not found, and later children are not searched.
    missingId: {
      id = R.id.button_submit;
      ButtonLoading buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.guide_keyline_end;
      Guideline guideKeylineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideKeylineEnd == null) {
        break missingId;
      }

      id = R.id.guide_keyline_start;
      Guideline guideKeylineStart = ViewBindings.findChildViewById(rootView, id);
      if (guideKeylineStart == null) {
        break missingId;
      }

      id = R.id.input_phone_number;
      TextInputEditText inputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.label_phone_number;
      TextView labelPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_country_code;
      TextInputLayout layoutCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountryCode == null) {
        break missingId;
      }

      id = R.id.layout_input_phone_number;
      TextInputLayout layoutInputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // Runs only when all nine children were found; each is passed in constructor parameter
      // order.
      return new FragmentGenerateOtpBinding((ConstraintLayout) rootView, buttonSubmit,
          guideKeylineEnd, guideKeylineStart, inputPhoneNumber, labelPhoneNumber, layoutButton,
          layoutCountryCode, layoutInputPhoneNumber, textMessage);
    }
    // Converts the id to its full resource name for the exception message, e.g.
    // "com.weltanor.driver:id/text_message".
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never constructed with a missing view, so every public field is usable once
    // bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
