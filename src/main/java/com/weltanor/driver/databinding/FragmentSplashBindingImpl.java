/*
 * Keeps the splash progress bar's visibility in step with the loading flag of the view model's
 * live state. Setting vm, or a change of its LiveData, sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock, re-registers
 * the LiveData and pushes the flag to the view. Every read and write of mDirtyFlags is
 * synchronized on this.
 */
package com.weltanor.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.weltanor.driver.ui.splash.SplashViewModel;
import com.weltanor.driver.ui.splash.SplashViewState;
import com.weltanor.driver.util.bindings.ViewBindingAdapterKt;

public class FragmentSplashBindingImpl extends FragmentSplashBinding {

    /**
     * Both stay null: the layout has no included layouts and no extra views tracked by id, so
     * mapBindings finds only the two tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root FrameLayout and slot 1 is the
        // progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, used for vm.liveState.
        super(bindingComponent, root, 1
            , (ProgressBar) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.progressSplash.setTag(null);
        setRootTag(root);
        // Forces the first bind to evaluate every expression, even though no variable is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 0x4 instead of OR-ing it in; any nonzero value already passes the 0x7
                // test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change not yet applied to the views.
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
            setVm((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SplashViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit is set before notifying, so a rebind started by listeners already sees
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings.
                return onChangeVmLiveState((LiveData<SplashViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLiveState(LiveData<SplashViewState> VmLiveState, int fieldId) {
        // Only a change reported as field 0, the LiveData value itself, marks dirty; returning
        // true asks the base class to rebind.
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
            // Taking and clearing the flags in one locked step means a change that arrives later
            // in this method sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SplashViewModel vm = this.mVm;
        boolean VmLiveStateGetValueGetLoadingEnabled = false;
        LiveData<SplashViewState> vmLiveState = null;

        // Any of the three bits causes a full re-read, since the one bound view depends on all of
        // them.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.liveState
                    vmLiveState = vm.getLiveState();
                }
                // Runs even when vmLiveState is null, which drops the observer of the previous
                // LiveData after vm is cleared or replaced.
                updateLiveDataRegistration(0, vmLiveState);


                if (vmLiveState != null) {
                    // read vm.liveState.getValue()
                    SplashViewState vmLiveStateGetValue = vmLiveState.getValue();


                    // Example: with vm null, or liveState holding no value yet, the flag stays
                    // false, and invisibleUnless receives false.
                    if (vmLiveStateGetValue != null) {
                        // read vm.liveState.getValue().getLoadingEnabled()
                        VmLiveStateGetValueGetLoadingEnabled = vmLiveStateGetValue.getLoadingEnabled();
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapterKt.invisibleUnless(this.progressSplash, VmLiveStateGetValueGetLoadingEnabled);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.liveState
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
