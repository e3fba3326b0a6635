/*
 * Gives typed access to the contact-us layout, whose root and three required children are all
 * LinearLayouts. The inflate overloads build the tree and pass its root to bind. bind finds each
 * child by ID in order and builds the binding, or throws naming the first ID that is absent.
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

import com.weltanor.driver.R;

public final class FragmentContactUsBinding implements ViewBinding {
  /**
   * Root of the layout, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonAppHelpServicePhone1;

  @NonNull
  public final LinearLayout buttonAppHelpServicePhone2;

  @NonNull
  public final LinearLayout buttonConsumerComplaintServicePhone;

  /**
   * Stores the three found children; it is reachable only through bind, so none of them is null.
   */
  private FragmentContactUsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonAppHelpServicePhone1,
      @NonNull LinearLayout buttonAppHelpServicePhone2,
      @NonNull LinearLayout buttonConsumerComplaintServicePhone) {
    this.rootView = rootView;
    this.buttonAppHelpServicePhone1 = buttonAppHelpServicePhone1;
    this.buttonAppHelpServicePhone2 = buttonAppHelpServicePhone2;
    this.buttonConsumerComplaintServicePhone = buttonConsumerComplaintServicePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout_ attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; attachToParent true with a null parent would call
    // addView on null.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: on any break, id still holds the ID that was just searched for.
    missingId: {
      id = R.id.button_app_help_service_phone_1;
      LinearLayout buttonAppHelpServicePhone1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonAppHelpServicePhone1 == null) {
        break missingId;
      }

      id = R.id.button_app_help_service_phone_2;
      LinearLayout buttonAppHelpServicePhone2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonAppHelpServicePhone2 == null) {
        break missingId;
      }

      id = R.id.button_consumer_complaint_service_phone;
      // Each lookup is generic, so a view of another class under this ID throws ClassCastException
      // on assignment instead of breaking out.
      LinearLayout buttonConsumerComplaintServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (buttonConsumerComplaintServicePhone == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a root that is not a
      // LinearLayout throws here.
      return new FragmentContactUsBinding((LinearLayout) rootView, buttonAppHelpServicePhone1,
          buttonAppHelpServicePhone2, buttonConsumerComplaintServicePhone);
    }
    // Builds the message from the resource name, for example ending in
    // button_app_help_service_phone_2 if that were the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
