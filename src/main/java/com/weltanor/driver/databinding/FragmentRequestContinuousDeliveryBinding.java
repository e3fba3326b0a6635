/*
 * Gives typed, non-null access to every view in the fragment_request_continuous_delivery layout so
 * callers do not look up ids themselves. Both inflate overloads build the view tree and then pass
 * it to bind. bind is the only way to get an instance: it finds each required view below the root,
 * wraps the layout_error view in its own LayoutApiErrorBinding, and passes the results to the
 * private constructor. A missing view stops the process with an exception that names the id.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.ButtonLoading;

/**
 * Every field is final and set once, so a binding describes one view tree for as long as it lives.
 * Inflating again yields a new binding rather than updating this one.
 */
public final class FragmentRequestContinuousDeliveryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonLoading buttonRequest;

  @NonNull
  public final TextView buttonViewStore;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView dropdownRequestReason;

  @NonNull
  public final FrameLayout fragmentContainerPhoto;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final TextView labelRequestReason;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * Holds a nested binding, not a raw view, so callers reach the error layout's own children
   * through this field.
   */
  @NonNull
  public final LayoutApiErrorBinding layoutError;

  @NonNull
  public final LinearLayout layoutWrapStoreIds;

  @NonNull
  public final RecyclerView listStores;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textNumberOfStores;

  @NonNull
  public final TextView textWrapStores;

  /**
   * Private, so instances come only from bind, which passes a value for every argument only after
   * all of its lookups have succeeded.
   */
  private FragmentRequestContinuousDeliveryBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonLoading buttonRequest, @NonNull TextView buttonViewStore,
      @NonNull CheckBox checkbox, @NonNull TextView dropdownRequestReason,
      @NonNull FrameLayout fragmentContainerPhoto, @NonNull View horizontalDivider,
      @NonNull TextView labelRequestReason, @NonNull LinearLayout layoutButtons,
      @NonNull LayoutApiErrorBinding layoutError, @NonNull LinearLayout layoutWrapStoreIds,
      @NonNull RecyclerView listStores, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView, @NonNull TextView textNumberOfStores,
      @NonNull TextView textWrapStores) {
    this.rootView = rootView;
    this.buttonRequest = buttonRequest;
    this.buttonViewStore = buttonViewStore;
    this.checkbox = checkbox;
    this.dropdownRequestReason = dropdownRequestReason;
    this.fragmentContainerPhoto = fragmentContainerPhoto;
    this.horizontalDivider = horizontalDivider;
    this.labelRequestReason = labelRequestReason;
    this.layoutButtons = layoutButtons;
    this.layoutError = layoutError;
    this.layoutWrapStoreIds = layoutWrapStoreIds;
    this.listStores = listStores;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.textNumberOfStores = textNumberOfStores;
    this.textWrapStores = textWrapStores;
  }

  /**
   * Returns the same object that bind cast from its argument, not a new lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestContinuousDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false, so the
    // caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestContinuousDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The parent is passed only so the root gets layout
    // parameters suited to it, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_request_continuous_delivery, parent, false);
    if (attachToParent) {
      // attachToParent true therefore requires a non-null parent; with a null parent this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestContinuousDeliveryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names, so when several views are missing
      // only the first in that order is reported.
      id = R.id.button_request;
      // findChildViewById is generic, so the assignment casts the result; a view that has this id
      // but is not a ButtonLoading fails here with a ClassCastException, not with the missing-view
      // message.
      ButtonLoading buttonRequest = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequest == null) {
        break missingId;
      }

      id = R.id.button_view_store;
      TextView buttonViewStore = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewStore == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.dropdown_request_reason;
      TextView dropdownRequestReason = ViewBindings.findChildViewById(rootView, id);
      if (dropdownRequestReason == null) {
        break missingId;
      }

      id = R.id.fragment_container_photo;
      FrameLayout fragmentContainerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerPhoto == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.label_request_reason;
      TextView labelRequestReason = ViewBindings.findChildViewById(rootView, id);
      if (labelRequestReason == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_error;
      // Fetched as a plain View because only its presence is checked here; its typed children are
      // handled by the nested binding below.
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null; its own
      // lookups happen before layout_wrap_store_ids and the later ids are checked.
      LayoutApiErrorBinding binding_layoutError = LayoutApiErrorBinding.bind(layoutError);

      id = R.id.layout_wrap_store_ids;
      LinearLayout layoutWrapStoreIds = ViewBindings.findChildViewById(rootView, id);
      if (layoutWrapStoreIds == null) {
        break missingId;
      }

      id = R.id.list_stores;
      RecyclerView listStores = ViewBindings.findChildViewById(rootView, id);
      if (listStores == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_number_of_stores;
      TextView textNumberOfStores = ViewBindings.findChildViewById(rootView, id);
      if (textNumberOfStores == null) {
        break missingId;
      }

      id = R.id.text_wrap_stores;
      TextView textWrapStores = ViewBindings.findChildViewById(rootView, id);
      if (textWrapStores == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups found a view. The cast also requires the
      // root passed to bind to be a RelativeLayout.
      return new FragmentRequestContinuousDeliveryBinding((RelativeLayout) rootView, buttonRequest,
          buttonViewStore, checkbox, dropdownRequestReason, fragmentContainerPhoto,
          horizontalDivider, labelRequestReason, layoutButtons, binding_layoutError,
          layoutWrapStoreIds, listStores, progressBar, scrollView, textNumberOfStores,
          textWrapStores);
    }
    // Reached only through a break, with id still holding the id that failed. For example, if
    // checkbox is the first missing view, id equals R.id.checkbox and the message ends with its
    // full resource name, in the form package:id/checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing layout views are reported as a NullPointerException, so callers that catch a
    // narrower exception type will not stop it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
