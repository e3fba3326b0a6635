/*
 * Binds the fragment_gada_map layout, whose FrameLayout root holds a floating action button and a
 * marker image. The inflate overloads feed the new root to bind, which requires both children and
 * otherwise throws a NullPointerException naming the missing id.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.weltanor.driver.R;

public final class FragmentGadaMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton btnFab;

  @NonNull
  public final ImageView imgMarker;

  private FragmentGadaMapBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton btnFab, @NonNull ImageView imgMarker) {
    this.rootView = rootView;
    this.btnFab = btnFab;
    this.imgMarker = imgMarker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGadaMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGadaMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own FrameLayout root;
    // attaching is done just below when it is requested.
    View root = inflater.inflate(R.layout.fragment_gada_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGadaMapBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // The id is recorded before each lookup, so a break reports whichever of the two children was
    // missing first.
    missingId: {
      id = R.id.btn_fab;
      FloatingActionButton btnFab = ViewBindings.findChildViewById(rootView, id);
      if (btnFab == null) {
        break missingId;
      }

      id = R.id.img_marker;
      ImageView imgMarker = ViewBindings.findChildViewById(rootView, id);
      if (imgMarker == null) {
        break missingId;
      }

      return new FragmentGadaMapBinding((FrameLayout) rootView, btnFab, imgMarker);
    }
    // For example, a missing marker yields "com.weltanor.driver:id/img_marker" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
