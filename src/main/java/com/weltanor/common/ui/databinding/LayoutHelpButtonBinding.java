package com.weltanor.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.weltanor.common.ui.R;

/**
 * A view binding class for {@code layout_help_button.xml}. The layout is a single button with no
 * id of its own; including layouts give it theirs (button_help).
 */
public final class LayoutHelpButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private LayoutHelpButtonBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHelpButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params. Attaching is done by addView afterward, so the root
   * passed to bind is the inflated view. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static LayoutHelpButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_help_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHelpButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a MaterialButton.
    return new LayoutHelpButtonBinding((MaterialButton) rootView);
  }
}
