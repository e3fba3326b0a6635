/*
 * Wraps the radius-restriction dialog's four views, a back button, a continue button, a message
 * and a title, in one object with typed fields. inflate builds the tree from
 * dialog_radius_restriction and hands the root to bind, which returns an instance only when all
 * four ids are present, and otherwise throws naming the first one that was missing.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.weltanor.driver.R;

/**
 * Each public field is non-null once an instance exists, because only bind calls the private
 * constructor, and only after every check has passed.
 */
public final class DialogRadiusRestrictionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnDialogBack;

  @NonNull
  public final MaterialButton btnDialogContinue;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  private DialogRadiusRestrictionBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnDialogBack, @NonNull MaterialButton btnDialogContinue,
      @NonNull TextView textMessage, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnDialogBack = btnDialogBack;
    this.btnDialogContinue = btnDialogContinue;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRadiusRestrictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends layout params to the inflated root; it is attached only by the addView call,
   * which needs parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static DialogRadiusRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_radius_restriction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRadiusRestrictionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // The lookup order sets which id is reported: with both text_message and text_title absent,
    // the exception names text_message.
    missingId: {
      id = R.id.btn_dialog_back;
      MaterialButton btnDialogBack = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogBack == null) {
        break missingId;
      }

      id = R.id.btn_dialog_continue;
      MaterialButton btnDialogContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogContinue == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogRadiusRestrictionBinding((FrameLayout) rootView, btnDialogBack,
          btnDialogContinue, textMessage, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
