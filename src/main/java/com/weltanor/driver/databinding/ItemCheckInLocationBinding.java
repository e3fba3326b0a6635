/*
 * Binds the item_check_in_location layout, whose root is itself a TextView. There is no child to
 * search for: bind checks the root for null, casts it, and stores that one object both as the root
 * and as textLocation.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltanor.driver.R;

public final class ItemCheckInLocationBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textLocation;

    private ItemCheckInLocationBinding(@NonNull TextView rootView, @NonNull TextView textLocation) {
        this.rootView = rootView;
        this.textLocation = textLocation;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCheckInLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCheckInLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_check_in_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCheckInLocationBinding bind(@NonNull View rootView) {
        // With no id lookups to fail, this null check is where a missing root is reported, with
        // the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same object as rootView, not a child of it; the cast throws ClassCastException if
        // the inflated root is not a TextView.
        TextView textLocation = (TextView) rootView;

        return new ItemCheckInLocationBinding((TextView) rootView, textLocation);
    }
}
