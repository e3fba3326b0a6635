/*
 * Binds the fragment_update_pickup_location layout, which has a toolbar, an address text, a notes
 * input, a map container and a button row under a RelativeLayout root. inflate always defers to
 * bind. bind requires all seven child views and returns an instance only when none is missing, so
 * callers can use each public final field without a null check. The binding holds references only;
 * the text, map and button behaviour are set up by whoever uses the fields.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.ButtonLoading;

/**
 * An immutable holder: every field is assigned once in the constructor and read directly by
 * callers.
 */
public final class FragmentUpdatePickupLocationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ButtonLoading buttonSubmit;

    /**
     * Notes field, paired by name with layoutInputNotes; both are required ids in bind.
     */
    @NonNull
    public final TextInputEditText inputNotes;

    @NonNull
    public final LinearLayout layoutButtons;

    @NonNull
    public final TextInputLayout layoutInputNotes;

    @NonNull
    public final FrameLayout mapFragmentContainer;

    @NonNull
    public final MaterialTextView textAddress;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Only bind calls this, passing views it has already checked for null, in the same order as
     * the fields.
     */
    private FragmentUpdatePickupLocationBinding(@NonNull RelativeLayout rootView,
            @NonNull ButtonLoading buttonSubmit, @NonNull TextInputEditText inputNotes,
            @NonNull LinearLayout layoutButtons, @NonNull TextInputLayout layoutInputNotes,
            @NonNull FrameLayout mapFragmentContainer, @NonNull MaterialTextView textAddress,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonSubmit = buttonSubmit;
        this.inputNotes = inputNotes;
        this.layoutButtons = layoutButtons;
        this.layoutInputNotes = layoutInputNotes;
        this.mapFragmentContainer = mapFragmentContainer;
        this.textAddress = textAddress;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUpdatePickupLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root's XML layout params are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUpdatePickupLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false at the inflater. A given parent still supplies layout
        // params, while adding the root is done explicitly so that the return value is the root
        // and not the parent.
        View root = inflater.inflate(R.layout.fragment_update_pickup_location, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUpdatePickupLocationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in a fixed order, and the first missing view ends the block with its id
        // still in id. Example: if toolbar is the only missing view, the six lookups before it
        // succeed, id is left at R.id.toolbar, and the exception names toolbar.
        missingId: {
            id = R.id.button_submit;
            ButtonLoading buttonSubmit = ViewBindings.findChildViewById(rootView, id);
            if (buttonSubmit == null) {
                break missingId;
            }

            id = R.id.input_notes;
            TextInputEditText inputNotes = ViewBindings.findChildViewById(rootView, id);
            if (inputNotes == null) {
                break missingId;
            }

            id = R.id.layout_buttons;
            LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
            if (layoutButtons == null) {
                break missingId;
            }

            id = R.id.layout_input_notes;
            TextInputLayout layoutInputNotes = ViewBindings.findChildViewById(rootView, id);
            if (layoutInputNotes == null) {
                break missingId;
            }

            id = R.id.map_fragment_container;
            FrameLayout mapFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (mapFragmentContainer == null) {
                break missingId;
            }

            id = R.id.text_address;
            MaterialTextView textAddress = ViewBindings.findChildViewById(rootView, id);
            if (textAddress == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Only reached after all seven lookups succeed; the root must be a RelativeLayout or
            // the cast throws ClassCastException.
            return new FragmentUpdatePickupLocationBinding((RelativeLayout) rootView, buttonSubmit,
                    inputNotes, layoutButtons, layoutInputNotes, mapFragmentContainer, textAddress,
                    toolbar);
        }
        // Converts the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
