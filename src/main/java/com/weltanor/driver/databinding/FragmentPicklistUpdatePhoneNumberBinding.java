/*
 * Binds the views of the phone-number update layout,
 * R.layout.fragment_picklist_update_phone_number, to typed public fields. inflate creates the
 * tree, optionally adds it to a parent, and then defers to bind. bind looks up the fourteen
 * required ids in order, wraps the error include in LayoutApiErrorBinding, and passes everything
 * to the private constructor. A layout that lacks any of these ids makes bind throw instead of
 * returning a partial binding, so every field of a built instance is non-null.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.ButtonLoading;

public final class FragmentPicklistUpdatePhoneNumberBinding implements ViewBinding {
  /**
   * The root is kept private and typed RelativeLayout; bind casts to that type only after every
   * child lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonLoading buttonSubmit;

  @NonNull
  public final Guideline guideKeyEnd;

  @NonNull
  public final Guideline guideKeyStart;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final TextView labelPhoneNumber;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * Nested binding for the error include, the only field in this class that is a binding rather
   * than a view.
   */
  @NonNull
  public final LayoutApiErrorBinding layoutError;

  @NonNull
  public final ConstraintLayout layoutPhoneNumber;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is android.widget.ScrollView, while the summary binding holds a NestedScrollView; code
   * shared between the two screens can only treat both as FrameLayout.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textInstruction;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this constructor, and it passes references it has already checked for null.
   */
  private FragmentPicklistUpdatePhoneNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonLoading buttonSubmit, @NonNull Guideline guideKeyEnd,
      @NonNull Guideline guideKeyStart, @NonNull ImageView iconArrow,
      @NonNull TextView labelPhoneNumber, @NonNull LinearLayout layoutButtons,
      @NonNull LayoutApiErrorBinding layoutError, @NonNull ConstraintLayout layoutPhoneNumber,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView,
      @NonNull TextView textInstruction, @NonNull TextView textName, @NonNull TextView textPhone,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.guideKeyEnd = guideKeyEnd;
    this.guideKeyStart = guideKeyStart;
    this.iconArrow = iconArrow;
    this.labelPhoneNumber = labelPhoneNumber;
    this.layoutButtons = layoutButtons;
    this.layoutError = layoutError;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.textInstruction = textInstruction;
    this.textName = textName;
    this.textPhone = textPhone;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * In this form there is no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentPicklistUpdatePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPicklistUpdatePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a non-null parent only shapes the root's layout params, and the
    // add on the next lines is done by hand, which needs parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_picklist_update_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding over an existing tree, or throws NullPointerException naming the first
   * required id missing under rootView.
   */
  @NonNull
  public static FragmentPicklistUpdatePhoneNumberBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, reported below.
    int id;
    // Lookups run in alphabetical id order, which decides what is reported: if both text_name and
    // toolbar are missing, the break happens at text_name and toolbar is never looked up.
    missingId: {
      id = R.id.button_submit;
      ButtonLoading buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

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

      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.label_phone_number;
      TextView labelPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      // The error include is found as a plain View and handed to LayoutApiErrorBinding.bind to
      // build the nested binding.
      id = R.id.layout_error;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      LayoutApiErrorBinding binding_layoutError = LayoutApiErrorBinding.bind(layoutError);

      id = R.id.layout_phone_number;
      ConstraintLayout layoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneNumber == null) {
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

      id = R.id.text_instruction;
      TextView textInstruction = ViewBindings.findChildViewById(rootView, id);
      if (textInstruction == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is reached only after all fourteen lookups succeed; the RelativeLayout cast throws
      // ClassCastException for any other root type.
      return new FragmentPicklistUpdatePhoneNumberBinding((RelativeLayout) rootView, buttonSubmit,
          guideKeyEnd, guideKeyStart, iconArrow, labelPhoneNumber, layoutButtons, binding_layoutError,
          layoutPhoneNumber, progressBar, scrollView, textInstruction, textName, textPhone, toolbar);
    }
    // Resolves the failing id to its full resource name so the message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
