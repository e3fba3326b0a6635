/*
 * Gives callers typed references to the views of the fragment_skip_delivery layout, so they don't
 * need repeated findViewById lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up every required child by id, wraps the included error layout in its
 * own binding and passes everything to the private constructor. Every field is final and set once.
 * A lookup that finds nothing ends the whole bind with a NullPointerException naming the missing
 * id, so a partly filled binding is never returned.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.common.ui.widgets.stateful_views.StatefulDropDown;
import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.ButtonLoading;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private.
 */
public final class FragmentSkipDeliveryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonLoading buttonSubmit;

  @NonNull
  public final MaterialCardView cardPhotoCustomerContact;

  @NonNull
  public final MaterialCardView cardPhotoOutletLocation;

  @NonNull
  public final MaterialCardView cardSla;

  @NonNull
  public final MaterialCheckBox checkConfirm;

  @NonNull
  public final MaterialTextView deliveryPhotoAddress;

  @NonNull
  public final MaterialTextView deliveryPhotoTimestamp;

  @NonNull
  public final StatefulDropDown dropdownSkipReasons;

  @NonNull
  public final FrameLayout fragmentContainerCustomerContactPhoto;

  @NonNull
  public final FrameLayout fragmentContainerDeliveryLocationPhoto;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * Not a view but the binding of an included layout, built by LayoutApiErrorBinding.bind from the
   * view found under layout_error.
   */
  @NonNull
  public final LayoutApiErrorBinding layoutError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialTextView sectionPhotos;

  @NonNull
  public final MaterialTextView skipReasonDropdownLabel;

  @NonNull
  public final MaterialTextView textLTInstructions;

  @NonNull
  public final MaterialTextView titlePhotoCustomerContact;

  @NonNull
  public final MaterialTextView titlePhotoOrder;

  @NonNull
  public final ProgressBar userAddressProgress;

  @NonNull
  public final View viewSeparator1;

  private FragmentSkipDeliveryBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonLoading buttonSubmit, @NonNull MaterialCardView cardPhotoCustomerContact,
      @NonNull MaterialCardView cardPhotoOutletLocation, @NonNull MaterialCardView cardSla,
      @NonNull MaterialCheckBox checkConfirm, @NonNull MaterialTextView deliveryPhotoAddress,
      @NonNull MaterialTextView deliveryPhotoTimestamp,
      @NonNull StatefulDropDown dropdownSkipReasons,
      @NonNull FrameLayout fragmentContainerCustomerContactPhoto,
      @NonNull FrameLayout fragmentContainerDeliveryLocationPhoto,
      @NonNull LinearLayout layoutButtons, @NonNull LayoutApiErrorBinding layoutError,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView,
      @NonNull MaterialTextView sectionPhotos, @NonNull MaterialTextView skipReasonDropdownLabel,
      @NonNull MaterialTextView textLTInstructions,
      @NonNull MaterialTextView titlePhotoCustomerContact,
      @NonNull MaterialTextView titlePhotoOrder, @NonNull ProgressBar userAddressProgress,
      @NonNull View viewSeparator1) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.cardPhotoCustomerContact = cardPhotoCustomerContact;
    this.cardPhotoOutletLocation = cardPhotoOutletLocation;
    this.cardSla = cardSla;
    this.checkConfirm = checkConfirm;
    this.deliveryPhotoAddress = deliveryPhotoAddress;
    this.deliveryPhotoTimestamp = deliveryPhotoTimestamp;
    this.dropdownSkipReasons = dropdownSkipReasons;
    this.fragmentContainerCustomerContactPhoto = fragmentContainerCustomerContactPhoto;
    this.fragmentContainerDeliveryLocationPhoto = fragmentContainerDeliveryLocationPhoto;
    this.layoutButtons = layoutButtons;
    this.layoutError = layoutError;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.sectionPhotos = sectionPhotos;
    this.skipReasonDropdownLabel = skipReasonDropdownLabel;
    this.textLTInstructions = textLTInstructions;
    this.titlePhotoCustomerContact = titlePhotoCustomerContact;
    this.titlePhotoOrder = titlePhotoOrder;
    this.userAddressProgress = userAddressProgress;
    this.viewSeparator1 = viewSeparator1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkipDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkipDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards. With attachToRoot true,
    // LayoutInflater would return the parent instead of the layout root, and bind needs the layout
    // root. Passing parent still lets its LayoutParams be generated for the root.
    View root = inflater.inflate(R.layout.fragment_skip_delivery, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkipDeliveryBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that was not
    // found, and the exception message uses it.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, while full success
    // returns from inside, so the code after the block runs only on a miss.
    missingId: {
      id = R.id.button_submit;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, and returns null for a root that is not a ViewGroup, so such a root fails here on
      // the first id.
      ButtonLoading buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.card_photo_customer_contact;
      // The found view is cast to the declared type, so a view with this id but another class
      // throws ClassCastException instead of breaking out.
      MaterialCardView cardPhotoCustomerContact = ViewBindings.findChildViewById(rootView, id);
      if (cardPhotoCustomerContact == null) {
        break missingId;
      }

      id = R.id.card_photo_outlet_location;
      MaterialCardView cardPhotoOutletLocation = ViewBindings.findChildViewById(rootView, id);
      if (cardPhotoOutletLocation == null) {
        break missingId;
      }

      id = R.id.card_sla;
      MaterialCardView cardSla = ViewBindings.findChildViewById(rootView, id);
      if (cardSla == null) {
        break missingId;
      }

      id = R.id.check_confirm;
      MaterialCheckBox checkConfirm = ViewBindings.findChildViewById(rootView, id);
      if (checkConfirm == null) {
        break missingId;
      }

      id = R.id.delivery_photo_address;
      MaterialTextView deliveryPhotoAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPhotoAddress == null) {
        break missingId;
      }

      id = R.id.delivery_photo_timestamp;
      MaterialTextView deliveryPhotoTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPhotoTimestamp == null) {
        break missingId;
      }

      id = R.id.dropdown_skip_reasons;
      StatefulDropDown dropdownSkipReasons = ViewBindings.findChildViewById(rootView, id);
      if (dropdownSkipReasons == null) {
        break missingId;
      }

      id = R.id.fragment_container_customer_contact_photo;
      FrameLayout fragmentContainerCustomerContactPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerCustomerContactPhoto == null) {
        break missingId;
      }

      id = R.id.fragment_container_delivery_location_photo;
      FrameLayout fragmentContainerDeliveryLocationPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerDeliveryLocationPhoto == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_error;
      // Looked up as a plain View because it is the root of an included layout; the next step
      // wraps it.
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // The wrapper is built right after the lookup, but a later miss still throws, so it is never
      // returned on a partial match.
      LayoutApiErrorBinding binding_layoutError = LayoutApiErrorBinding.bind(layoutError);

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

      id = R.id.section_photos;
      MaterialTextView sectionPhotos = ViewBindings.findChildViewById(rootView, id);
      if (sectionPhotos == null) {
        break missingId;
      }

      id = R.id.skip_reason_dropdown_label;
      MaterialTextView skipReasonDropdownLabel = ViewBindings.findChildViewById(rootView, id);
      if (skipReasonDropdownLabel == null) {
        break missingId;
      }

      id = R.id.text_LT_instructions;
      MaterialTextView textLTInstructions = ViewBindings.findChildViewById(rootView, id);
      if (textLTInstructions == null) {
        break missingId;
      }

      id = R.id.title_photo_customer_contact;
      MaterialTextView titlePhotoCustomerContact = ViewBindings.findChildViewById(rootView, id);
      if (titlePhotoCustomerContact == null) {
        break missingId;
      }

      id = R.id.title_photo_order;
      MaterialTextView titlePhotoOrder = ViewBindings.findChildViewById(rootView, id);
      if (titlePhotoOrder == null) {
        break missingId;
      }

      id = R.id.user_address_progress;
      ProgressBar userAddressProgress = ViewBindings.findChildViewById(rootView, id);
      if (userAddressProgress == null) {
        break missingId;
      }

      id = R.id.view_separator_1;
      // Declared as a plain View, so any view class carrying this id is accepted.
      View viewSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator1 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new FragmentSkipDeliveryBinding((RelativeLayout) rootView, buttonSubmit,
          cardPhotoCustomerContact, cardPhotoOutletLocation, cardSla, checkConfirm,
          deliveryPhotoAddress, deliveryPhotoTimestamp, dropdownSkipReasons,
          fragmentContainerCustomerContactPhoto, fragmentContainerDeliveryLocationPhoto,
          layoutButtons, binding_layoutError, progressBar, scrollView, sectionPhotos,
          skipReasonDropdownLabel, textLTInstructions, titlePhotoCustomerContact, titlePhotoOrder,
          userAddressProgress, viewSeparator1);
    }
    // Example: if card_sla is absent, the first three lookups succeed and id still holds
    // R.id.card_sla. getResourceName turns it into its full name of the form package:id/card_sla,
    // and the message becomes the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the missing one are never attempted, so only the first absent view is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
