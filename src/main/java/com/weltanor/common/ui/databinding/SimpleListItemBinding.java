/*
 * Holds typed references into the simple_list_item layout, whose root is a single
 * MaterialTextView. Both inflate overloads end in bind, which casts the root and hands the same
 * view to both fields, so label and getRoot() are one object.
 */
package com.weltanor.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.weltanor.common.ui.R;

/**
 * A view binding class for {@code simple_list_item.xml}.
 */
public final class SimpleListItemBinding implements ViewBinding {
  private final MaterialTextView rootView;

  public final MaterialTextView label;

  private SimpleListItemBinding(MaterialTextView rootView,
      MaterialTextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  public MaterialTextView getRoot() {
    return rootView;
  }

  public static SimpleListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params. Attaching,
   * when asked, is a separate addView call, and a null parent with attachToParent true fails
   * there.
   */
  public static SimpleListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SimpleListItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the label.
    MaterialTextView label = (MaterialTextView) rootView;

    return new SimpleListItemBinding((MaterialTextView) rootView, label);
  }
}
