/*
 * Binds the thirteen required views of the fragment_delivery_group_confirmation layout: two photo
 * cards with their frame containers, titles and sample-photo buttons, plus a submit button, a task
 * button, a progress bar, a section title and a buttons row. inflate creates the view tree,
 * optionally attaches it, and passes it to bind. bind finds each child by ID in alphabetical order
 * and builds one instance whose fields are all final. A missing ID ends the lookup at once and
 * raises a NullPointerException naming it, so no caller ever sees a partially bound screen.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.ButtonLoading;

public final class FragmentDeliveryGroupConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as MaterialTextView although named as a button; bind assigns the lookup to that type, so
   * the layout must put a MaterialTextView or a subclass under this ID.
   */
  @NonNull
  public final MaterialTextView buttonSamplePhotoMoneyReceived;

  @NonNull
  public final MaterialTextView buttonSamplePhotoOutlet;

  /**
   * ButtonLoading widget; bind only locates it and sets none of its state.
   */
  @NonNull
  public final ButtonLoading buttonSubmit;

  @NonNull
  public final MaterialButton buttonViewTask;

  @NonNull
  public final MaterialCardView cardPhotoMoney;

  @NonNull
  public final MaterialCardView cardPhotoOutlet;

  /**
   * FrameLayout under fragment_container_money_received_photo; like its outlet twin below, bind
   * checks only that it is present.
   */
  @NonNull
  public final FrameLayout fragmentContainerMoneyReceivedPhoto;

  @NonNull
  public final FrameLayout fragmentContainerOutletPhoto;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView sectionPhotos;

  @NonNull
  public final MaterialTextView titlePhotoMoneyReceived;

  @NonNull
  public final MaterialTextView titlePhotoOutlet;

  /**
   * Private, reachable only through bind once all thirteen views are known; it copies each
   * argument into its field.
   */
  private FragmentDeliveryGroupConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView buttonSamplePhotoMoneyReceived,
      @NonNull MaterialTextView buttonSamplePhotoOutlet, @NonNull ButtonLoading buttonSubmit,
      @NonNull MaterialButton buttonViewTask, @NonNull MaterialCardView cardPhotoMoney,
      @NonNull MaterialCardView cardPhotoOutlet,
      @NonNull FrameLayout fragmentContainerMoneyReceivedPhoto,
      @NonNull FrameLayout fragmentContainerOutletPhoto, @NonNull LinearLayout layoutButtons,
      @NonNull ProgressBar progressBar, @NonNull MaterialTextView sectionPhotos,
      @NonNull MaterialTextView titlePhotoMoneyReceived,
      @NonNull MaterialTextView titlePhotoOutlet) {
    this.rootView = rootView;
    this.buttonSamplePhotoMoneyReceived = buttonSamplePhotoMoneyReceived;
    this.buttonSamplePhotoOutlet = buttonSamplePhotoOutlet;
    this.buttonSubmit = buttonSubmit;
    this.buttonViewTask = buttonViewTask;
    this.cardPhotoMoney = cardPhotoMoney;
    this.cardPhotoOutlet = cardPhotoOutlet;
    this.fragmentContainerMoneyReceivedPhoto = fragmentContainerMoneyReceivedPhoto;
    this.fragmentContainerOutletPhoto = fragmentContainerOutletPhoto;
    this.layoutButtons = layoutButtons;
    this.progressBar = progressBar;
    this.sectionPhotos = sectionPhotos;
    this.titlePhotoMoneyReceived = titlePhotoMoneyReceived;
    this.titlePhotoOutlet = titlePhotoOutlet;
  }

  /**
   * Returns the RelativeLayout root that bind cast and stored.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryGroupConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent: the root is inflated without attaching, then
   * added with addView, then bound.
   */
  @NonNull
  public static FragmentDeliveryGroupConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delivery_group_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup lands in a typed local, so a view of the wrong class under a correct ID fails with
   * ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public static FragmentDeliveryGroupConfirmationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block.
    int id;
    // Lookups stop at the first miss: with card_photo_money and title_photo_outlet both absent,
    // only card_photo_money is reported, because it is tried first.
    missingId: {
      id = R.id.button_sample_photo_money_received;
      MaterialTextView buttonSamplePhotoMoneyReceived = ViewBindings.findChildViewById(rootView, id);
      if (buttonSamplePhotoMoneyReceived == null) {
        break missingId;
      }

      id = R.id.button_sample_photo_outlet;
      MaterialTextView buttonSamplePhotoOutlet = ViewBindings.findChildViewById(rootView, id);
      if (buttonSamplePhotoOutlet == null) {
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

      id = R.id.card_photo_money;
      MaterialCardView cardPhotoMoney = ViewBindings.findChildViewById(rootView, id);
      if (cardPhotoMoney == null) {
        break missingId;
      }

      id = R.id.card_photo_outlet;
      MaterialCardView cardPhotoOutlet = ViewBindings.findChildViewById(rootView, id);
      if (cardPhotoOutlet == null) {
        break missingId;
      }

      id = R.id.fragment_container_money_received_photo;
      FrameLayout fragmentContainerMoneyReceivedPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerMoneyReceivedPhoto == null) {
        break missingId;
      }

      id = R.id.fragment_container_outlet_photo;
      FrameLayout fragmentContainerOutletPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerOutletPhoto == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.section_photos;
      MaterialTextView sectionPhotos = ViewBindings.findChildViewById(rootView, id);
      if (sectionPhotos == null) {
        break missingId;
      }

      id = R.id.title_photo_money_received;
      MaterialTextView titlePhotoMoneyReceived = ViewBindings.findChildViewById(rootView, id);
      if (titlePhotoMoneyReceived == null) {
        break missingId;
      }

      id = R.id.title_photo_outlet;
      MaterialTextView titlePhotoOutlet = ViewBindings.findChildViewById(rootView, id);
      if (titlePhotoOutlet == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the root must be a RelativeLayout for this cast to
      // pass.
      return new FragmentDeliveryGroupConfirmationBinding((RelativeLayout) rootView,
          buttonSamplePhotoMoneyReceived, buttonSamplePhotoOutlet, buttonSubmit, buttonViewTask,
          cardPhotoMoney, cardPhotoOutlet, fragmentContainerMoneyReceivedPhoto,
          fragmentContainerOutletPhoto, layoutButtons, progressBar, sectionPhotos,
          titlePhotoMoneyReceived, titlePhotoOutlet);
    }
    // Resolves the failing ID to its resource name for the message; an ID these resources do not
    // know would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
