/*
 * Binds the task-header layout, holding the task type label view and the step count text. inflate
 * builds the tree and delegates to bind, which finds both children by ID and then wraps them
 * together with the LinearLayout root. Callers get either a fully populated binding or a
 * NullPointerException naming the missing ID.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.weltanor.driver.R;
import com.weltanor.driver.widgets.task_type_label.TaskTypeLabelView;

public final class LayoutTaskHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TaskTypeLabelView taskTypeLabel;

  @NonNull
  public final MaterialTextView textTaskStepCount;

  private LayoutTaskHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TaskTypeLabelView taskTypeLabel, @NonNull MaterialTextView textTaskStepCount) {
    this.rootView = rootView;
    this.taskTypeLabel = taskTypeLabel;
    this.textTaskStepCount = textTaskStepCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the parent gives only layout params. addView below
    // attaches the view when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_task_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the code after this block, with id set to that view's ID.
    // task_type_label is checked first, so if both views are missing, only task_type_label is
    // named.
    missingId: {
      id = R.id.task_type_label;
      TaskTypeLabelView taskTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskTypeLabel == null) {
        break missingId;
      }

      id = R.id.text_task_step_count;
      MaterialTextView textTaskStepCount = ViewBindings.findChildViewById(rootView, id);
      if (textTaskStepCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type throws ClassCastException.
      return new LayoutTaskHeaderBinding((LinearLayout) rootView, taskTypeLabel,
          textTaskStepCount);
    }
    // Resolves the failing int ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
