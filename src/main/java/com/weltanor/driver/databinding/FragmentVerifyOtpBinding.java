/*
 * Binds the fragment_verify_otp layout: four one-position code inputs, each with its own
 * TextInputLayout, a submit button, a resend control, timer, message and phone-number texts, and
 * two ConstraintLayout guidelines. Callers inflate through either inflate overload or pass an
 * existing root to bind. bind must find all sixteen child views before the private constructor
 * runs, so an instance either has every field non-null or is never created. The binding keeps
 * references only; moving focus between code inputs, running the timer or resending is left to the
 * code that reads these fields.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.ButtonLoading;

/**
 * Every field is final and set once from bind's results, so the references stay valid for as long
 * as the inflated view tree is kept.
 */
public final class FragmentVerifyOtpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain TextView rather than a button class, so only the TextView API is available
     * without a cast.
     */
    @NonNull
    public final TextView buttonResendOtp;

    @NonNull
    public final ButtonLoading buttonSubmit;

    /**
     * inputOtp1 to inputOtp4 are separate fields bound to the separate ids input_otp_1 to
     * input_otp_4, one per code position.
     */
    @NonNull
    public final TextInputEditText inputOtp1;

    @NonNull
    public final TextInputEditText inputOtp2;

    @NonNull
    public final TextInputEditText inputOtp3;

    @NonNull
    public final TextInputEditText inputOtp4;

    @NonNull
    public final LinearLayout layoutButton;

    /**
     * layoutInputOtp1 to layoutInputOtp4 are matched by number to the four inputs; each is a
     * required id in bind in its own right.
     */
    @NonNull
    public final TextInputLayout layoutInputOtp1;

    @NonNull
    public final TextInputLayout layoutInputOtp2;

    @NonNull
    public final TextInputLayout layoutInputOtp3;

    @NonNull
    public final TextInputLayout layoutInputOtp4;

    @NonNull
    public final TextView textMessage;

    @NonNull
    public final TextView textPhoneNumber;

    @NonNull
    public final TextView textTimer;

    /**
     * Guideline is a ConstraintLayout helper that other views can be constrained to; it is still a
     * View, so a missing guideline fails bind just like a missing text or button.
     */
    @NonNull
    public final Guideline verifyOtpKeyline1;

    @NonNull
    public final Guideline verifyOtpKeyline2;

    /**
     * Takes the root plus sixteen views in field order; private so nothing but bind can pass in
     * unchecked nulls.
     */
    private FragmentVerifyOtpBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView buttonResendOtp, @NonNull ButtonLoading buttonSubmit,
            @NonNull TextInputEditText inputOtp1, @NonNull TextInputEditText inputOtp2,
            @NonNull TextInputEditText inputOtp3, @NonNull TextInputEditText inputOtp4,
            @NonNull LinearLayout layoutButton, @NonNull TextInputLayout layoutInputOtp1,
            @NonNull TextInputLayout layoutInputOtp2, @NonNull TextInputLayout layoutInputOtp3,
            @NonNull TextInputLayout layoutInputOtp4, @NonNull TextView textMessage,
            @NonNull TextView textPhoneNumber, @NonNull TextView textTimer,
            @NonNull Guideline verifyOtpKeyline1, @NonNull Guideline verifyOtpKeyline2) {
        this.rootView = rootView;
        this.buttonResendOtp = buttonResendOtp;
        this.buttonSubmit = buttonSubmit;
        this.inputOtp1 = inputOtp1;
        this.inputOtp2 = inputOtp2;
        this.inputOtp3 = inputOtp3;
        this.inputOtp4 = inputOtp4;
        this.layoutButton = layoutButton;
        this.layoutInputOtp1 = layoutInputOtp1;
        this.layoutInputOtp2 = layoutInputOtp2;
        this.layoutInputOtp3 = layoutInputOtp3;
        this.layoutInputOtp4 = layoutInputOtp4;
        this.textMessage = textMessage;
        this.textPhoneNumber = textPhoneNumber;
        this.textTimer = textTimer;
        this.verifyOtpKeyline1 = verifyOtpKeyline1;
        this.verifyOtpKeyline2 = verifyOtpKeyline2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means layout params declared on the XML root are not applied to the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. A non-null parent only provides layout params here, and the
        // explicit attach below keeps the returned view the root itself.
        View root = inflater.inflate(R.layout.fragment_verify_otp, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVerifyOtpBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The sixteen lookups run in a fixed order, each first storing its id. The first null
        // breaks out with id naming that view, and the views after it are skipped. Example: if
        // only layout_input_otp_3 is absent, the nine lookups from button_resend_otp through
        // layout_input_otp_2 succeed, the tenth fails, and the message names layout_input_otp_3.
        missingId: {
            id = R.id.button_resend_otp;
            TextView buttonResendOtp = ViewBindings.findChildViewById(rootView, id);
            if (buttonResendOtp == null) {
                break missingId;
            }

            id = R.id.button_submit;
            ButtonLoading buttonSubmit = ViewBindings.findChildViewById(rootView, id);
            if (buttonSubmit == null) {
                break missingId;
            }

            id = R.id.input_otp_1;
            TextInputEditText inputOtp1 = ViewBindings.findChildViewById(rootView, id);
            if (inputOtp1 == null) {
                break missingId;
            }

            id = R.id.input_otp_2;
            TextInputEditText inputOtp2 = ViewBindings.findChildViewById(rootView, id);
            if (inputOtp2 == null) {
                break missingId;
            }

            id = R.id.input_otp_3;
            TextInputEditText inputOtp3 = ViewBindings.findChildViewById(rootView, id);
            if (inputOtp3 == null) {
                break missingId;
            }

            id = R.id.input_otp_4;
            TextInputEditText inputOtp4 = ViewBindings.findChildViewById(rootView, id);
            if (inputOtp4 == null) {
                break missingId;
            }

            id = R.id.layout_button;
            LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
            if (layoutButton == null) {
                break missingId;
            }

            id = R.id.layout_input_otp_1;
            TextInputLayout layoutInputOtp1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutInputOtp1 == null) {
                break missingId;
            }

            id = R.id.layout_input_otp_2;
            TextInputLayout layoutInputOtp2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutInputOtp2 == null) {
                break missingId;
            }

            id = R.id.layout_input_otp_3;
            TextInputLayout layoutInputOtp3 = ViewBindings.findChildViewById(rootView, id);
            if (layoutInputOtp3 == null) {
                break missingId;
            }

            id = R.id.layout_input_otp_4;
            TextInputLayout layoutInputOtp4 = ViewBindings.findChildViewById(rootView, id);
            if (layoutInputOtp4 == null) {
                break missingId;
            }

            id = R.id.text_message;
            TextView textMessage = ViewBindings.findChildViewById(rootView, id);
            if (textMessage == null) {
                break missingId;
            }

            id = R.id.text_phone_number;
            TextView textPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (textPhoneNumber == null) {
                break missingId;
            }

            id = R.id.text_timer;
            TextView textTimer = ViewBindings.findChildViewById(rootView, id);
            if (textTimer == null) {
                break missingId;
            }

            // The two guidelines are the last lookups, so a layout missing both reports
            // verify_otp_keyline_1, the first in order.
            id = R.id.verify_otp_keyline_1;
            Guideline verifyOtpKeyline1 = ViewBindings.findChildViewById(rootView, id);
            if (verifyOtpKeyline1 == null) {
                break missingId;
            }

            id = R.id.verify_otp_keyline_2;
            Guideline verifyOtpKeyline2 = ViewBindings.findChildViewById(rootView, id);
            if (verifyOtpKeyline2 == null) {
                break missingId;
            }

            // Reached only if all sixteen lookups succeeded; the cast throws ClassCastException
            // when the root is not a ConstraintLayout.
            return new FragmentVerifyOtpBinding((ConstraintLayout) rootView, buttonResendOtp,
                    buttonSubmit, inputOtp1, inputOtp2, inputOtp3, inputOtp4, layoutButton,
                    layoutInputOtp1, layoutInputOtp2, layoutInputOtp3, layoutInputOtp4, textMessage,
                    textPhoneNumber, textTimer, verifyOtpKeyline1, verifyOtpKeyline2);
        }
        // Maps the failing int id to its package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
