/*
 * Holds typed references to four views under the MaterialCardView root of
 * R.layout.item_document_group: a divider, an arrow image, a RecyclerView and a text view. inflate
 * inflates without attaching, adds the root to the parent only when attachToParent is true, and
 * then calls bind. bind checks the four ids in order and throws a NullPointerException naming the
 * first missing one. Once construction succeeds, every field is non-null.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.weltanor.driver.R;

public final class ItemDocumentGroupBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final TextView textRide;

  private ItemDocumentGroupBinding(@NonNull MaterialCardView rootView,
      @NonNull View horizontalDivider, @NonNull ImageView imgArrow,
      @NonNull RecyclerView rvDocuments, @NonNull TextView textRide) {
    this.rootView = rootView;
    this.horizontalDivider = horizontalDivider;
    this.imgArrow = imgArrow;
    this.rvDocuments = rvDocuments;
    this.textRide = textRide;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters from the file are not resolved against a container, and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_document_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If horizontal_divider and img_arrow resolve but rv_documents does not, id is left at
    // R.id.rv_documents and text_ride is never searched.
    missingId: {
      id = R.id.horizontal_divider;
      // Typed as plain View, so a widget of any class carrying this id satisfies the lookup.
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.rv_documents;
      // bind only finds the RecyclerView; it sets no adapter or layout manager on it.
      RecyclerView rvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvDocuments == null) {
        break missingId;
      }

      id = R.id.text_ride;
      TextView textRide = ViewBindings.findChildViewById(rootView, id);
      if (textRide == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; any other root class throws ClassCastException here
      // after all lookups succeed.
      return new ItemDocumentGroupBinding((MaterialCardView) rootView, horizontalDivider, imgArrow,
          rvDocuments, textRide);
    }
    // getResourceName converts the failing id into a readable name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
