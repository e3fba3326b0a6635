/*
 * Holds typed, non-null references to the views of the attendance detail layout, so the screen can
 * reach them without repeated lookups. The inflate methods build the view tree from
 * R.layout.fragment_attendance_detail and pass its root to bind. bind finds each required child by
 * id in a fixed order and wraps the three divider includes and the error include in their own
 * binding objects. Only after every lookup succeeds does it call the private constructor. If any
 * required id is absent, bind stops at that id and throws rather than returning a partly filled
 * object, so every public field can be used without a null check.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.common.ui.databinding.HorizontalDividerBinding;
import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.ButtonLoading;
import com.weltanor.driver.widgets.banner.BannerView;

/**
 * Instances cannot change after they are built: every field is final and set once in the
 * constructor. The constructor is private and only bind calls it, so every instance has passed all
 * of bind's lookups.
 */
public final class FragmentAttendanceDetailBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot. bind casts the view it is given to
   * RelativeLayout, so a layout whose top element is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonLoading buttonCheckIn;

  @NonNull
  public final MaterialTextView buttonRefreshLocation;

  @NonNull
  public final MaterialButton buttonViewTask;

  /**
   * The three divider fields hold nested binding objects for included layouts, not raw views. bind
   * finds each include's root view first and then wraps it.
   */
  @NonNull
  public final HorizontalDividerBinding horizontalDivider1;

  @NonNull
  public final HorizontalDividerBinding horizontalDivider2;

  @NonNull
  public final HorizontalDividerBinding horizontalDivider3;

  @NonNull
  public final TextView labelCheckInLocation;

  @NonNull
  public final TextView labelCheckInStatus;

  @NonNull
  public final TextView labelDate;

  @NonNull
  public final MaterialTextView labelTime;

  @NonNull
  public final TextView labelYourLocation;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * Nested binding for the included error layout, built in the same way as the dividers, so its
   * inner views are reached through this object.
   */
  @NonNull
  public final LayoutApiErrorBinding layoutError;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final BannerView layoutInformationBanner;

  @NonNull
  public final RecyclerView listCheckInLocations;

  @NonNull
  public final FrameLayout mapFragmentContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialTextView taskTypeLabel;

  @NonNull
  public final TextView textCheckInStatus;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textLocationAddress;

  @NonNull
  public final TextView textLocationName;

  @NonNull
  public final TextView textOutOfRange;

  @NonNull
  public final MaterialTextView textTime;

  @NonNull
  public final View verticalSeparator;

  @NonNull
  public final View viewShadow;

  /**
   * Only stores its arguments. Many parameters share a type, such as the TextView and
   * MaterialTextView ones, so the argument order in bind's final call must follow this list
   * exactly; swapping two of them still compiles but binds the wrong view to a field.
   */
  private FragmentAttendanceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonLoading buttonCheckIn, @NonNull MaterialTextView buttonRefreshLocation,
      @NonNull MaterialButton buttonViewTask, @NonNull HorizontalDividerBinding horizontalDivider1,
      @NonNull HorizontalDividerBinding horizontalDivider2,
      @NonNull HorizontalDividerBinding horizontalDivider3,
      @NonNull TextView labelCheckInLocation, @NonNull TextView labelCheckInStatus,
      @NonNull TextView labelDate, @NonNull MaterialTextView labelTime,
      @NonNull TextView labelYourLocation, @NonNull LinearLayout layoutButtons,
      @NonNull LayoutApiErrorBinding layoutError, @NonNull LinearLayout layoutHeader,
      @NonNull BannerView layoutInformationBanner,
      @NonNull RecyclerView listCheckInLocations, @NonNull FrameLayout mapFragmentContainer,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView,
      @NonNull MaterialTextView taskTypeLabel, @NonNull TextView textCheckInStatus,
      @NonNull TextView textDate, @NonNull TextView textLocationAddress,
      @NonNull TextView textLocationName, @NonNull TextView textOutOfRange,
      @NonNull MaterialTextView textTime, @NonNull View verticalSeparator,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.buttonCheckIn = buttonCheckIn;
    this.buttonRefreshLocation = buttonRefreshLocation;
    this.buttonViewTask = buttonViewTask;
    this.horizontalDivider1 = horizontalDivider1;
    this.horizontalDivider2 = horizontalDivider2;
    this.horizontalDivider3 = horizontalDivider3;
    this.labelCheckInLocation = labelCheckInLocation;
    this.labelCheckInStatus = labelCheckInStatus;
    this.labelDate = labelDate;
    this.labelTime = labelTime;
    this.labelYourLocation = labelYourLocation;
    this.layoutButtons = layoutButtons;
    this.layoutError = layoutError;
    this.layoutHeader = layoutHeader;
    this.layoutInformationBanner = layoutInformationBanner;
    this.listCheckInLocations = listCheckInLocations;
    this.mapFragmentContainer = mapFragmentContainer;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.taskTypeLabel = taskTypeLabel;
    this.textCheckInStatus = textCheckInStatus;
    this.textDate = textDate;
    this.textLocationAddress = textLocationAddress;
    this.textLocationName = textLocationName;
    this.textOutOfRange = textOutOfRange;
    this.textTime = textTime;
    this.verticalSeparator = verticalSeparator;
    this.viewShadow = viewShadow;
  }

  /**
   * Returns the same view that was passed to bind, already typed as RelativeLayout, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root element of the XML are not
   * applied to any container.
   */
  @NonNull
  public static FragmentAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return the parent rather
    // than the inflated root, and bind would then search the wrong view. Passing parent still lets
    // the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_attendance_detail, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    // The view is added before bind runs, so if bind then throws, the view has already been
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendanceDetailBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so after a break it names the first missing
    // view.
    int id;
    // A null lookup leaves this labeled block with break. The success path returns from inside the
    // block, so reaching the code after it means some id was missing.
    missingId: {
      id = R.id.button_check_in;
      // findChildViewById searches below rootView for the id; null means the inflated layout has
      // no such child.
      ButtonLoading buttonCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckIn == null) {
        break missingId;
      }

      id = R.id.button_refresh_location;
      MaterialTextView buttonRefreshLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefreshLocation == null) {
        break missingId;
      }

      id = R.id.button_view_task;
      MaterialButton buttonViewTask = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewTask == null) {
        break missingId;
      }

      id = R.id.horizontal_divider_1;
      // The include's root is looked up as a plain View and then handed to
      // HorizontalDividerBinding.bind. The field stores the resulting wrapper.
      View horizontalDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider1 == null) {
        break missingId;
      }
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

      id = R.id.label_check_in_location;
      TextView labelCheckInLocation = ViewBindings.findChildViewById(rootView, id);
      if (labelCheckInLocation == null) {
        break missingId;
      }

      id = R.id.label_check_in_status;
      TextView labelCheckInStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelCheckInStatus == null) {
        break missingId;
      }

      id = R.id.label_date;
      TextView labelDate = ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.label_time;
      MaterialTextView labelTime = ViewBindings.findChildViewById(rootView, id);
      if (labelTime == null) {
        break missingId;
      }

      id = R.id.label_your_location;
      TextView labelYourLocation = ViewBindings.findChildViewById(rootView, id);
      if (labelYourLocation == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_error;
      // The error include follows the same pattern: find its root, then wrap it with
      // LayoutApiErrorBinding.bind.
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      LayoutApiErrorBinding binding_layoutError = LayoutApiErrorBinding.bind(layoutError);

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_information_banner;
      BannerView layoutInformationBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutInformationBanner == null) {
        break missingId;
      }

      id = R.id.list_check_in_locations;
      RecyclerView listCheckInLocations = ViewBindings.findChildViewById(rootView, id);
      if (listCheckInLocations == null) {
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

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.task_type_label;
      MaterialTextView taskTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (taskTypeLabel == null) {
        break missingId;
      }

      id = R.id.text_check_in_status;
      TextView textCheckInStatus = ViewBindings.findChildViewById(rootView, id);
      if (textCheckInStatus == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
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

      id = R.id.text_out_of_range;
      TextView textOutOfRange = ViewBindings.findChildViewById(rootView, id);
      if (textOutOfRange == null) {
        break missingId;
      }

      id = R.id.text_time;
      MaterialTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.vertical_separator;
      View verticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeparator == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned non-null, so every constructor
      // argument is set.
      return new FragmentAttendanceDetailBinding((RelativeLayout) rootView, buttonCheckIn,
          buttonRefreshLocation, buttonViewTask, binding_horizontalDivider1, binding_horizontalDivider2,
          binding_horizontalDivider3, labelCheckInLocation, labelCheckInStatus, labelDate, labelTime,
          labelYourLocation, layoutButtons, binding_layoutError, layoutHeader,
          layoutInformationBanner, listCheckInLocations, mapFragmentContainer, progressBar,
          scrollView, taskTypeLabel, textCheckInStatus, textDate, textLocationAddress,
          textLocationName, textOutOfRange, textTime, verticalSeparator, viewShadow);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message. Example: if text_time is absent, every lookup before it succeeds, id is
    // R.id.text_time when the break happens, and the message ends in id/text_time. Lookups after
    // the missing one are never tried, so only the first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a binding with unset
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
