/*
 * Binds fragment_registration_stage_interview, whose root LinearLayout holds a RecyclerView with
 * id list_documents. bind looks that view up under the root and builds the binding only when it is
 * found; otherwise it throws a NullPointerException naming the missing id. inflate inflates
 * without attaching, adds the root to parent only when asked, then delegates to bind.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanor.driver.R;

public final class FragmentRegistrationStageInterviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listDocuments;

  private FragmentRegistrationStageInterviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listDocuments) {
    this.rootView = rootView;
    this.listDocuments = listDocuments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationStageInterviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationStageInterviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but the view is never attached during inflation. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_registration_stage_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationStageInterviewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to a single error path that still knows
    // which id was missing.
    missingId: {
      id = R.id.list_documents;
      RecyclerView listDocuments = ViewBindings.findChildViewById(rootView, id);
      if (listDocuments == null) {
        break missingId;
      }

      return new FragmentRegistrationStageInterviewBinding((LinearLayout) rootView, listDocuments);
    }
    // Turns the numeric id into its resource name, of the form package:id/list_documents, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
