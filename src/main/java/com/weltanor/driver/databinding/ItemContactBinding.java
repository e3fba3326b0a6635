/*
 * Exposes the three text views of R.layout.item_contact as typed fields, together with static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the layout id. Both bind overloads
 * end in the base class bind. In each case the concrete subclass instance comes from the data
 * binding component machinery, not from a constructor here. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltanor.driver.R;

public abstract class ItemContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView textInitial;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhone;

  /**
   * Only subclasses call this, once they have resolved the three views; the base constructor keeps
   * the component, the root and the number of watched local fields.
   */
  protected ItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textInitial, TextView textName, TextView textPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textInitial = textInitial;
    this.textName = textName;
    this.textPhone = textPhone;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that do not supply one get the same result
    // as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns the root unattached, and no container's layout
    // parameters are applied to it.
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, null, false, component);
  }

  public static ItemContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by R.layout.item_contact and narrows the base result to this type.
    return (ItemContactBinding)bind(component, view, R.layout.item_contact);
  }
}
