/*
 * Describes the data-binding form of the fragment_profile layout. It holds final references to the
 * layout's views and declares two bindable variables: a ProfileViewModel and a click listener for
 * changing the profile picture. The class is abstract: setVm and setOnChangeProfilePicture have no
 * body here, and the getters just return the protected fields a concrete subclass fills in.
 * Instances are made only through the static inflate and bind methods. These hand the
 * fragment_profile layout id to ViewDataBinding, which resolves the concrete binding for that
 * layout. The deprecated overloads take an explicit component, and the others pass
 * DataBindingUtil's default component.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltanor.driver.R;
import com.weltanor.driver.ui.profile.ProfileViewModel;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonChangeDriverPhoto;

  @NonNull
  public final FrameLayout fragmentContainerDriverPhoto;

  /**
   * Typed as the nested binding of the error panel, so its views are reached through this object.
   */
  @NonNull
  public final LayoutApiErrorBinding layoutError;

  @NonNull
  public final RelativeLayout profilePictureContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textDeliveryArea;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textFleetType;

  @NonNull
  public final TextView textInitial;

  @NonNull
  public final TextView textKirExpiredDate;

  @NonNull
  public final TextView textLicenseExpiredDate;

  @NonNull
  public final TextView textLicenseType;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textOnboardDate;

  @NonNull
  public final TextView textPhoneNumber;

  @NonNull
  public final TextView textPlateNumber;

  @NonNull
  public final TextView textPlateType;

  @NonNull
  public final TextView textProductionYear;

  @NonNull
  public final TextView textVendor;

  /**
   * Protected so the concrete subclass can store into it; getVm returns the field as it stands,
   * which is null until a model has been stored.
   */
  @Bindable
  protected ProfileViewModel mVm;

  /**
   * Paired with getOnChangeProfilePicture and holds the listener given through the abstract
   * setter; it is null until one is set.
   */
  @Bindable
  protected OnClickListener mOnChangeProfilePicture;

  /**
   * The views arrive already found, so this constructor does no lookups; _localFieldCount goes to
   * ViewDataBinding, which sizes its tracking of observed fields by it.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonChangeDriverPhoto, FrameLayout fragmentContainerDriverPhoto,
      LayoutApiErrorBinding layoutError, RelativeLayout profilePictureContainer,
      ProgressBar progressBar, ScrollView scrollView, TextView textAddress,
      TextView textDeliveryArea, TextView textEmail, TextView textFleetType, TextView textInitial,
      TextView textKirExpiredDate, TextView textLicenseExpiredDate, TextView textLicenseType,
      TextView textName, TextView textOnboardDate, TextView textPhoneNumber,
      TextView textPlateNumber, TextView textPlateType, TextView textProductionYear,
      TextView textVendor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChangeDriverPhoto = buttonChangeDriverPhoto;
    this.fragmentContainerDriverPhoto = fragmentContainerDriverPhoto;
    this.layoutError = layoutError;
    this.profilePictureContainer = profilePictureContainer;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.textAddress = textAddress;
    this.textDeliveryArea = textDeliveryArea;
    this.textEmail = textEmail;
    this.textFleetType = textFleetType;
    this.textInitial = textInitial;
    this.textKirExpiredDate = textKirExpiredDate;
    this.textLicenseExpiredDate = textLicenseExpiredDate;
    this.textLicenseType = textLicenseType;
    this.textName = textName;
    this.textOnboardDate = textOnboardDate;
    this.textPhoneNumber = textPhoneNumber;
    this.textPlateNumber = textPlateNumber;
    this.textPlateType = textPlateType;
    this.textProductionYear = textProductionYear;
    this.textVendor = textVendor;
  }

  /**
   * No body here; the concrete binding for this layout supplies it, and the nullable parameter
   * allows the model to be cleared.
   */
  public abstract void setVm(@Nullable ProfileViewModel vm);

  @Nullable
  public ProfileViewModel getVm() {
    return mVm;
  }

  public abstract void setOnChangeProfilePicture(@Nullable OnClickListener onChangeProfilePicture);

  @Nullable
  public OnClickListener getOnChangeProfilePicture() {
    return mOnChangeProfilePicture;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding are done by the library with the layout id, so attachToRoot is passed
    // through to it instead of being handled here.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root's layout_ attributes in the XML are not applied to
    // any container.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a general ViewDataBinding, so this cast is needed; the
    // layout id tells the library which binding to build for the view.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
