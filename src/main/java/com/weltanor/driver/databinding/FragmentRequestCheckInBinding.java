/*
 * Holds direct references to the views of the request check-in layout, looked up by id once when
 * the layout is bound. The inflate methods create the layout detached and pass its root to bind.
 * bind looks up each child in a fixed order, wraps the included error layout in its own
 * LayoutApiErrorBinding, and builds the holder only when every view is present. A missing view
 * ends the lookup with a NullPointerException naming that view's resource.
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

import com.google.android.material.card.MaterialCardView;
import com.weltanor.common.ui.widgets.stateful_views.StatefulDropDown;
import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.SlideButtonLoading;

public final class FragmentRequestCheckInBinding implements ViewBinding {
  /**
   * Private, so callers reach the root through getRoot; its RelativeLayout type comes from the
   * cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SlideButtonLoading buttonRequestCheckIn;

  @NonNull
  public final MaterialCardView cardPhotoFleet;

  @NonNull
  public final MaterialCardView cardPhotoStore;

  @NonNull
  public final StatefulDropDown dropdownReason;

  @NonNull
  public final FrameLayout fragmentContainerFleetPhoto;

  @NonNull
  public final FrameLayout fragmentContainerStorePhoto;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * A binding for an included layout rather than a view; that layout's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutApiErrorBinding layoutError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textFailedReason;

  @NonNull
  public final TextView textName;

  private FragmentRequestCheckInBinding(@NonNull RelativeLayout rootView,
      @NonNull SlideButtonLoading buttonRequestCheckIn, @NonNull MaterialCardView cardPhotoFleet,
      @NonNull MaterialCardView cardPhotoStore, @NonNull StatefulDropDown dropdownReason,
      @NonNull FrameLayout fragmentContainerFleetPhoto,
      @NonNull FrameLayout fragmentContainerStorePhoto, @NonNull LinearLayout layoutButtons,
      @NonNull LayoutApiErrorBinding layoutError, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView, @NonNull TextView textFailedReason,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.buttonRequestCheckIn = buttonRequestCheckIn;
    this.cardPhotoFleet = cardPhotoFleet;
    this.cardPhotoStore = cardPhotoStore;
    this.dropdownReason = dropdownReason;
    this.fragmentContainerFleetPhoto = fragmentContainerFleetPhoto;
    this.fragmentContainerStorePhoto = fragmentContainerStorePhoto;
    this.layoutButtons = layoutButtons;
    this.layoutError = layoutError;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.textFailedReason = textFailedReason;
    this.textName = textName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs for its
    // RelativeLayout cast, while a non-null parent still supplies layout params. Attachment, if
    // requested, happens next with addView.
    View root = inflater.inflate(R.layout.fragment_request_check_in, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestCheckInBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor. Success returns from
    // inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.button_request_check_in;
      // Looks below rootView by id. The lookup order decides only which view is reported when
      // several are absent.
      SlideButtonLoading buttonRequestCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestCheckIn == null) {
        break missingId;
      }

      id = R.id.card_photo_fleet;
      MaterialCardView cardPhotoFleet = ViewBindings.findChildViewById(rootView, id);
      if (cardPhotoFleet == null) {
        break missingId;
      }

      id = R.id.card_photo_store;
      MaterialCardView cardPhotoStore = ViewBindings.findChildViewById(rootView, id);
      if (cardPhotoStore == null) {
        break missingId;
      }

      id = R.id.dropdown_reason;
      StatefulDropDown dropdownReason = ViewBindings.findChildViewById(rootView, id);
      if (dropdownReason == null) {
        break missingId;
      }

      id = R.id.fragment_container_fleet_photo;
      FrameLayout fragmentContainerFleetPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerFleetPhoto == null) {
        break missingId;
      }

      id = R.id.fragment_container_store_photo;
      FrameLayout fragmentContainerStorePhoto = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerStorePhoto == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_error;
      // Fetched as a plain View because it is the root of an included layout; it is checked for
      // null before LayoutApiErrorBinding.bind wraps it.
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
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

      id = R.id.text_failed_reason;
      TextView textFailedReason = ViewBindings.findChildViewById(rootView, id);
      if (textFailedReason == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's RelativeLayout root, as inflate supplies;
      // passing a view of another type throws ClassCastException.
      return new FragmentRequestCheckInBinding((RelativeLayout) rootView, buttonRequestCheckIn,
          cardPhotoFleet, cardPhotoStore, dropdownReason, fragmentContainerFleetPhoto,
          fragmentContainerStorePhoto, layoutButtons, binding_layoutError, progressBar, scrollView,
          textFailedReason, textName);
    }
    // The resource name reads like "com.weltanor.driver:id/text_name", so the message names the
    // layout's missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
