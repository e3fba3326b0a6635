/*
 * Binds the views of the check-in success dialog layout to typed final fields, so callers reach
 * each widget without repeated lookups. Callers get an instance only through inflate or bind.
 * inflate builds R.layout.dialog_check_in_succeed and passes its root to bind. bind looks up every
 * required child by id and hands them all to the private constructor. Every field is set once, so
 * each instance describes one inflated view tree. If a required view is absent, bind throws
 * instead of returning a partly filled binding.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.common.ui.databinding.HorizontalDividerBinding;
import com.weltanor.driver.R;

public final class DialogCheckInSucceedBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed through getRoot, and it is the same
   * object as layoutDialogInformation.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonStartPickup;

  /**
   * Holds the divider's own binding object rather than the raw View. bind builds it from the view
   * found under horizontal_divider_1.
   */
  @NonNull
  public final HorizontalDividerBinding horizontalDivider1;

  @NonNull
  public final ImageView imageDialog;

  @NonNull
  public final TextView labelCheckInLocation;

  @NonNull
  public final TextView labelDate;

  @NonNull
  public final TextView labelDriverName;

  @NonNull
  public final MaterialTextView labelTime;

  /**
   * Not looked up by id. bind casts the root itself into this field, so this field and getRoot()
   * refer to one FrameLayout.
   */
  @NonNull
  public final FrameLayout layoutDialogInformation;

  @NonNull
  public final TextView textCheckInLocation;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDriverName;

  @NonNull
  public final MaterialTextView textTime;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Typed as plain View, so bind accepts whatever widget class carries vertical_separator.
   */
  @NonNull
  public final View verticalSeparator;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private DialogCheckInSucceedBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonStartPickup, @NonNull HorizontalDividerBinding horizontalDivider1,
      @NonNull ImageView imageDialog, @NonNull TextView labelCheckInLocation,
      @NonNull TextView labelDate, @NonNull TextView labelDriverName,
      @NonNull MaterialTextView labelTime, @NonNull FrameLayout layoutDialogInformation,
      @NonNull TextView textCheckInLocation, @NonNull TextView textDate,
      @NonNull TextView textDriverName, @NonNull MaterialTextView textTime,
      @NonNull MaterialTextView textTitle, @NonNull View verticalSeparator) {
    this.rootView = rootView;
    this.buttonStartPickup = buttonStartPickup;
    this.horizontalDivider1 = horizontalDivider1;
    this.imageDialog = imageDialog;
    this.labelCheckInLocation = labelCheckInLocation;
    this.labelDate = labelDate;
    this.labelDriverName = labelDriverName;
    this.labelTime = labelTime;
    this.layoutDialogInformation = layoutDialogInformation;
    this.textCheckInLocation = textCheckInLocation;
    this.textDate = textDate;
    this.textDriverName = textDriverName;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.verticalSeparator = verticalSeparator;
  }

  /**
   * Narrows the ViewBinding return type from View to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so root layout attributes that depend on a parent
   * are not resolved against any container.
   */
  @NonNull
  public static DialogCheckInSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets matching layout params, and attach is
   * always false. The root is then added by hand when attachToParent is true, which requires
   * parent to be non-null.
   */
  @NonNull
  public static DialogCheckInSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_check_in_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required child is looked up in a fixed order, and its resource id is written into id just
   * before the lookup. A null result breaks out of the labelled block with id still holding the
   * failing id, and the code after the block turns that id into a name for the exception. For
   * example, if label_date and text_time are both absent, the lookup stops at label_date and only
   * label_date is named.
   */
  @NonNull
  public static DialogCheckInSucceedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.button_start_pickup;
      MaterialButton buttonStartPickup = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartPickup == null) {
        break missingId;
      }

      id = R.id.horizontal_divider_1;
      // Found first as a plain View and wrapped only after the null check, so
      // HorizontalDividerBinding.bind is never handed null.
      View horizontalDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider1 == null) {
        break missingId;
      }
      HorizontalDividerBinding binding_horizontalDivider1 = HorizontalDividerBinding.bind(horizontalDivider1);

      id = R.id.image_dialog;
      ImageView imageDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageDialog == null) {
        break missingId;
      }

      id = R.id.label_check_in_location;
      TextView labelCheckInLocation = ViewBindings.findChildViewById(rootView, id);
      if (labelCheckInLocation == null) {
        break missingId;
      }

      id = R.id.label_date;
      TextView labelDate = ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.label_driver_name;
      TextView labelDriverName = ViewBindings.findChildViewById(rootView, id);
      if (labelDriverName == null) {
        break missingId;
      }

      id = R.id.label_time;
      MaterialTextView labelTime = ViewBindings.findChildViewById(rootView, id);
      if (labelTime == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Any other root type fails here with ClassCastException,
      // not the missing-view exception, even though the six earlier lookups succeeded.
      FrameLayout layoutDialogInformation = (FrameLayout) rootView;

      id = R.id.text_check_in_location;
      TextView textCheckInLocation = ViewBindings.findChildViewById(rootView, id);
      if (textCheckInLocation == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_driver_name;
      TextView textDriverName = ViewBindings.findChildViewById(rootView, id);
      if (textDriverName == null) {
        break missingId;
      }

      id = R.id.text_time;
      MaterialTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.vertical_separator;
      View verticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeparator == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again for the rootView
      // argument.
      return new DialogCheckInSucceedBinding((FrameLayout) rootView, buttonStartPickup,
          binding_horizontalDivider1, imageDialog, labelCheckInLocation, labelDate, labelDriverName,
          labelTime, layoutDialogInformation, textCheckInLocation, textDate, textDriverName,
          textTime, textTitle, verticalSeparator);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the message
    // identifies which view the layout lacks. Because inflate ends in bind, callers of inflate can
    // receive this NullPointerException too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
