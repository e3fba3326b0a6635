/*
 * Binds a RegistrationStageViewModel to the registration stage views and keeps them in step with
 * the model's liveState LiveData. Three dirty bits record what changed: 0x1 for the liveState
 * value, 0x2 for the vm reference, and 0x4 for a full invalidation. setVm, onChangeVmLiveState and
 * invalidateAll set these bits and request a rebind; executeBindings then snapshots and clears
 * them, reads every state property and rewrites the views. User actions flow back the other way: a
 * pull-to-refresh calls vm.getRegistrationStage, and the continue button reaches
 * vm.onContinueButtonClicked through Function0Impl.
 */
package com.weltanor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltanor.driver.R;
import com.weltanor.driver.ui.registration.registration_stage.RegistrationStageViewModel;

import kotlin.Unit;

/**
 * Implementing the refresh callback interface lets the shared listener object route
 * pull-to-refresh events back into _internalCallbackOnRefresh.
 */
public class FragmentRegistrationStageBindingImpl extends FragmentRegistrationStageBinding implements com.weltanor.driver.generated.callback.OnRefreshListener.Listener {

    /**
     * There are no included layouts, so null is what mapBindings receives.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to slots 21 to 29. These follow slots
        // 0 to 20, which the bound views occupy, for 30 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 21);
        sViewsWithIds.put(R.id.helper_1, 22);
        sViewsWithIds.put(R.id.helper_2, 23);
        sViewsWithIds.put(R.id.helper_3, 24);
        sViewsWithIds.put(R.id.helper_4, 25);
        sViewsWithIds.put(R.id.helper_5, 26);
        sViewsWithIds.put(R.id.helper_6, 27);
        sViewsWithIds.put(R.id.fragment_container_stage, 28);
        sViewsWithIds.put(R.id.barrier_footer, 29);
    }
    // listeners
    @Nullable
    private Function0Impl mVmOnContinueButtonClickedKotlinJvmFunctionsFunction0;
    /**
     * A single listener created once in the constructor and installed on swipeRefresh by
     * executeBindings. It reports source id 1.
     */
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback5;

    public FragmentRegistrationStageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and fills a 30-slot array, placing each view
        // either by its tag index or by the id slot mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationStageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 is vm.liveState, as handled in
        // onFieldChange. Each bindings index cast here must match that view's slot; for example,
        // slot 0 is the SwipeRefreshLayout root.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (androidx.constraintlayout.widget.Barrier) bindings[29]
            , (com.weltanor.driver.ui.common.buttons.ButtonLoading) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.FrameLayout) bindings[28]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Clears the lookup tags that mapBindings relied on, so the views no longer carry them
        // once they are found.
        this.buttonContinue.setTag(null);
        this.cardStage.setTag(null);
        this.imageTaskStatus1.setTag(null);
        this.imageTaskStatus2.setTag(null);
        this.imageTaskStatus3.setTag(null);
        this.imageTaskStatus4.setTag(null);
        this.imageTaskStatus5.setTag(null);
        this.labelContactNote.setTag(null);
        this.layoutButtons.setTag(null);
        this.progressBar.setTag(null);
        this.swipeRefresh.setTag(null);
        this.textEmail.setTag(null);
        this.textTask1.setTag(null);
        this.textTask2.setTag(null);
        this.textTask3.setTag(null);
        this.textTask4.setTag(null);
        this.textTask5.setTag(null);
        this.viewLine2.setTag(null);
        this.viewLine3.setTag(null);
        this.viewLine4.setTag(null);
        this.viewLine5.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback5 = new com.weltanor.driver.generated.callback.OnRefreshListener(this, 1);
        // Schedules the first pass, which fills every view and also attaches mCallback5.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment rather than OR. It replaces the all-ones initial value,
                // and 0x4 alone already passes both the 0x7 and the 0x4 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it immediately, so several changes in a row
        // are applied together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 2 is the vm variable, the same id that setVm passes to notifyPropertyChanged. Any
        // other id returns false, so the caller knows the variable was not consumed.
        boolean variableSet = true;
        // variable id 2: vm
        if (2 == variableId) {
            setVm((com.weltanor.driver.ui.registration.registration_stage.RegistrationStageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.weltanor.driver.ui.registration.registration_stage.RegistrationStageViewModel Vm) {
        // The field is written before the flag is set, so executeBindings, which reads mVm after
        // taking the flags, sees the new model.
        this.mVm = Vm;
        synchronized(this) {
            // The lock guards the flags against executeBindings, which swaps them under the same
            // monitor.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of the bound vm property, id 2, hear of the change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, vm.liveState, is ever registered. Any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLiveState((androidx.lifecycle.LiveData<com.weltanor.driver.ui.registration.registration_stage.RegistrationStageViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLiveState(androidx.lifecycle.LiveData<com.weltanor.driver.ui.registration.registration_stage.RegistrationStageViewState> VmLiveState, int fieldId) {
        // field id 0: any change
        if (fieldId == 0) {
            // Field id 0 means the LiveData value as a whole changed. Setting 0x1 and returning
            // true tells the base class to request a rebind.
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
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or zero. A null vm or a null state value therefore
        // still produces a complete set of view updates, using those defaults.
        androidx.lifecycle.LiveData<com.weltanor.driver.ui.registration.registration_stage.RegistrationStageViewState> vmLiveState = null;
        com.weltanor.driver.ui.registration.registration_stage.RegistrationStageViewState vmLiveStateValue = null;
        com.weltanor.driver.ui.registration.registration_stage.RegistrationStageViewModel vm = mVm;
        Function0Impl vmOnContinueButtonClicked = null;
        boolean vmContinueLoaderEnabled = false;
        boolean vmLoaderEnabled = false;
        boolean vmShowContactNote = false;
        boolean vmShowContinueButton = false;
        boolean vmRefreshing = false;
        int vmContinueButtonTextResId = 0;
        int vmContinueLoadingTextResId = 0;
        int vmStepDrawable0 = 0;
        int vmStepDrawable1 = 0;
        int vmStepDrawable2 = 0;
        int vmStepDrawable3 = 0;
        int vmStepDrawable4 = 0;
        int vmStepColor0 = 0;
        int vmStepColor1 = 0;
        int vmStepColor2 = 0;
        int vmStepColor3 = 0;
        int vmStepColor4 = 0;
        int vmLineColor1 = 0;
        int vmLineColor2 = 0;
        int vmLineColor3 = 0;
        int vmLineColor4 = 0;

        // The 0x7 mask covers all three bits, so a liveState change, a new vm or a full
        // invalidation each re-read every property; there is no finer split.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null vm, vmLiveState stays null. The registration call below then drops
                // any LiveData that was observed before.
                if (vm != null) {
                    // read vm.liveState
                    vmLiveState = vm.getLiveState();
                    // vm::onContinueButtonClicked
                    if (mVmOnContinueButtonClickedKotlinJvmFunctionsFunction0 == null) {
                        // The adapter object is created once and reused; setValue retargets it to
                        // the current vm.
                        mVmOnContinueButtonClickedKotlinJvmFunctionsFunction0 = new Function0Impl();
                    }
                    // Inside this branch vm is non-null, so setValue returns the same
                    // Function0Impl instance.
                    vmOnContinueButtonClicked = mVmOnContinueButtonClickedKotlinJvmFunctionsFunction0.setValue(vm);
                }
                // Registers, replaces or, with null, removes the observer on local field 0. Later
                // value changes then reach onChangeVmLiveState; this call runs even when vm is
                // null.
                updateLiveDataRegistration(0, vmLiveState);

                if (vmLiveState != null) {
                    // read vm.liveState.value
                    vmLiveStateValue = vmLiveState.getValue();
                }

                // The index mapping is off by one against the view names. Step index 0 feeds
                // imageTaskStatus1 and textTask1, and line index 1 feeds viewLine2. There are five
                // steps but only four connector views, so no line index 0 is read.
                if (vmLiveStateValue != null) {
                    vmStepDrawable0 = vmLiveStateValue.getStepDrawable(0);
                    vmStepDrawable1 = vmLiveStateValue.getStepDrawable(1);
                    vmStepDrawable2 = vmLiveStateValue.getStepDrawable(2);
                    vmStepDrawable3 = vmLiveStateValue.getStepDrawable(3);
                    vmStepDrawable4 = vmLiveStateValue.getStepDrawable(4);
                    vmStepColor0 = vmLiveStateValue.getStepColor(0);
                    vmStepColor1 = vmLiveStateValue.getStepColor(1);
                    vmStepColor2 = vmLiveStateValue.getStepColor(2);
                    vmStepColor3 = vmLiveStateValue.getStepColor(3);
                    vmStepColor4 = vmLiveStateValue.getStepColor(4);
                    vmLineColor1 = vmLiveStateValue.getLineColor(1);
                    vmLineColor2 = vmLiveStateValue.getLineColor(2);
                    vmLineColor3 = vmLiveStateValue.getLineColor(3);
                    vmLineColor4 = vmLiveStateValue.getLineColor(4);
                    // read vm.liveState.value.continueLoaderEnabled
                    vmContinueLoaderEnabled = vmLiveStateValue.getContinueLoaderEnabled();
                    // read vm.liveState.value.continueButtonTextResId
                    vmContinueButtonTextResId = vmLiveStateValue.getContinueButtonTextResId();
                    // read vm.liveState.value.showContinueButton
                    vmShowContinueButton = vmLiveStateValue.getShowContinueButton();
                    // read vm.liveState.value.showContactNote
                    vmShowContactNote = vmLiveStateValue.getShowContactNote();
                    // read vm.liveState.value.loaderEnabled
                    vmLoaderEnabled = vmLiveStateValue.getLoaderEnabled();
                    // read vm.liveState.value.continueLoadingTextResId
                    vmContinueLoadingTextResId = vmLiveStateValue.getContinueLoadingTextResId();
                    // read vm.liveState.value.isRefreshing
                    vmRefreshing = vmLiveStateValue.isRefreshing();
                }
        }
        // This uses the same condition as above, so every view is rewritten on each pass, even
        // when only one property changed.
        if ((dirtyFlags & 0x7L) != 0) {
            com.weltanor.driver.ui.common.buttons.ButtonLoadingKt.bindButton(this.buttonContinue, vmContinueButtonTextResId, vmOnContinueButtonClicked);
            com.weltanor.driver.ui.common.buttons.ButtonLoadingKt.showLoader(this.buttonContinue, vmContinueLoaderEnabled, vmContinueLoadingTextResId);
            // The card receives the negation of loaderEnabled, while progressBar below receives
            // loaderEnabled itself, so the two always get opposite flags.
            com.weltanor.driver.util.bindings.ViewBindingAdapterKt.goneUnless(this.cardStage, !vmLoaderEnabled);
            com.weltanor.driver.util.bindings.ImageViewBindingAdapterKt.setImageResource(this.imageTaskStatus1, vmStepDrawable0);
            com.weltanor.driver.util.bindings.ImageViewBindingAdapterKt.setImageResource(this.imageTaskStatus2, vmStepDrawable1);
            com.weltanor.driver.util.bindings.ImageViewBindingAdapterKt.setImageResource(this.imageTaskStatus3, vmStepDrawable2);
            com.weltanor.driver.util.bindings.ImageViewBindingAdapterKt.setImageResource(this.imageTaskStatus4, vmStepDrawable3);
            com.weltanor.driver.util.bindings.ImageViewBindingAdapterKt.setImageResource(this.imageTaskStatus5, vmStepDrawable4);
            // labelContactNote and textEmail both read showContactNote, so they always receive the
            // same flag.
            com.weltanor.driver.util.bindings.ViewBindingAdapterKt.goneUnless(this.labelContactNote, vmShowContactNote);
            com.weltanor.driver.util.bindings.ViewBindingAdapterKt.goneUnless(this.layoutButtons, vmShowContinueButton);
            com.weltanor.driver.util.bindings.ViewBindingAdapterKt.goneUnless(this.progressBar, vmLoaderEnabled);
            // Called directly on SwipeRefreshLayout, keeping its spinner in step with isRefreshing
            // from the state.
            this.swipeRefresh.setRefreshing(vmRefreshing);
            com.weltanor.driver.util.bindings.ViewBindingAdapterKt.goneUnless(this.textEmail, vmShowContactNote);
            com.weltanor.driver.util.bindings.TextViewBindingAdapterKt.setTextColor(this.textTask1, vmStepColor0);
            com.weltanor.driver.util.bindings.TextViewBindingAdapterKt.setTextColor(this.textTask2, vmStepColor1);
            com.weltanor.driver.util.bindings.TextViewBindingAdapterKt.setTextColor(this.textTask3, vmStepColor2);
            com.weltanor.driver.util.bindings.TextViewBindingAdapterKt.setTextColor(this.textTask4, vmStepColor3);
            com.weltanor.driver.util.bindings.TextViewBindingAdapterKt.setTextColor(this.textTask5, vmStepColor4);
            com.weltanor.driver.util.bindings.ViewBindingAdapterKt.setBackground(this.viewLine2, vmLineColor1);
            com.weltanor.driver.util.bindings.ViewBindingAdapterKt.setBackground(this.viewLine3, vmLineColor2);
            com.weltanor.driver.util.bindings.ViewBindingAdapterKt.setBackground(this.viewLine4, vmLineColor3);
            com.weltanor.driver.util.bindings.ViewBindingAdapterKt.setBackground(this.viewLine5, vmLineColor4);
        }
        // Only invalidateAll sets 0x4, so the refresh listener is attached on the first pass and
        // after any later full invalidation, not on every state change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.swipeRefresh.setOnRefreshListener(mCallback5);
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // Reads mVm at the moment of the pull, so the model most recently passed to setVm is the
        // one called. With no model, the refresh does nothing. sourceId is not checked because
        // mCallback5 is the only source.
        com.weltanor.driver.ui.registration.registration_stage.RegistrationStageViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.getRegistrationStage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.liveState
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    public static class Function0Impl implements kotlin.jvm.functions.Function0<Unit> {

        /**
         * The model that setValue last stored; invoke calls into it.
         */
        private RegistrationStageViewModel value;

        /**
         * Returning null for a null model hands callers no action at all rather than a callable
         * with no target.
         */
        public Function0Impl setValue(RegistrationStageViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        /**
         * Calls onContinueButtonClicked on whichever model setValue last stored.
         */
        @Override
        public Unit invoke() {
            // onContinueButtonClicked
            value.onContinueButtonClicked();
            return null;
        }
    }

}
