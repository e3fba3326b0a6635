/*
 * Wraps the root LinearLayout of the tag_continuous_delivery layout and exposes no child views,
 * only that root. Creation always goes from inflate to bind, so the null check and cast in bind
 * cover every path.
 */
package com.weltanor.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.weltanor.common.ui.R;

/**
 * A view binding class for {@code tag_continuous_delivery.xml}.
 */
public final class TagContinuousDeliveryBinding implements ViewBinding {
  private final LinearLayout rootView;

  private TagContinuousDeliveryBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TagContinuousDeliveryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TagContinuousDeliveryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the parent's layout params while leaving attachment to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.tag_continuous_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TagContinuousDeliveryBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new TagContinuousDeliveryBinding((LinearLayout) rootView);
  }
}
