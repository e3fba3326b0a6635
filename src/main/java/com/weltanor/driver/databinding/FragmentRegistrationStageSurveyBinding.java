/*
 * Wraps the fragment_registration_stage_survey layout and keeps only its LinearLayout root. The
 * one-argument inflate passes null and false on; the other inflates detached, optionally adds the
 * view to parent, and calls bind.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltanor.driver.R;

public final class FragmentRegistrationStageSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentRegistrationStageSurveyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationStageSurveyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationStageSurveyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_registration_stage_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationStageSurveyBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below and yield a binding whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type makes this cast throw ClassCastException.
    return new FragmentRegistrationStageSurveyBinding((LinearLayout) rootView);
  }
}
