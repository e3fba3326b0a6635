/*
 * Wraps an inflated delivery-confirmation screen layout so callers reach each of its views through
 * a typed final field instead of repeated id lookups. The inflate methods create the view tree
 * from the layout resource with a LayoutInflater, and both hand the root to bind. bind resolves
 * every required child id in a fixed order and calls the private constructor only when all of them
 * are present. If any one is missing, bind throws with that id's resource name. Once built, an
 * instance only holds references to views that belong to one tree, and getRoot exposes that tree's
 * root.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.ButtonLoading;
import com.weltanor.driver.widgets.PaymentTypeLabelView;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private, so every field is set and non-null for the object's whole life. Each field points into
 * the same view tree, so a binding must not outlive the views it was bound to.
 */
public final class FragmentDeliveryGroupDeliveryConfirmationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding contract's View return
   * type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView buttonSamplePhotoOrder;

  @NonNull
  public final MaterialTextView buttonSamplePhotoPod;

  /**
   * Typed with the app's own ButtonLoading view, so a view with this id that is not that type
   * fails the lookup in bind.
   */
  @NonNull
  public final ButtonLoading buttonSubmit;

  @NonNull
  public final MaterialButton buttonViewTask;

  @NonNull
  public final MaterialCardView cardCustomerName;

  @NonNull
  public final MaterialCardView cardPayment;

  @NonNull
  public final MaterialCardView cardPaymentInfo;

  @NonNull
  public final MaterialCardView cardPhotoOrder;

  @NonNull
  public final MaterialCardView cardPhotoPod;

  @NonNull
  public final FrameLayout fragmentContainerOrderPhoto;

  @NonNull
  public final FrameLayout fragmentContainerPodPhoto;

  /**
   * A ConstraintLayout Group has no drawing of its own; changing its visibility applies to the
   * views it references in the layout.
   */
  @NonNull
  public final Group groupGrandTotal;

  /**
   * Guidelines are invisible positioning helpers; they are still looked up by bind like any other
   * view.
   */
  @NonNull
  public final Guideline guideKeylineEnd;

  @NonNull
  public final Guideline guideKeylineStart;

  @NonNull
  public final TextInputEditText inputName;

  @NonNull
  public final MaterialTextView labelGrandTotal;

  @NonNull
  public final MaterialTextView labelPostalFee;

  @NonNull
  public final MaterialTextView labelSubtotal;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutCustomerName;

  @NonNull
  public final TextInputLayout layoutInputName;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialTextView notePaymentIssue;

  /**
   * Uses the app's own PaymentTypeLabelView type, so any behaviour beyond View comes from that
   * class.
   */
  @NonNull
  public final PaymentTypeLabelView paymentTypeLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvVouchers;

  @NonNull
  public final MaterialTextView sectionPayment;

  @NonNull
  public final MaterialTextView sectionPhotos;

  @NonNull
  public final MaterialTextView subtitlePhotoPod;

  @NonNull
  public final MaterialTextView textGrandTotal;

  @NonNull
  public final MaterialTextView textPostalFee;

  @NonNull
  public final MaterialTextView textSellerName;

  @NonNull
  public final MaterialTextView textSubtotal;

  @NonNull
  public final MaterialTextView titlePaymentType;

  @NonNull
  public final MaterialTextView titlePhotoOrder;

  @NonNull
  public final MaterialTextView titlePhotoPod;

  @NonNull
  public final View viewSeparator1;

  @NonNull
  public final View viewSeparator2;

  @NonNull
  public final View viewSeparator3;

  private FragmentDeliveryGroupDeliveryConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView buttonSamplePhotoOrder, @NonNull MaterialTextView buttonSamplePhotoPod,
      @NonNull ButtonLoading buttonSubmit, @NonNull MaterialButton buttonViewTask,
      @NonNull MaterialCardView cardCustomerName, @NonNull MaterialCardView cardPayment,
      @NonNull MaterialCardView cardPaymentInfo, @NonNull MaterialCardView cardPhotoOrder,
      @NonNull MaterialCardView cardPhotoPod, @NonNull FrameLayout fragmentContainerOrderPhoto,
      @NonNull FrameLayout fragmentContainerPodPhoto, @NonNull Group groupGrandTotal,
      @NonNull Guideline guideKeylineEnd, @NonNull Guideline guideKeylineStart,
      @NonNull TextInputEditText inputName, @NonNull MaterialTextView labelGrandTotal,
      @NonNull MaterialTextView labelPostalFee, @NonNull MaterialTextView labelSubtotal,
      @NonNull LinearLayout layoutButtons, @NonNull LinearLayout layoutCustomerName,
      @NonNull TextInputLayout layoutInputName, @NonNull NestedScrollView nestedScrollView,
      @NonNull MaterialTextView notePaymentIssue, @NonNull PaymentTypeLabelView paymentTypeLabel,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvVouchers,
      @NonNull MaterialTextView sectionPayment, @NonNull MaterialTextView sectionPhotos,
      @NonNull MaterialTextView subtitlePhotoPod, @NonNull MaterialTextView textGrandTotal,
      @NonNull MaterialTextView textPostalFee, @NonNull MaterialTextView textSellerName,
      @NonNull MaterialTextView textSubtotal, @NonNull MaterialTextView titlePaymentType,
      @NonNull MaterialTextView titlePhotoOrder, @NonNull MaterialTextView titlePhotoPod,
      @NonNull View viewSeparator1, @NonNull View viewSeparator2, @NonNull View viewSeparator3) {
    // Plain field stores with no checks or side effects; their order does not matter, because
    // nothing reads the fields until construction has finished.
    this.rootView = rootView;
    this.buttonSamplePhotoOrder = buttonSamplePhotoOrder;
    this.buttonSamplePhotoPod = buttonSamplePhotoPod;
    this.buttonSubmit = buttonSubmit;
    this.buttonViewTask = buttonViewTask;
    this.cardCustomerName = cardCustomerName;
    this.cardPayment = cardPayment;
    this.cardPaymentInfo = cardPaymentInfo;
    this.cardPhotoOrder = cardPhotoOrder;
    this.cardPhotoPod = cardPhotoPod;
    this.fragmentContainerOrderPhoto = fragmentContainerOrderPhoto;
    this.fragmentContainerPodPhoto = fragmentContainerPodPhoto;
    this.groupGrandTotal = groupGrandTotal;
    this.guideKeylineEnd = guideKeylineEnd;
    this.guideKeylineStart = guideKeylineStart;
    this.inputName = inputName;
    this.labelGrandTotal = labelGrandTotal;
    this.labelPostalFee = labelPostalFee;
    this.labelSubtotal = labelSubtotal;
    this.layoutButtons = layoutButtons;
    this.layoutCustomerName = layoutCustomerName;
    this.layoutInputName = layoutInputName;
    this.nestedScrollView = nestedScrollView;
    this.notePaymentIssue = notePaymentIssue;
    this.paymentTypeLabel = paymentTypeLabel;
    this.progressBar = progressBar;
    this.rvVouchers = rvVouchers;
    this.sectionPayment = sectionPayment;
    this.sectionPhotos = sectionPhotos;
    this.subtitlePhotoPod = subtitlePhotoPod;
    this.textGrandTotal = textGrandTotal;
    this.textPostalFee = textPostalFee;
    this.textSellerName = textSellerName;
    this.textSubtotal = textSubtotal;
    this.titlePaymentType = titlePaymentType;
    this.titlePhotoOrder = titlePhotoOrder;
    this.titlePhotoPod = titlePhotoPod;
    this.viewSeparator1 = viewSeparator1;
    this.viewSeparator2 = viewSeparator2;
    this.viewSeparator3 = viewSeparator3;
  }

  /**
   * Returns the same RelativeLayout that bind received, so repeated calls give one identical
   * object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryGroupDeliveryConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout's root is inflated with no parent to build its layout
    // params from, so the root's layout_ attributes are not turned into LayoutParams. The result
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls parent.addView directly; with a null parent and true, that call throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentDeliveryGroupDeliveryConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument is always passed, whatever attachToParent says, so inflate returns the
    // inflated layout root itself rather than the parent; parent is still used, when given, to
    // create layout params for that root.
    View root = inflater.inflate(R.layout.fragment_delivery_group_delivery_confirmation, parent, false);
    // Attaching by hand after inflation gives the same end state as letting the inflater attach,
    // while root keeps pointing at the layout's own top view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even after the root has been added to parent, so if a required view is missing the
    // exception is thrown with the half-built tree already attached.
    return bind(root);
  }

  /**
   * Each view is found by id under rootView. A lookup that returns null stops the search at once,
   * so later ids are never checked and only the first missing one is reported. Example: if the
   * layout lacked card_payment, the first five lookups succeed, id is left holding
   * R.id.card_payment, and the error names that id.
   */
  @NonNull
  public static FragmentDeliveryGroupDeliveryConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // A labeled block lets every null check leave through break to the throw below; the only
    // normal way out of the block is the return at its end.
    missingId: {
      id = R.id.button_sample_photo_order;
      // findChildViewById is generic in its return type, so the cast to MaterialTextView happens
      // at this assignment; a view with this id of another type throws ClassCastException here
      // rather than returning null.
      MaterialTextView buttonSamplePhotoOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonSamplePhotoOrder == null) {
        break missingId;
      }

      id = R.id.button_sample_photo_pod;
      MaterialTextView buttonSamplePhotoPod = ViewBindings.findChildViewById(rootView, id);
      if (buttonSamplePhotoPod == null) {
        break missingId;
      }

      id = R.id.button_submit;
      ButtonLoading buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.button_view_task;
      MaterialButton buttonViewTask = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewTask == null) {
        break missingId;
      }

      id = R.id.card_customer_name;
      MaterialCardView cardCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (cardCustomerName == null) {
        break missingId;
      }

      id = R.id.card_payment;
      MaterialCardView cardPayment = ViewBindings.findChildViewById(rootView, id);
      if (cardPayment == null) {
        break missingId;
      }

      id = R.id.card_payment_info;
      MaterialCardView cardPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentInfo == null) {
        break missingId;
      }

      id = R.id.card_photo_order;
      MaterialCardView cardPhotoOrder = ViewBindings.findChildViewById(rootView, id);
      if (cardPhotoOrder == null) {
        break missingId;
      }

      id = R.id.card_photo_pod;
      MaterialCardView cardPhotoPod = ViewBindings.findChildViewById(rootView, id);
      if (cardPhotoPod == null) {
        break missingId;
      }

      id = R.id.fragment_container_order_photo;
      FrameLayout fragmentContainerOrderPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerOrderPhoto == null) {
        break missingId;
      }

      id = R.id.fragment_container_pod_photo;
      FrameLayout fragmentContainerPodPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerPodPhoto == null) {
        break missingId;
      }

      // A Group is found by id like any other view, so it must be present in the inflated tree too
      // or bind fails here.
      id = R.id.group_grand_total;
      Group groupGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (groupGrandTotal == null) {
        break missingId;
      }

      id = R.id.guide_keyline_end;
      Guideline guideKeylineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideKeylineEnd == null) {
        break missingId;
      }

      id = R.id.guide_keyline_start;
      Guideline guideKeylineStart = ViewBindings.findChildViewById(rootView, id);
      if (guideKeylineStart == null) {
        break missingId;
      }

      // The edit field and its surrounding TextInputLayout, looked up just below, are separate
      // required views, and each must exist on its own.
      id = R.id.input_name;
      TextInputEditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.label_grand_total;
      MaterialTextView labelGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (labelGrandTotal == null) {
        break missingId;
      }

      id = R.id.label_postal_fee;
      MaterialTextView labelPostalFee = ViewBindings.findChildViewById(rootView, id);
      if (labelPostalFee == null) {
        break missingId;
      }

      id = R.id.label_subtotal;
      MaterialTextView labelSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (labelSubtotal == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_customer_name;
      LinearLayout layoutCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomerName == null) {
        break missingId;
      }

      id = R.id.layout_input_name;
      TextInputLayout layoutInputName = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputName == null) {
        break missingId;
      }

      // The scroll container itself must resolve by id like any other view; bind does not rely on
      // it being the root.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.note_payment_issue;
      MaterialTextView notePaymentIssue = ViewBindings.findChildViewById(rootView, id);
      if (notePaymentIssue == null) {
        break missingId;
      }

      id = R.id.payment_type_label;
      PaymentTypeLabelView paymentTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeLabel == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Only the RecyclerView is bound here; no adapter or layout manager is set, so those stay
      // with the caller.
      id = R.id.rv_vouchers;
      RecyclerView rvVouchers = ViewBindings.findChildViewById(rootView, id);
      if (rvVouchers == null) {
        break missingId;
      }

      id = R.id.section_payment;
      MaterialTextView sectionPayment = ViewBindings.findChildViewById(rootView, id);
      if (sectionPayment == null) {
        break missingId;
      }

      id = R.id.section_photos;
      MaterialTextView sectionPhotos = ViewBindings.findChildViewById(rootView, id);
      if (sectionPhotos == null) {
        break missingId;
      }

      id = R.id.subtitle_photo_pod;
      MaterialTextView subtitlePhotoPod = ViewBindings.findChildViewById(rootView, id);
      if (subtitlePhotoPod == null) {
        break missingId;
      }

      id = R.id.text_grand_total;
      MaterialTextView textGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (textGrandTotal == null) {
        break missingId;
      }

      id = R.id.text_postal_fee;
      MaterialTextView textPostalFee = ViewBindings.findChildViewById(rootView, id);
      if (textPostalFee == null) {
        break missingId;
      }

      id = R.id.text_seller_name;
      MaterialTextView textSellerName = ViewBindings.findChildViewById(rootView, id);
      if (textSellerName == null) {
        break missingId;
      }

      id = R.id.text_subtotal;
      MaterialTextView textSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (textSubtotal == null) {
        break missingId;
      }

      id = R.id.title_payment_type;
      MaterialTextView titlePaymentType = ViewBindings.findChildViewById(rootView, id);
      if (titlePaymentType == null) {
        break missingId;
      }

      id = R.id.title_photo_order;
      MaterialTextView titlePhotoOrder = ViewBindings.findChildViewById(rootView, id);
      if (titlePhotoOrder == null) {
        break missingId;
      }

      id = R.id.title_photo_pod;
      MaterialTextView titlePhotoPod = ViewBindings.findChildViewById(rootView, id);
      if (titlePhotoPod == null) {
        break missingId;
      }

      // The three separators are plain View references, so any View subclass with these ids passes
      // the lookup.
      id = R.id.view_separator_1;
      View viewSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator1 == null) {
        break missingId;
      }

      id = R.id.view_separator_2;
      View viewSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator2 == null) {
        break missingId;
      }

      id = R.id.view_separator_3;
      View viewSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator3 == null) {
        break missingId;
      }

      // The cast to RelativeLayout only happens after every child lookup has succeeded, so a root
      // of another type throws ClassCastException here even when all children exist. The argument
      // order must match the constructor's parameter list exactly; many share a type, so a swap
      // would still compile but wire the wrong view to a field.
      return new FragmentDeliveryGroupDeliveryConfirmationBinding((RelativeLayout) rootView,
          buttonSamplePhotoOrder, buttonSamplePhotoPod, buttonSubmit, buttonViewTask,
          cardCustomerName, cardPayment, cardPaymentInfo, cardPhotoOrder, cardPhotoPod,
          fragmentContainerOrderPhoto, fragmentContainerPodPhoto, groupGrandTotal, guideKeylineEnd,
          guideKeylineStart, inputName, labelGrandTotal, labelPostalFee, labelSubtotal,
          layoutButtons, layoutCustomerName, layoutInputName, nestedScrollView, notePaymentIssue,
          paymentTypeLabel, progressBar, rvVouchers, sectionPayment, sectionPhotos,
          subtitlePhotoPod, textGrandTotal, textPostalFee, textSellerName, textSubtotal,
          titlePaymentType, titlePhotoOrder, titlePhotoPod, viewSeparator1, viewSeparator2,
          viewSeparator3);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName returns the full name in package:type/entry form, which is easier to read in
    // a crash log than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used so a missing view fails right away with its id in the message,
    // instead of binding partly and failing later when some field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
