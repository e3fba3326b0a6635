/*
 * Gives typed access to the views of the fragment_update_location layout, a RelativeLayout holding
 * an address input, two labels, a map container and a button row. Either inflate overload inflates
 * the layout and passes its root to bind. bind looks up seven required child views by id and calls
 * the private constructor only when all of them are found, so every public field of an instance is
 * non-null and never reassigned. getRoot returns that same root, which is the view a fragment
 * would hand back as its content.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.ButtonLoading;

public final class FragmentUpdateLocationBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which keeps the RelativeLayout type visible to
     * callers without exposing a settable field.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ButtonLoading buttonSubmit;

    @NonNull
    public final TextInputEditText inputAddress;

    @NonNull
    public final MaterialTextView labelChangeCoordinates;

    @NonNull
    public final LinearLayout layoutButtons;

    @NonNull
    public final TextInputLayout layoutInputAddress;

    /**
     * Container for the map; this binding only finds the FrameLayout and does not put anything
     * into it.
     */
    @NonNull
    public final FrameLayout mapFragmentContainer;

    @NonNull
    public final MaterialTextView subLabelChangeCoordinates;

    /**
     * Private, so bind is the only way to build an instance, and it does so only after checking
     * each view for null.
     */
    private FragmentUpdateLocationBinding(@NonNull RelativeLayout rootView,
            @NonNull ButtonLoading buttonSubmit, @NonNull TextInputEditText inputAddress,
            @NonNull MaterialTextView labelChangeCoordinates, @NonNull LinearLayout layoutButtons,
            @NonNull TextInputLayout layoutInputAddress, @NonNull FrameLayout mapFragmentContainer,
            @NonNull MaterialTextView subLabelChangeCoordinates) {
        this.rootView = rootView;
        this.buttonSubmit = buttonSubmit;
        this.inputAddress = inputAddress;
        this.labelChangeCoordinates = labelChangeCoordinates;
        this.layoutButtons = layoutButtons;
        this.layoutInputAddress = layoutInputAddress;
        this.mapFragmentContainer = mapFragmentContainer;
        this.subLabelChangeCoordinates = subLabelChangeCoordinates;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUpdateLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout params declared on the XML root are not applied;
        // use the three-argument form when the future container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUpdateLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. Any given parent only supplies layout params
        // for the root, and the attach happens below, so the inflater returns the root itself
        // rather than the parent.
        View root = inflater.inflate(R.layout.fragment_update_location, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent fails here with a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUpdateLocationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its id before it searches, and the first null breaks out of the block
        // with id still naming that view, so the views after it are not searched. Example: if only
        // input_address is absent, button_submit is found, id stays R.id.input_address, and the
        // exception below names it.
        missingId: {
            id = R.id.button_submit;
            ButtonLoading buttonSubmit = ViewBindings.findChildViewById(rootView, id);
            if (buttonSubmit == null) {
                break missingId;
            }

            id = R.id.input_address;
            TextInputEditText inputAddress = ViewBindings.findChildViewById(rootView, id);
            if (inputAddress == null) {
                break missingId;
            }

            id = R.id.label_change_coordinates;
            MaterialTextView labelChangeCoordinates = ViewBindings.findChildViewById(rootView, id);
            if (labelChangeCoordinates == null) {
                break missingId;
            }

            id = R.id.layout_buttons;
            LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
            if (layoutButtons == null) {
                break missingId;
            }

            id = R.id.layout_input_address;
            TextInputLayout layoutInputAddress = ViewBindings.findChildViewById(rootView, id);
            if (layoutInputAddress == null) {
                break missingId;
            }

            id = R.id.map_fragment_container;
            FrameLayout mapFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (mapFragmentContainer == null) {
                break missingId;
            }

            id = R.id.sub_label_change_coordinates;
            MaterialTextView subLabelChangeCoordinates = ViewBindings.findChildViewById(rootView, id);
            if (subLabelChangeCoordinates == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
            // the layout's root is not a RelativeLayout.
            return new FragmentUpdateLocationBinding((RelativeLayout) rootView, buttonSubmit,
                    inputAddress, labelChangeCoordinates, layoutButtons, layoutInputAddress,
                    mapFragmentContainer, subLabelChangeCoordinates);
        }
        // Turns the int id back into its package:type/name resource name so the message shows
        // which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
