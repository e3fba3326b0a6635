/*
 * Binds the toggle-question dialog, which has a close icon, a loading submit button, two
 * guidelines, an included divider, a title and a ToggleOptions widget, to typed fields. The
 * inflate methods create the tree and delegate to bind, which looks up each required id in order
 * and constructs the object only when all of them are found; a missing id ends in a
 * NullPointerException that names it. The root FrameLayout appears twice, as getRoot and as
 * layoutToggleQuestionsRoot, and the divider's own views are reached through a nested
 * HorizontalDividerBinding.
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

import com.google.android.material.textview.MaterialTextView;
import com.weltanor.common.ui.databinding.HorizontalDividerBinding;
import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.ButtonLoading;
import com.weltanor.driver.widgets.toggle_options.ToggleOptions;

/**
 * The private constructor is reached only from bind after every lookup has succeeded, so none of
 * the public fields is null.
 */
public final class DialogToggleQuestionBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same root object for this field and for
   * layoutToggleQuestionsRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView buttonCloseDialog;

  /**
   * ButtonLoading and ToggleOptions are app widgets; the lookup only casts to them and relies on
   * the layout declaring those exact types.
   */
  @NonNull
  public final ButtonLoading buttonSubmit;

  @NonNull
  public final Guideline dialogKeyline1;

  @NonNull
  public final Guideline dialogKeyline2;

  /**
   * The included divider layout is exposed through its own binding class, not as a bare View.
   */
  @NonNull
  public final HorizontalDividerBinding horizontalDivider;

  @NonNull
  public final FrameLayout layoutToggleQuestionsRoot;

  @NonNull
  public final MaterialTextView textDialogTitle;

  @NonNull
  public final ToggleOptions toggleOptions;

  private DialogToggleQuestionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView buttonCloseDialog, @NonNull ButtonLoading buttonSubmit,
      @NonNull Guideline dialogKeyline1, @NonNull Guideline dialogKeyline2,
      @NonNull HorizontalDividerBinding horizontalDivider,
      @NonNull FrameLayout layoutToggleQuestionsRoot,
      @NonNull MaterialTextView textDialogTitle, @NonNull ToggleOptions toggleOptions) {
    this.rootView = rootView;
    this.buttonCloseDialog = buttonCloseDialog;
    this.buttonSubmit = buttonSubmit;
    this.dialogKeyline1 = dialogKeyline1;
    this.dialogKeyline2 = dialogKeyline2;
    this.horizontalDivider = horizontalDivider;
    this.layoutToggleQuestionsRoot = layoutToggleQuestionsRoot;
    this.textDialogTitle = textDialogTitle;
    this.toggleOptions = toggleOptions;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached, with no container layout params; the caller must add it somewhere.
   */
  @NonNull
  public static DialogToggleQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToggleQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching never happens inside the inflater call, because the attach argument is false; the
    // manual addView below does it, so a null parent with attachToParent set to true cannot be
    // used.
    View root = inflater.inflate(R.layout.dialog_toggle_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToggleQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Any null result skips the constructor and reaches the throw after this block, with id set to
    // that lookup's id; in this order, an absent button_submit is reported before an absent
    // toggle_options.
    missingId: {
      id = R.id.button_close_dialog;
      ImageView buttonCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseDialog == null) {
        break missingId;
      }

      id = R.id.button_submit;
      // The generic result is cast to ButtonLoading here; a view with this id but of another class
      // throws ClassCastException instead of counting as missing.
      ButtonLoading buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_keyline_1;
      Guideline dialogKeyline1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogKeyline1 == null) {
        break missingId;
      }

      id = R.id.dialog_keyline_2;
      Guideline dialogKeyline2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogKeyline2 == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }
      // This runs only after the divider view has passed its null check.
      HorizontalDividerBinding binding_horizontalDivider = HorizontalDividerBinding.bind(horizontalDivider);

      // The root is taken directly instead of being searched for, because the lookups cover only
      // its descendants; it must be a FrameLayout, or this cast throws.
      FrameLayout layoutToggleQuestionsRoot = (FrameLayout) rootView;

      id = R.id.text_dialog_title;
      MaterialTextView textDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDialogTitle == null) {
        break missingId;
      }

      id = R.id.toggle_options;
      ToggleOptions toggleOptions = ViewBindings.findChildViewById(rootView, id);
      if (toggleOptions == null) {
        break missingId;
      }

      return new DialogToggleQuestionBinding((FrameLayout) rootView, buttonCloseDialog,
          buttonSubmit, dialogKeyline1, dialogKeyline2, binding_horizontalDivider,
          layoutToggleQuestionsRoot, textDialogTitle, toggleOptions);
    }
    // Resolves the failing id to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
