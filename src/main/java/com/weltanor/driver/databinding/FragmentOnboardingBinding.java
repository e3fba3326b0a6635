package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.ButtonLoading;
import com.weltanor.driver.ui.common.buttons.ButtonLoadingOutline;

/**
 * Holds the views of fragment_onboarding: the log-in and register buttons and the version text.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonLoading buttonLogin;

  @NonNull
  public final ButtonLoadingOutline buttonRegister;

  @NonNull
  public final TextView textVersion;

  private FragmentOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonLoading buttonLogin, @NonNull ButtonLoadingOutline buttonRegister,
      @NonNull TextView textVersion) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.buttonRegister = buttonRegister;
    this.textVersion = textVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params. Attaching is done by addView afterward, so the root
   * passed to bind is the inflated view. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a break leaves it on the missing view.
    int id;
    missingId: {
      id = R.id.button_login;
      ButtonLoading buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_register;
      ButtonLoadingOutline buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      return new FragmentOnboardingBinding((LinearLayout) rootView, buttonLogin, buttonRegister,
          textVersion);
    }
    // Reached only via break. The message names the first missing ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
