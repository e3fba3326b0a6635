/*
 * Binds the toggle-options layout: a question text, two buttons and a MaterialButtonToggleGroup,
 * all found under a ConstraintLayout root. inflate creates the view tree and passes it to bind,
 * which resolves all four children by ID before building the binding, so no partly filled binding
 * is ever returned.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.driver.R;

public final class LayoutToggleOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * buttonLeft and buttonRight share one type, so code that swaps them still compiles; which is
   * which depends only on the IDs used in bind.
   */
  @NonNull
  public final MaterialButton buttonLeft;

  @NonNull
  public final MaterialButton buttonRight;

  @NonNull
  public final MaterialTextView textQuestion;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  private LayoutToggleOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonLeft, @NonNull MaterialButton buttonRight,
      @NonNull MaterialTextView textQuestion, @NonNull MaterialButtonToggleGroup toggleGroup) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.textQuestion = textQuestion;
    this.toggleGroup = toggleGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToggleOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToggleOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the parent only provides layout params. addView
    // attaches the view when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_toggle_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToggleOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run button_left, button_right, text_question, toggle_group. A null from any one
    // breaks out with id holding that ID, and later lookups are not tried: a missing button_right
    // is reported even if toggle_group is missing too.
    missingId: {
      id = R.id.button_left;
      MaterialButton buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.button_right;
      MaterialButton buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.text_question;
      MaterialTextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      id = R.id.toggle_group;
      MaterialButtonToggleGroup toggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroup == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and another root type throws ClassCastException.
      return new LayoutToggleOptionsBinding((ConstraintLayout) rootView, buttonLeft, buttonRight,
          textQuestion, toggleGroup);
    }
    // getResourceName maps the int ID back to its resource name, so the exception names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
