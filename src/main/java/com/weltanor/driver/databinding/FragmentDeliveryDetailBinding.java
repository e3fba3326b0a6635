/*
 * Holds direct references to the views of the fragment_delivery_detail layout, so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, which hand the new root to bind, or passes an already inflated root straight
 * to bind. bind resolves every required child by ID in a fixed order and wraps included
 * sub-layouts in their own binding types. It then builds one instance whose fields are all final.
 * If any ID is absent it throws instead of returning a partial binding, and getRoot returns the
 * RelativeLayout that everything hangs from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.common.ui.databinding.HorizontalDividerBinding;
import com.weltanor.common.ui.widgets.photos_view.PhotosView;
import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.SlideButtonLoading;

public final class FragmentDeliveryDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only via getRoot; bind casts the passed
   * root to this type, so a root of another class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These public fields are filled once by the constructor called from bind and never reassigned;
   * each was confirmed non-null during lookup.
   */
  @NonNull
  public final SlideButtonLoading buttonArrived;

  @NonNull
  public final MaterialTextView buttonCall;

  @NonNull
  public final MaterialButton buttonDeliveryFailed;

  @NonNull
  public final MaterialButton buttonDeliveryReceived;

  @NonNull
  public final MaterialButton buttonViewTask;

  /**
   * Guidelines are bound like any other required child: if a guideline ID is missing from the
   * layout, bind fails just as it would for a visible widget.
   */
  @NonNull
  public final Guideline guideKeyEnd1;

  @NonNull
  public final Guideline guideKeyEnd2;

  @NonNull
  public final Guideline guideKeyStart1;

  @NonNull
  public final Guideline guideKeyStart2;

  /**
   * Binding of an included divider layout rather than the raw view: bind finds the include root by
   * ID and then hands it to HorizontalDividerBinding.bind.
   */
  @NonNull
  public final HorizontalDividerBinding horizontalDivider;

  /**
   * Second divider include, resolved the same way under its own ID, horizontal_divider_2; both
   * fields share a type but each wraps a different view.
   */
  @NonNull
  public final HorizontalDividerBinding horizontalDivider2;

  @NonNull
  public final ImageView iconArrow;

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
   * Binding of the included error layout, built by LayoutApiErrorBinding.bind from the view found
   * under layout_error.
   */
  @NonNull
  public final LayoutApiErrorBinding layoutError;

  @NonNull
  public final ScrollView layoutLoadingInfo;

  @NonNull
  public final LinearLayout layoutRelatedDeliveries;

  @NonNull
  public final LinearLayout layoutTitleRelatedDeliveries;

  /**
   * bind only finds this list and sets no adapter on it, so it shows no items until a caller
   * supplies one.
   */
  @NonNull
  public final RecyclerView listRelatedDeliveries;

  @NonNull
  public final FrameLayout mapFragmentContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View screenPadding;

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
  public final MaterialTextView textSellerName;

  @NonNull
  public final View verticalSeparator;

  /**
   * Private so that instances come only from bind, after every view has been found; it stores the
   * arguments in the order they are listed.
   */
  private FragmentDeliveryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull SlideButtonLoading buttonArrived, @NonNull MaterialTextView buttonCall,
      @NonNull MaterialButton buttonDeliveryFailed, @NonNull MaterialButton buttonDeliveryReceived,
      @NonNull MaterialButton buttonViewTask, @NonNull Guideline guideKeyEnd1,
      @NonNull Guideline guideKeyEnd2, @NonNull Guideline guideKeyStart1,
      @NonNull Guideline guideKeyStart2, @NonNull HorizontalDividerBinding horizontalDivider,
      @NonNull HorizontalDividerBinding horizontalDivider2, @NonNull ImageView iconArrow,
      @NonNull PhotosView imagesList, @NonNull MaterialTextView labelContact,
      @NonNull MaterialTextView labelEta, @NonNull MaterialTextView labelOpeningHours,
      @NonNull LinearLayout layoutButtons, @NonNull LayoutApiErrorBinding layoutError,
      @NonNull ScrollView layoutLoadingInfo, @NonNull LinearLayout layoutRelatedDeliveries,
      @NonNull LinearLayout layoutTitleRelatedDeliveries,
      @NonNull RecyclerView listRelatedDeliveries, @NonNull FrameLayout mapFragmentContainer,
      @NonNull ProgressBar progressBar, @NonNull View screenPadding,
      @NonNull LinearLayout tagSameDayDelivery, @NonNull MaterialTextView textContactNameNumber,
      @NonNull MaterialTextView textEta, @NonNull MaterialTextView textOpeningHours,
      @NonNull MaterialTextView textOutletAddress, @NonNull MaterialTextView textOutletName,
      @NonNull MaterialTextView textSellerName, @NonNull View verticalSeparator) {
    this.rootView = rootView;
    this.buttonArrived = buttonArrived;
    this.buttonCall = buttonCall;
    this.buttonDeliveryFailed = buttonDeliveryFailed;
    this.buttonDeliveryReceived = buttonDeliveryReceived;
    this.buttonViewTask = buttonViewTask;
    this.guideKeyEnd1 = guideKeyEnd1;
    this.guideKeyEnd2 = guideKeyEnd2;
    this.guideKeyStart1 = guideKeyStart1;
    this.guideKeyStart2 = guideKeyStart2;
    this.horizontalDivider = horizontalDivider;
    this.horizontalDivider2 = horizontalDivider2;
    this.iconArrow = iconArrow;
    this.imagesList = imagesList;
    this.labelContact = labelContact;
    this.labelEta = labelEta;
    this.labelOpeningHours = labelOpeningHours;
    this.layoutButtons = layoutButtons;
    this.layoutError = layoutError;
    this.layoutLoadingInfo = layoutLoadingInfo;
    this.layoutRelatedDeliveries = layoutRelatedDeliveries;
    this.layoutTitleRelatedDeliveries = layoutTitleRelatedDeliveries;
    this.listRelatedDeliveries = listRelatedDeliveries;
    this.mapFragmentContainer = mapFragmentContainer;
    this.progressBar = progressBar;
    this.screenPadding = screenPadding;
    this.tagSameDayDelivery = tagSameDayDelivery;
    this.textContactNameNumber = textContactNameNumber;
    this.textEta = textEta;
    this.textOpeningHours = textOpeningHours;
    this.textOutletAddress = textOutletAddress;
    this.textOutletName = textOutletName;
    this.textSellerName = textSellerName;
    this.verticalSeparator = verticalSeparator;
  }

  /**
   * Returns the same RelativeLayout that bind received, unchanged, for the host to attach or
   * return.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must add it.
   */
  @NonNull
  public static FragmentDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static FragmentDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for that parent while
    // leaving attachment to the explicit addView below, so the view returned here is the layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_delivery_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with the root
    // possibly already inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree that holds this layout's IDs; ViewBindings.findChildViewById searches
   * beneath rootView, so rootView's own ID is not matched. Lookups go in alphabetical ID order,
   * and only the first missing one is reported: if both label_eta and text_eta are absent, the
   * message names label_eta.
   */
  @NonNull
  public static FragmentDeliveryDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block.
    int id;
    // id is assigned before each lookup so that, after a break, it still holds the ID of the view
    // that was not found.
    missingId: {
      id = R.id.button_arrived;
      SlideButtonLoading buttonArrived = ViewBindings.findChildViewById(rootView, id);
      if (buttonArrived == null) {
        break missingId;
      }

      id = R.id.button_call;
      MaterialTextView buttonCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonCall == null) {
        break missingId;
      }

      id = R.id.button_delivery_failed;
      MaterialButton buttonDeliveryFailed = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeliveryFailed == null) {
        break missingId;
      }

      id = R.id.button_delivery_received;
      MaterialButton buttonDeliveryReceived = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeliveryReceived == null) {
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
      // Looked up as a plain View because it is an include; its typed binding is made only after
      // the null check.
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }
      // Wrapping comes after the null check, so HorizontalDividerBinding.bind never receives null.
      HorizontalDividerBinding binding_horizontalDivider = HorizontalDividerBinding.bind(horizontalDivider);

      id = R.id.horizontal_divider_2;
      View horizontalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider2 == null) {
        break missingId;
      }
      HorizontalDividerBinding binding_horizontalDivider2 = HorizontalDividerBinding.bind(horizontalDivider2);

      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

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
      // Like the dividers, the error include is found as a plain View and typed in a separate
      // step.
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // The error layout's binding is built only once its root is known to exist.
      LayoutApiErrorBinding binding_layoutError = LayoutApiErrorBinding.bind(layoutError);

      id = R.id.layout_loading_info;
      ScrollView layoutLoadingInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingInfo == null) {
        break missingId;
      }

      id = R.id.layout_related_deliveries;
      LinearLayout layoutRelatedDeliveries = ViewBindings.findChildViewById(rootView, id);
      if (layoutRelatedDeliveries == null) {
        break missingId;
      }

      id = R.id.layout_title_related_deliveries;
      LinearLayout layoutTitleRelatedDeliveries = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleRelatedDeliveries == null) {
        break missingId;
      }

      id = R.id.list_related_deliveries;
      RecyclerView listRelatedDeliveries = ViewBindings.findChildViewById(rootView, id);
      if (listRelatedDeliveries == null) {
        break missingId;
      }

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

      // Reached only when every lookup succeeded; the cast assumes the layout root is a
      // RelativeLayout.
      return new FragmentDeliveryDetailBinding((RelativeLayout) rootView, buttonArrived, buttonCall,
          buttonDeliveryFailed, buttonDeliveryReceived, buttonViewTask, guideKeyEnd1, guideKeyEnd2,
          guideKeyStart1, guideKeyStart2, binding_horizontalDivider, binding_horizontalDivider2,
          iconArrow, imagesList, labelContact, labelEta, labelOpeningHours, layoutButtons,
          binding_layoutError, layoutLoadingInfo, layoutRelatedDeliveries,
          layoutTitleRelatedDeliveries, listRelatedDeliveries, mapFragmentContainer, progressBar,
          screenPadding, tagSameDayDelivery, textContactNameNumber, textEta, textOpeningHours,
          textOutletAddress, textOutletName, textSellerName, verticalSeparator);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable; an ID these resources do not know would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return contract: callers never get null or a half-filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
