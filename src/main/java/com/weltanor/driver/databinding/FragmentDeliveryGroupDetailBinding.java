/*
 * Holds a typed reference to every view with an id in the delivery group detail layout, so callers
 * get them without repeated lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind resolves each id in a fixed order and calls the private constructor only when all of
 * them are present. The two dividers and the error block are included layouts, so they are found
 * as plain views and wrapped in their own binding types. A missing id stops binding with a
 * NullPointerException that names the resource.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.common.ui.databinding.HorizontalDividerBinding;
import com.weltanor.common.ui.widgets.photos_view.PhotosView;
import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.SlideButtonLoading;

/**
 * Every field is final and set once by the constructor, and only bind calls the constructor, so an
 * instance never changes after bind returns it.
 */
public final class FragmentDeliveryGroupDetailBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot. Its static type matches the cast that
   * bind applies to the inflated view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SlideButtonLoading buttonArrived;

  @NonNull
  public final ImageView buttonCall;

  @NonNull
  public final MaterialButton buttonViewTask;

  @NonNull
  public final Guideline guideKeyEnd1;

  @NonNull
  public final Guideline guideKeyEnd2;

  @NonNull
  public final Guideline guideKeyStart1;

  @NonNull
  public final Guideline guideKeyStart2;

  /**
   * Holds the binding of an included layout rather than the view itself. bind finds the include as
   * a plain View and wraps it with HorizontalDividerBinding.bind, and horizontalDivider2 is built
   * the same way.
   */
  @NonNull
  public final HorizontalDividerBinding horizontalDivider;

  @NonNull
  public final HorizontalDividerBinding horizontalDivider2;

  @NonNull
  public final PhotosView imagesList;

  @NonNull
  public final MaterialTextView labelContact;

  @NonNull
  public final MaterialTextView labelEta;

  @NonNull
  public final MaterialTextView labelOpeningHours;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * Also holds an included layout's binding, built by LayoutApiErrorBinding.bind from the view
   * found under layout_error.
   */
  @NonNull
  public final LayoutApiErrorBinding layoutError;

  @NonNull
  public final FrameLayout mapFragmentContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View screenPadding;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout tagSameDayDelivery;

  @NonNull
  public final MaterialTextView textContactNameNumber;

  @NonNull
  public final MaterialTextView textEta;

  @NonNull
  public final MaterialTextView textOpeningHours;

  @NonNull
  public final MaterialTextView textOutletAddress;

  @NonNull
  public final MaterialTextView textOutletName;

  @NonNull
  public final View verticalSeparator;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null. The parameters follow the same order as the lookups in bind, which matters when views
   * are added or removed.
   */
  private FragmentDeliveryGroupDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull SlideButtonLoading buttonArrived, @NonNull ImageView buttonCall,
      @NonNull MaterialButton buttonViewTask, @NonNull Guideline guideKeyEnd1,
      @NonNull Guideline guideKeyEnd2, @NonNull Guideline guideKeyStart1,
      @NonNull Guideline guideKeyStart2, @NonNull HorizontalDividerBinding horizontalDivider,
      @NonNull HorizontalDividerBinding horizontalDivider2, @NonNull PhotosView imagesList,
      @NonNull MaterialTextView labelContact, @NonNull MaterialTextView labelEta,
      @NonNull MaterialTextView labelOpeningHours, @NonNull LinearLayout layoutButtons,
      @NonNull LayoutApiErrorBinding layoutError, @NonNull FrameLayout mapFragmentContainer,
      @NonNull ProgressBar progressBar, @NonNull View screenPadding, @NonNull ScrollView scrollView,
      @NonNull LinearLayout tagSameDayDelivery, @NonNull MaterialTextView textContactNameNumber,
      @NonNull MaterialTextView textEta, @NonNull MaterialTextView textOpeningHours,
      @NonNull MaterialTextView textOutletAddress, @NonNull MaterialTextView textOutletName,
      @NonNull View verticalSeparator) {
    this.rootView = rootView;
    this.buttonArrived = buttonArrived;
    this.buttonCall = buttonCall;
    this.buttonViewTask = buttonViewTask;
    this.guideKeyEnd1 = guideKeyEnd1;
    this.guideKeyEnd2 = guideKeyEnd2;
    this.guideKeyStart1 = guideKeyStart1;
    this.guideKeyStart2 = guideKeyStart2;
    this.horizontalDivider = horizontalDivider;
    this.horizontalDivider2 = horizontalDivider2;
    this.imagesList = imagesList;
    this.labelContact = labelContact;
    this.labelEta = labelEta;
    this.labelOpeningHours = labelOpeningHours;
    this.layoutButtons = layoutButtons;
    this.layoutError = layoutError;
    this.mapFragmentContainer = mapFragmentContainer;
    this.progressBar = progressBar;
    this.screenPadding = screenPadding;
    this.scrollView = scrollView;
    this.tagSameDayDelivery = tagSameDayDelivery;
    this.textContactNameNumber = textContactNameNumber;
    this.textEta = textEta;
    this.textOpeningHours = textOpeningHours;
    this.textOutletAddress = textOutletAddress;
    this.textOutletName = textOutletName;
    this.verticalSeparator = verticalSeparator;
  }

  /**
   * Returns the same object that bind received and cast, which is the view inflate created or the
   * one the caller passed to bind directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to derive layout parameters for the
   * root. The result is detached, and the caller must add it somewhere.
   */
  @NonNull
  public static FragmentDeliveryGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still lets the inflater build matching
    // layout parameters for the root, and attaching, when asked for, is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_delivery_group_detail, parent, false);
    // With attachToParent true the parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding gives the same result whether or not the root was attached, because the lookups
    // search beneath root rather than through its parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated copy of this layout. Every id below must exist beneath rootView,
   * and rootView itself must be a RelativeLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentDeliveryGroupDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed, and
    // no later lookups run. For example, if button_arrived is found but button_call is not, id is
    // left as R.id.button_call and that is the name reported.
    missingId: {
      id = R.id.button_arrived;
      SlideButtonLoading buttonArrived = ViewBindings.findChildViewById(rootView, id);
      if (buttonArrived == null) {
        break missingId;
      }

      id = R.id.button_call;
      ImageView buttonCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonCall == null) {
        break missingId;
      }

      id = R.id.button_view_task;
      MaterialButton buttonViewTask = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewTask == null) {
        break missingId;
      }

      id = R.id.guide_key_end_1;
      Guideline guideKeyEnd1 = ViewBindings.findChildViewById(rootView, id);
      if (guideKeyEnd1 == null) {
        break missingId;
      }

      id = R.id.guide_key_end_2;
      Guideline guideKeyEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (guideKeyEnd2 == null) {
        break missingId;
      }

      id = R.id.guide_key_start_1;
      Guideline guideKeyStart1 = ViewBindings.findChildViewById(rootView, id);
      if (guideKeyStart1 == null) {
        break missingId;
      }

      id = R.id.guide_key_start_2;
      Guideline guideKeyStart2 = ViewBindings.findChildViewById(rootView, id);
      if (guideKeyStart2 == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      // The lookup type is plain View because this id marks an included layout. Its inner views
      // are resolved by HorizontalDividerBinding.bind on the next statement, only after the null
      // check passes.
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }
      HorizontalDividerBinding binding_horizontalDivider = HorizontalDividerBinding.bind(horizontalDivider);

      id = R.id.horizontal_divider_2;
      View horizontalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider2 == null) {
        break missingId;
      }
      HorizontalDividerBinding binding_horizontalDivider2 = HorizontalDividerBinding.bind(horizontalDivider2);

      id = R.id.images_list;
      PhotosView imagesList = ViewBindings.findChildViewById(rootView, id);
      if (imagesList == null) {
        break missingId;
      }

      id = R.id.label_contact;
      MaterialTextView labelContact = ViewBindings.findChildViewById(rootView, id);
      if (labelContact == null) {
        break missingId;
      }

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

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_error;
      // Another included layout, found as a plain View and then wrapped by
      // LayoutApiErrorBinding.bind. Its own inner ids are resolved there, not in this method.
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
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

      id = R.id.screen_padding;
      View screenPadding = ViewBindings.findChildViewById(rootView, id);
      if (screenPadding == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tag_same_day_delivery;
      LinearLayout tagSameDayDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tagSameDayDelivery == null) {
        break missingId;
      }

      id = R.id.text_contact_name_number;
      MaterialTextView textContactNameNumber = ViewBindings.findChildViewById(rootView, id);
      if (textContactNameNumber == null) {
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

      id = R.id.text_outlet_address;
      MaterialTextView textOutletAddress = ViewBindings.findChildViewById(rootView, id);
      if (textOutletAddress == null) {
        break missingId;
      }

      id = R.id.text_outlet_name;
      MaterialTextView textOutletName = ViewBindings.findChildViewById(rootView, id);
      if (textOutletName == null) {
        break missingId;
      }

      id = R.id.vertical_separator;
      View verticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeparator == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so every constructor argument is non-null.
      // The cast assumes the layout's root element is a RelativeLayout.
      return new FragmentDeliveryGroupDetailBinding((RelativeLayout) rootView, buttonArrived,
          buttonCall, buttonViewTask, guideKeyEnd1, guideKeyEnd2, guideKeyStart1, guideKeyStart2,
          binding_horizontalDivider, binding_horizontalDivider2, imagesList, labelContact,
          labelEta, labelOpeningHours, layoutButtons, binding_layoutError, mapFragmentContainer,
          progressBar, screenPadding, scrollView, tagSameDayDelivery, textContactNameNumber,
          textEta, textOpeningHours, textOutletAddress, textOutletName, verticalSeparator);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in something like id/button_call rather than a bare integer. It throws
    // Resources.NotFoundException for an id those resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
