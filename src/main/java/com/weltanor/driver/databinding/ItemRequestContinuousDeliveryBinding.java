/*
 * Binds the item_request_continuous_delivery layout, a ConstraintLayout root with a label, an ETA
 * text and a store name. inflate creates the layout and calls bind, which looks up the three views
 * by id. The binding is built only if all three exist; otherwise a NullPointerException names the
 * first missing one.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.weltanor.driver.R;

public final class ItemRequestContinuousDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelEta;

  @NonNull
  public final TextView textEta;

  @NonNull
  public final MaterialTextView textStoreName;

  /**
   * Private; bind is the only caller and passes it only non-null views.
   */
  private ItemRequestContinuousDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelEta, @NonNull TextView textEta,
      @NonNull MaterialTextView textStoreName) {
    this.rootView = rootView;
    this.labelEta = labelEta;
    this.textEta = textEta;
    this.textStoreName = textStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestContinuousDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the parent is used for layout params during
   * inflation, and the root is then added by hand.
   */
  @NonNull
  public static ItemRequestContinuousDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_request_continuous_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequestContinuousDeliveryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run label_eta, text_eta, then text_store_name, and the first one not found decides
    // which id the exception names.
    missingId: {
      id = R.id.label_eta;
      TextView labelEta = ViewBindings.findChildViewById(rootView, id);
      if (labelEta == null) {
        break missingId;
      }

      id = R.id.text_eta;
      TextView textEta = ViewBindings.findChildViewById(rootView, id);
      if (textEta == null) {
        break missingId;
      }

      id = R.id.text_store_name;
      MaterialTextView textStoreName = ViewBindings.findChildViewById(rootView, id);
      if (textStoreName == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type,
      // and only once all three lookups have passed.
      return new ItemRequestContinuousDeliveryBinding((ConstraintLayout) rootView, labelEta,
          textEta, textStoreName);
    }
    // Turns the numeric id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
