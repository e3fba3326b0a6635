/*
 * Gives typed, non-null access to the sixteen required views of the fragment_return_end layout,
 * which holds five photo cards, five frame containers, the action buttons and an id label. The
 * inflate overloads create the view tree and pass it to bind. bind finds each view under the root,
 * wraps the help button view in a LayoutHelpButtonBinding, and passes everything to the private
 * constructor. An absent view throws an exception that names the first missing id in lookup order.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.common.ui.databinding.LayoutHelpButtonBinding;
import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.SlideButtonLoading;

/**
 * All fields are final and assigned once, so the binding keeps pointing at the views it was
 * created with even after the layout's content changes.
 */
public final class FragmentReturnEndBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding from the common UI package, not a view, so the help button's inner views are reached
   * through it.
   */
  @NonNull
  public final LayoutHelpButtonBinding buttonHelp;

  @NonNull
  public final SlideButtonLoading buttonSubmit;

  @NonNull
  public final MaterialButton buttonViewTask;

  /**
   * The five cards and five containers are looked up separately; nothing here records which
   * container sits inside which card, so that pairing depends entirely on the layout file.
   */
  @NonNull
  public final MaterialCardView cardPhotoItemKept;

  @NonNull
  public final MaterialCardView cardPhotoMoneyReceived;

  @NonNull
  public final MaterialCardView cardPhotoReturnGoods;

  @NonNull
  public final MaterialCardView cardPhotoReturnProof;

  @NonNull
  public final MaterialCardView cardPhotoSellerDeliverFee;

  @NonNull
  public final FrameLayout fragmentContainerItemKept;

  @NonNull
  public final FrameLayout fragmentContainerMoneyReceived;

  @NonNull
  public final FrameLayout fragmentContainerReturnGoods;

  @NonNull
  public final FrameLayout fragmentContainerReturnProof;

  @NonNull
  public final FrameLayout fragmentContainerSellerDeliveryFee;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final ScrollView layoutReturnInfo;

  @NonNull
  public final MaterialTextView textRpbId;

  /**
   * Private and called only from bind once every lookup has returned a non-null view, which is
   * what backs the NonNull annotations on the fields.
   */
  private FragmentReturnEndBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutHelpButtonBinding buttonHelp, @NonNull SlideButtonLoading buttonSubmit,
      @NonNull MaterialButton buttonViewTask, @NonNull MaterialCardView cardPhotoItemKept,
      @NonNull MaterialCardView cardPhotoMoneyReceived,
      @NonNull MaterialCardView cardPhotoReturnGoods,
      @NonNull MaterialCardView cardPhotoReturnProof,
      @NonNull MaterialCardView cardPhotoSellerDeliverFee,
      @NonNull FrameLayout fragmentContainerItemKept,
      @NonNull FrameLayout fragmentContainerMoneyReceived,
      @NonNull FrameLayout fragmentContainerReturnGoods,
      @NonNull FrameLayout fragmentContainerReturnProof,
      @NonNull FrameLayout fragmentContainerSellerDeliveryFee,
      @NonNull LinearLayout layoutButtons, @NonNull ScrollView layoutReturnInfo,
      @NonNull MaterialTextView textRpbId) {
    this.rootView = rootView;
    this.buttonHelp = buttonHelp;
    this.buttonSubmit = buttonSubmit;
    this.buttonViewTask = buttonViewTask;
    this.cardPhotoItemKept = cardPhotoItemKept;
    this.cardPhotoMoneyReceived = cardPhotoMoneyReceived;
    this.cardPhotoReturnGoods = cardPhotoReturnGoods;
    this.cardPhotoReturnProof = cardPhotoReturnProof;
    this.cardPhotoSellerDeliverFee = cardPhotoSellerDeliverFee;
    this.fragmentContainerItemKept = fragmentContainerItemKept;
    this.fragmentContainerMoneyReceived = fragmentContainerMoneyReceived;
    this.fragmentContainerReturnGoods = fragmentContainerReturnGoods;
    this.fragmentContainerReturnProof = fragmentContainerReturnProof;
    this.fragmentContainerSellerDeliveryFee = fragmentContainerSellerDeliveryFee;
    this.layoutButtons = layoutButtons;
    this.layoutReturnInfo = layoutReturnInfo;
    this.textRpbId = textRpbId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Hands back the root that bind cast to RelativeLayout; no further lookup takes place.
    return rootView;
  }

  @NonNull
  public static FragmentReturnEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the returned root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only for layout parameters; attaching is always done
    // separately by the addView below.
    View root = inflater.inflate(R.layout.fragment_return_end, parent, false);
    if (attachToParent) {
      // This branch calls a method on parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnEndBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Help button is first in alphabetical order, so when several views are missing it is the
      // one reported.
      id = R.id.button_help;
      // Typed as plain View because it is only checked for presence and then handed to the nested
      // binding.
      View buttonHelp = ViewBindings.findChildViewById(rootView, id);
      if (buttonHelp == null) {
        break missingId;
      }
      // Called only after the null check, so it always receives a found view; this happens before
      // any of the other fifteen lookups.
      LayoutHelpButtonBinding binding_buttonHelp = LayoutHelpButtonBinding.bind(buttonHelp);

      id = R.id.button_submit;
      // Each typed assignment from findChildViewById casts the found view, so a view with the
      // right id but the wrong class throws ClassCastException instead of the missing-view
      // exception.
      SlideButtonLoading buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.button_view_task;
      MaterialButton buttonViewTask = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewTask == null) {
        break missingId;
      }

      id = R.id.card_photo_item_kept;
      MaterialCardView cardPhotoItemKept = ViewBindings.findChildViewById(rootView, id);
      if (cardPhotoItemKept == null) {
        break missingId;
      }

      id = R.id.card_photo_money_received;
      MaterialCardView cardPhotoMoneyReceived = ViewBindings.findChildViewById(rootView, id);
      if (cardPhotoMoneyReceived == null) {
        break missingId;
      }

      id = R.id.card_photo_return_goods;
      MaterialCardView cardPhotoReturnGoods = ViewBindings.findChildViewById(rootView, id);
      if (cardPhotoReturnGoods == null) {
        break missingId;
      }

      id = R.id.card_photo_return_proof;
      MaterialCardView cardPhotoReturnProof = ViewBindings.findChildViewById(rootView, id);
      if (cardPhotoReturnProof == null) {
        break missingId;
      }

      id = R.id.card_photo_seller_deliver_fee;
      MaterialCardView cardPhotoSellerDeliverFee = ViewBindings.findChildViewById(rootView, id);
      if (cardPhotoSellerDeliverFee == null) {
        break missingId;
      }

      // The five frame containers are checked only after all five cards have been found, following
      // the alphabetical order of their id names.
      id = R.id.fragment_container_item_kept;
      FrameLayout fragmentContainerItemKept = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerItemKept == null) {
        break missingId;
      }

      id = R.id.fragment_container_money_received;
      FrameLayout fragmentContainerMoneyReceived = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerMoneyReceived == null) {
        break missingId;
      }

      id = R.id.fragment_container_return_goods;
      FrameLayout fragmentContainerReturnGoods = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerReturnGoods == null) {
        break missingId;
      }

      id = R.id.fragment_container_return_proof;
      FrameLayout fragmentContainerReturnProof = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerReturnProof == null) {
        break missingId;
      }

      id = R.id.fragment_container_seller_delivery_fee;
      FrameLayout fragmentContainerSellerDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerSellerDeliveryFee == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_return_info;
      ScrollView layoutReturnInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutReturnInfo == null) {
        break missingId;
      }

      id = R.id.text_rpb_id;
      MaterialTextView textRpbId = ViewBindings.findChildViewById(rootView, id);
      if (textRpbId == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires the root given to bind
      // to be a RelativeLayout, or bind throws ClassCastException.
      return new FragmentReturnEndBinding((RelativeLayout) rootView, binding_buttonHelp,
          buttonSubmit, buttonViewTask, cardPhotoItemKept, cardPhotoMoneyReceived,
          cardPhotoReturnGoods, cardPhotoReturnProof, cardPhotoSellerDeliverFee,
          fragmentContainerItemKept, fragmentContainerMoneyReceived, fragmentContainerReturnGoods,
          fragmentContainerReturnProof, fragmentContainerSellerDeliveryFee, layoutButtons,
          layoutReturnInfo, textRpbId);
    }
    // Runs only after a break, using the id that was current at that point. For example, if every
    // view except text_rpb_id exists, id equals R.id.text_rpb_id when the loop of checks breaks,
    // and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException with the resource name
    // appended, so it fails as soon as bind is called instead of leaving a null field behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
