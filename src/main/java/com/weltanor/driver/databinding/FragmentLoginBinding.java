package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.ButtonLoading;
import com.weltanor.driver.ui.login.LoginViewModel;

/**
 * Data-binding class for fragment_login. FragmentLoginBindingImpl supplies setVm and the code that
 * pushes the view model's state into the inputs, their errors, the log-in button and the version
 * text, and forwards text edits and the log-in click to the view model.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonForgotPassword;

  @NonNull
  public final ButtonLoading buttonLogin;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final TextInputEditText inputPhoneNumber;

  @NonNull
  public final TextInputLayout layoutInputPassword;

  @NonNull
  public final TextInputLayout layoutInputPhoneNumber;

  @NonNull
  public final TextView textVersion;

  /**
   * Null until setVm is called. Notifications report it under variable id 2.
   */
  @Bindable
  protected LoginViewModel mVm;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonForgotPassword, ButtonLoading buttonLogin, TextInputEditText inputPassword,
      TextInputEditText inputPhoneNumber, TextInputLayout layoutInputPassword,
      TextInputLayout layoutInputPhoneNumber, TextView textVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonLogin = buttonLogin;
    this.inputPassword = inputPassword;
    this.inputPhoneNumber = inputPhoneNumber;
    this.layoutInputPassword = layoutInputPassword;
    this.layoutInputPhoneNumber = layoutInputPhoneNumber;
    this.textVersion = textVersion;
  }

  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent is used, so any custom binding adapters come from whatever
    // component is registered globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the lookup which concrete binding class to create for view. The view
    // must therefore come from fragment_login.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
