/*
 * Gives typed access to the views of the fragment_pickup_order_allocation layout: download and
 * print buttons, a submit ButtonLoading, a view-task button, a progress bar, a RecyclerView, three
 * text views, and an error panel. inflate creates the tree and passes its root to bind. bind
 * checks that each required child exists in a fixed order and turns the layout_error child into
 * its own LayoutApiErrorBinding. It then builds the object through the private constructor.
 * Because the fields are final, one instance belongs to exactly one inflated tree. A missing child
 * stops bind with an exception that names the first absent id.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.ButtonLoading;

public final class FragmentPickupOrderAllocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonDownloadDocument;

  @NonNull
  public final LinearLayout buttonPrintDocument;

  @NonNull
  public final ButtonLoading buttonSubmit;

  @NonNull
  public final MaterialButton buttonViewTask;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * A nested binding for the error panel, so its inner views are reached through this object and
   * not through a plain View.
   */
  @NonNull
  public final LayoutApiErrorBinding layoutError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvOrderAllocation;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final MaterialTextView textPickupSequenceInstruction;

  @NonNull
  public final MaterialTextView textRpbId;

  /**
   * Private, so instances only come from bind, where every one of the twelve values has already
   * passed a null check.
   */
  private FragmentPickupOrderAllocationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonDownloadDocument, @NonNull LinearLayout buttonPrintDocument,
      @NonNull ButtonLoading buttonSubmit, @NonNull MaterialButton buttonViewTask,
      @NonNull LinearLayout layoutButtons, @NonNull LayoutApiErrorBinding layoutError,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvOrderAllocation,
      @NonNull TextView textDescription,
      @NonNull MaterialTextView textPickupSequenceInstruction,
      @NonNull MaterialTextView textRpbId) {
    this.rootView = rootView;
    this.buttonDownloadDocument = buttonDownloadDocument;
    this.buttonPrintDocument = buttonPrintDocument;
    this.buttonSubmit = buttonSubmit;
    this.buttonViewTask = buttonViewTask;
    this.layoutButtons = layoutButtons;
    this.layoutError = layoutError;
    this.progressBar = progressBar;
    this.rvOrderAllocation = rvOrderAllocation;
    this.textDescription = textDescription;
    this.textPickupSequenceInstruction = textPickupSequenceInstruction;
    this.textRpbId = textRpbId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickupOrderAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root's layout_
    // attributes are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupOrderAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, which keeps the inflated root as the value passed to bind; when
    // attachToParent is true, the root is added by hand, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_pickup_order_allocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupOrderAllocationBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing child view.
    int id;
    // Every step stores its id before looking, so breaking out leaves id on the first view that
    // was not found; later ids are never searched.
    missingId: {
      id = R.id.button_download_document;
      LinearLayout buttonDownloadDocument = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownloadDocument == null) {
        break missingId;
      }

      id = R.id.button_print_document;
      LinearLayout buttonPrintDocument = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrintDocument == null) {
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

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_error;
      // Fetched as a plain View because only the nested binding is kept, and it is wrapped before
      // the progress bar is looked up.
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

      id = R.id.rv_order_allocation;
      RecyclerView rvOrderAllocation = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderAllocation == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_pickup_sequence_instruction;
      // The target type comes from the assignment, so a view with this id that is not a
      // MaterialTextView raises ClassCastException here.
      MaterialTextView textPickupSequenceInstruction = ViewBindings.findChildViewById(rootView, id);
      if (textPickupSequenceInstruction == null) {
        break missingId;
      }

      id = R.id.text_rpb_id;
      MaterialTextView textRpbId = ViewBindings.findChildViewById(rootView, id);
      if (textRpbId == null) {
        break missingId;
      }

      // The RelativeLayout cast means bind only accepts trees whose root is that type, even when
      // every child is present.
      return new FragmentPickupOrderAllocationBinding((RelativeLayout) rootView,
          buttonDownloadDocument, buttonPrintDocument, buttonSubmit, buttonViewTask, layoutButtons,
          binding_layoutError, progressBar, rvOrderAllocation, textDescription,
          textPickupSequenceInstruction, textRpbId);
    }
    // This line is reached only after a break, so id always holds the id of a missing view when
    // the name is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout that has drifted from these ids surfaces as a crash at bind time and
    // not as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
