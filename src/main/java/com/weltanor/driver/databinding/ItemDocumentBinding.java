/*
 * Holds the five views of R.layout.item_document under a LinearLayout root: two text views, name
 * and type, and three image views. Callers get an instance through inflate, which inflates
 * detached, attaches to the parent only on request and then delegates to bind. They can also call
 * bind directly on a view that is already inflated. bind resolves the views in declaration order
 * and throws on the first absent one, so no instance holds a null field.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanor.driver.R;

public final class ItemDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgPrint;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView type;

  private ItemDocumentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDownload,
      @NonNull ImageView imgPrint, @NonNull ImageView imgShare, @NonNull TextView name,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.imgDownload = imgDownload;
    this.imgPrint = imgPrint;
    this.imgShare = imgShare;
    this.name = name;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root layout parameters from the file are not applied against any
    // container, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the explicit addView below is what attaches the
    // view, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters only for the error message. With img_download and img_print present but
    // img_share absent, id ends as R.id.img_share, and name and type are never looked up.
    missingId: {
      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_print;
      ImageView imgPrint = ViewBindings.findChildViewById(rootView, id);
      if (imgPrint == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.name;
      // The assignment narrows to TextView, so a view of another class at this id throws
      // ClassCastException rather than reporting a missing view.
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even though every child was found.
      return new ItemDocumentBinding((LinearLayout) rootView, imgDownload, imgPrint, imgShare, name,
          type);
    }
    // Reached only when a lookup returned null. getResourceName turns the id into a readable
    // resource name for the exception, and throws NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
