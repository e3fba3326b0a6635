/*
 * Wraps the account-data form layout in an object that holds a typed, final reference to its
 * RelativeLayout root and to each of its thirteen required child views. Callers either inflate the
 * layout through one of the two inflate overloads or pass an already-inflated view to bind. Both
 * paths end in bind, which looks up every view once by id and only then calls the private
 * constructor. If any view is absent, no instance is built and a NullPointerException naming the
 * first missing id is thrown, so a returned binding always has every field set.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.ButtonLoading;

/**
 * Instances come only from bind, since the constructor is private. The class keeps no state beyond
 * these view references.
 */
public final class FragmentRegistrationFormAccountDataBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which meets the ViewBinding contract with the
   * narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonLoading buttonSubmit;

  @NonNull
  public final CardView cardAccountData;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final TextInputEditText inputPasswordConfirmation;

  @NonNull
  public final TextView labelEmail;

  @NonNull
  public final TextView labelPassword;

  @NonNull
  public final TextView labelPasswordConfirmation;

  @NonNull
  public final TextInputLayout layoutInputEmail;

  @NonNull
  public final TextInputLayout layoutInputPassword;

  @NonNull
  public final TextInputLayout layoutInputPasswordConfirmation;

  @NonNull
  public final TextView textPasswordDescription;

  @NonNull
  public final TextView textTitle;

  /**
   * Stores the references as given; all null checks happen in bind before this runs.
   */
  private FragmentRegistrationFormAccountDataBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonLoading buttonSubmit, @NonNull CardView cardAccountData,
      @NonNull TextInputEditText inputEmail, @NonNull TextInputEditText inputPassword,
      @NonNull TextInputEditText inputPasswordConfirmation, @NonNull TextView labelEmail,
      @NonNull TextView labelPassword, @NonNull TextView labelPasswordConfirmation,
      @NonNull TextInputLayout layoutInputEmail, @NonNull TextInputLayout layoutInputPassword,
      @NonNull TextInputLayout layoutInputPasswordConfirmation,
      @NonNull TextView textPasswordDescription, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.cardAccountData = cardAccountData;
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
    this.inputPasswordConfirmation = inputPasswordConfirmation;
    this.labelEmail = labelEmail;
    this.labelPassword = labelPassword;
    this.labelPasswordConfirmation = labelPasswordConfirmation;
    this.layoutInputEmail = layoutInputEmail;
    this.layoutInputPassword = layoutInputPassword;
    this.layoutInputPasswordConfirmation = layoutInputPasswordConfirmation;
    this.textPasswordDescription = textPasswordDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout attributes are not turned into layout parameters.
   * Use the three-argument form when the root will go into a known container.
   */
  @NonNull
  public static FragmentRegistrationFormAccountDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationFormAccountDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent. A non-null parent still supplies matching layout parameters, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_registration_form_account_data, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a view is missing the exception comes after
    // root was already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationFormAccountDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is written before its lookup, and the order is fixed. When several views are
      // missing, only the first in this order is reported, from button_submit through text_title.
      id = R.id.button_submit;
      // findChildViewById returns the type inferred from the variable. A view that has this id but
      // is not a ButtonLoading fails here with a ClassCastException, not with the missing-view
      // error.
      ButtonLoading buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.card_account_data;
      CardView cardAccountData = ViewBindings.findChildViewById(rootView, id);
      if (cardAccountData == null) {
        break missingId;
      }

      id = R.id.input_email;
      TextInputEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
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

      id = R.id.label_email;
      TextView labelEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelEmail == null) {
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

      id = R.id.layout_input_email;
      TextInputLayout layoutInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputEmail == null) {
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

      id = R.id.text_password_description;
      TextView textPasswordDescription = ViewBindings.findChildViewById(rootView, id);
      if (textPasswordDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast of rootView is checked only at
      // this point, after every lookup.
      return new FragmentRegistrationFormAccountDataBinding((RelativeLayout) rootView, buttonSubmit,
          cardAccountData, inputEmail, inputPassword, inputPasswordConfirmation, labelEmail,
          labelPassword, labelPasswordConfirmation, layoutInputEmail, layoutInputPassword,
          layoutInputPasswordConfirmation, textPasswordDescription, textTitle);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full package:type/name form. For example, a missing text_title gives a name ending
    // in id/text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
