/*
 * Binds the print-or-download document dialog, whose views are a close icon, download and print
 * buttons, a document image, an error panel, a progress bar and two text fields, to typed fields
 * on one object. The inflate methods create the tree and pass its root to bind, which looks up
 * each child id in sequence and returns an instance only when all of them are found. The error
 * panel is an included layout, so its views are reached through a nested LayoutApiErrorBinding and
 * not directly. Unlike some sibling dialogs, the root here is a LinearLayout, and it is exposed
 * only through getRoot.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.weltanor.driver.R;

/**
 * Every public field is guaranteed non-null, because the private constructor is reached only after
 * all lookups in bind have succeeded.
 */
public final class DialogPrintDownloadDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonCloseDialog;

  @NonNull
  public final MaterialButton buttonDownload;

  @NonNull
  public final MaterialButton buttonPrint;

  @NonNull
  public final ImageView imageDocument;

  /**
   * This is a nested binding over the included error layout, created by LayoutApiErrorBinding.bind
   * on the view found under layout_error.
   */
  @NonNull
  public final LayoutApiErrorBinding layoutError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textFileName;

  @NonNull
  public final TextView textStatus;

  private DialogPrintDownloadDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonCloseDialog, @NonNull MaterialButton buttonDownload,
      @NonNull MaterialButton buttonPrint, @NonNull ImageView imageDocument,
      @NonNull LayoutApiErrorBinding layoutError, @NonNull ProgressBar progressBar,
      @NonNull TextView textFileName, @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.buttonCloseDialog = buttonCloseDialog;
    this.buttonDownload = buttonDownload;
    this.buttonPrint = buttonPrint;
    this.imageDocument = imageDocument;
    this.layoutError = layoutError;
    this.progressBar = progressBar;
    this.textFileName = textFileName;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root with no container layout params; the caller decides where it goes.
   */
  @NonNull
  public static DialogPrintDownloadDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrintDownloadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, is used only for layout params; attaching is done by the
    // addView call below, so a true flag with a null parent cannot work.
    View root = inflater.inflate(R.layout.dialog_print_download_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrintDownloadDocumentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // If any lookup returns null, control breaks out of this block, skipping the constructor, and
    // falls through to the throw with id naming that lookup.
    missingId: {
      id = R.id.button_close_dialog;
      ImageView buttonCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseDialog == null) {
        break missingId;
      }

      id = R.id.button_download;
      MaterialButton buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.button_print;
      MaterialButton buttonPrint = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrint == null) {
        break missingId;
      }

      id = R.id.image_document;
      ImageView imageDocument = ViewBindings.findChildViewById(rootView, id);
      if (imageDocument == null) {
        break missingId;
      }

      id = R.id.layout_error;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // The nested bind is called only after the null check, so it never receives null.
      LayoutApiErrorBinding binding_layoutError = LayoutApiErrorBinding.bind(layoutError);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_file_name;
      TextView textFileName = ViewBindings.findChildViewById(rootView, id);
      if (textFileName == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // The cast means the layout's top element must be a LinearLayout; otherwise a
      // ClassCastException is thrown here, after all lookups have succeeded.
      return new DialogPrintDownloadDocumentBinding((LinearLayout) rootView, buttonCloseDialog,
          buttonDownload, buttonPrint, imageDocument, binding_layoutError, progressBar,
          textFileName, textStatus);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
