/*
 * Binds the views of the delivery confirmation layout to typed, non-null fields, so callers can
 * reach them without repeated id lookups. A caller gets an instance through either inflate
 * overload or by calling bind on an already inflated tree. The inflate overloads build the tree
 * from R.layout.fragment_delivery_confirm and pass it to bind. bind looks up every required id in
 * a fixed order. It then either hands all the found views to the private constructor or throws a
 * NullPointerException that names the first id it could not find. Once built, an instance only
 * holds references and never reassigns them.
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
 * Every public field is final and is filled exactly once by the constructor, so a binding either
 * has all views present or was never created. There is no state to reset between uses.
 */
public final class FragmentDeliveryConfirmBinding implements ViewBinding {
  /**
   * Outermost view of the tree, typed RelativeLayout because bind casts the root it receives. It
   * stays private and is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four sample-photo fields below are plain MaterialTextView instances. Any click handling on
   * them is attached by the caller, not here.
   */
  @NonNull
  public final MaterialTextView buttonSamplePhotoMoneyReceived;

  @NonNull
  public final MaterialTextView buttonSamplePhotoOrder;

  @NonNull
  public final MaterialTextView buttonSamplePhotoOutlet;

  @NonNull
  public final MaterialTextView buttonSamplePhotoPod;

  /**
   * Declared as the ButtonLoading widget type, so a view with this id that is of another class
   * fails with a ClassCastException inside bind rather than with the missing-view error.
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
  public final MaterialCardView cardPhotoMoney;

  @NonNull
  public final MaterialCardView cardPhotoOrder;

  @NonNull
  public final MaterialCardView cardPhotoOutlet;

  @NonNull
  public final MaterialCardView cardPhotoPod;

  /**
   * The four FrameLayout containers are only held here. Whatever the caller places inside them is
   * not tracked by this binding.
   */
  @NonNull
  public final FrameLayout fragmentContainerMoneyReceivedPhoto;

  @NonNull
  public final FrameLayout fragmentContainerOrderPhoto;

  @NonNull
  public final FrameLayout fragmentContainerOutletPhoto;

  @NonNull
  public final FrameLayout fragmentContainerPodPhoto;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references. Changing
   * its visibility shows or hides those views together, instead of setting each one.
   */
  @NonNull
  public final Group groupGrandTotal;

  /**
   * The two guidelines only position other views within the layout. They are bound like every
   * other view, so their ids must also exist or bind fails.
   */
  @NonNull
  public final Guideline guideKeylineEnd;

  @NonNull
  public final Guideline guideKeylineStart;

  /**
   * The edit field and its TextInputLayout wrapper are bound as separate fields. Text is read from
   * inputName, while layoutInputName is the wrapper type and holds its own state apart from the
   * field.
   */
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
   * Custom PaymentTypeLabelView type. As with buttonSubmit, the cast happens at lookup, so a
   * mismatched view class surfaces as a ClassCastException.
   */
  @NonNull
  public final PaymentTypeLabelView paymentTypeLabel;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * No adapter or layout manager is set here. The caller must attach both before the list can show
   * any items.
   */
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
  public final MaterialTextView titlePhotoMoneyReceived;

  @NonNull
  public final MaterialTextView titlePhotoOrder;

  @NonNull
  public final MaterialTextView titlePhotoOutlet;

  @NonNull
  public final MaterialTextView titlePhotoPod;

  /**
   * The three separators are bound as plain View, so any view class with these ids is accepted.
   */
  @NonNull
  public final View viewSeparator1;

  @NonNull
  public final View viewSeparator2;

  @NonNull
  public final View viewSeparator3;

  /**
   * Only bind calls this, after it has checked every argument for null. The parameter order must
   * match the call in bind exactly: most arguments share the MaterialTextView type, so a swapped
   * pair would still compile but wire the wrong view to a field.
   */
  private FragmentDeliveryConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView buttonSamplePhotoMoneyReceived,
      @NonNull MaterialTextView buttonSamplePhotoOrder,
      @NonNull MaterialTextView buttonSamplePhotoOutlet,
      @NonNull MaterialTextView buttonSamplePhotoPod, @NonNull ButtonLoading buttonSubmit,
      @NonNull MaterialButton buttonViewTask, @NonNull MaterialCardView cardCustomerName,
      @NonNull MaterialCardView cardPayment, @NonNull MaterialCardView cardPaymentInfo,
      @NonNull MaterialCardView cardPhotoMoney, @NonNull MaterialCardView cardPhotoOrder,
      @NonNull MaterialCardView cardPhotoOutlet, @NonNull MaterialCardView cardPhotoPod,
      @NonNull FrameLayout fragmentContainerMoneyReceivedPhoto,
      @NonNull FrameLayout fragmentContainerOrderPhoto,
      @NonNull FrameLayout fragmentContainerOutletPhoto,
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
      @NonNull MaterialTextView titlePhotoMoneyReceived, @NonNull MaterialTextView titlePhotoOrder,
      @NonNull MaterialTextView titlePhotoOutlet, @NonNull MaterialTextView titlePhotoPod,
      @NonNull View viewSeparator1, @NonNull View viewSeparator2, @NonNull View viewSeparator3) {
    // Stores references only. The views stay owned by the tree under rootView, and this object
    // keeps them reachable for as long as it is held.
    this.rootView = rootView;
    this.buttonSamplePhotoMoneyReceived = buttonSamplePhotoMoneyReceived;
    this.buttonSamplePhotoOrder = buttonSamplePhotoOrder;
    this.buttonSamplePhotoOutlet = buttonSamplePhotoOutlet;
    this.buttonSamplePhotoPod = buttonSamplePhotoPod;
    this.buttonSubmit = buttonSubmit;
    this.buttonViewTask = buttonViewTask;
    this.cardCustomerName = cardCustomerName;
    this.cardPayment = cardPayment;
    this.cardPaymentInfo = cardPaymentInfo;
    this.cardPhotoMoney = cardPhotoMoney;
    this.cardPhotoOrder = cardPhotoOrder;
    this.cardPhotoOutlet = cardPhotoOutlet;
    this.cardPhotoPod = cardPhotoPod;
    this.fragmentContainerMoneyReceivedPhoto = fragmentContainerMoneyReceivedPhoto;
    this.fragmentContainerOrderPhoto = fragmentContainerOrderPhoto;
    this.fragmentContainerOutletPhoto = fragmentContainerOutletPhoto;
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
    this.titlePhotoMoneyReceived = titlePhotoMoneyReceived;
    this.titlePhotoOrder = titlePhotoOrder;
    this.titlePhotoOutlet = titlePhotoOutlet;
    this.titlePhotoPod = titlePhotoPod;
    this.viewSeparator1 = viewSeparator1;
    this.viewSeparator2 = viewSeparator2;
    this.viewSeparator3 = viewSeparator3;
  }

  /**
   * Narrows the return type of the ViewBinding method from View to RelativeLayout, so callers can
   * use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach. With no parent, LayoutInflater cannot build layout
   * params for the root, so the root's own layout attributes from the XML are not applied until it
   * is added somewhere.
   */
  @NonNull
  public static FragmentDeliveryConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the root receive layout params suited to that parent. The
   * attachToParent flag decides whether the root is also added to it.
   */
  @NonNull
  public static FragmentDeliveryConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, because LayoutInflater returns the parent rather than the
    // inflated view when attaching. Adding the view by hand below keeps root pointing at the
    // layout's own top view, which bind needs.
    View root = inflater.inflate(R.layout.fragment_delivery_confirm, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root that was attached above stays in parent, because the add happens
    // before the lookups.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout containing all the listed ids. It is
   * used both by inflate and directly on views created elsewhere. It either returns a complete
   * binding or throws, and never returns null.
   */
  @NonNull
  public static FragmentDeliveryConfirmBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A labeled block rather than nested ifs. Each break skips the return and lands on the throw,
    // with id still holding the last id assigned. For example, if the first four sample-photo
    // views are found but button_submit is missing, id equals R.id.button_submit when control
    // reaches the error message.
    missingId: {
      id = R.id.button_sample_photo_money_received;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself. It
      // returns null when nothing carries the id. Its generic result is cast to the declared local
      // type on assignment.
      MaterialTextView buttonSamplePhotoMoneyReceived = ViewBindings.findChildViewById(rootView, id);
      if (buttonSamplePhotoMoneyReceived == null) {
        break missingId;
      }

      id = R.id.button_sample_photo_order;
      MaterialTextView buttonSamplePhotoOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonSamplePhotoOrder == null) {
        break missingId;
      }

      id = R.id.button_sample_photo_outlet;
      MaterialTextView buttonSamplePhotoOutlet = ViewBindings.findChildViewById(rootView, id);
      if (buttonSamplePhotoOutlet == null) {
        break missingId;
      }

      id = R.id.button_sample_photo_pod;
      MaterialTextView buttonSamplePhotoPod = ViewBindings.findChildViewById(rootView, id);
      if (buttonSamplePhotoPod == null) {
        break missingId;
      }

      // Order matters only for which id is reported. With several views missing, the message names
      // whichever one this sequence reaches first.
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

      id = R.id.card_photo_money;
      MaterialCardView cardPhotoMoney = ViewBindings.findChildViewById(rootView, id);
      if (cardPhotoMoney == null) {
        break missingId;
      }

      id = R.id.card_photo_order;
      MaterialCardView cardPhotoOrder = ViewBindings.findChildViewById(rootView, id);
      if (cardPhotoOrder == null) {
        break missingId;
      }

      id = R.id.card_photo_outlet;
      MaterialCardView cardPhotoOutlet = ViewBindings.findChildViewById(rootView, id);
      if (cardPhotoOutlet == null) {
        break missingId;
      }

      id = R.id.card_photo_pod;
      MaterialCardView cardPhotoPod = ViewBindings.findChildViewById(rootView, id);
      if (cardPhotoPod == null) {
        break missingId;
      }

      id = R.id.fragment_container_money_received_photo;
      FrameLayout fragmentContainerMoneyReceivedPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerMoneyReceivedPhoto == null) {
        break missingId;
      }

      id = R.id.fragment_container_order_photo;
      FrameLayout fragmentContainerOrderPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerOrderPhoto == null) {
        break missingId;
      }

      id = R.id.fragment_container_outlet_photo;
      FrameLayout fragmentContainerOutletPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerOutletPhoto == null) {
        break missingId;
      }

      id = R.id.fragment_container_pod_photo;
      FrameLayout fragmentContainerPodPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerPodPhoto == null) {
        break missingId;
      }

      // A Group found here still depends on the ids it references inside the layout. This lookup
      // only confirms the Group exists, not that its members do.
      id = R.id.group_grand_total;
      Group groupGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (groupGrandTotal == null) {
        break missingId;
      }

      // Guidelines must carry these ids as well, even though they draw nothing.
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

      // Everything inside the scroll view is still found through rootView, because the search
      // descends through nested containers.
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

      // The list is looked up like any other view. Its rows are not part of this tree until an
      // adapter creates them.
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

      id = R.id.title_photo_money_received;
      MaterialTextView titlePhotoMoneyReceived = ViewBindings.findChildViewById(rootView, id);
      if (titlePhotoMoneyReceived == null) {
        break missingId;
      }

      id = R.id.title_photo_order;
      MaterialTextView titlePhotoOrder = ViewBindings.findChildViewById(rootView, id);
      if (titlePhotoOrder == null) {
        break missingId;
      }

      id = R.id.title_photo_outlet;
      MaterialTextView titlePhotoOutlet = ViewBindings.findChildViewById(rootView, id);
      if (titlePhotoOutlet == null) {
        break missingId;
      }

      id = R.id.title_photo_pod;
      MaterialTextView titlePhotoPod = ViewBindings.findChildViewById(rootView, id);
      if (titlePhotoPod == null) {
        break missingId;
      }

      // The three separator lookups accept any View subclass, so only a missing id, not a class
      // mismatch, can stop them.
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

      // Last lookup; reaching the return below means all forty-seven child ids were found.
      id = R.id.view_separator_3;
      View viewSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator3 == null) {
        break missingId;
      }

      // The cast of rootView runs only after every lookup succeeds. A root that is not a
      // RelativeLayout therefore fails here with a ClassCastException, not with the missing-view
      // message.
      return new FragmentDeliveryConfirmBinding((RelativeLayout) rootView,
          buttonSamplePhotoMoneyReceived, buttonSamplePhotoOrder, buttonSamplePhotoOutlet,
          buttonSamplePhotoPod, buttonSubmit, buttonViewTask, cardCustomerName, cardPayment,
          cardPaymentInfo, cardPhotoMoney, cardPhotoOrder, cardPhotoOutlet, cardPhotoPod,
          fragmentContainerMoneyReceivedPhoto, fragmentContainerOrderPhoto,
          fragmentContainerOutletPhoto, fragmentContainerPodPhoto, groupGrandTotal,
          guideKeylineEnd, guideKeylineStart, inputName, labelGrandTotal, labelPostalFee,
          labelSubtotal, layoutButtons, layoutCustomerName, layoutInputName, nestedScrollView,
          notePaymentIssue, paymentTypeLabel, progressBar, rvVouchers, sectionPayment,
          sectionPhotos, subtitlePhotoPod, textGrandTotal, textPostalFee, textSellerName,
          textSubtotal, titlePaymentType, titlePhotoMoneyReceived, titlePhotoOrder,
          titlePhotoOutlet, titlePhotoPod, viewSeparator1, viewSeparator2, viewSeparator3);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry. For example,
    // a missing submit button yields "Missing required view with ID:
    // com.weltanor.driver:id/button_submit".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller can hold a partly bound object. The
    // message carries the resource name built above, so the failing id can be read without looking
    // up its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
