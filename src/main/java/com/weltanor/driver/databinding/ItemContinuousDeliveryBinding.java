/*
 * Holds typed references to nine views found under the LinearLayout root of
 * R.layout.item_continuous_delivery. An instance is produced either by inflating that layout or by
 * binding a view that already exists. inflate always inflates detached, adds the root to the
 * parent itself only when asked, and then hands off to bind. bind resolves the views in a fixed
 * order and throws on the first one that is absent, so any constructed instance has all ten fields
 * set.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.weltanor.driver.R;

public final class ItemContinuousDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CardView cardDeliveryDetail;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView labelEta;

  @NonNull
  public final ConstraintLayout layoutDeliveryDetail;

  @NonNull
  public final TextView textEta;

  @NonNull
  public final MaterialTextView textStoreName;

  @NonNull
  public final TextView textUnableToRequest;

  @NonNull
  public final TextView textWaitingForApproval;

  /**
   * Private, so the only way to build an instance is through bind, after every lookup has
   * succeeded.
   */
  private ItemContinuousDeliveryBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull CardView cardDeliveryDetail, @NonNull CheckBox checkbox,
      @NonNull TextView labelEta, @NonNull ConstraintLayout layoutDeliveryDetail,
      @NonNull TextView textEta, @NonNull MaterialTextView textStoreName,
      @NonNull TextView textUnableToRequest, @NonNull TextView textWaitingForApproval) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cardDeliveryDetail = cardDeliveryDetail;
    this.checkbox = checkbox;
    this.labelEta = labelEta;
    this.layoutDeliveryDetail = layoutDeliveryDetail;
    this.textEta = textEta;
    this.textStoreName = textStoreName;
    this.textUnableToRequest = textUnableToRequest;
    this.textWaitingForApproval = textWaitingForApproval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContinuousDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout parameters are not resolved against any container,
    // and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContinuousDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters from the parent
    // without adding the view, so the addView below runs at most once. If attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_continuous_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContinuousDeliveryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup writes its id before searching, so after a break, id names exactly the view that
    // was not found. For example, if barrier and card_delivery_detail resolve but checkbox does
    // not, id holds R.id.checkbox, the two views already found are discarded, and the remaining
    // six ids are never searched.
    missingId: {
      id = R.id.barrier;
      // The result is assigned to the declared type, so a view of the wrong class at this id
      // throws ClassCastException instead of breaking out.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.card_delivery_detail;
      CardView cardDeliveryDetail = ViewBindings.findChildViewById(rootView, id);
      if (cardDeliveryDetail == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.label_eta;
      TextView labelEta = ViewBindings.findChildViewById(rootView, id);
      if (labelEta == null) {
        break missingId;
      }

      id = R.id.layout_delivery_detail;
      ConstraintLayout layoutDeliveryDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryDetail == null) {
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

      id = R.id.text_unable_to_request;
      TextView textUnableToRequest = ViewBindings.findChildViewById(rootView, id);
      if (textUnableToRequest == null) {
        break missingId;
      }

      id = R.id.text_waiting_for_approval;
      TextView textWaitingForApproval = ViewBindings.findChildViewById(rootView, id);
      if (textWaitingForApproval == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here even when all nine children exist.
      return new ItemContinuousDeliveryBinding((LinearLayout) rootView, barrier, cardDeliveryDetail,
          checkbox, labelEta, layoutDeliveryDetail, textEta, textStoreName, textUnableToRequest,
          textWaitingForApproval);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full package,
    // type and entry name for the message, and throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
