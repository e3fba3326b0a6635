package com.weltanor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weltanor.driver.R;
import com.weltanor.driver.ui.common.buttons.ButtonLoading;
import com.weltanor.driver.ui.common.buttons.ButtonLoadingKt;
import com.weltanor.driver.ui.login.LoginViewModel;
import com.weltanor.driver.ui.login.LoginViewState;
import com.weltanor.driver.util.bindings.TextViewBindingAdapterKt;
import com.weltanor.driver.util.validation.error.PasswordError;
import com.weltanor.driver.util.validation.error.PhoneNumberError;

/**
 * Keeps fragment_login in step with vm: the typed phone number and password go to the view model
 * through two OnTextChanged listeners, the log-in button calls vm.onLoginInButtonClicked, and each
 * emission of vm.liveState updates the field errors, the button's loader and the version text.
 * Pending work is tracked as bits of mDirtyFlags, mapped at the end of the class.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.weltanor.driver.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The forgot-password button carries no expression, so it is found by id (slot 7). Slots 0
        // to 6 are the root and the views tagged binding_1 to binding_6 in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_forgot_password, 7);
    }
    @NonNull
    private final NestedScrollView mboundView0;
    // variables
    @Nullable
    private Function0Impl mVmOnLoginInButtonClickedKotlinJvmFunctionsFunction0;
    // listeners
    @NonNull
    private final TextViewBindingAdapter.OnTextChanged mCallback1;
    @NonNull
    private final TextViewBindingAdapter.OnTextChanged mCallback2;

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 to 6 are bound views and 7 is the id-only view mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields. Slot 0 is vm.liveState, matching case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[7]
            , (ButtonLoading) bindings[5]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[1]
            , (TextView) bindings[6]
            );
        this.buttonLogin.setTag(null);
        this.inputPassword.setTag(null);
        this.inputPhoneNumber.setTag(null);
        this.layoutInputPassword.setTag(null);
        this.layoutInputPhoneNumber.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textVersion.setTag(null);
        setRootTag(root);
        // listeners: source 1 is the phone number input, source 2 the password input.
        mCallback1 = new com.weltanor.driver.generated.callback.OnTextChanged(this, 1);
        mCallback2 = new com.weltanor.driver.generated.callback.OnTextChanged(this, 2);
        // Marks everything dirty, so the first binding pass runs even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the invalidate-all bit makes executeBindings
                // redo every read anyway.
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
        boolean variableSet = true;
        // 2 is the binding id of the "vm" variable
        if (2 == variableId) {
            setVm((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 2 is the binding ID of vm, the same one setVariable checks.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLiveState((LiveData<LoginViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLiveState(LiveData<LoginViewState> VmLiveState, int fieldId) {
        // Only a change of the whole LiveData value (field 0) marks the binding dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock. A change that arrives during this pass
            // sets new bits and schedules another pass, so no change is lost.
            mDirtyFlags = 0;
        }
        LoginViewModel vm = this.mVm;
        LoginViewState vmCurrentState = null;
        String vmCurrentStatePhoneNumber = null;
        String vmCurrentStatePassword = null;
        Function0Impl vmOnLoginInButtonClickedKotlinJvmFunctionsFunction0 = null;
        LiveData<LoginViewState> vmLiveState = null;
        LoginViewState vmLiveStateGetValue = null;
        PhoneNumberError vmLiveStateGetValuePhoneNumberError = null;
        PasswordError vmLiveStateGetValuePasswordError = null;
        boolean vmLiveStateGetValueLoginLoaderEnabled = false;
        int vmLiveStateGetValueLoginLoadingTextRestId = 0;
        String vmLiveStateGetValueAppVersion = null;

        // 0x7 covers all three flags, so any change at all re-reads the chain through vm.
        if ((dirtyFlags & 0x7L) != 0) {


            // Flag 0x2 or 0x4 only. The typed values and the click action are read from
            // currentState() when the vm changes, not on every liveState emission (0x1), so the
            // inputs are not rewritten while the user types.
            if ((dirtyFlags & 0x6L) != 0) {

                if (vm != null) {
                    // read vm.currentState()
                    vmCurrentState = vm.currentState();
                    // One click wrapper is kept and reused, and only its target is updated.
                    vmOnLoginInButtonClickedKotlinJvmFunctionsFunction0 = mVmOnLoginInButtonClickedKotlinJvmFunctionsFunction0;
                    if (vmOnLoginInButtonClickedKotlinJvmFunctionsFunction0 == null) {
                        vmOnLoginInButtonClickedKotlinJvmFunctionsFunction0 = new Function0Impl();
                        mVmOnLoginInButtonClickedKotlinJvmFunctionsFunction0 = vmOnLoginInButtonClickedKotlinJvmFunctionsFunction0;
                    }
                    // setValue returns null for a null model.
                    vmOnLoginInButtonClickedKotlinJvmFunctionsFunction0 = vmOnLoginInButtonClickedKotlinJvmFunctionsFunction0.setValue(vm);
                }


                if (vmCurrentState != null) {
                    // read vm.currentState().getPhoneNumber()
                    vmCurrentStatePhoneNumber = vmCurrentState.getPhoneNumber();
                    // read vm.currentState().getPassword()
                    vmCurrentStatePassword = vmCurrentState.getPassword();
                }
            }

                if (vm != null) {
                    // read vm.liveState
                    vmLiveState = vm.getLiveState();
                }
                // Moves observation to the current LiveData. When vm is null, a null here drops
                // observation of the old one.
                updateLiveDataRegistration(0, vmLiveState);


                if (vmLiveState != null) {
                    // read vm.liveState.getValue()
                    vmLiveStateGetValue = vmLiveState.getValue();
                }


                // With no vm, no LiveData or no value yet, the loader is off, the text resource id
                // is 0, no error is shown and the version text is cleared.
                if (vmLiveStateGetValue != null) {
                    // read vm.liveState.getValue().getPhoneNumberError()
                    vmLiveStateGetValuePhoneNumberError = vmLiveStateGetValue.getPhoneNumberError();
                    // read vm.liveState.getValue().getPasswordError()
                    vmLiveStateGetValuePasswordError = vmLiveStateGetValue.getPasswordError();
                    // read vm.liveState.getValue().getLoginLoaderEnabled()
                    vmLiveStateGetValueLoginLoaderEnabled = vmLiveStateGetValue.getLoginLoaderEnabled();
                    // read vm.liveState.getValue().getLoginLoadingTextRestId()
                    vmLiveStateGetValueLoginLoadingTextRestId = vmLiveStateGetValue.getLoginLoadingTextRestId();
                    // read vm.liveState.getValue().getAppVersion()
                    vmLiveStateGetValueAppVersion = vmLiveStateGetValue.getAppVersion();
                }
        }
        // 0x6 = view model (0x2) | full (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            // bindButton takes a non-null Kotlin function, so with no model the button keeps its
            // previous action instead of failing the parameter check.
            if (vmOnLoginInButtonClickedKotlinJvmFunctionsFunction0 != null) {
                ButtonLoadingKt.bindButton(this.buttonLogin, R.string.onboarding_button_login, vmOnLoginInButtonClickedKotlinJvmFunctionsFunction0);
            }
            TextViewBindingAdapter.setText(this.inputPassword, vmCurrentStatePassword);
            TextViewBindingAdapter.setText(this.inputPhoneNumber, vmCurrentStatePhoneNumber);
        }
        // 0x7 also covers live-state emissions, so the loader, the errors and the version follow
        // every state change.
        if ((dirtyFlags & 0x7L) != 0) {

            ButtonLoadingKt.showLoader(this.buttonLogin, vmLiveStateGetValueLoginLoaderEnabled, vmLiveStateGetValueLoginLoadingTextRestId);
            TextViewBindingAdapterKt.showError(this.layoutInputPassword, vmLiveStateGetValuePasswordError);
            TextViewBindingAdapterKt.showError(this.layoutInputPhoneNumber, vmLiveStateGetValuePhoneNumberError);
            TextViewBindingAdapter.setText(this.textVersion, vmLiveStateGetValueAppVersion == null ? null : this.textVersion.getResources().getString(R.string.version_label, vmLiveStateGetValueAppVersion));
        }
        // Attached only on a full pass, after the texts above were set, so setting a new model
        // neither re-adds the watchers nor echoes its own values back to it.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.inputPassword, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback2, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.inputPhoneNumber, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback1, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private LoginViewModel value;
        /**
         * Returns this for a non-null model and null otherwise, so callers can pass the result
         * straight on as the button action.
         */
        public Function0Impl setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {

            value.onLoginInButtonClicked();
            return null;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Reads the current model at each keystroke, so edits go to whichever model is bound at
        // that moment. Edits made while no model is bound are dropped.
        LoginViewModel vm = mVm;
        if (vm == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // inputPhoneNumber
                vm.phoneNumberChanged(callbackArg_0);
                break;
            }
            case 2: {
                // inputPassword
                vm.passwordChanged(callbackArg_0);
                break;
            }
        }
    }
    /**
     * All bits start set, and the invalidateAll call in the constructor then narrows them to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.liveState
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
