/*
 * Collects the views of the photo-sample dialog, which holds an upload button, a close icon, a
 * sample image with a description and a title, into one object with typed fields. Inflation and
 * binding follow a single path: inflate creates the tree from dialog_photo_sample, and bind walks
 * the required ids and either returns a fully populated instance or throws for the first id it
 * cannot find. The object keeps no state beyond these final view references, so it can be
 * discarded whenever the view tree is discarded.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.common.ui.databinding.HorizontalDividerBinding;
import com.weltanor.driver.R;

/**
 * The only way to obtain an instance is through bind, which guarantees that each public field
 * refers to a view that was present in the tree.
 */
public final class DialogPhotoSampleBinding implements ViewBinding {
  /**
   * Backs getRoot, and it is the same object that bind also publishes as layoutDialogPhoneRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonDialogUploadImage;

  @NonNull
  public final ImageView dialogPhoneClose;

  @NonNull
  public final Guideline dialogPhoneKeyline1;

  @NonNull
  public final Guideline dialogPhoneKeyline2;

  /**
   * The included divider is wrapped in its own binding class, so this field exposes that layout's
   * views rather than a bare View.
   */
  @NonNull
  public final HorizontalDividerBinding horizontalDivider;

  @NonNull
  public final ImageView imageSample;

  @NonNull
  public final FrameLayout layoutDialogPhoneRoot;

  @NonNull
  public final MaterialTextView textDialogPhoneTitle;

  @NonNull
  public final MaterialTextView textImageDescription;

  private DialogPhotoSampleBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonDialogUploadImage, @NonNull ImageView dialogPhoneClose,
      @NonNull Guideline dialogPhoneKeyline1, @NonNull Guideline dialogPhoneKeyline2,
      @NonNull HorizontalDividerBinding horizontalDivider, @NonNull ImageView imageSample,
      @NonNull FrameLayout layoutDialogPhoneRoot,
      @NonNull MaterialTextView textDialogPhoneTitle,
      @NonNull MaterialTextView textImageDescription) {
    this.rootView = rootView;
    this.buttonDialogUploadImage = buttonDialogUploadImage;
    this.dialogPhoneClose = dialogPhoneClose;
    this.dialogPhoneKeyline1 = dialogPhoneKeyline1;
    this.dialogPhoneKeyline2 = dialogPhoneKeyline2;
    this.horizontalDivider = horizontalDivider;
    this.imageSample = imageSample;
    this.layoutDialogPhoneRoot = layoutDialogPhoneRoot;
    this.textDialogPhoneTitle = textDialogPhoneTitle;
    this.textImageDescription = textImageDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * A convenience overload that leaves the new root detached and without container layout params.
   */
  @NonNull
  public static DialogPhotoSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater; the parent only supplies layout params here,
    // and the explicit addView below does the attaching, which is why a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_photo_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoSampleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Each missing view jumps past the constructor call to the throw below; id is reassigned
    // before every lookup, so it always identifies the view that broke out.
    missingId: {
      id = R.id.button_dialog_upload_image;
      MaterialButton buttonDialogUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogUploadImage == null) {
        break missingId;
      }

      id = R.id.dialog_phone_close;
      // findChildViewById is generic, so the result is cast to ImageView on assignment; a view
      // with this id but of another type throws ClassCastException instead of returning null.
      ImageView dialogPhoneClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogPhoneClose == null) {
        break missingId;
      }

      id = R.id.dialog_phone_keyline_1;
      Guideline dialogPhoneKeyline1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPhoneKeyline1 == null) {
        break missingId;
      }

      id = R.id.dialog_phone_keyline_2;
      Guideline dialogPhoneKeyline2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPhoneKeyline2 == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }
      // This runs only after the null check above, so HorizontalDividerBinding.bind always
      // receives a real view.
      HorizontalDividerBinding binding_horizontalDivider = HorizontalDividerBinding.bind(horizontalDivider);

      id = R.id.image_sample;
      ImageView imageSample = ViewBindings.findChildViewById(rootView, id);
      if (imageSample == null) {
        break missingId;
      }

      // The root is not searched for, because the lookups only cover its descendants; the cast
      // requires the layout's top element to be a FrameLayout.
      FrameLayout layoutDialogPhoneRoot = (FrameLayout) rootView;

      id = R.id.text_dialog_phone_title;
      MaterialTextView textDialogPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDialogPhoneTitle == null) {
        break missingId;
      }

      id = R.id.text_image_description;
      MaterialTextView textImageDescription = ViewBindings.findChildViewById(rootView, id);
      if (textImageDescription == null) {
        break missingId;
      }

      return new DialogPhotoSampleBinding((FrameLayout) rootView, buttonDialogUploadImage,
          dialogPhoneClose, dialogPhoneKeyline1, dialogPhoneKeyline2, binding_horizontalDivider,
          imageSample, layoutDialogPhoneRoot, textDialogPhoneTitle, textImageDescription);
    }
    // The message carries the resource name of the first absent id, in the order the lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
