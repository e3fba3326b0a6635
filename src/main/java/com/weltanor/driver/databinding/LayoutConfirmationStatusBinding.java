/*
 * Binds a LinearLayout row built from layout_confirmation_status, with change and confirm buttons,
 * a next-day date text and a status text. inflate creates the view and passes the root to bind.
 * bind looks up the four children by id in a fixed order and throws with the name of the first one
 * missing. Once bound, all four fields are non-null references into the same view tree as getRoot.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.driver.R;

public final class LayoutConfirmationStatusBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Looked up by id under the root, like the other three child fields; none of them aliases the
   * root.
   */
  @NonNull
  public final MaterialButton buttonChange;

  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final MaterialTextView textNextDayDate;

  @NonNull
  public final MaterialTextView textStatus;

  private LayoutConfirmationStatusBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonChange, @NonNull MaterialButton buttonConfirm,
      @NonNull MaterialTextView textNextDayDate, @NonNull MaterialTextView textStatus) {
    this.rootView = rootView;
    this.buttonChange = buttonChange;
    this.buttonConfirm = buttonConfirm;
    this.textNextDayDate = textNextDayDate;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds the returned root to a
   * container and supplies its layout params.
   */
  @NonNull
  public static LayoutConfirmationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.layout_confirmation_status, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmationStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order button_change, button_confirm, text_next_day_date, text_status, and
    // stop at the first miss. If button_confirm is absent, for example, id equals
    // R.id.button_confirm when the block is left, and the two text views are never checked.
    missingId: {
      id = R.id.button_change;
      MaterialButton buttonChange = ViewBindings.findChildViewById(rootView, id);
      if (buttonChange == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.text_next_day_date;
      MaterialTextView textNextDayDate = ViewBindings.findChildViewById(rootView, id);
      if (textNextDayDate == null) {
        break missingId;
      }

      id = R.id.text_status;
      MaterialTextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root is cast to LinearLayout here and
      // throws ClassCastException if it is another type.
      return new LayoutConfirmationStatusBinding((LinearLayout) rootView, buttonChange,
          buttonConfirm, textNextDayDate, textStatus);
    }
    // id holds the failed lookup's value, and getResourceName gives its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
