/*
 * Gives typed access to the views of the check-in confirmation layout, so callers do not repeat
 * lookups by ID. Both inflate overloads build the view tree and pass its root to bind. bind checks
 * the nine required children in a fixed order and stops at the first one it cannot find; if all
 * are found, it hands them to the private constructor. Because bind is the only caller of that
 * constructor, each public field of an instance refers to a view that was actually found.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.SlideButtonLoading;

public final class FragmentCheckInConfirmationBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and exposed through getRoot, which returns the
   * concrete RelativeLayout type rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup in bind is generic, so if a view of another class carries this ID, the assignment
   * to SlideButtonLoading throws ClassCastException instead of yielding null.
   */
  @NonNull
  public final SlideButtonLoading buttonCheckIn;

  @NonNull
  public final MaterialCardView cardPhotoFleet;

  @NonNull
  public final MaterialCardView cardPhotoStore;

  @NonNull
  public final FrameLayout fragmentContainerFleetPhoto;

  @NonNull
  public final FrameLayout fragmentContainerStorePhoto;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textLocationAddress;

  @NonNull
  public final TextView textLocationName;

  /**
   * Only stores the references and checks nothing itself; the non-null guarantee on the fields
   * rests entirely on bind being the sole caller.
   */
  private FragmentCheckInConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull SlideButtonLoading buttonCheckIn, @NonNull MaterialCardView cardPhotoFleet,
      @NonNull MaterialCardView cardPhotoStore, @NonNull FrameLayout fragmentContainerFleetPhoto,
      @NonNull FrameLayout fragmentContainerStorePhoto, @NonNull LinearLayout layoutButtons,
      @NonNull ScrollView scrollView, @NonNull TextView textLocationAddress,
      @NonNull TextView textLocationName) {
    this.rootView = rootView;
    this.buttonCheckIn = buttonCheckIn;
    this.cardPhotoFleet = cardPhotoFleet;
    this.cardPhotoStore = cardPhotoStore;
    this.fragmentContainerFleetPhoto = fragmentContainerFleetPhoto;
    this.fragmentContainerStorePhoto = fragmentContainerStorePhoto;
    this.layoutButtons = layoutButtons;
    this.scrollView = scrollView;
    this.textLocationAddress = textLocationAddress;
    this.textLocationName = textLocationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckInConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML have no container to be
    // resolved against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckInConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater uses parent only to build layout params;
    // attaching is done by hand below. A caller that passes attachToParent as true must also pass
    // a non-null parent, or addView is invoked on null.
    View root = inflater.inflate(R.layout.fragment_check_in_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was just attached, so both paths return an equivalent
    // binding.
    return bind(root);
  }

  @NonNull
  public static FragmentCheckInConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step writes id before it searches, so a break leaves id naming the view
    // that was absent, and control falls through to the throw after the block.
    missingId: {
      id = R.id.button_check_in;
      // Searches the views under rootView for this ID and returns null when none matches, which
      // sends control out of the block.
      SlideButtonLoading buttonCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckIn == null) {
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

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_location_address;
      TextView textLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (textLocationAddress == null) {
        break missingId;
      }

      id = R.id.text_location_name;
      TextView textLocationName = ViewBindings.findChildViewById(rootView, id);
      if (textLocationName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast assumes the layout root is a
      // RelativeLayout; any other root type throws ClassCastException here, after the children
      // have been checked.
      return new FragmentCheckInConfirmationBinding((RelativeLayout) rootView, buttonCheckIn,
          cardPhotoFleet, cardPhotoStore, fragmentContainerFleetPhoto, fragmentContainerStorePhoto,
          layoutButtons, scrollView, textLocationAddress, textLocationName);
    }
    // Turns the failing ID into its full resource name. For example, if card_photo_store were
    // absent, the message would end with a name of the form package:id/card_photo_store.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than returned as null, so a caller never
    // receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
