/*
 * Binds the driver-data form layout, a RelativeLayout root holding twenty-eight required views.
 * These are six TextInputEditText fields, six TextInputLayout views and six labels, two
 * MaterialCardView photo cards with titles, two FrameLayout containers, a CardView, a Guideline, a
 * title and a ButtonLoading submit button. Both inflate overloads inflate the layout without
 * attaching, optionally add it to the parent, and pass the root to bind. bind resolves each id in
 * turn and calls the private constructor only once every lookup is non-null, so every public field
 * of a returned instance is set. The first absent view ends the attempt with a
 * NullPointerException naming its id.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.ButtonLoading;

/**
 * Holds only view references and keeps no form values of its own.
 */
public final class FragmentRegistrationFormDriverDataBinding implements ViewBinding {
  /**
   * Private; reached through getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonLoading buttonSubmit;

  @NonNull
  public final CardView cardDriverData;

  /**
   * cardPhotoIdCard and cardPhotoLicense are MaterialCardView, while cardDriverData is a plain
   * CardView. Each is checked against its own declared type in bind.
   */
  @NonNull
  public final MaterialCardView cardPhotoIdCard;

  @NonNull
  public final MaterialCardView cardPhotoLicense;

  /**
   * Declared as TextInputEditText. The field type, the constructor parameter and the variable in
   * bind must agree, and a view of another class under this id fails the cast in bind.
   */
  @NonNull
  public final TextInputEditText dropdownLicenseType;

  @NonNull
  public final FrameLayout fragmentContainerIdCardPhoto;

  @NonNull
  public final FrameLayout fragmentContainerLicensePhoto;

  /**
   * Guideline is a View subclass, so it is found and required like any other view. A layout
   * without it fails binding even though it is only a layout helper.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextInputEditText inputAddress;

  @NonNull
  public final TextInputEditText inputBirthDate;

  @NonNull
  public final TextInputEditText inputLicenseExpiredDate;

  @NonNull
  public final TextInputEditText inputLicenseNumber;

  @NonNull
  public final TextInputEditText inputName;

  @NonNull
  public final TextView labelAddress;

  @NonNull
  public final TextView labelBirthDate;

  @NonNull
  public final TextView labelLicenseNumber;

  @NonNull
  public final TextView labelLicenseType;

  @NonNull
  public final TextView labelLicenseValidityPeriod;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextInputLayout layoutDropdownLicenseType;

  @NonNull
  public final TextInputLayout layoutInputAddress;

  @NonNull
  public final TextInputLayout layoutInputBirthDate;

  @NonNull
  public final TextInputLayout layoutInputLicenseExpiredDate;

  @NonNull
  public final TextInputLayout layoutInputLicenseNumber;

  @NonNull
  public final TextInputLayout layoutInputName;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView titlePhotoIdCard;

  @NonNull
  public final TextView titlePhotoLicense;

  /**
   * Takes the twenty-nine references in the same order as the fields and as bind's final call.
   * Most parameters share types, so swapping two arguments of the same type compiles without
   * error; keep the three lists aligned.
   */
  private FragmentRegistrationFormDriverDataBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonLoading buttonSubmit, @NonNull CardView cardDriverData,
      @NonNull MaterialCardView cardPhotoIdCard, @NonNull MaterialCardView cardPhotoLicense,
      @NonNull TextInputEditText dropdownLicenseType,
      @NonNull FrameLayout fragmentContainerIdCardPhoto,
      @NonNull FrameLayout fragmentContainerLicensePhoto, @NonNull Guideline guideline,
      @NonNull TextInputEditText inputAddress, @NonNull TextInputEditText inputBirthDate,
      @NonNull TextInputEditText inputLicenseExpiredDate,
      @NonNull TextInputEditText inputLicenseNumber, @NonNull TextInputEditText inputName,
      @NonNull TextView labelAddress, @NonNull TextView labelBirthDate,
      @NonNull TextView labelLicenseNumber, @NonNull TextView labelLicenseType,
      @NonNull TextView labelLicenseValidityPeriod, @NonNull TextView labelName,
      @NonNull TextInputLayout layoutDropdownLicenseType,
      @NonNull TextInputLayout layoutInputAddress, @NonNull TextInputLayout layoutInputBirthDate,
      @NonNull TextInputLayout layoutInputLicenseExpiredDate,
      @NonNull TextInputLayout layoutInputLicenseNumber,
      @NonNull TextInputLayout layoutInputName, @NonNull TextView textTitle,
      @NonNull TextView titlePhotoIdCard, @NonNull TextView titlePhotoLicense) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.cardDriverData = cardDriverData;
    this.cardPhotoIdCard = cardPhotoIdCard;
    this.cardPhotoLicense = cardPhotoLicense;
    this.dropdownLicenseType = dropdownLicenseType;
    this.fragmentContainerIdCardPhoto = fragmentContainerIdCardPhoto;
    this.fragmentContainerLicensePhoto = fragmentContainerLicensePhoto;
    this.guideline = guideline;
    this.inputAddress = inputAddress;
    this.inputBirthDate = inputBirthDate;
    this.inputLicenseExpiredDate = inputLicenseExpiredDate;
    this.inputLicenseNumber = inputLicenseNumber;
    this.inputName = inputName;
    this.labelAddress = labelAddress;
    this.labelBirthDate = labelBirthDate;
    this.labelLicenseNumber = labelLicenseNumber;
    this.labelLicenseType = labelLicenseType;
    this.labelLicenseValidityPeriod = labelLicenseValidityPeriod;
    this.labelName = labelName;
    this.layoutDropdownLicenseType = layoutDropdownLicenseType;
    this.layoutInputAddress = layoutInputAddress;
    this.layoutInputBirthDate = layoutInputBirthDate;
    this.layoutInputLicenseExpiredDate = layoutInputLicenseExpiredDate;
    this.layoutInputLicenseNumber = layoutInputLicenseNumber;
    this.layoutInputName = layoutInputName;
    this.textTitle = textTitle;
    this.titlePhotoIdCard = titlePhotoIdCard;
    this.titlePhotoLicense = titlePhotoLicense;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, leaving the caller to place the returned root.
   */
  @NonNull
  public static FragmentRegistrationFormDriverDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationFormDriverDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. A non-null parent only
    // supplies layout parameters at this point.
    View root = inflater.inflate(R.layout.fragment_registration_form_driver_data, parent, false);
    // Adding here rather than inside inflate keeps root pointing at the layout root. A null parent
    // with attachToParent true throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the root stays added to parent when the
    // exception propagates.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere. It must be a RelativeLayout and must hold every required id
   * below it, because findChildViewById searches the children of rootView and skips rootView
   * itself.
   */
  @NonNull
  public static FragmentRegistrationFormDriverDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order here decides which id is reported when several are missing: the search starts at
      // button_submit and ends at title_photo_license.
      id = R.id.button_submit;
      ButtonLoading buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.card_driver_data;
      CardView cardDriverData = ViewBindings.findChildViewById(rootView, id);
      if (cardDriverData == null) {
        break missingId;
      }

      id = R.id.card_photo_id_card;
      // A view found under this id that is not a MaterialCardView throws ClassCastException at
      // this assignment, before the null check, because the generic return is cast to the
      // variable's type.
      MaterialCardView cardPhotoIdCard = ViewBindings.findChildViewById(rootView, id);
      if (cardPhotoIdCard == null) {
        break missingId;
      }

      id = R.id.card_photo_license;
      MaterialCardView cardPhotoLicense = ViewBindings.findChildViewById(rootView, id);
      if (cardPhotoLicense == null) {
        break missingId;
      }

      id = R.id.dropdown_license_type;
      TextInputEditText dropdownLicenseType = ViewBindings.findChildViewById(rootView, id);
      if (dropdownLicenseType == null) {
        break missingId;
      }

      id = R.id.fragment_container_id_card_photo;
      FrameLayout fragmentContainerIdCardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerIdCardPhoto == null) {
        break missingId;
      }

      id = R.id.fragment_container_license_photo;
      FrameLayout fragmentContainerLicensePhoto = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerLicensePhoto == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.input_address;
      TextInputEditText inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.input_birth_date;
      TextInputEditText inputBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (inputBirthDate == null) {
        break missingId;
      }

      id = R.id.input_license_expired_date;
      TextInputEditText inputLicenseExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (inputLicenseExpiredDate == null) {
        break missingId;
      }

      id = R.id.input_license_number;
      TextInputEditText inputLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLicenseNumber == null) {
        break missingId;
      }

      id = R.id.input_name;
      TextInputEditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.label_address;
      TextView labelAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelAddress == null) {
        break missingId;
      }

      id = R.id.label_birth_date;
      TextView labelBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (labelBirthDate == null) {
        break missingId;
      }

      id = R.id.label_license_number;
      TextView labelLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelLicenseNumber == null) {
        break missingId;
      }

      id = R.id.label_license_type;
      TextView labelLicenseType = ViewBindings.findChildViewById(rootView, id);
      if (labelLicenseType == null) {
        break missingId;
      }

      id = R.id.label_license_validity_period;
      TextView labelLicenseValidityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (labelLicenseValidityPeriod == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.layout_dropdown_license_type;
      TextInputLayout layoutDropdownLicenseType = ViewBindings.findChildViewById(rootView, id);
      if (layoutDropdownLicenseType == null) {
        break missingId;
      }

      id = R.id.layout_input_address;
      TextInputLayout layoutInputAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputAddress == null) {
        break missingId;
      }

      id = R.id.layout_input_birth_date;
      TextInputLayout layoutInputBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputBirthDate == null) {
        break missingId;
      }

      id = R.id.layout_input_license_expired_date;
      TextInputLayout layoutInputLicenseExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputLicenseExpiredDate == null) {
        break missingId;
      }

      id = R.id.layout_input_license_number;
      TextInputLayout layoutInputLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputLicenseNumber == null) {
        break missingId;
      }

      id = R.id.layout_input_name;
      TextInputLayout layoutInputName = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputName == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.title_photo_id_card;
      TextView titlePhotoIdCard = ViewBindings.findChildViewById(rootView, id);
      if (titlePhotoIdCard == null) {
        break missingId;
      }

      id = R.id.title_photo_license;
      TextView titlePhotoLicense = ViewBindings.findChildViewById(rootView, id);
      if (titlePhotoLicense == null) {
        break missingId;
      }

      // Only reached with all twenty-eight views non-null. The RelativeLayout cast of rootView is
      // the last check and throws ClassCastException for any other root type.
      return new FragmentRegistrationFormDriverDataBinding((RelativeLayout) rootView, buttonSubmit,
          cardDriverData, cardPhotoIdCard, cardPhotoLicense, dropdownLicenseType,
          fragmentContainerIdCardPhoto, fragmentContainerLicensePhoto, guideline, inputAddress,
          inputBirthDate, inputLicenseExpiredDate, inputLicenseNumber, inputName, labelAddress,
          labelBirthDate, labelLicenseNumber, labelLicenseType, labelLicenseValidityPeriod,
          labelName, layoutDropdownLicenseType, layoutInputAddress, layoutInputBirthDate,
          layoutInputLicenseExpiredDate, layoutInputLicenseNumber, layoutInputName, textTitle,
          titlePhotoIdCard, titlePhotoLicense);
    }
    // id still holds the id of the failing lookup. For example, if only label_name is absent, the
    // lookups through input_name succeed, id is set to label_name, the null check breaks out, and
    // the name resolved here ends in id/label_name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises an exception instead of returning null, so callers never get a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
