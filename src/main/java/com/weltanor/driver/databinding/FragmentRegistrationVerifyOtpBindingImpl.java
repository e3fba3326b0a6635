/*
 * Keeps the OTP verification screen in step with its view model using a dirty-bit scheme: setVm
 * marks the model dirty, a change to the model's liveState LiveData marks the state dirty, and
 * each mark asks for a rebind. executeBindings takes and clears the bits under a lock, reads only
 * the model values those bits need, then pushes them into the resend button, submit button, timer
 * and phone number text. Clicks on the resend button come back through _internalCallbackOnClick to
 * generateOtp, and the submit button receives a cached Function0Impl that calls loginOtp. The flag
 * mapping at the end of the class names each bit.
 */
package com.weltanor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltanor.driver.R;

public class FragmentRegistrationVerifyOtpBindingImpl extends FragmentRegistrationVerifyOtpBinding implements com.weltanor.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array. Slots 0 to 4 are not listed; they
        // are the root, phone number, timer, resend and submit views, whose tags the private
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_message, 5);
        sViewsWithIds.put(R.id.layout_input_otp_1, 6);
        sViewsWithIds.put(R.id.input_otp_1, 7);
        sViewsWithIds.put(R.id.layout_input_otp_2, 8);
        sViewsWithIds.put(R.id.input_otp_2, 9);
        sViewsWithIds.put(R.id.layout_input_otp_3, 10);
        sViewsWithIds.put(R.id.input_otp_3, 11);
        sViewsWithIds.put(R.id.layout_input_otp_4, 12);
        sViewsWithIds.put(R.id.input_otp_4, 13);
        sViewsWithIds.put(R.id.layout_button, 14);
        sViewsWithIds.put(R.id.verify_otp_keyline_1, 15);
        sViewsWithIds.put(R.id.verify_otp_keyline_2, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private FragmentRegistrationVerifyOtpBindingImpl.Function0Impl mVmLoginOtpKotlinJvmFunctionsFunction0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings fills a 17-slot array, one slot for each index 0 to 16 used below, before the
     * private constructor casts each slot to its view type.
     */
    public FragmentRegistrationVerifyOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationVerifyOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because one observable, the view model's liveState, is
        // tracked as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.weltanor.driver.ui.common.buttons.ButtonLoading) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            );
        this.buttonResendOtp.setTag(null);
        this.buttonSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPhoneNumber.setTag(null);
        this.textTimer.setTag(null);
        // Tags the root with this binding so it can be recovered from the view later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.weltanor.driver.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags with only bit 0x4, yet the first pass still
        // runs every block: 0x4 passes the 0x7 and 0x4 tests, and 0x4 & 0x6 is nonzero. With no
        // model yet, the buttons get false, the timer and phone number get null, and the submit
        // callback is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; the check takes the same
            // lock that writers hold when they set bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted and routed to setVm. Any other id returns false to signal
        // that the variable does not belong to this layout.
        if (2 == variableId) {
            setVm((com.weltanor.driver.ui.registration.registration_otp.verify_otp.RegistrationVerifyOtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.weltanor.driver.ui.registration.registration_otp.verify_otp.RegistrationVerifyOtpViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks the model itself and triggers both the model-derived block and the
            // liveState block in executeBindings, because both tests include 0x2.
            mDirtyFlags |= 0x2L;
        }
        // Notifies with id 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only local field 0, the liveState registration, exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLiveState((androidx.lifecycle.LiveData<com.weltanor.driver.ui.registration.registration_otp.verify_otp.RegistrationVerifyOtpViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLiveState(androidx.lifecycle.LiveData<com.weltanor.driver.ui.registration.registration_otp.verify_otp.RegistrationVerifyOtpViewState> VmLiveState, int fieldId) {
        // Only fieldId 0 counts as a change. It sets bit 0x1, which reruns the liveState reads but
        // leaves the phone number and the submit callback alone, because those need 0x2 or 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are copied and cleared under the lock, bits set by another thread
            // while this pass runs are kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmGetCurrentStatePhoneNumber = null;
        int vmSubmitLoadingTextResId = 0;
        boolean vmResendOtpEnabled = false;
        com.weltanor.driver.ui.registration.registration_otp.verify_otp.RegistrationVerifyOtpViewModel Vm = mVm;
        java.lang.String vmTimer = null;
        boolean vmSubmitEnabled = false;
        boolean vmSubmitLoaderEnabled = false;
        com.weltanor.driver.ui.registration.registration_otp.verify_otp.RegistrationVerifyOtpViewState vmGetCurrentState = null;
        FragmentRegistrationVerifyOtpBindingImpl.Function0Impl vmLoginOtpKotlinJvmFunctionsFunction0 = null;
        androidx.lifecycle.LiveData<com.weltanor.driver.ui.registration.registration_otp.verify_otp.RegistrationVerifyOtpViewState> vmLiveState = null;
        com.weltanor.driver.ui.registration.registration_otp.verify_otp.RegistrationVerifyOtpViewState vmLiveStateGetValue = null;

        // Example: a liveState change alone gives dirtyFlags 0x1, so this block runs but the inner
        // 0x6 block is skipped and the phone number keeps its last value.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // The cached Function0Impl is created or reused and pointed at the model only when
                // a model exists. With no model, the submit callback stays null.
                if (Vm != null) {
                    // read vm::loginOtp::kotlin.jvm.functions.Function0
                    vmLoginOtpKotlinJvmFunctionsFunction0 = (((mVmLoginOtpKotlinJvmFunctionsFunction0 == null) ? (mVmLoginOtpKotlinJvmFunctionsFunction0 = new FragmentRegistrationVerifyOtpBindingImpl.Function0Impl()) : mVmLoginOtpKotlinJvmFunctionsFunction0).setValue(Vm));
                    // read vm::currentState
                    vmGetCurrentState = Vm.currentState();
                }


                // currentState is read once per pass and is not observed, so the phone number
                // refreshes only on a 0x2 or 0x4 pass.
                if (vmGetCurrentState != null) {
                    // read vm.currentState.phoneNumber
                    vmGetCurrentStatePhoneNumber = vmGetCurrentState.getPhoneNumber();
                }
            }

                if (Vm != null) {
                    // read vm.liveState
                    vmLiveState = Vm.getLiveState();
                }

                // Passes the current model's LiveData as local field 0 on every pass, so later
                // state changes from that LiveData reach onFieldChange.
                updateLiveDataRegistration(0, vmLiveState);


                if (vmLiveState != null) {
                    // read vm.liveState.getValue()
                    vmLiveStateGetValue = vmLiveState.getValue();
                }


                // With no state value yet, every flag stays false, the timer text stays null and
                // the loading text id stays 0.
                if (vmLiveStateGetValue != null) {
                    // read vm.liveState.getValue().resendOtpEnabled
                    vmResendOtpEnabled = vmLiveStateGetValue.getResendOtpEnabled();
                    // read vm.liveState.getValue().submitLoaderEnabled
                    vmSubmitLoaderEnabled = vmLiveStateGetValue.getSubmitLoaderEnabled();
                    // read vm.liveState.getValue().submitEnabled
                    vmSubmitEnabled = vmLiveStateGetValue.getSubmitEnabled();
                    // read vm.liveState.getValue().remainingTime
                    vmTimer = vmLiveStateGetValue.getRemainingTime();
                    // read vm.liveState.getValue().submitLoadingTextResId
                    vmSubmitLoadingTextResId = vmLiveStateGetValue.getSubmitLoadingTextResId();
                }
        }
        // Runs for any dirty bit, so the buttons and timer are reapplied from the values read
        // above even when only the model changed.
        if ((dirtyFlags & 0x7L) != 0) {

            com.weltanor.driver.util.bindings.ViewBindingAdapterKt.disableWithAlphaUnless(this.buttonResendOtp, vmResendOtpEnabled);
            com.weltanor.driver.ui.common.buttons.ButtonLoadingKt.disableUnless(this.buttonSubmit, vmSubmitEnabled);
            com.weltanor.driver.ui.common.buttons.ButtonLoadingKt.showLoader(this.buttonSubmit, vmSubmitLoaderEnabled, vmSubmitLoadingTextResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTimer, vmTimer);
        }
        // The click listener depends on no model value, so it is attached only on the 0x4 pass set
        // by invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonResendOtp.setOnClickListener(mCallback4);
        }
        // Needs a 0x2 or 0x4 pass. The label comes from the all_label_next string resource on each
        // such pass, together with the current submit callback.
        if ((dirtyFlags & 0x6L) != 0) {

            com.weltanor.driver.ui.common.buttons.ButtonLoadingKt.bindButton(this.buttonSubmit, this.buttonSubmit.getResources().getString(R.string.all_label_next), vmLoginOtpKotlinJvmFunctionsFunction0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPhoneNumber, vmGetCurrentStatePhoneNumber);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.weltanor.driver.ui.registration.registration_otp.verify_otp.RegistrationVerifyOtpViewModel vm = mVm;



        // sourceId is not checked because mCallback4 is the only callback. The model is read at
        // click time, so a later setVm takes effect, and a null model makes the click do nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.generateOtp();
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * One instance is reused across rebinds; setValue swaps the model it calls.
         */
        private com.weltanor.driver.ui.registration.registration_otp.verify_otp.RegistrationVerifyOtpViewModel value;
        /**
         * Returning null for a null model gives the submit button no callback at all.
         */
        public Function0Impl setValue(com.weltanor.driver.ui.registration.registration_otp.verify_otp.RegistrationVerifyOtpViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }

        @Override
        public kotlin.Unit invoke() {
            // localize variables for thread safety
            // vm::loginOtp
            com.weltanor.driver.ui.registration.registration_otp.verify_otp.RegistrationVerifyOtpViewModel vm = value;

            // Runs the submit action on the model last passed to setValue.
            vm.loginOtp();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.liveState
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
