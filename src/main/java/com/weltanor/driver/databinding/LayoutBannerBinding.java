/*
 * Binds a banner whose views are inflated straight into a caller-supplied parent, so the binding's
 * root is that parent rather than a view of its own. inflate requires the parent, inflates
 * layout_banner into it, then binds the parent. bind finds the action, caption and message texts
 * by id under that root and throws with the first missing one.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.weltanor.driver.R;

public final class LayoutBannerBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container the caller passed in, not a fixed
   * layout type.
   */
  private final View rootView;

  @NonNull
  public final MaterialTextView buttonAction;

  @NonNull
  public final MaterialTextView textCaption;

  @NonNull
  public final MaterialTextView textMessage;

  private LayoutBannerBinding(@NonNull View rootView, @NonNull MaterialTextView buttonAction,
      @NonNull MaterialTextView textCaption, @NonNull MaterialTextView textMessage) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.textCaption = textCaption;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory here, and there is no overload without it, because the inflated
    // content is attached directly to this parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the content to parent. The returned
    // view is not kept, and bind searches parent instead.
    inflater.inflate(R.layout.layout_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.button_action;
      MaterialTextView buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.text_caption;
      MaterialTextView textCaption = ViewBindings.findChildViewById(rootView, id);
      if (textCaption == null) {
        break missingId;
      }

      id = R.id.text_message;
      MaterialTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // rootView is stored without a cast, since any View can serve as the root of this binding.
      return new LayoutBannerBinding(rootView, buttonAction, textCaption, textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
