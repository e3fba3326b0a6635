/*
 * Binds the force-update screen layout. inflate builds the view tree from
 * activity_app_force_update, and bind finds the update button and the buttons container inside it.
 * getRoot returns the RelativeLayout at the top of that tree. Instances are built only through
 * bind, so every instance has all its view fields set.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.weltanor.driver.R;

public final class ActivityAppForceUpdateBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final MaterialButton buttonUpdate;

  public final LinearLayout layoutButtons;

  private ActivityAppForceUpdateBinding(RelativeLayout rootView,
      MaterialButton buttonUpdate, LinearLayout layoutButtons) {
    this.rootView = rootView;
    this.buttonUpdate = buttonUpdate;
    this.layoutButtons = layoutButtons;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityAppForceUpdateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAppForceUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view; parent only supplies layout
    // parameters, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_app_force_update, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAppForceUpdateBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If this view is absent, the break leaves id at button_update, so the error message names
      // that view.
      id = R.id.button_update;
      MaterialButton buttonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityAppForceUpdateBinding((RelativeLayout) rootView, buttonUpdate,
          layoutButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
