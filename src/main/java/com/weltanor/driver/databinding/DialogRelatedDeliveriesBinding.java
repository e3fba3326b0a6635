/*
 * Gives typed access to the related-deliveries dialog, which holds a close icon, two guidelines, a
 * divider, a RecyclerView list and a title. The inflate methods create the tree from
 * dialog_related_deliveries and pass it to bind, which resolves the six ids in order and either
 * returns a complete instance or throws for the first id it cannot find. The fields are final, so
 * a binding always reflects the tree it was built from.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanor.driver.R;

/**
 * Only bind creates instances, so a caller holding a binding can use every public field without
 * null checks.
 */
public final class DialogRelatedDeliveriesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final Guideline guideKeylineEnd;

  @NonNull
  public final Guideline guideKeylineStart;

  /**
   * Unlike the dialogs that include a divider layout, this one holds the divider as a plain View,
   * so it has no nested binding to reach into.
   */
  @NonNull
  public final View horizontalDivider;

  /**
   * The binding only locates the list; setting an adapter and a layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView listRelatedDeliveries;

  @NonNull
  public final TextView titleRelatedDeliveries;

  private DialogRelatedDeliveriesBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView buttonClose, @NonNull Guideline guideKeylineEnd,
      @NonNull Guideline guideKeylineStart, @NonNull View horizontalDivider,
      @NonNull RecyclerView listRelatedDeliveries, @NonNull TextView titleRelatedDeliveries) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.guideKeylineEnd = guideKeylineEnd;
    this.guideKeylineStart = guideKeylineStart;
    this.horizontalDivider = horizontalDivider;
    this.listRelatedDeliveries = listRelatedDeliveries;
    this.titleRelatedDeliveries = titleRelatedDeliveries;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRelatedDeliveriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null; a non-null parent only shapes the root's layout params, unless
   * attachToParent is true, in which case the root is added to it explicitly.
   */
  @NonNull
  public static DialogRelatedDeliveriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_related_deliveries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRelatedDeliveriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that failed,
    // so the throw after the block reports it.
    missingId: {
      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.guide_keyline_end;
      Guideline guideKeylineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideKeylineEnd == null) {
        break missingId;
      }

      id = R.id.guide_keyline_start;
      Guideline guideKeylineStart = ViewBindings.findChildViewById(rootView, id);
      if (guideKeylineStart == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.list_related_deliveries;
      // The generic lookup is cast to RecyclerView on assignment, so a view with this id of
      // another type throws ClassCastException rather than being reported as missing.
      RecyclerView listRelatedDeliveries = ViewBindings.findChildViewById(rootView, id);
      if (listRelatedDeliveries == null) {
        break missingId;
      }

      id = R.id.title_related_deliveries;
      TextView titleRelatedDeliveries = ViewBindings.findChildViewById(rootView, id);
      if (titleRelatedDeliveries == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; it is not published as a separate field
      // here.
      return new DialogRelatedDeliveriesBinding((FrameLayout) rootView, buttonClose,
          guideKeylineEnd, guideKeylineStart, horizontalDivider, listRelatedDeliveries,
          titleRelatedDeliveries);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
