/*
 * Holds typed references to the views of the fragment_return_task layout so callers can reach them
 * without doing their own id lookups. Either inflate overload inflates the layout and passes the
 * new tree to bind. bind looks up each required id below the root and wraps the two divider
 * includes and the error include in their own binding classes. It then builds the instance through
 * the private constructor. A missing view stops binding with a NullPointerException that names the
 * first absent id, so an instance exists only once every field has been found.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.common.ui.databinding.HorizontalDividerBinding;
import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.ButtonLoading;
import com.weltanor.driver.ui.common.buttons.SlideButtonLoading;

/**
 * Instances cannot change: every field is final and set once in the private constructor, so a
 * different view tree needs a new bind call rather than updated fields.
 */
public final class FragmentReturnTaskBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is kept private and exposed only through getRoot, the method the
   * ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SlideButtonLoading buttonArrived;

  @NonNull
  public final MaterialButton buttonRequestExtendReturn;

  @NonNull
  public final ButtonLoading buttonStartReturn;

  @NonNull
  public final MaterialButton buttonViewTask;

  @NonNull
  public final TextView extendedReturnLabel;

  /**
   * This field is not a view but the binding of an included layout, so the include's own children
   * are reached through this object; horizontalDivider2 and layoutError work the same way.
   */
  @NonNull
  public final HorizontalDividerBinding horizontalDivider1;

  @NonNull
  public final HorizontalDividerBinding horizontalDivider2;

  @NonNull
  public final MaterialTextView labelEta;

  @NonNull
  public final MaterialTextView labelOpeningHours;

  @NonNull
  public final TextView labelRequestExtendReturn;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LayoutApiErrorBinding layoutError;

  @NonNull
  public final FrameLayout mapFragmentContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout tagExtendedReturn;

  @NonNull
  public final MaterialTextView textEta;

  @NonNull
  public final MaterialTextView textOpeningHours;

  @NonNull
  public final MaterialTextView textSellerAddress;

  @NonNull
  public final MaterialTextView textSellerName;

  @NonNull
  public final View verticalSeparator;

  /**
   * Private so that bind is the only way to build an instance, which means each argument has
   * already been looked up and checked for null. Parameters follow the order in which the fields
   * are declared.
   */
  private FragmentReturnTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull SlideButtonLoading buttonArrived,
      @NonNull MaterialButton buttonRequestExtendReturn, @NonNull ButtonLoading buttonStartReturn,
      @NonNull MaterialButton buttonViewTask, @NonNull TextView extendedReturnLabel,
      @NonNull HorizontalDividerBinding horizontalDivider1,
      @NonNull HorizontalDividerBinding horizontalDivider2, @NonNull MaterialTextView labelEta,
      @NonNull MaterialTextView labelOpeningHours,
      @NonNull TextView labelRequestExtendReturn, @NonNull LinearLayout layoutButtons,
      @NonNull LayoutApiErrorBinding layoutError, @NonNull FrameLayout mapFragmentContainer,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView,
      @NonNull LinearLayout tagExtendedReturn, @NonNull MaterialTextView textEta,
      @NonNull MaterialTextView textOpeningHours, @NonNull MaterialTextView textSellerAddress,
      @NonNull MaterialTextView textSellerName, @NonNull View verticalSeparator) {
    this.rootView = rootView;
    this.buttonArrived = buttonArrived;
    this.buttonRequestExtendReturn = buttonRequestExtendReturn;
    this.buttonStartReturn = buttonStartReturn;
    this.buttonViewTask = buttonViewTask;
    this.extendedReturnLabel = extendedReturnLabel;
    this.horizontalDivider1 = horizontalDivider1;
    this.horizontalDivider2 = horizontalDivider2;
    this.labelEta = labelEta;
    this.labelOpeningHours = labelOpeningHours;
    this.labelRequestExtendReturn = labelRequestExtendReturn;
    this.layoutButtons = layoutButtons;
    this.layoutError = layoutError;
    this.mapFragmentContainer = mapFragmentContainer;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.tagExtendedReturn = tagExtendedReturn;
    this.textEta = textEta;
    this.textOpeningHours = textOpeningHours;
    this.textSellerAddress = textSellerAddress;
    this.textSellerName = textSellerName;
    this.verticalSeparator = verticalSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller has to add it to a hierarchy.
   */
  @NonNull
  public static FragmentReturnTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root that suit
    // that container. Attaching is always left to the check below, so a null parent works only
    // while attachToParent is false; otherwise addView is called on null.
    View root = inflater.inflate(R.layout.fragment_return_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, not only one created by inflate. rootView
   * must be a RelativeLayout, or the cast in the final constructor call throws ClassCastException.
   */
  @NonNull
  public static FragmentReturnTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that came back
    // null. Checks run in the order below and only the first missing view is reported: with
    // button_arrived present and button_request_extend_return absent, the block exits at the
    // second check and the error names button_request_extend_return.
    missingId: {
      id = R.id.button_arrived;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null rather than throwing when no view carries the id.
      SlideButtonLoading buttonArrived = ViewBindings.findChildViewById(rootView, id);
      if (buttonArrived == null) {
        break missingId;
      }

      id = R.id.button_request_extend_return;
      MaterialButton buttonRequestExtendReturn = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestExtendReturn == null) {
        break missingId;
      }

      id = R.id.button_start_return;
      ButtonLoading buttonStartReturn = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartReturn == null) {
        break missingId;
      }

      id = R.id.button_view_task;
      MaterialButton buttonViewTask = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewTask == null) {
        break missingId;
      }

      id = R.id.extended_return_label;
      TextView extendedReturnLabel = ViewBindings.findChildViewById(rootView, id);
      if (extendedReturnLabel == null) {
        break missingId;
      }

      id = R.id.horizontal_divider_1;
      View horizontalDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider1 == null) {
        break missingId;
      }
      // The include is found as a plain View and then wrapped. The nested bind runs its own
      // required-view checks and can throw before this method reaches any later id.
      HorizontalDividerBinding binding_horizontalDivider1 = HorizontalDividerBinding.bind(horizontalDivider1);

      id = R.id.horizontal_divider_2;
      View horizontalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider2 == null) {
        break missingId;
      }
      HorizontalDividerBinding binding_horizontalDivider2 = HorizontalDividerBinding.bind(horizontalDivider2);

      id = R.id.label_eta;
      MaterialTextView labelEta = ViewBindings.findChildViewById(rootView, id);
      if (labelEta == null) {
        break missingId;
      }

      id = R.id.label_opening_hours;
      MaterialTextView labelOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (labelOpeningHours == null) {
        break missingId;
      }

      id = R.id.label_request_extend_return;
      TextView labelRequestExtendReturn = ViewBindings.findChildViewById(rootView, id);
      if (labelRequestExtendReturn == null) {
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
      // Same pattern as the dividers: a failure inside LayoutApiErrorBinding.bind surfaces as that
      // class's exception, not as one naming layout_error.
      LayoutApiErrorBinding binding_layoutError = LayoutApiErrorBinding.bind(layoutError);

      id = R.id.map_fragment_container;
      FrameLayout mapFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentContainer == null) {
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

      id = R.id.tag_extended_return;
      LinearLayout tagExtendedReturn = ViewBindings.findChildViewById(rootView, id);
      if (tagExtendedReturn == null) {
        break missingId;
      }

      id = R.id.text_eta;
      MaterialTextView textEta = ViewBindings.findChildViewById(rootView, id);
      if (textEta == null) {
        break missingId;
      }

      id = R.id.text_opening_hours;
      MaterialTextView textOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (textOpeningHours == null) {
        break missingId;
      }

      id = R.id.text_seller_address;
      MaterialTextView textSellerAddress = ViewBindings.findChildViewById(rootView, id);
      if (textSellerAddress == null) {
        break missingId;
      }

      id = R.id.text_seller_name;
      MaterialTextView textSellerName = ViewBindings.findChildViewById(rootView, id);
      if (textSellerName == null) {
        break missingId;
      }

      id = R.id.vertical_separator;
      View verticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeparator == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups have succeeded; the three included layouts go in
      // as their bindings rather than as raw views.
      return new FragmentReturnTaskBinding((RelativeLayout) rootView, buttonArrived,
          buttonRequestExtendReturn, buttonStartReturn, buttonViewTask, extendedReturnLabel,
          binding_horizontalDivider1, binding_horizontalDivider2, labelEta, labelOpeningHours,
          labelRequestExtendReturn, layoutButtons, binding_layoutError, mapFragmentContainer,
          progressBar, scrollView, tagExtendedReturn, textEta, textOpeningHours, textSellerAddress,
          textSellerName, verticalSeparator);
    }
    // getResourceName returns the full package:type/entry form, for example one ending in
    // id/button_view_task, so the message says exactly which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, because every public field is declared
    // non-null and callers use them without checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
