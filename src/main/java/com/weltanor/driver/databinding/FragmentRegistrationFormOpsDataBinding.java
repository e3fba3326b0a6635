/*
 * Holds typed references to the views of the fragment_registration_form_ops_data layout, so
 * callers can reach each input, label, card and container without their own lookups. Instances are
 * built only by bind, either on a root that is already inflated or through the two inflate
 * methods, which inflate the layout and then call bind. bind looks up the ids in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. So a binding that exists has
 * every field set, and its root is a RelativeLayout, because bind casts the root to that type.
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
 * The class is final and its constructor is private, so each instance comes from one bind call
 * over one view tree. The fields hold references to live views in that tree and never change after
 * construction.
 */
public final class FragmentRegistrationFormOpsDataBinding implements ViewBinding {
  /**
   * This is kept private and exposed only through getRoot, which returns it with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is typed as the project's ButtonLoading class, so the view with id button_submit in the
   * layout must be that class or a subclass, or the lookup in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ButtonLoading buttonSubmit;

  @NonNull
  public final CardView cardOpsData;

  @NonNull
  public final MaterialCardView cardPhotoKir;

  @NonNull
  public final MaterialCardView cardPhotoVehicleRegistration;

  /**
   * The dropdown fields share the TextInputEditText type with the input fields below. Each one has
   * a matching layoutDropdown TextInputLayout field that bind looks up on its own, so nothing here
   * checks that the edit text sits inside that layout.
   */
  @NonNull
  public final TextInputEditText dropdownAdditionalDeliveryArea;

  @NonNull
  public final TextInputEditText dropdownFleetType;

  @NonNull
  public final TextInputEditText dropdownMainDeliveryArea;

  @NonNull
  public final TextInputEditText dropdownPlateType;

  /**
   * The two FrameLayouts are plain containers here. Whatever is placed into them is managed by the
   * caller, not by this binding.
   */
  @NonNull
  public final FrameLayout fragmentContainerKirPhoto;

  @NonNull
  public final FrameLayout fragmentContainerVehicleRegistrationPhoto;

  /**
   * The Guideline is a required lookup like every other field, so removing it from the layout
   * makes bind throw even though nothing else in this class uses it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextInputEditText inputKirExpiredDate;

  @NonNull
  public final TextInputEditText inputPlateNumber;

  @NonNull
  public final TextInputEditText inputProductionYear;

  @NonNull
  public final TextInputEditText inputVehicleRegistrationExpiredDate;

  @NonNull
  public final TextInputEditText inputVehicleRegistrationOwnerName;

  /**
   * The labels are TextViews with no behaviour here; they are kept as fields so callers can change
   * their text or visibility.
   */
  @NonNull
  public final TextView labelAdditionalDeliveryArea;

  @NonNull
  public final TextView labelKirExpiredDate;

  @NonNull
  public final TextView labelMainDeliveryArea;

  @NonNull
  public final TextView labelPlateNumber;

  @NonNull
  public final TextView labelPlateType;

  @NonNull
  public final TextView labelProductionYear;

  @NonNull
  public final TextView labelVehicleRegistrationOwnerName;

  @NonNull
  public final TextView labelVehicleRegistrationValidityPeriod;

  @NonNull
  public final TextView labelVehicleType;

  /**
   * Each TextInputLayout wraps one of the edit-text fields above; callers typically set errors or
   * hints on the layout rather than on the edit text.
   */
  @NonNull
  public final TextInputLayout layoutDropdownAdditionalDeliveryArea;

  @NonNull
  public final TextInputLayout layoutDropdownFleetType;

  @NonNull
  public final TextInputLayout layoutDropdownMainDeliveryArea;

  @NonNull
  public final TextInputLayout layoutDropdownPlateType;

  @NonNull
  public final TextInputLayout layoutInputKirExpiredDate;

  @NonNull
  public final TextInputLayout layoutInputPlateNumber;

  @NonNull
  public final TextInputLayout layoutInputProductionYear;

  @NonNull
  public final TextInputLayout layoutInputVehicleRegistrationExpiredDate;

  @NonNull
  public final TextInputLayout layoutInputVehicleRegistrationOwnerName;

  /**
   * The three remaining TextViews are the form title and the headings of the two photo cards, and
   * like every field they are checked for null in bind.
   */
  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView titlePhotoKir;

  @NonNull
  public final TextView titlePhotoVehicleRegistration;

  /**
   * The constructor only stores its arguments and does no checks of its own, relying on bind to
   * have confirmed that each view exists before the call.
   */
  private FragmentRegistrationFormOpsDataBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonLoading buttonSubmit, @NonNull CardView cardOpsData,
      @NonNull MaterialCardView cardPhotoKir, @NonNull MaterialCardView cardPhotoVehicleRegistration,
      @NonNull TextInputEditText dropdownAdditionalDeliveryArea,
      @NonNull TextInputEditText dropdownFleetType,
      @NonNull TextInputEditText dropdownMainDeliveryArea,
      @NonNull TextInputEditText dropdownPlateType,
      @NonNull FrameLayout fragmentContainerKirPhoto,
      @NonNull FrameLayout fragmentContainerVehicleRegistrationPhoto, @NonNull Guideline guideline,
      @NonNull TextInputEditText inputKirExpiredDate,
      @NonNull TextInputEditText inputPlateNumber,
      @NonNull TextInputEditText inputProductionYear,
      @NonNull TextInputEditText inputVehicleRegistrationExpiredDate,
      @NonNull TextInputEditText inputVehicleRegistrationOwnerName,
      @NonNull TextView labelAdditionalDeliveryArea, @NonNull TextView labelKirExpiredDate,
      @NonNull TextView labelMainDeliveryArea, @NonNull TextView labelPlateNumber,
      @NonNull TextView labelPlateType, @NonNull TextView labelProductionYear,
      @NonNull TextView labelVehicleRegistrationOwnerName,
      @NonNull TextView labelVehicleRegistrationValidityPeriod,
      @NonNull TextView labelVehicleType,
      @NonNull TextInputLayout layoutDropdownAdditionalDeliveryArea,
      @NonNull TextInputLayout layoutDropdownFleetType,
      @NonNull TextInputLayout layoutDropdownMainDeliveryArea,
      @NonNull TextInputLayout layoutDropdownPlateType,
      @NonNull TextInputLayout layoutInputKirExpiredDate,
      @NonNull TextInputLayout layoutInputPlateNumber,
      @NonNull TextInputLayout layoutInputProductionYear,
      @NonNull TextInputLayout layoutInputVehicleRegistrationExpiredDate,
      @NonNull TextInputLayout layoutInputVehicleRegistrationOwnerName,
      @NonNull TextView textTitle, @NonNull TextView titlePhotoKir,
      @NonNull TextView titlePhotoVehicleRegistration) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.cardOpsData = cardOpsData;
    this.cardPhotoKir = cardPhotoKir;
    this.cardPhotoVehicleRegistration = cardPhotoVehicleRegistration;
    this.dropdownAdditionalDeliveryArea = dropdownAdditionalDeliveryArea;
    this.dropdownFleetType = dropdownFleetType;
    this.dropdownMainDeliveryArea = dropdownMainDeliveryArea;
    this.dropdownPlateType = dropdownPlateType;
    this.fragmentContainerKirPhoto = fragmentContainerKirPhoto;
    this.fragmentContainerVehicleRegistrationPhoto = fragmentContainerVehicleRegistrationPhoto;
    this.guideline = guideline;
    this.inputKirExpiredDate = inputKirExpiredDate;
    this.inputPlateNumber = inputPlateNumber;
    this.inputProductionYear = inputProductionYear;
    this.inputVehicleRegistrationExpiredDate = inputVehicleRegistrationExpiredDate;
    this.inputVehicleRegistrationOwnerName = inputVehicleRegistrationOwnerName;
    this.labelAdditionalDeliveryArea = labelAdditionalDeliveryArea;
    this.labelKirExpiredDate = labelKirExpiredDate;
    this.labelMainDeliveryArea = labelMainDeliveryArea;
    this.labelPlateNumber = labelPlateNumber;
    this.labelPlateType = labelPlateType;
    this.labelProductionYear = labelProductionYear;
    this.labelVehicleRegistrationOwnerName = labelVehicleRegistrationOwnerName;
    this.labelVehicleRegistrationValidityPeriod = labelVehicleRegistrationValidityPeriod;
    this.labelVehicleType = labelVehicleType;
    this.layoutDropdownAdditionalDeliveryArea = layoutDropdownAdditionalDeliveryArea;
    this.layoutDropdownFleetType = layoutDropdownFleetType;
    this.layoutDropdownMainDeliveryArea = layoutDropdownMainDeliveryArea;
    this.layoutDropdownPlateType = layoutDropdownPlateType;
    this.layoutInputKirExpiredDate = layoutInputKirExpiredDate;
    this.layoutInputPlateNumber = layoutInputPlateNumber;
    this.layoutInputProductionYear = layoutInputProductionYear;
    this.layoutInputVehicleRegistrationExpiredDate = layoutInputVehicleRegistrationExpiredDate;
    this.layoutInputVehicleRegistrationOwnerName = layoutInputVehicleRegistrationOwnerName;
    this.textTitle = textTitle;
    this.titlePhotoKir = titlePhotoKir;
    this.titlePhotoVehicleRegistration = titlePhotoVehicleRegistration;
  }

  /**
   * This narrows the View return type declared by ViewBinding to RelativeLayout, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_*
   * attributes are not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentRegistrationFormOpsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationFormOpsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so LayoutParams come from the parent while
    // attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_registration_form_ops_data, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added. If a view is missing, the exception is thrown with
    // the root already attached to the parent.
    return bind(root);
  }

  /**
   * This also works on a root inflated elsewhere, provided it holds every id below and is a
   * RelativeLayout.
   */
  @NonNull
  public static FragmentRegistrationFormOpsDataBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // The labelled block returns from inside on success, so the code after it runs only when a
    // lookup has broken out.
    missingId: {
      // The id is set before each lookup, so after a break it still holds the id that failed. For
      // example, if button_submit is found but card_ops_data is not, the break leaves id equal to
      // R.id.card_ops_data and the message names that id.
      id = R.id.button_submit;
      // findChildViewById is generic and its result type comes from this variable. A view with the
      // right id but the wrong class therefore fails with a ClassCastException here, not with the
      // missing-view message.
      ButtonLoading buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.card_ops_data;
      CardView cardOpsData = ViewBindings.findChildViewById(rootView, id);
      if (cardOpsData == null) {
        break missingId;
      }

      id = R.id.card_photo_kir;
      MaterialCardView cardPhotoKir = ViewBindings.findChildViewById(rootView, id);
      if (cardPhotoKir == null) {
        break missingId;
      }

      id = R.id.card_photo_vehicle_registration;
      MaterialCardView cardPhotoVehicleRegistration = ViewBindings.findChildViewById(rootView, id);
      if (cardPhotoVehicleRegistration == null) {
        break missingId;
      }

      id = R.id.dropdown_additional_delivery_area;
      TextInputEditText dropdownAdditionalDeliveryArea = ViewBindings.findChildViewById(rootView, id);
      if (dropdownAdditionalDeliveryArea == null) {
        break missingId;
      }

      id = R.id.dropdown_fleet_type;
      TextInputEditText dropdownFleetType = ViewBindings.findChildViewById(rootView, id);
      if (dropdownFleetType == null) {
        break missingId;
      }

      id = R.id.dropdown_main_delivery_area;
      TextInputEditText dropdownMainDeliveryArea = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMainDeliveryArea == null) {
        break missingId;
      }

      id = R.id.dropdown_plate_type;
      TextInputEditText dropdownPlateType = ViewBindings.findChildViewById(rootView, id);
      if (dropdownPlateType == null) {
        break missingId;
      }

      id = R.id.fragment_container_kir_photo;
      FrameLayout fragmentContainerKirPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerKirPhoto == null) {
        break missingId;
      }

      id = R.id.fragment_container_vehicle_registration_photo;
      FrameLayout fragmentContainerVehicleRegistrationPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerVehicleRegistrationPhoto == null) {
        break missingId;
      }

      // Lookups run strictly in this order, so when several ids are absent only the earliest one
      // in this sequence is reported.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.input_kir_expired_date;
      TextInputEditText inputKirExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (inputKirExpiredDate == null) {
        break missingId;
      }

      id = R.id.input_plate_number;
      TextInputEditText inputPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputPlateNumber == null) {
        break missingId;
      }

      id = R.id.input_production_year;
      TextInputEditText inputProductionYear = ViewBindings.findChildViewById(rootView, id);
      if (inputProductionYear == null) {
        break missingId;
      }

      id = R.id.input_vehicle_registration_expired_date;
      TextInputEditText inputVehicleRegistrationExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (inputVehicleRegistrationExpiredDate == null) {
        break missingId;
      }

      id = R.id.input_vehicle_registration_owner_name;
      TextInputEditText inputVehicleRegistrationOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (inputVehicleRegistrationOwnerName == null) {
        break missingId;
      }

      // The label lookups follow the same pattern. Each one overwrites id, so the error never
      // names an earlier id that was found.
      id = R.id.label_additional_delivery_area;
      TextView labelAdditionalDeliveryArea = ViewBindings.findChildViewById(rootView, id);
      if (labelAdditionalDeliveryArea == null) {
        break missingId;
      }

      id = R.id.label_kir_expired_date;
      TextView labelKirExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (labelKirExpiredDate == null) {
        break missingId;
      }

      id = R.id.label_main_delivery_area;
      TextView labelMainDeliveryArea = ViewBindings.findChildViewById(rootView, id);
      if (labelMainDeliveryArea == null) {
        break missingId;
      }

      id = R.id.label_plate_number;
      TextView labelPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelPlateNumber == null) {
        break missingId;
      }

      id = R.id.label_plate_type;
      TextView labelPlateType = ViewBindings.findChildViewById(rootView, id);
      if (labelPlateType == null) {
        break missingId;
      }

      id = R.id.label_production_year;
      TextView labelProductionYear = ViewBindings.findChildViewById(rootView, id);
      if (labelProductionYear == null) {
        break missingId;
      }

      id = R.id.label_vehicle_registration_owner_name;
      TextView labelVehicleRegistrationOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (labelVehicleRegistrationOwnerName == null) {
        break missingId;
      }

      id = R.id.label_vehicle_registration_validity_period;
      TextView labelVehicleRegistrationValidityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (labelVehicleRegistrationValidityPeriod == null) {
        break missingId;
      }

      id = R.id.label_vehicle_type;
      TextView labelVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (labelVehicleType == null) {
        break missingId;
      }

      // Each TextInputLayout is resolved by its own id, independently of the edit text it
      // contains, so renaming one of the pair in the layout breaks only its own lookup.
      id = R.id.layout_dropdown_additional_delivery_area;
      TextInputLayout layoutDropdownAdditionalDeliveryArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutDropdownAdditionalDeliveryArea == null) {
        break missingId;
      }

      id = R.id.layout_dropdown_fleet_type;
      TextInputLayout layoutDropdownFleetType = ViewBindings.findChildViewById(rootView, id);
      if (layoutDropdownFleetType == null) {
        break missingId;
      }

      id = R.id.layout_dropdown_main_delivery_area;
      TextInputLayout layoutDropdownMainDeliveryArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutDropdownMainDeliveryArea == null) {
        break missingId;
      }

      id = R.id.layout_dropdown_plate_type;
      TextInputLayout layoutDropdownPlateType = ViewBindings.findChildViewById(rootView, id);
      if (layoutDropdownPlateType == null) {
        break missingId;
      }

      id = R.id.layout_input_kir_expired_date;
      TextInputLayout layoutInputKirExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputKirExpiredDate == null) {
        break missingId;
      }

      id = R.id.layout_input_plate_number;
      TextInputLayout layoutInputPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputPlateNumber == null) {
        break missingId;
      }

      id = R.id.layout_input_production_year;
      TextInputLayout layoutInputProductionYear = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputProductionYear == null) {
        break missingId;
      }

      id = R.id.layout_input_vehicle_registration_expired_date;
      TextInputLayout layoutInputVehicleRegistrationExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputVehicleRegistrationExpiredDate == null) {
        break missingId;
      }

      id = R.id.layout_input_vehicle_registration_owner_name;
      TextInputLayout layoutInputVehicleRegistrationOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputVehicleRegistrationOwnerName == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.title_photo_kir;
      TextView titlePhotoKir = ViewBindings.findChildViewById(rootView, id);
      if (titlePhotoKir == null) {
        break missingId;
      }

      // Passing this last check means every id has been found. The block then returns and the
      // throw below is skipped.
      id = R.id.title_photo_vehicle_registration;
      TextView titlePhotoVehicleRegistration = ViewBindings.findChildViewById(rootView, id);
      if (titlePhotoVehicleRegistration == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a root that is not a RelativeLayout
      // fails here with a ClassCastException instead of a missing-view error.
      return new FragmentRegistrationFormOpsDataBinding((RelativeLayout) rootView, buttonSubmit,
          cardOpsData, cardPhotoKir, cardPhotoVehicleRegistration,
          dropdownAdditionalDeliveryArea, dropdownFleetType, dropdownMainDeliveryArea,
          dropdownPlateType, fragmentContainerKirPhoto, fragmentContainerVehicleRegistrationPhoto,
          guideline, inputKirExpiredDate, inputPlateNumber, inputProductionYear,
          inputVehicleRegistrationExpiredDate, inputVehicleRegistrationOwnerName,
          labelAdditionalDeliveryArea, labelKirExpiredDate, labelMainDeliveryArea,
          labelPlateNumber, labelPlateType, labelProductionYear,
          labelVehicleRegistrationOwnerName, labelVehicleRegistrationValidityPeriod,
          labelVehicleType, layoutDropdownAdditionalDeliveryArea, layoutDropdownFleetType,
          layoutDropdownMainDeliveryArea, layoutDropdownPlateType, layoutInputKirExpiredDate,
          layoutInputPlateNumber, layoutInputProductionYear,
          layoutInputVehicleRegistrationExpiredDate, layoutInputVehicleRegistrationOwnerName,
          textTitle, titlePhotoKir, titlePhotoVehicleRegistration);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example
    // package:id/label_plate_type, so the message names the view as the layout does.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
