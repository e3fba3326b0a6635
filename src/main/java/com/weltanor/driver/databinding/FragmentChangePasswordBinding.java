/*
 * Collects the change password form's views into one object of final, non-null fields. These are
 * the two password inputs with their TextInputLayout wrappers and labels, the message and
 * description texts, the submit button and its container, an information banner container and two
 * guidelines. inflate builds the view tree from R.layout.fragment_change_password and passes the
 * root to bind. bind looks up all thirteen ids in a fixed order and returns a binding only if each
 * one is found; otherwise it throws with the name of the first missing id. Unlike the other two
 * bindings here, the root is a ConstraintLayout and no field is a nested include binding.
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

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonLoading buttonSubmit;

  /**
   * Guidelines are required like any other child, so removing one from the layout makes bind throw
   * even though nothing visible is lost.
   */
  @NonNull
  public final Guideline guideKeylineEnd;

  @NonNull
  public final Guideline guideKeylineStart;

  /**
   * inputPassword and inputPasswordConfirmation are the edit fields. layoutInputPassword and
   * layoutInputPasswordConfirmation are their TextInputLayout wrappers, each found by a separate
   * id.
   */
  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final TextInputEditText inputPasswordConfirmation;

  @NonNull
  public final TextView labelPassword;

  @NonNull
  public final TextView labelPasswordConfirmation;

  @NonNull
  public final LinearLayout layoutButton;

  /**
   * Typed as LinearLayout here, while the attendance layout binds an id of the same name as
   * BannerView. Each binding follows the element type in its own layout.
   */
  @NonNull
  public final LinearLayout layoutInformationBanner;

  @NonNull
  public final TextInputLayout layoutInputPassword;

  @NonNull
  public final TextInputLayout layoutInputPasswordConfirmation;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textPasswordDescription;

  /**
   * Several parameters share a type (TextInputEditText, TextView, LinearLayout, TextInputLayout,
   * Guideline). The argument order in bind's final call must therefore track this list; a swap
   * compiles but stores the wrong view in a field.
   */
  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonLoading buttonSubmit, @NonNull Guideline guideKeylineEnd,
      @NonNull Guideline guideKeylineStart, @NonNull TextInputEditText inputPassword,
      @NonNull TextInputEditText inputPasswordConfirmation, @NonNull TextView labelPassword,
      @NonNull TextView labelPasswordConfirmation, @NonNull LinearLayout layoutButton,
      @NonNull LinearLayout layoutInformationBanner, @NonNull TextInputLayout layoutInputPassword,
      @NonNull TextInputLayout layoutInputPasswordConfirmation, @NonNull TextView textMessage,
      @NonNull TextView textPasswordDescription) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.guideKeylineEnd = guideKeylineEnd;
    this.guideKeylineStart = guideKeylineStart;
    this.inputPassword = inputPassword;
    this.inputPasswordConfirmation = inputPasswordConfirmation;
    this.labelPassword = labelPassword;
    this.labelPasswordConfirmation = labelPasswordConfirmation;
    this.layoutButton = layoutButton;
    this.layoutInformationBanner = layoutInformationBanner;
    this.layoutInputPassword = layoutInputPassword;
    this.layoutInputPasswordConfirmation = layoutInputPasswordConfirmation;
    this.textMessage = textMessage;
    this.textPasswordDescription = textPasswordDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes from the XML are not
    // applied to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root, which is what bind must
    // search. Attaching, if asked for, is done manually afterwards.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so that the message after the block can name the first missing
    // view.
    int id;
    // A null lookup breaks out of this block. Only the path that finds every view reaches the
    // return inside it.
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

      id = R.id.input_password;
      TextInputEditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.input_password_confirmation;
      TextInputEditText inputPasswordConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordConfirmation == null) {
        break missingId;
      }

      id = R.id.label_password;
      TextView labelPassword = ViewBindings.findChildViewById(rootView, id);
      if (labelPassword == null) {
        break missingId;
      }

      id = R.id.label_password_confirmation;
      TextView labelPasswordConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (labelPasswordConfirmation == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_information_banner;
      LinearLayout layoutInformationBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutInformationBanner == null) {
        break missingId;
      }

      id = R.id.layout_input_password;
      TextInputLayout layoutInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputPassword == null) {
        break missingId;
      }

      id = R.id.layout_input_password_confirmation;
      TextInputLayout layoutInputPasswordConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputPasswordConfirmation == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_password_description;
      TextView textPasswordDescription = ViewBindings.findChildViewById(rootView, id);
      if (textPasswordDescription == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other top element throws ClassCastException
      // here.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, buttonSubmit,
          guideKeylineEnd, guideKeylineStart, inputPassword, inputPasswordConfirmation,
          labelPassword, labelPasswordConfirmation, layoutButton, layoutInformationBanner,
          layoutInputPassword, layoutInputPasswordConfirmation, textMessage, textPasswordDescription);
    }
    // Example: if label_password is missing, the five lookups before it pass, id becomes
    // R.id.label_password, and the message names that id. Later ids are not checked, so a second
    // missing view only shows up after the first is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
