/*
 * Declares the typed handle for the OTP verification screen's layout: sixteen final view
 * references, the bound view model, and static factories that inflate or attach the
 * fragment_registration_verify_otp layout. Each factory either passes the default binding
 * component to its sibling overload or calls a ViewDataBinding entry point (inflateInternal or
 * bind) with that layout id. A subclass receives the located views through the protected
 * constructor and implements setVm, which pushes view-model state into those views. Callers
 * inflate or bind first, then call setVm.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weltanor.driver.ui.common.buttons.ButtonLoading;
import com.weltanor.driver.ui.registration.registration_otp.verify_otp.RegistrationVerifyOtpViewModel;

public abstract class FragmentRegistrationVerifyOtpBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonResendOtp;

  @NonNull
  public final ButtonLoading buttonSubmit;

  @NonNull
  public final TextInputEditText inputOtp1;

  @NonNull
  public final TextInputEditText inputOtp2;

  @NonNull
  public final TextInputEditText inputOtp3;

  @NonNull
  public final TextInputEditText inputOtp4;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final TextInputLayout layoutInputOtp1;

  @NonNull
  public final TextInputLayout layoutInputOtp2;

  @NonNull
  public final TextInputLayout layoutInputOtp3;

  @NonNull
  public final TextInputLayout layoutInputOtp4;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textPhoneNumber;

  @NonNull
  public final TextView textTimer;

  @NonNull
  public final Guideline verifyOtpKeyline1;

  @NonNull
  public final Guideline verifyOtpKeyline2;

  /**
   * Read back by getVm and by subclass binding code; it stays null until setVm is called.
   */
  @Bindable
  protected RegistrationVerifyOtpViewModel mVm;

  /**
   * Stores the views already located in the inflated hierarchy unchanged. The base constructor
   * gets the binding component, the root view and the count of observable fields the subclass will
   * track.
   */
  protected FragmentRegistrationVerifyOtpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonResendOtp, ButtonLoading buttonSubmit,
      TextInputEditText inputOtp1, TextInputEditText inputOtp2, TextInputEditText inputOtp3,
      TextInputEditText inputOtp4, LinearLayout layoutButton, TextInputLayout layoutInputOtp1,
      TextInputLayout layoutInputOtp2, TextInputLayout layoutInputOtp3,
      TextInputLayout layoutInputOtp4, TextView textMessage, TextView textPhoneNumber,
      TextView textTimer, Guideline verifyOtpKeyline1, Guideline verifyOtpKeyline2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonResendOtp = buttonResendOtp;
    this.buttonSubmit = buttonSubmit;
    this.inputOtp1 = inputOtp1;
    this.inputOtp2 = inputOtp2;
    this.inputOtp3 = inputOtp3;
    this.inputOtp4 = inputOtp4;
    this.layoutButton = layoutButton;
    this.layoutInputOtp1 = layoutInputOtp1;
    this.layoutInputOtp2 = layoutInputOtp2;
    this.layoutInputOtp3 = layoutInputOtp3;
    this.layoutInputOtp4 = layoutInputOtp4;
    this.textMessage = textMessage;
    this.textPhoneNumber = textPhoneNumber;
    this.textTimer = textTimer;
    this.verifyOtpKeyline1 = verifyOtpKeyline1;
    this.verifyOtpKeyline2 = verifyOtpKeyline2;
  }

  /**
   * The subclass stores the model in mVm and requests a rebind, so the views reflect the new model
   * on the next binding pass.
   */
  public abstract void setVm(@Nullable RegistrationVerifyOtpViewModel vm);

  @Nullable
  public RegistrationVerifyOtpViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component, so this is the form to call when no custom component is
   * configured; attachToRoot is forwarded unchanged.
   */
  @NonNull
  public static FragmentRegistrationVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_registration_verify_otp with the supplied component; the non-deprecated
   * three-argument overload reaches it with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentRegistrationVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationVerifyOtpBinding>inflateInternal(inflater, com.weltanor.driver.R.layout.fragment_registration_verify_otp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied and the
   * caller must add the root view itself.
   */
  @NonNull
  public static FragmentRegistrationVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegistrationVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationVerifyOtpBinding>inflateInternal(inflater, com.weltanor.driver.R.layout.fragment_registration_verify_otp, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one.
   */
  @NonNull
  public static FragmentRegistrationVerifyOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view being the root of fragment_registration_verify_otp, the layout id
   * passed to the base bind.
   */
  @Deprecated
  @NonNull
  public static FragmentRegistrationVerifyOtpBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRegistrationVerifyOtpBinding)bind(component, view, com.weltanor.driver.R.layout.fragment_registration_verify_otp);
  }
}
