/*
 * Wraps the dialog_phone_picker layout: a FrameLayout root with a close icon, a divider, an option
 * list and a title. inflate creates the tree and bind checks the four ids in order. It builds the
 * binding when all are found and throws otherwise. Compared with the multi-picker, it has no save
 * button and no error row.
 */
package com.weltanor.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanor.common.ui.R;

public final class DialogPhonePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final RecyclerView listOption;

  @NonNull
  public final TextView textTitle;

  private DialogPhonePickerBinding(@NonNull FrameLayout rootView, @NonNull ImageView buttonClose,
      @NonNull View horizontalDivider, @NonNull RecyclerView listOption,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.horizontalDivider = horizontalDivider;
    this.listOption = listOption;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhonePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhonePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only shapes layout params. Attaching with addView requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_phone_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhonePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.list_option;
      // The list is required, but binding sets no adapter on it.
      RecyclerView listOption = ViewBindings.findChildViewById(rootView, id);
      if (listOption == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout layout root; the lookups above never examine the root
      // itself.
      return new DialogPhonePickerBinding((FrameLayout) rootView, buttonClose, horizontalDivider,
          listOption, textTitle);
    }
    // Resolves the failed id to its resource name, for example package:id/button_close when the
    // close icon is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
