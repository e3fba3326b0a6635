/*
 * Wraps the dialog_multi_picker layout: a FrameLayout root holding a close icon, a save button, a
 * divider, an error row with its text, an option list and a title. inflate builds the tree and
 * bind resolves the seven children by id in a fixed order. It returns a binding only when all are
 * present, otherwise it throws with the first missing id. This class sets no adapter or layout
 * manager on the list.
 */
package com.weltanor.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.weltanor.common.ui.R;

public final class DialogMultiPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final View horizontalDivider;

  /**
   * Container for the error row. textErrorMessage is bound separately, so both the row and its
   * text are required ids.
   */
  @NonNull
  public final LinearLayout layoutErrorMessage;

  @NonNull
  public final RecyclerView listOption;

  @NonNull
  public final TextView textErrorMessage;

  @NonNull
  public final TextView textTitle;

  private DialogMultiPickerBinding(@NonNull FrameLayout rootView, @NonNull ImageView buttonClose,
      @NonNull MaterialButton buttonSave, @NonNull View horizontalDivider,
      @NonNull LinearLayout layoutErrorMessage, @NonNull RecyclerView listOption,
      @NonNull TextView textErrorMessage, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonSave = buttonSave;
    this.horizontalDivider = horizontalDivider;
    this.layoutErrorMessage = layoutErrorMessage;
    this.listOption = listOption;
    this.textErrorMessage = textErrorMessage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so bind always gets the layout's own top view. addView
    // below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_multi_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_save;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.layout_error_message;
      LinearLayout layoutErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorMessage == null) {
        break missingId;
      }

      id = R.id.list_option;
      RecyclerView listOption = ViewBindings.findChildViewById(rootView, id);
      if (listOption == null) {
        break missingId;
      }

      // Looked up from rootView, not from layoutErrorMessage, so the text only has to be somewhere
      // under the root.
      id = R.id.text_error_message;
      TextView textErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMessage == null) {
        break missingId;
      }

      // The search is limited to this root's descendants, so the same id name in other layouts
      // does not interfere.
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout layout root. Any other type throws ClassCastException, even
      // after all lookups have succeeded.
      return new DialogMultiPickerBinding((FrameLayout) rootView, buttonClose, buttonSave,
          horizontalDivider, layoutErrorMessage, listOption, textErrorMessage, textTitle);
    }
    // Reached only through a break. If a layout is missing both list_option and text_title, only
    // list_option is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
