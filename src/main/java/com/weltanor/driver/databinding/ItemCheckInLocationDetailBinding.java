/*
 * Binds the item_check_in_location_detail layout: a ConstraintLayout with three TextViews for the
 * location name, address and distance. inflate passes the root to bind, which looks up the three
 * views by id and creates an instance only when all are present. The fields are final and
 * non-null, and callers set their text.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltanor.driver.R;

public final class ItemCheckInLocationDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textDistance;

    @NonNull
    public final TextView textLocationAddress;

    @NonNull
    public final TextView textLocationName;

    /**
     * Private so that only bind, after its null checks, can supply the three text views.
     */
    private ItemCheckInLocationDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textDistance, @NonNull TextView textLocationAddress,
            @NonNull TextView textLocationName) {
        this.rootView = rootView;
        this.textDistance = textDistance;
        this.textLocationAddress = textLocationAddress;
        this.textLocationName = textLocationName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCheckInLocationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout params declared on the XML root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCheckInLocationDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; a parent only provides layout params, and the attach below
        // keeps the returned view the root.
        View root = inflater.inflate(R.layout.item_check_in_location_detail, parent, false);
        // attachToParent true needs a non-null parent, or this throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCheckInLocationDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Three lookups run in the order distance, address, name, and the first missing one ends
        // the block. Example: with text_location_address absent, text_distance is found, id stays
        // at R.id.text_location_address, and that name is reported.
        missingId: {
            id = R.id.text_distance;
            TextView textDistance = ViewBindings.findChildViewById(rootView, id);
            if (textDistance == null) {
                break missingId;
            }

            id = R.id.text_location_address;
            TextView textLocationAddress = ViewBindings.findChildViewById(rootView, id);
            if (textLocationAddress == null) {
                break missingId;
            }

            id = R.id.text_location_name;
            TextView textLocationName = ViewBindings.findChildViewById(rootView, id);
            if (textLocationName == null) {
                break missingId;
            }

            // Reached only when all three views were found; a root that is not a ConstraintLayout
            // makes the cast throw ClassCastException.
            return new ItemCheckInLocationDetailBinding((ConstraintLayout) rootView, textDistance,
                    textLocationAddress, textLocationName);
        }
        // Turns the missing int id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
