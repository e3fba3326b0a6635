/*
 * Binds the information dialog layout's views to typed final fields for callers. inflate builds
 * R.layout.dialog_information and hands the root to bind. bind looks up each required child by id
 * in turn. It then either constructs the binding or throws an exception naming the first missing
 * view. The root FrameLayout is exposed twice, through getRoot and through
 * layoutDialogInformation.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.driver.R;

public final class DialogInformationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final ImageView imageDialog;

  /**
   * Not an id lookup. It holds the root itself, cast in bind, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout layoutDialogInformation;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * Private, and reached only from bind once every view is known to be non-null.
   */
  private DialogInformationBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonConfirm, @NonNull ImageView imageDialog,
      @NonNull FrameLayout layoutDialogInformation, @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.imageDialog = imageDialog;
    this.layoutDialogInformation = layoutDialogInformation;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout attributes that need a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. The root is added below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order button_confirm, image_dialog, text_description, text_title. The
    // first null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.button_confirm;
      MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.image_dialog;
      ImageView imageDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageDialog == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the first two
      // lookups have passed.
      FrameLayout layoutDialogInformation = (FrameLayout) rootView;

      id = R.id.text_description;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only with all four lookups non-null. The root is cast a second time for the
      // rootView argument.
      return new DialogInformationBinding((FrameLayout) rootView, buttonConfirm, imageDialog,
          layoutDialogInformation, textDescription, textTitle);
    }
    // Converts the failing numeric id into its resource name, so the NullPointerException message
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
