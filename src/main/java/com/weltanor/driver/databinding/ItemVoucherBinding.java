/*
 * Binds a voucher row laid out in a ConstraintLayout, with a voucher label and a discount text.
 * inflate builds item_voucher and hands the root to bind. bind finds label_voucher and then
 * text_discount by id, and throws with the name of the first one it cannot find.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.weltanor.driver.R;

public final class ItemVoucherBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView labelVoucher;

  @NonNull
  public final MaterialTextView textDiscount;

  private ItemVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView labelVoucher, @NonNull MaterialTextView textDiscount) {
    this.rootView = rootView;
    this.labelVoucher = labelVoucher;
    this.textDiscount = textDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is left to the explicit addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order label_voucher, then text_discount; if label_voucher is missing,
    // text_discount is never checked and id stays at R.id.label_voucher for the message.
    missingId: {
      id = R.id.label_voucher;
      MaterialTextView labelVoucher = ViewBindings.findChildViewById(rootView, id);
      if (labelVoucher == null) {
        break missingId;
      }

      id = R.id.text_discount;
      MaterialTextView textDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textDiscount == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after both lookups, so a root of another type fails with
      // ClassCastException only when both children exist.
      return new ItemVoucherBinding((ConstraintLayout) rootView, labelVoucher, textDiscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
