/*
 * Gives typed access to the current-location layout: change and submit buttons, a comment field
 * inside its TextInputLayout, labels, a map container, a card and two outlet text views. Both
 * inflate overloads build the tree and pass its root to bind. bind resolves all eleven required
 * children in a fixed order and builds the binding only if every one is found; otherwise it
 * throws, naming the first missing ID. The private constructor is reached only through bind, so no
 * field is ever null.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.ButtonLoading;

public final class FragmentCurrentLocationBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonChange;

  /**
   * Typed as the app's ButtonLoading; a view of another class under this ID throws
   * ClassCastException during bind.
   */
  @NonNull
  public final ButtonLoading buttonSubmit;

  /**
   * This edit field and layoutInputComments below are looked up separately, each by its own ID, so
   * both must exist in the layout.
   */
  @NonNull
  public final TextInputEditText inputComments;

  @NonNull
  public final MaterialTextView labelComments;

  @NonNull
  public final MaterialTextView labelLocationCoordinates;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final TextInputLayout layoutInputComments;

  /**
   * Plain FrameLayout; this binding holds only the container view, not whatever is later placed
   * inside it.
   */
  @NonNull
  public final FrameLayout mapFragmentContainer;

  @NonNull
  public final MaterialCardView textAddressCard;

  @NonNull
  public final MaterialTextView textOutletAddress;

  @NonNull
  public final MaterialTextView textOutletName;

  /**
   * Stores the eleven references as given and checks nothing; the non-null guarantee comes from
   * bind.
   */
  private FragmentCurrentLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonChange, @NonNull ButtonLoading buttonSubmit,
      @NonNull TextInputEditText inputComments, @NonNull MaterialTextView labelComments,
      @NonNull MaterialTextView labelLocationCoordinates, @NonNull LinearLayout layoutButtons,
      @NonNull TextInputLayout layoutInputComments, @NonNull FrameLayout mapFragmentContainer,
      @NonNull MaterialCardView textAddressCard, @NonNull MaterialTextView textOutletAddress,
      @NonNull MaterialTextView textOutletName) {
    this.rootView = rootView;
    this.buttonChange = buttonChange;
    this.buttonSubmit = buttonSubmit;
    this.inputComments = inputComments;
    this.labelComments = labelComments;
    this.labelLocationCoordinates = labelLocationCoordinates;
    this.layoutButtons = layoutButtons;
    this.layoutInputComments = layoutInputComments;
    this.mapFragmentContainer = mapFragmentContainer;
    this.textAddressCard = textAddressCard;
    this.textOutletAddress = textOutletAddress;
    this.textOutletName = textOutletName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so parent only shapes layout params; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_current_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind step runs whether or not the root was attached just above.
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentLocationBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is assigned before each of the eleven searches, so a break leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.button_change;
      MaterialButton buttonChange = ViewBindings.findChildViewById(rootView, id);
      if (buttonChange == null) {
        break missingId;
      }

      id = R.id.button_submit;
      ButtonLoading buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.input_comments;
      TextInputEditText inputComments = ViewBindings.findChildViewById(rootView, id);
      if (inputComments == null) {
        break missingId;
      }

      id = R.id.label_comments;
      MaterialTextView labelComments = ViewBindings.findChildViewById(rootView, id);
      if (labelComments == null) {
        break missingId;
      }

      id = R.id.label_location_coordinates;
      MaterialTextView labelLocationCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (labelLocationCoordinates == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_input_comments;
      // Looked up independently of inputComments; finding the edit field does not imply this
      // wrapper is present, and vice versa.
      TextInputLayout layoutInputComments = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputComments == null) {
        break missingId;
      }

      id = R.id.map_fragment_container;
      FrameLayout mapFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentContainer == null) {
        break missingId;
      }

      id = R.id.text_address_card;
      MaterialCardView textAddressCard = ViewBindings.findChildViewById(rootView, id);
      if (textAddressCard == null) {
        break missingId;
      }

      id = R.id.text_outlet_address;
      MaterialTextView textOutletAddress = ViewBindings.findChildViewById(rootView, id);
      if (textOutletAddress == null) {
        break missingId;
      }

      id = R.id.text_outlet_name;
      // Last lookup; a miss here means the first ten were found and only text_outlet_name is
      // reported.
      MaterialTextView textOutletName = ViewBindings.findChildViewById(rootView, id);
      if (textOutletName == null) {
        break missingId;
      }

      // Reached only with all eleven views present; the cast requires the root to be a
      // RelativeLayout, otherwise ClassCastException is thrown here.
      return new FragmentCurrentLocationBinding((RelativeLayout) rootView, buttonChange, buttonSubmit,
          inputComments, labelComments, labelLocationCoordinates, layoutButtons, layoutInputComments,
          mapFragmentContainer, textAddressCard, textOutletAddress, textOutletName);
    }
    // Converts the numeric ID into a name of the form package:id/entry, for example ending in
    // map_fragment_container if that container were the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout that lacks any one view fails at bind time and
    // never produces a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
