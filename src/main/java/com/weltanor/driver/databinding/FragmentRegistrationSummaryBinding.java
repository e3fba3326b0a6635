/*
 * Declares the data-binding holder for the fragment_registration_summary layout, with public final
 * fields for its views. These include three data cards with their change buttons, paired label and
 * value TextViews, four ImageViews, a terms check box, a submit button and a progress bar. It also
 * declares a bindable vm of type RegistrationSummaryViewModel, read through getVm and set through
 * the abstract setVm. Every inflate and bind overload ends in a ViewDataBinding static helper that
 * is given a binding component. The shorter overloads supply DataBindingUtil.getDefaultComponent()
 * for that component.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.ButtonLoading;
import com.weltanor.driver.ui.registration.registration_summary.RegistrationSummaryViewModel;

/**
 * Abstract because setVm has no body here, so any instance the inflate and bind helpers return is
 * of a concrete subclass.
 */
public abstract class FragmentRegistrationSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonChangeAccountData;

  @NonNull
  public final TextView buttonChangeDriverData;

  @NonNull
  public final TextView buttonChangeOpsData;

  @NonNull
  public final ButtonLoading buttonSubmit;

  @NonNull
  public final CardView cardAccountData;

  @NonNull
  public final CardView cardDriverData;

  @NonNull
  public final CardView cardOpsData;

  @NonNull
  public final MaterialCheckBox checkTermsOfService;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Changing
   * visibility on one of those members directly can be overridden by the group.
   */
  @NonNull
  public final Group groupData;

  /**
   * Guidelines are invisible positioning references for ConstraintLayout and carry no content to
   * set.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView imgIdCard;

  @NonNull
  public final ImageView imgKir;

  @NonNull
  public final ImageView imgLicense;

  @NonNull
  public final ImageView imgVehicleRegistration;

  @NonNull
  public final TextView labelAccountData;

  @NonNull
  public final TextView labelAdditionalDeliveryArea;

  @NonNull
  public final TextView labelAddress;

  @NonNull
  public final TextView labelBirthDate;

  @NonNull
  public final TextView labelDriverData;

  @NonNull
  public final TextView labelKirExpiredDate;

  @NonNull
  public final TextView labelLicenseNumber;

  @NonNull
  public final TextView labelLicenseType;

  @NonNull
  public final TextView labelLicenseValidityPeriod;

  @NonNull
  public final TextView labelMainDeliveryArea;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelOpsData;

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

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textActiveEmail;

  @NonNull
  public final TextView textAdditionalDeliveryArea;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textBirthDate;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textKirExpiredDate;

  @NonNull
  public final TextView textLabelTermsOfService;

  @NonNull
  public final TextView textLicenseNumber;

  @NonNull
  public final TextView textLicenseType;

  @NonNull
  public final TextView textLicenseValidityPeriod;

  @NonNull
  public final TextView textMainDeliveryArea;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhoneNumber;

  @NonNull
  public final TextView textPlateNumber;

  @NonNull
  public final TextView textPlateType;

  @NonNull
  public final TextView textProductionYear;

  @NonNull
  public final TextView textVehicleRegistrationOwnerName;

  @NonNull
  public final TextView textVehicleRegistrationValidityPeriod;

  @NonNull
  public final TextView textVehicleType;

  @Bindable
  protected RegistrationSummaryViewModel mVm;

  /**
   * Apart from the first three, every argument is stored in the field of the same name. Two
   * TextView arguments given in swapped order would still compile but would silently point fields
   * at the wrong views.
   */
  protected FragmentRegistrationSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonChangeAccountData, TextView buttonChangeDriverData,
      TextView buttonChangeOpsData, ButtonLoading buttonSubmit, CardView cardAccountData,
      CardView cardDriverData, CardView cardOpsData, MaterialCheckBox checkTermsOfService,
      Group groupData, Guideline guideline, Guideline guideline1, ImageView imgIdCard,
      ImageView imgKir, ImageView imgLicense, ImageView imgVehicleRegistration,
      TextView labelAccountData, TextView labelAdditionalDeliveryArea, TextView labelAddress,
      TextView labelBirthDate, TextView labelDriverData, TextView labelKirExpiredDate,
      TextView labelLicenseNumber, TextView labelLicenseType, TextView labelLicenseValidityPeriod,
      TextView labelMainDeliveryArea, TextView labelName, TextView labelOpsData,
      TextView labelPlateNumber, TextView labelPlateType, TextView labelProductionYear,
      TextView labelVehicleRegistrationOwnerName, TextView labelVehicleRegistrationValidityPeriod,
      TextView labelVehicleType, LinearLayout layoutButtons, ProgressBar progressBar,
      TextView textActiveEmail, TextView textAdditionalDeliveryArea, TextView textAddress,
      TextView textBirthDate, TextView textDescription, TextView textKirExpiredDate,
      TextView textLabelTermsOfService, TextView textLicenseNumber, TextView textLicenseType,
      TextView textLicenseValidityPeriod, TextView textMainDeliveryArea, TextView textName,
      TextView textPhoneNumber, TextView textPlateNumber, TextView textPlateType,
      TextView textProductionYear, TextView textVehicleRegistrationOwnerName,
      TextView textVehicleRegistrationValidityPeriod, TextView textVehicleType) {
    // _bindingComponent, _root and _localFieldCount are handed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChangeAccountData = buttonChangeAccountData;
    this.buttonChangeDriverData = buttonChangeDriverData;
    this.buttonChangeOpsData = buttonChangeOpsData;
    this.buttonSubmit = buttonSubmit;
    this.cardAccountData = cardAccountData;
    this.cardDriverData = cardDriverData;
    this.cardOpsData = cardOpsData;
    this.checkTermsOfService = checkTermsOfService;
    this.groupData = groupData;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.imgIdCard = imgIdCard;
    this.imgKir = imgKir;
    this.imgLicense = imgLicense;
    this.imgVehicleRegistration = imgVehicleRegistration;
    this.labelAccountData = labelAccountData;
    this.labelAdditionalDeliveryArea = labelAdditionalDeliveryArea;
    this.labelAddress = labelAddress;
    this.labelBirthDate = labelBirthDate;
    this.labelDriverData = labelDriverData;
    this.labelKirExpiredDate = labelKirExpiredDate;
    this.labelLicenseNumber = labelLicenseNumber;
    this.labelLicenseType = labelLicenseType;
    this.labelLicenseValidityPeriod = labelLicenseValidityPeriod;
    this.labelMainDeliveryArea = labelMainDeliveryArea;
    this.labelName = labelName;
    this.labelOpsData = labelOpsData;
    this.labelPlateNumber = labelPlateNumber;
    this.labelPlateType = labelPlateType;
    this.labelProductionYear = labelProductionYear;
    this.labelVehicleRegistrationOwnerName = labelVehicleRegistrationOwnerName;
    this.labelVehicleRegistrationValidityPeriod = labelVehicleRegistrationValidityPeriod;
    this.labelVehicleType = labelVehicleType;
    this.layoutButtons = layoutButtons;
    this.progressBar = progressBar;
    this.textActiveEmail = textActiveEmail;
    this.textAdditionalDeliveryArea = textAdditionalDeliveryArea;
    this.textAddress = textAddress;
    this.textBirthDate = textBirthDate;
    this.textDescription = textDescription;
    this.textKirExpiredDate = textKirExpiredDate;
    this.textLabelTermsOfService = textLabelTermsOfService;
    this.textLicenseNumber = textLicenseNumber;
    this.textLicenseType = textLicenseType;
    this.textLicenseValidityPeriod = textLicenseValidityPeriod;
    this.textMainDeliveryArea = textMainDeliveryArea;
    this.textName = textName;
    this.textPhoneNumber = textPhoneNumber;
    this.textPlateNumber = textPlateNumber;
    this.textPlateType = textPlateType;
    this.textProductionYear = textProductionYear;
    this.textVehicleRegistrationOwnerName = textVehicleRegistrationOwnerName;
    this.textVehicleRegistrationValidityPeriod = textVehicleRegistrationValidityPeriod;
    this.textVehicleType = textVehicleType;
  }

  /**
   * Takes a nullable view model; how it is stored and applied is left to the subclass.
   */
  public abstract void setVm(@Nullable RegistrationSummaryViewModel vm);

  @Nullable
  public RegistrationSummaryViewModel getVm() {
    // Returns mVm as stored, which is null before any value has been assigned to it.
    return mVm;
  }

  @NonNull
  public static FragmentRegistrationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set through
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal passes root and attachToRoot on to the inflation. Unlike the view-binding
    // classes above, this class does no manual addView.
    return ViewDataBinding.<FragmentRegistrationSummaryBinding>inflateInternal(inflater, R.layout.fragment_registration_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout_ attributes on the layout's top view are not resolved against
    // any parent.
    return ViewDataBinding.<FragmentRegistrationSummaryBinding>inflateInternal(inflater, R.layout.fragment_registration_summary, null, false, component);
  }

  @NonNull
  public static FragmentRegistrationSummaryBinding bind(@NonNull View view) {
    // For a view that is already inflated; pairs it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind helper takes the layout id and returns a plain ViewDataBinding, hence
    // the cast. The view passed in should come from this layout for the cast to hold.
    return (FragmentRegistrationSummaryBinding)bind(component, view, R.layout.fragment_registration_summary);
  }
}
