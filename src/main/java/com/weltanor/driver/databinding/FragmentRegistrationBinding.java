/*
 * Declares the registration screen's binding type. It holds public final references to the
 * layout's exposed views, a bindable RegistrationGenerateOtpViewModel field, and static factories
 * that inflate or bind the fragment_registration layout. Subclasses supply setVm, while getVm just
 * returns the stored field, so it stays null until setVm runs. Factories without a component
 * argument use DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.ButtonLoading;
import com.weltanor.driver.ui.registration.registration_otp.generate_otp.RegistrationGenerateOtpViewModel;

public abstract class FragmentRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final ButtonLoading buttonRegister;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgWelcome;

  @NonNull
  public final TextInputEditText inputPhoneNumber;

  @NonNull
  public final TextView labelPhoneNumber;

  @NonNull
  public final TextInputLayout layoutCountryCode;

  @NonNull
  public final TextInputLayout layoutInputPhoneNumber;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textVersion;

  @Bindable
  protected RegistrationGenerateOtpViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. Each view reference
   * is assigned once here and is final afterwards.
   */
  protected FragmentRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonLoading buttonRegister, ImageView imgHeader, ImageView imgWelcome,
      TextInputEditText inputPhoneNumber, TextView labelPhoneNumber,
      TextInputLayout layoutCountryCode, TextInputLayout layoutInputPhoneNumber,
      NestedScrollView scrollView, TextView textVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRegister = buttonRegister;
    this.imgHeader = imgHeader;
    this.imgWelcome = imgWelcome;
    this.inputPhoneNumber = inputPhoneNumber;
    this.labelPhoneNumber = labelPhoneNumber;
    this.layoutCountryCode = layoutCountryCode;
    this.layoutInputPhoneNumber = layoutInputPhoneNumber;
    this.scrollView = scrollView;
    this.textVersion = textVersion;
  }

  public abstract void setVm(@Nullable RegistrationGenerateOtpViewModel vm);

  @Nullable
  public RegistrationGenerateOtpViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root and attachToRoot carry the usual LayoutInflater meaning: with attachToRoot false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_registration and returns the binding created for it.
    return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached anywhere and gets no
    // parent layout parameters.
    return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, null, false, component);
  }

  public static FragmentRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating a new one.
    return (FragmentRegistrationBinding)bind(component, view, R.layout.fragment_registration);
  }
}
