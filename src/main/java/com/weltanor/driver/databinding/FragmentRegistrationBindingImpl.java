/*
 * Keeps the registration screen in step with a RegistrationGenerateOtpViewModel in both
 * directions. executeBindings pushes the phone number, button label, click action, loader and
 * error state into the views, while a text watcher sends each edit back to phoneNumberChanged.
 * Dirty bits record what changed: 0x1 a liveState emission, 0x2 a new view model, 0x4 the full
 * refresh set by invalidateAll. Clicks reach the view model through a cached Function0Impl, and
 * text changes go through mCallback3, which calls _internalCallbackOnTextChanged.
 */
package com.weltanor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltanor.driver.R;

public class FragmentRegistrationBindingImpl extends FragmentRegistrationBinding implements com.weltanor.driver.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_header, 4);
        sViewsWithIds.put(R.id.img_welcome, 5);
        sViewsWithIds.put(R.id.label_phone_number, 6);
        sViewsWithIds.put(R.id.layout_country_code, 7);
        sViewsWithIds.put(R.id.text_version, 8);
    }
    // variables
    @Nullable
    private Function0Impl mVmOnRegisterButtonClickedKotlinJvmFunctionsFunction0;
    private long mDirtyFlags = -1L;
    /**
     * Created once with source id 1 and attached to the phone input only on the full-refresh pass.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback3;

    public FragmentRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8; slots 4 to 8 come from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the NestedScrollView at the layout root.
        super(bindingComponent, root, 1
            , (com.weltanor.driver.ui.common.buttons.ButtonLoading) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[8]
            );
        this.buttonRegister.setTag(null);
        this.inputPhoneNumber.setTag(null);
        this.layoutInputPhoneNumber.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.weltanor.driver.generated.callback.OnTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches all three masks in executeBindings (0x7, 0x6 and 0x4). Only
                // this bit installs the text watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 2 is handled here; any other id returns false.
        boolean variableSet = true;
        if (2 == variableId) {
            setVm((com.weltanor.driver.ui.registration.registration_otp.generate_otp.RegistrationGenerateOtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.weltanor.driver.ui.registration.registration_otp.generate_otp.RegistrationGenerateOtpViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: 0x2 hits masks 0x7 and 0x6 but not 0x4. The button, phone text, loader and
            // error are rebound, while the text watcher stays as installed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLiveState((androidx.lifecycle.LiveData<com.weltanor.driver.ui.registration.registration_otp.generate_otp.RegistrationGenerateOtpViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLiveState(androidx.lifecycle.LiveData<com.weltanor.driver.ui.registration.registration_otp.generate_otp.RegistrationGenerateOtpViewState> VmLiveState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A state emission sets 0x1, which matches only mask 0x7. The loader and
                        // error update, but the phone text and button action are left as they
                        // were.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmLiveStateValueRegistrationLoadingTextResId = 0;
        com.weltanor.driver.ui.registration.registration_otp.generate_otp.RegistrationGenerateOtpViewState vmCurrentState = null;
        com.weltanor.driver.ui.registration.registration_otp.generate_otp.RegistrationGenerateOtpViewState vmLiveStateValue = null;
        androidx.lifecycle.LiveData<com.weltanor.driver.ui.registration.registration_otp.generate_otp.RegistrationGenerateOtpViewState> vmLiveState = null;
        java.lang.String vmCurrentStateGetPhoneNumber = null;
        com.weltanor.driver.ui.registration.registration_otp.generate_otp.RegistrationGenerateOtpViewModel vm = mVm;
        boolean vmLiveStateValueRegistrationLoader = false;
        com.weltanor.driver.util.validation.error.PhoneNumberError vmLiveStateValuePhoneNumberError = null;
        Function0Impl vmOnRegisterButtonClickedKotlinJvmFunctionsFunction0 = null;

        // A null view model leaves the loader false, the error null, the loading text id 0 and the
        // click action null.
        if ((dirtyFlags & 0x7L) != 0) {


            // currentState() and the click action are read only for a new view model or a full
            // refresh. A liveState emission alone therefore never rewrites the input text.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (vm != null) {
                        // read vm.currentState()
                        vmCurrentState = vm.currentState();
                        vmOnRegisterButtonClickedKotlinJvmFunctionsFunction0 = mVmOnRegisterButtonClickedKotlinJvmFunctionsFunction0;
                        if (vmOnRegisterButtonClickedKotlinJvmFunctionsFunction0 == null) {
                            vmOnRegisterButtonClickedKotlinJvmFunctionsFunction0 = new Function0Impl();
                            mVmOnRegisterButtonClickedKotlinJvmFunctionsFunction0 = vmOnRegisterButtonClickedKotlinJvmFunctionsFunction0;
                        }
                        // setValue returns null only for a null view model; vm is non-null here,
                        // so the cached instance is kept.
                        vmOnRegisterButtonClickedKotlinJvmFunctionsFunction0 = vmOnRegisterButtonClickedKotlinJvmFunctionsFunction0.setValue(vm);
                    }


                if (vmCurrentState != null) {
                    // read vm.currentState().getPhoneNumber()
                    vmCurrentStateGetPhoneNumber = vmCurrentState.getPhoneNumber();
                }
            }

                if (vm != null) {
                    // read vm.liveState
                    vmLiveState = vm.getLiveState();
                }
                // Runs for every bit in 0x7, so the slot-0 observer always follows the current
                // view model's liveState.
                updateLiveDataRegistration(0, vmLiveState);


                if (vmLiveState != null) {
                    // read vm.liveState.getValue()
                    vmLiveStateValue = vmLiveState.getValue();
                }


                if (vmLiveStateValue != null) {
                    // read vm.liveState.getValue().getRegistrationLoadingTextResId()
                    vmLiveStateValueRegistrationLoadingTextResId = vmLiveStateValue.getRegistrationLoadingTextResId();
                    // read vm.liveState.getValue().getPhoneNumberError()
                    vmLiveStateValuePhoneNumberError = vmLiveStateValue.getPhoneNumberError();
                    // read vm.liveState.getValue().getRegistrationLoader()
                    vmLiveStateValueRegistrationLoader = vmLiveStateValue.getRegistrationLoader();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The button label is always the start-registration string; only the click action
            // varies between passes.
            com.weltanor.driver.ui.common.buttons.ButtonLoadingKt.bindButton(this.buttonRegister, buttonRegister.getResources().getString(R.string.registration_label_start_registration), vmOnRegisterButtonClickedKotlinJvmFunctionsFunction0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPhoneNumber, vmCurrentStateGetPhoneNumber);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.weltanor.driver.ui.common.buttons.ButtonLoadingKt.showLoader(this.buttonRegister, vmLiveStateValueRegistrationLoader, vmLiveStateValueRegistrationLoadingTextResId);
            com.weltanor.driver.util.bindings.TextViewBindingAdapterKt.showError(this.layoutInputPhoneNumber, vmLiveStateValuePhoneNumberError);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the on-text-changed hook is set; the before, after and inverse-binding hooks
            // are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback3, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.weltanor.driver.ui.registration.registration_otp.generate_otp.RegistrationGenerateOtpViewModel value;
        /**
         * Returns null for a null view model, so the button receives no action when none is bound.
         */
        public Function0Impl setValue(com.weltanor.driver.ui.registration.registration_otp.generate_otp.RegistrationGenerateOtpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {

            // Forwards the click to the view model stored by the last setValue; the Unit result is
            // returned as null.
            value.onRegisterButtonClicked();
            return null;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Reads the field once so the null check and the call use the same view model. Only the
        // new text is forwarded; sourceId and the three int arguments are ignored.
        com.weltanor.driver.ui.registration.registration_otp.generate_otp.RegistrationGenerateOtpViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.phoneNumberChanged(((java.lang.CharSequence) callbackArg_0));
        }
    }
}
