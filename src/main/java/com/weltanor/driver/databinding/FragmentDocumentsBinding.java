/*
 * Binds the documents screen, which has a RecyclerView, a progress bar, and two included state
 * layouts (empty and error). The inflate overloads create the layout and pass it to bind. bind
 * checks four ids in order, wraps the two includes in their own bindings, and throws with the
 * resource name of the first id it cannot find.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanor.common.ui.databinding.LayoutEmptyBinding;
import com.weltanor.driver.R;

public final class FragmentDocumentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field and layoutError are bindings of included layouts, built in bind from plain views.
   */
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final LayoutApiErrorBinding layoutError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvDocuments;

  private FragmentDocumentsBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutEmptyBinding layoutEmpty, @NonNull LayoutApiErrorBinding layoutError,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvDocuments) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.progressBar = progressBar;
    this.rvDocuments = rvDocuments;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The parent only supplies layout parameters, and a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // id always holds the id being looked up, so a break reports the first missing view. Ids after
    // it are not checked.
    missingId: {
      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_layoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

      id = R.id.layout_error;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      LayoutApiErrorBinding binding_layoutError = LayoutApiErrorBinding.bind(layoutError);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_documents;
      RecyclerView rvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvDocuments == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout and throws
      // ClassCastException otherwise.
      return new FragmentDocumentsBinding((FrameLayout) rootView, binding_layoutEmpty,
          binding_layoutError, progressBar, rvDocuments);
    }
    // getResourceName gives the package:type/entry form for the message. An id unknown to these
    // resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
