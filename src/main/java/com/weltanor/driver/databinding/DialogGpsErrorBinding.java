/*
 * Binds the GPS error dialog's back button and message text to typed final fields. inflate builds
 * R.layout.dialog_gps_error and passes its root to bind. bind finds both views by id, or throws an
 * exception naming the first one that is absent.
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

public final class DialogGpsErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnDialogBack;

  @NonNull
  public final TextView textMessage;

  private DialogGpsErrorBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnDialogBack, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.btnDialogBack = btnDialogBack;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGpsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root. When attachToParent is true, the root is added to parent
   * by hand, so parent must then be non-null.
   */
  @NonNull
  public static DialogGpsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gps_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGpsErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the failing view. If both views are
    // missing, only btn_dialog_back is reported.
    missingId: {
      id = R.id.btn_dialog_back;
      MaterialButton btnDialogBack = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogBack == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here. A different root type therefore fails with
      // ClassCastException, and only after both lookups have succeeded.
      return new DialogGpsErrorBinding((FrameLayout) rootView, btnDialogBack, textMessage);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
