/*
 * Gives typed access to the views of the fragment_seller_detail layout. The inflate overloads
 * inflate that layout and hand the tree to bind. bind resolves each required id beneath the root
 * in a fixed order, wrapping the help-button include, the three divider includes and the error
 * include in their own binding classes. Only when every lookup succeeds does it call the private
 * constructor. The first id that cannot be found ends binding with a NullPointerException carrying
 * that id's resource name, so a returned object never holds a null field.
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
import com.weltanor.common.ui.databinding.LayoutHelpButtonBinding;
import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.SlideButtonLoading;

/**
 * Every field is final and assigned once in the private constructor, so an instance stays tied to
 * the single view tree it was bound from.
 */
public final class FragmentSellerDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is private so that only the ViewBinding
   * accessor exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SlideButtonLoading buttonArrived;

  @NonNull
  public final MaterialTextView buttonCall;

  /**
   * Holds the binding of an included layout rather than a view; its inner views are reached
   * through this object, as with the three horizontalDivider fields and layoutError.
   */
  @NonNull
  public final LayoutHelpButtonBinding buttonHelp;

  @NonNull
  public final MaterialButton buttonPickupFailed;

  @NonNull
  public final ImageView buttonShare;

  @NonNull
  public final MaterialButton buttonStartPickup;

  @NonNull
  public final MaterialButton buttonViewTask;

  /**
   * Typed as ConstraintLayout Guideline, so a lookup under this id that finds some other widget
   * type fails with a ClassCastException during binding rather than as a missing view.
   */
  @NonNull
  public final Guideline guideKeyEnd;

  @NonNull
  public final Guideline guideKeyStart;

  @NonNull
  public final HorizontalDividerBinding horizontalDivider1;

  @NonNull
  public final HorizontalDividerBinding horizontalDivider2;

  @NonNull
  public final HorizontalDividerBinding horizontalDivider3;

  @NonNull
  public final MaterialTextView labelContact;

  @NonNull
  public final MaterialTextView labelEta;

  @NonNull
  public final MaterialTextView labelOpeningHours;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LayoutApiErrorBinding layoutError;

  @NonNull
  public final FrameLayout mapFragmentContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialTextView textContactNameNumber;

  @NonNull
  public final MaterialTextView textEta;

  @NonNull
  public final MaterialTextView textOpeningHours;

  @NonNull
  public final MaterialTextView textSellerAddress;

  @NonNull
  public final MaterialTextView textSellerName;

  @NonNull
  public final MaterialTextView textSharePicklist;

  @NonNull
  public final View verticalSeparator;

  /**
   * Only bind calls this, after checking each argument for null. The parameter list mirrors field
   * declaration order, and adding a view to the layout means extending fields, parameters and
   * assignments together.
   */
  private FragmentSellerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull SlideButtonLoading buttonArrived, @NonNull MaterialTextView buttonCall,
      @NonNull LayoutHelpButtonBinding buttonHelp, @NonNull MaterialButton buttonPickupFailed,
      @NonNull ImageView buttonShare, @NonNull MaterialButton buttonStartPickup,
      @NonNull MaterialButton buttonViewTask, @NonNull Guideline guideKeyEnd,
      @NonNull Guideline guideKeyStart, @NonNull HorizontalDividerBinding horizontalDivider1,
      @NonNull HorizontalDividerBinding horizontalDivider2,
      @NonNull HorizontalDividerBinding horizontalDivider3, @NonNull MaterialTextView labelContact,
      @NonNull MaterialTextView labelEta, @NonNull MaterialTextView labelOpeningHours,
      @NonNull LinearLayout layoutButtons, @NonNull LayoutApiErrorBinding layoutError,
      @NonNull FrameLayout mapFragmentContainer, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView, @NonNull MaterialTextView textContactNameNumber,
      @NonNull MaterialTextView textEta, @NonNull MaterialTextView textOpeningHours,
      @NonNull MaterialTextView textSellerAddress, @NonNull MaterialTextView textSellerName,
      @NonNull MaterialTextView textSharePicklist, @NonNull View verticalSeparator) {
    this.rootView = rootView;
    this.buttonArrived = buttonArrived;
    this.buttonCall = buttonCall;
    this.buttonHelp = buttonHelp;
    this.buttonPickupFailed = buttonPickupFailed;
    this.buttonShare = buttonShare;
    this.buttonStartPickup = buttonStartPickup;
    this.buttonViewTask = buttonViewTask;
    this.guideKeyEnd = guideKeyEnd;
    this.guideKeyStart = guideKeyStart;
    this.horizontalDivider1 = horizontalDivider1;
    this.horizontalDivider2 = horizontalDivider2;
    this.horizontalDivider3 = horizontalDivider3;
    this.labelContact = labelContact;
    this.labelEta = labelEta;
    this.labelOpeningHours = labelOpeningHours;
    this.layoutButtons = layoutButtons;
    this.layoutError = layoutError;
    this.mapFragmentContainer = mapFragmentContainer;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.textContactNameNumber = textContactNameNumber;
    this.textEta = textEta;
    this.textOpeningHours = textOpeningHours;
    this.textSellerAddress = textSellerAddress;
    this.textSellerName = textSellerName;
    this.textSharePicklist = textSharePicklist;
    this.verticalSeparator = verticalSeparator;
  }

  /**
   * Implements ViewBinding; the returned RelativeLayout is the view a caller attaches to a window
   * or returns from its fragment setup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the result carries no parent layout params and must
   * be placed in a hierarchy by the caller.
   */
  @NonNull
  public static FragmentSellerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: the parent, when given, only shapes the root's layout
    // params, and attaching happens below. A caller passing attachToParent true must also pass a
    // non-null parent, or addView is invoked on null.
    View root = inflater.inflate(R.layout.fragment_seller_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown with
    // the root already in parent.
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere too. The root must be a RelativeLayout, since the
   * constructor call casts it.
   */
  @NonNull
  public static FragmentSellerDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Before each lookup the candidate id is stored in id, so when a lookup returns null and
    // breaks out, id names that view. With every view up to horizontal_divider_2 present but
    // horizontal_divider_3 absent, the first two divider bindings are created, then the block
    // exits with id set to horizontal_divider_3.
    missingId: {
      id = R.id.button_arrived;
      // findChildViewById looks only below rootView and gives null, not an exception, when nothing
      // has the id.
      SlideButtonLoading buttonArrived = ViewBindings.findChildViewById(rootView, id);
      if (buttonArrived == null) {
        break missingId;
      }

      id = R.id.button_call;
      MaterialTextView buttonCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonCall == null) {
        break missingId;
      }

      id = R.id.button_help;
      View buttonHelp = ViewBindings.findChildViewById(rootView, id);
      if (buttonHelp == null) {
        break missingId;
      }
      // The include is located as a View and wrapped in its own binding.
      // LayoutHelpButtonBinding.bind checks its own children and may throw before the remaining
      // ids here are examined.
      LayoutHelpButtonBinding binding_buttonHelp = LayoutHelpButtonBinding.bind(buttonHelp);

      id = R.id.button_pickup_failed;
      MaterialButton buttonPickupFailed = ViewBindings.findChildViewById(rootView, id);
      if (buttonPickupFailed == null) {
        break missingId;
      }

      id = R.id.button_share;
      ImageView buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.button_start_pickup;
      MaterialButton buttonStartPickup = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartPickup == null) {
        break missingId;
      }

      id = R.id.button_view_task;
      MaterialButton buttonViewTask = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewTask == null) {
        break missingId;
      }

      // Both guideline ids must be present even though they are only positioning aids; a layout
      // variant that drops one fails binding here.
      id = R.id.guide_key_end;
      Guideline guideKeyEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideKeyEnd == null) {
        break missingId;
      }

      id = R.id.guide_key_start;
      Guideline guideKeyStart = ViewBindings.findChildViewById(rootView, id);
      if (guideKeyStart == null) {
        break missingId;
      }

      id = R.id.horizontal_divider_1;
      View horizontalDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider1 == null) {
        break missingId;
      }
      // The three divider includes are bound one by one, each right after its own null check, so a
      // fault inside one of them stops binding at that point.
      HorizontalDividerBinding binding_horizontalDivider1 = HorizontalDividerBinding.bind(horizontalDivider1);

      id = R.id.horizontal_divider_2;
      View horizontalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider2 == null) {
        break missingId;
      }
      HorizontalDividerBinding binding_horizontalDivider2 = HorizontalDividerBinding.bind(horizontalDivider2);

      id = R.id.horizontal_divider_3;
      View horizontalDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider3 == null) {
        break missingId;
      }
      HorizontalDividerBinding binding_horizontalDivider3 = HorizontalDividerBinding.bind(horizontalDivider3);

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
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // Errors raised inside LayoutApiErrorBinding.bind come from that class and do not name
      // layout_error.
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

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.text_seller_address;
      MaterialTextView textSellerAddress = ViewBindings.findChildViewById(rootView, id);
      if (textSellerAddress == null) {
        break missingId;
      }

      id = R.id.text_seller_name;
      MaterialTextView textSellerName = ViewBindings.findChildViewById(rootView, id);
      if (textSellerName == null) {
        break missingId;
      }

      // text_share_picklist is the last text view checked; only vertical_separator remains before
      // construction.
      id = R.id.text_share_picklist;
      MaterialTextView textSharePicklist = ViewBindings.findChildViewById(rootView, id);
      if (textSharePicklist == null) {
        break missingId;
      }

      id = R.id.vertical_separator;
      View verticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeparator == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed. The five included layouts are passed
      // as their binding objects, not as raw views.
      return new FragmentSellerDetailBinding((RelativeLayout) rootView, buttonArrived, buttonCall,
          binding_buttonHelp, buttonPickupFailed, buttonShare, buttonStartPickup, buttonViewTask,
          guideKeyEnd, guideKeyStart, binding_horizontalDivider1, binding_horizontalDivider2,
          binding_horizontalDivider3, labelContact, labelEta, labelOpeningHours, layoutButtons,
          binding_layoutError, mapFragmentContainer, progressBar, scrollView,
          textContactNameNumber, textEta, textOpeningHours, textSellerAddress, textSellerName,
          textSharePicklist, verticalSeparator);
    }
    // The id left in id is turned into its full package:type/entry name, so the message points to
    // the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception here, rather than a partly filled object, keeps the non-null contract of the
    // public fields, which callers use without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
