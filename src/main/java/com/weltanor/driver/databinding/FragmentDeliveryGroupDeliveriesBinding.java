/*
 * Binds the views of the fragment_delivery_group_deliveries layout to typed fields, so callers
 * reach each child without repeated lookups. Callers either inflate the layout through one of the
 * inflate overloads, both of which end in bind, or pass an already inflated root to bind directly.
 * bind resolves every required child by id in a fixed order. It builds the holder only when all of
 * them are found, and otherwise throws, naming the first missing id. Two children are included
 * layouts and are wrapped in their own binding objects instead of being held as plain views.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.weltanor.common.ui.databinding.HorizontalDividerBinding;
import com.weltanor.driver.R;

/**
 * Every field is final and set only by the private constructor, so bind is the only way to obtain
 * an instance.
 */
public final class FragmentDeliveryGroupDeliveriesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonCall;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final MaterialButton buttonGroupCancel;

  @NonNull
  public final MaterialButton buttonViewTask;

  @NonNull
  public final Guideline guideKeyEnd;

  @NonNull
  public final Guideline guideKeyStart;

  /**
   * Holds a nested binding rather than the view, so the divider's own children are reached through
   * it.
   */
  @NonNull
  public final HorizontalDividerBinding horizontalDivider;

  @NonNull
  public final TextView labelContact;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * Nested binding over the included error layout; its children were resolved by
   * LayoutApiErrorBinding.bind while bind ran.
   */
  @NonNull
  public final LayoutApiErrorBinding layoutError;

  @NonNull
  public final RecyclerView listDeliveries;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textContactNameNumber;

  @NonNull
  public final TextView textDeliveriesCount;

  @NonNull
  public final TextView textOutletName;

  /**
   * Only assigns fields and does no checks, relying on bind to pass views it has already found.
   */
  private FragmentDeliveryGroupDeliveriesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonCall, @NonNull MaterialButton buttonContinue,
      @NonNull MaterialButton buttonGroupCancel, @NonNull MaterialButton buttonViewTask,
      @NonNull Guideline guideKeyEnd, @NonNull Guideline guideKeyStart,
      @NonNull HorizontalDividerBinding horizontalDivider, @NonNull TextView labelContact,
      @NonNull LinearLayout layoutButtons, @NonNull LayoutApiErrorBinding layoutError,
      @NonNull RecyclerView listDeliveries, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView scrollView, @NonNull TextView textContactNameNumber,
      @NonNull TextView textDeliveriesCount, @NonNull TextView textOutletName) {
    this.rootView = rootView;
    this.buttonCall = buttonCall;
    this.buttonContinue = buttonContinue;
    this.buttonGroupCancel = buttonGroupCancel;
    this.buttonViewTask = buttonViewTask;
    this.guideKeyEnd = guideKeyEnd;
    this.guideKeyStart = guideKeyStart;
    this.horizontalDivider = horizontalDivider;
    this.labelContact = labelContact;
    this.layoutButtons = layoutButtons;
    this.layoutError = layoutError;
    this.listDeliveries = listDeliveries;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.textContactNameNumber = textContactNameNumber;
    this.textDeliveriesCount = textDeliveriesCount;
    this.textOutletName = textOutletName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryGroupDeliveriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and the caller
    // attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryGroupDeliveriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and passes parent only so the inflater can build
    // layout params for the root. The view is then added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_delivery_group_deliveries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so a layout lacking a required id fails with NullPointerException.
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryGroupDeliveriesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the missing view's id, which is reported below.
    int id;
    // The normal path returns from inside this labeled block, so the code after it runs only after
    // a break, with id holding the id that was not found. For example, if button_call exists but
    // button_continue does not, the block exits with id set to R.id.button_continue.
    missingId: {
      id = R.id.button_call;
      ImageView buttonCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonCall == null) {
        break missingId;
      }

      id = R.id.button_continue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.button_group_cancel;
      MaterialButton buttonGroupCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupCancel == null) {
        break missingId;
      }

      id = R.id.button_view_task;
      MaterialButton buttonViewTask = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewTask == null) {
        break missingId;
      }

      id = R.id.guide_key_end;
      Guideline guideKeyEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideKeyEnd == null) {
        break missingId;
      }

      id = R.id.guide_key_start;
      Guideline guideKeyStart = ViewBindings.findChildViewById(rootView, id);
      if (guideKeyStart == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then wrapped.
      // HorizontalDividerBinding.bind does its own lookups inside that subtree before the
      // remaining ids here are checked.
      HorizontalDividerBinding binding_horizontalDivider = HorizontalDividerBinding.bind(horizontalDivider);

      id = R.id.label_contact;
      TextView labelContact = ViewBindings.findChildViewById(rootView, id);
      if (labelContact == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_error;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // Same pattern as the divider: the error layout's own children are resolved before
      // list_deliveries is looked up.
      LayoutApiErrorBinding binding_layoutError = LayoutApiErrorBinding.bind(layoutError);

      id = R.id.list_deliveries;
      RecyclerView listDeliveries = ViewBindings.findChildViewById(rootView, id);
      if (listDeliveries == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_contact_name_number;
      TextView textContactNameNumber = ViewBindings.findChildViewById(rootView, id);
      if (textContactNameNumber == null) {
        break missingId;
      }

      id = R.id.text_deliveries_count;
      TextView textDeliveriesCount = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveriesCount == null) {
        break missingId;
      }

      id = R.id.text_outlet_name;
      TextView textOutletName = ViewBindings.findChildViewById(rootView, id);
      if (textOutletName == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Any other root type fails with
      // ClassCastException, even after every child was found.
      return new FragmentDeliveryGroupDeliveriesBinding((RelativeLayout) rootView, buttonCall,
          buttonContinue, buttonGroupCancel, buttonViewTask, guideKeyEnd, guideKeyStart,
          binding_horizontalDivider, labelContact, layoutButtons, binding_layoutError,
          listDeliveries, progressBar, scrollView, textContactNameNumber, textDeliveriesCount,
          textOutletName);
    }
    // getResourceName returns the package:type/entry form of the id, so the message names the
    // layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
