/*
 * Wraps the root LinearLayout of fragment_registration_stage_hired, which exposes no child views
 * here, so the binding only hands back its root. inflate never attaches during inflation and adds
 * the root to parent afterwards only on request. bind checks for null and casts the given view.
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

public final class FragmentRegistrationStageHiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentRegistrationStageHiredBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationStageHiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationStageHiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent still supplies layout params while attaching is done
    // explicitly below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_registration_stage_hired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationStageHiredBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new FragmentRegistrationStageHiredBinding((LinearLayout) rootView);
  }
}
