/*
 * Binds the navigation-view layout, exposing 21 child views of its ConstraintLayout root:
 * LinearLayout containers, TextViews, one ImageView, five plain Views, and ConstraintLayout
 * helpers (one Barrier and three Guidelines). inflate creates the tree and hands it to bind, which
 * looks up every child by ID in declaration order and constructs the binding only when all of them
 * are found. Any absent ID aborts binding with a NullPointerException naming that ID, so every
 * public field of a returned binding is non-null.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanor.driver.R;

public final class NavigationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that only position other views. They are
   * still bound like any child, so removing one from the layout makes bind fail.
   */
  @NonNull
  public final Barrier barrier1;

  /**
   * Typed as LinearLayout rather than a button widget, so any listener set through this field goes
   * on the whole container. The same holds for buttonLogout and buttonProfile.
   */
  @NonNull
  public final LinearLayout buttonContactUs;

  @NonNull
  public final LinearLayout buttonLogout;

  @NonNull
  public final LinearLayout buttonProfile;

  @NonNull
  public final Guideline guideKeylineEnd;

  @NonNull
  public final Guideline guideKeylineStart;

  @NonNull
  public final Guideline guideKeylineStart2;

  @NonNull
  public final ImageView imageDriverPhoto;

  @NonNull
  public final TextView labelContactUs;

  @NonNull
  public final TextView labelLogout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textInitial;

  @NonNull
  public final TextView textLabelTermsOfService;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhoneNumber;

  @NonNull
  public final TextView textPlateNumber;

  /**
   * viewLine1 to viewLine5 are typed as plain View, so subclass methods are not available without
   * a cast.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  /**
   * Reached only through bind, after every lookup has succeeded, so each field is assigned a
   * non-null view.
   */
  private NavigationViewBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier1,
      @NonNull LinearLayout buttonContactUs, @NonNull LinearLayout buttonLogout,
      @NonNull LinearLayout buttonProfile, @NonNull Guideline guideKeylineEnd,
      @NonNull Guideline guideKeylineStart, @NonNull Guideline guideKeylineStart2,
      @NonNull ImageView imageDriverPhoto, @NonNull TextView labelContactUs,
      @NonNull TextView labelLogout, @NonNull LinearLayout linearLayout,
      @NonNull TextView textInitial, @NonNull TextView textLabelTermsOfService,
      @NonNull TextView textName, @NonNull TextView textPhoneNumber,
      @NonNull TextView textPlateNumber, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3, @NonNull View viewLine4, @NonNull View viewLine5) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.buttonContactUs = buttonContactUs;
    this.buttonLogout = buttonLogout;
    this.buttonProfile = buttonProfile;
    this.guideKeylineEnd = guideKeylineEnd;
    this.guideKeylineStart = guideKeylineStart;
    this.guideKeylineStart2 = guideKeylineStart2;
    this.imageDriverPhoto = imageDriverPhoto;
    this.labelContactUs = labelContactUs;
    this.labelLogout = labelLogout;
    this.linearLayout = linearLayout;
    this.textInitial = textInitial;
    this.textLabelTermsOfService = textLabelTermsOfService;
    this.textName = textName;
    this.textPhoneNumber = textPhoneNumber;
    this.textPlateNumber = textPlateNumber;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
  }

  /**
   * Returns the ConstraintLayout root, which is the same view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the parent only supplies layout params. When
    // attachToParent is true, addView attaches the view, and parent must then be non-null.
    View root = inflater.inflate(R.layout.navigation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these IDs. The root itself must be a
   * ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static NavigationViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out here, with id left at that view's ID. The 21 lookups run
    // in field order, so if both label_logout and text_name are missing, the message names
    // label_logout, the earlier one.
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.button_contact_us;
      LinearLayout buttonContactUs = ViewBindings.findChildViewById(rootView, id);
      if (buttonContactUs == null) {
        break missingId;
      }

      id = R.id.button_logout;
      LinearLayout buttonLogout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.button_profile;
      LinearLayout buttonProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonProfile == null) {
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

      // This ID and guide_keyline_start differ only by their suffix. Each must be present, and
      // each fills its own field.
      id = R.id.guide_keyline_start_2;
      Guideline guideKeylineStart2 = ViewBindings.findChildViewById(rootView, id);
      if (guideKeylineStart2 == null) {
        break missingId;
      }

      id = R.id.image_driver_photo;
      ImageView imageDriverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageDriverPhoto == null) {
        break missingId;
      }

      id = R.id.label_contact_us;
      TextView labelContactUs = ViewBindings.findChildViewById(rootView, id);
      if (labelContactUs == null) {
        break missingId;
      }

      id = R.id.label_logout;
      TextView labelLogout = ViewBindings.findChildViewById(rootView, id);
      if (labelLogout == null) {
        break missingId;
      }

      // This ID is camelCase, unlike its snake_case neighbours, and must match the layout exactly
      // or the lookup returns null.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.text_initial;
      TextView textInitial = ViewBindings.findChildViewById(rootView, id);
      if (textInitial == null) {
        break missingId;
      }

      id = R.id.text_label_terms_of_service;
      TextView textLabelTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (textLabelTermsOfService == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_phone_number;
      TextView textPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneNumber == null) {
        break missingId;
      }

      id = R.id.text_plate_number;
      TextView textPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (textPlateNumber == null) {
        break missingId;
      }

      // The five line lookups are typed as plain View, so a view of any type carrying these IDs
      // satisfies them.
      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line_4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      id = R.id.view_line_5;
      View viewLine5 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine5 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Seven TextViews, four
      // LinearLayouts, five Views and three Guidelines share types, so swapping two of the same
      // type still compiles but binds the wrong view to a field.
      return new NavigationViewBinding((ConstraintLayout) rootView, barrier1, buttonContactUs,
          buttonLogout, buttonProfile, guideKeylineEnd, guideKeylineStart, guideKeylineStart2,
          imageDriverPhoto, labelContactUs, labelLogout, linearLayout, textInitial,
          textLabelTermsOfService, textName, textPhoneNumber, textPlateNumber, viewLine1, viewLine2,
          viewLine3, viewLine4, viewLine5);
    }
    // Maps the failing int ID to its resource name, so the exception names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
