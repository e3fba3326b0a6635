/*
 * Keeps the profile screen's views in step with a ProfileViewModel and a click listener. Setters
 * and LiveData change callbacks set bits in mDirtyFlags and request a rebind; executeBindings
 * later copies the current ProfileViewState fields into the text views and passes two loader flags
 * to goneUnless. The constructor maps the inflated layout into a 23-slot array and hands most
 * slots to the superclass fields. It keeps the root and one status text view itself, then calls
 * invalidateAll so the first pass binds everything. Bit 0x1 marks a liveState emission, 0x2 a new
 * view model, 0x4 a new click listener and 0x8 a full refresh. mDirtyFlags is read and written
 * only under synchronized(this).
 */
package com.weltanor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltanor.driver.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns the views looked up by id to fixed slots 19 to 22 of the array mapBindings
        // fills, so the constructor can pick them out by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_error, 19);
        sViewsWithIds.put(R.id.scroll_view, 20);
        sViewsWithIds.put(R.id.profile_picture_container, 21);
        sViewsWithIds.put(R.id.fragment_container_driver_photo, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 23 because the highest index read in the constructor is 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding registers; slot 0 is the liveState
        // observer set up in executeBindings. Slot 19 is an included error layout: it is wrapped
        // with its own binding only when that view is present, otherwise the field is null.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[22]
            , (bindings[19] != null) ? com.weltanor.driver.databinding.LayoutApiErrorBinding.bind((View) bindings[19]) : null
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ScrollView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the lookup tag each bound view carried while mapBindings walked the layout.
        this.buttonChangeDriverPhoto.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.progressBar.setTag(null);
        this.textAddress.setTag(null);
        this.textDeliveryArea.setTag(null);
        this.textEmail.setTag(null);
        this.textFleetType.setTag(null);
        this.textInitial.setTag(null);
        this.textKirExpiredDate.setTag(null);
        this.textLicenseExpiredDate.setTag(null);
        this.textLicenseType.setTag(null);
        this.textName.setTag(null);
        this.textOnboardDate.setTag(null);
        this.textPhoneNumber.setTag(null);
        this.textPlateNumber.setTag(null);
        this.textPlateType.setTag(null);
        this.textProductionYear.setTag(null);
        this.textVendor.setTag(null);
        // Links the root view back to this binding so a later bind on the same root can find it.
        setRootTag(root);
        // Requests the first full binding pass; until it runs, the views show the layout's own
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone satisfies both masks checked in
                // executeBindings (0xb and 0xc), so every view is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 2 routes to setVm and id 1 to setOnChangeProfilePicture. Any other id is ignored and
     * false is returned, so the caller learns this layout has no such variable. A value of the
     * wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setVm((com.weltanor.driver.ui.profile.ProfileViewModel) variable);
        }
        else if (1 == variableId) {
            setOnChangeProfilePicture((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.weltanor.driver.ui.profile.ProfileViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: with flags at 0 this leaves 0x2. That matches mask 0xb but not 0xc, so the
            // next pass rereads the state and all texts but leaves the button's click listener
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setOnChangeProfilePicture(@Nullable android.view.View.OnClickListener OnChangeProfilePicture) {
        this.mOnChangeProfilePicture = OnChangeProfilePicture;
        synchronized(this) {
            // 0x4 only matches mask 0xc, so only the change-photo button's listener is reapplied
            // on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when the LiveData registered in slot 0 emits; returning true makes the base class
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLiveState((androidx.lifecycle.LiveData<com.weltanor.driver.ui.profile.ProfileViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLiveState(androidx.lifecycle.LiveData<com.weltanor.driver.ui.profile.ProfileViewState> VmLiveState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks the state bit so the next executeBindings rereads getValue().
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and resets the flags under the lock. Changes that arrive during binding then
        // set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmProductionYear = null;
        com.weltanor.driver.ui.profile.ProfileViewModel vm = mVm;
        java.lang.String vmOnboardDate = null;
        com.weltanor.driver.ui.profile.ProfileViewState vmLiveStateValue = null;
        java.lang.String vmLicensePlateColor = null;
        java.lang.String vmFleetTypeName = null;
        java.lang.String vmLicenseExpiryDate = null;
        java.lang.String vmPhone = null;
        java.lang.String vmAddress = null;
        java.lang.String vmRegionName = null;
        java.lang.String vmName = null;
        java.lang.String vmVendorName = null;
        java.lang.String vmLicenseType = null;
        boolean vmUpdateProfilePictureLoaderEnabled = false;
        java.lang.String vmEmail = null;
        androidx.lifecycle.LiveData<com.weltanor.driver.ui.profile.ProfileViewState> vmLiveState = null;
        java.lang.String vmKirExpiryDate = null;
        boolean vmLoaderEnabled = false;
        java.lang.String vmInitial = null;
        java.lang.String vmLicensePlate = null;
        android.view.View.OnClickListener onChangeProfilePicture = mOnChangeProfilePicture;

        // Runs on a full refresh, a new view model or a state emission (0x8, 0x2 or 0x1). A null
        // view model or a null state leaves every string null and both loader flags false.
        if ((dirtyFlags & 0xbL) != 0) {


                if (vm != null) {
                    // read vm.liveState
                    vmLiveState = vm.getLiveState();
                }
                // Re-registers the slot-0 observer on every such pass, which moves it to the new
                // LiveData when the view model changes; null is passed when there is no view
                // model.
                updateLiveDataRegistration(0, vmLiveState);


                if (vmLiveState != null) {
                    // read vm.liveState.getValue()
                    vmLiveStateValue = vmLiveState.getValue();
                }


                if (vmLiveStateValue != null) {
                    // read vm.liveState.getValue().getProductionYear()
                    vmProductionYear = vmLiveStateValue.getProductionYear();
                    // read vm.liveState.getValue().getOnboardDate()
                    vmOnboardDate = vmLiveStateValue.getOnboardDate();
                    // read vm.liveState.getValue().getLicensePlateColor()
                    vmLicensePlateColor = vmLiveStateValue.getLicensePlateColor();
                    // read vm.liveState.getValue().getFleetTypeName()
                    vmFleetTypeName = vmLiveStateValue.getFleetTypeName();
                    // read vm.liveState.getValue().getLicenseExpiryDate()
                    vmLicenseExpiryDate = vmLiveStateValue.getLicenseExpiryDate();
                    // read vm.liveState.getValue().getUpdateProfilePictureLoaderEnabled()
                    vmUpdateProfilePictureLoaderEnabled = vmLiveStateValue.getUpdateProfilePictureLoaderEnabled();
                    // read vm.liveState.getValue().getLicenseType()
                    vmLicenseType = vmLiveStateValue.getLicenseType();
                    // read vm.liveState.getValue().getAddress()
                    vmAddress = vmLiveStateValue.getAddress();
                    // read vm.liveState.getValue().getEmail()
                    vmEmail = vmLiveStateValue.getEmail();
                    // read vm.liveState.getValue().getName()
                    vmName = vmLiveStateValue.getName();
                    // read vm.liveState.getValue().getKirExpiryDate()
                    vmKirExpiryDate = vmLiveStateValue.getKirExpiryDate();
                    // read vm.liveState.getValue().getInitial()
                    vmInitial = vmLiveStateValue.getInitial();
                    // read vm.liveState.getValue().getVendorName()
                    vmVendorName = vmLiveStateValue.getVendorName();
                    // read vm.liveState.getValue().getRegionName()
                    vmRegionName = vmLiveStateValue.getRegionName();
                    // read vm.liveState.getValue().getLicensePlate()
                    vmLicensePlate = vmLiveStateValue.getLicensePlate();
                    // read vm.liveState.getValue().getLoaderEnabled()
                    vmLoaderEnabled = vmLiveStateValue.getLoaderEnabled();
                    // read vm.liveState.getValue().getPhone()
                    vmPhone = vmLiveStateValue.getPhone();
                }
        }
        // Only a full refresh or a new listener (0x8 or 0x4) touches the button; a null listener
        // is passed on as it is.
        if ((dirtyFlags & 0xcL) != 0) {

            this.buttonChangeDriverPhoto.setOnClickListener(onChangeProfilePicture);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The status text follows the profile-picture loader flag and the progress bar follows
            // the general loader flag.
            com.weltanor.driver.util.bindings.ViewBindingAdapterKt.goneUnless(this.mboundView18, vmUpdateProfilePictureLoaderEnabled);
            com.weltanor.driver.util.bindings.ViewBindingAdapterKt.goneUnless(this.progressBar, vmLoaderEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAddress, vmAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDeliveryArea, vmRegionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEmail, vmEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFleetType, vmFleetTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInitial, vmInitial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textKirExpiredDate, vmKirExpiryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLicenseExpiredDate, vmLicenseExpiryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLicenseType, vmLicenseType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, vmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOnboardDate, vmOnboardDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPhoneNumber, vmPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPlateNumber, vmLicensePlate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPlateType, vmLicensePlateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProductionYear, vmProductionYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVendor, vmVendorName);
        }
    }
}
