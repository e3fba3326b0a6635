/*
 * Wraps the fragment_registration_stage_rejected layout, whose root is a LinearLayout, and exposes
 * three of its TextViews as fields. Both inflate overloads end in bind. bind looks up each child
 * by id in a fixed order and either builds the holder or throws an error naming the first id it
 * could not find.
 */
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

public final class FragmentRegistrationStageRejectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textRejectionDescription;

  @NonNull
  public final TextView textRejectionReason;

  private FragmentRegistrationStageRejectedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textDate, @NonNull TextView textRejectionDescription,
      @NonNull TextView textRejectionReason) {
    this.rootView = rootView;
    this.textDate = textDate;
    this.textRejectionDescription = textRejectionDescription;
    this.textRejectionReason = textRejectionReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationStageRejectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationStageRejectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout params. Attaching happens just
    // below and needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_registration_stage_rejected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationStageRejectedBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return. The code after the block
    // therefore runs only on failure, with id still holding the id that was missing.
    missingId: {
      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_rejection_description;
      TextView textRejectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (textRejectionDescription == null) {
        break missingId;
      }

      id = R.id.text_rejection_reason;
      TextView textRejectionReason = ViewBindings.findChildViewById(rootView, id);
      if (textRejectionReason == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new FragmentRegistrationStageRejectedBinding((LinearLayout) rootView, textDate,
          textRejectionDescription, textRejectionReason);
    }
    // Example: if text_date is found but text_rejection_description is not, id holds that second
    // id, so the message names it, and the third lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
