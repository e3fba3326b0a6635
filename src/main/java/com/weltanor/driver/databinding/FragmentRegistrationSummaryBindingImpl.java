/*
 * Binds the registration summary screen to a RegistrationSummaryViewModel. It looks up the
 * layout's views and shows the view model's live state and registration detail in text views,
 * images and a loading button, and it sends clicks and the terms checkbox back to the view model.
 * Changes arrive through setVm, which marks bit 0x2, or through the observed liveState, which
 * marks bit 0x1 via onFieldChange; both schedule a rebind. executeBindings then takes and clears
 * mDirtyFlags under the object lock and rewrites every bound view from a fresh read of
 * vm.liveState.value. Listeners are attached only on the full pass flagged by 0x4, which the
 * constructor triggers through invalidateAll.
 */
package com.weltanor.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weltanor.driver.R;

/**
 * Implements both callback listener interfaces so that the four listener objects built in the
 * constructor can forward events here, each with an integer source id: 1 to 3 for clicks and 4 for
 * the checkbox.
 */
public class FragmentRegistrationSummaryBindingImpl extends FragmentRegistrationSummaryBinding implements com.weltanor.driver.generated.callback.OnCheckedChangeListener.Listener, com.weltanor.driver.generated.callback.OnClickListener.Listener {

    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 is liveState, 0x2 is vm and 0x4 is a
     * full rebind. The field starts as all ones, but the constructor's invalidateAll overwrites it
     * with 0x4.
     */
    private long mDirtyFlags = -1L;



    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to fixed slots 30 to 54 of the bindings
     * array; the slots below 30 hold the root and the views this class writes to.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_description, 30);
        sViewsWithIds.put(R.id.label_account_data, 31);
        sViewsWithIds.put(R.id.card_account_data, 32);
        sViewsWithIds.put(R.id.label_driver_data, 33);
        sViewsWithIds.put(R.id.card_driver_data, 34);
        sViewsWithIds.put(R.id.label_name, 35);
        sViewsWithIds.put(R.id.label_birth_date, 36);
        sViewsWithIds.put(R.id.label_address, 37);
        sViewsWithIds.put(R.id.label_license_type, 38);
        sViewsWithIds.put(R.id.label_license_validity_period, 39);
        sViewsWithIds.put(R.id.label_license_number, 40);
        sViewsWithIds.put(R.id.guideline, 41);
        sViewsWithIds.put(R.id.label_ops_data, 42);
        sViewsWithIds.put(R.id.card_ops_data, 43);
        sViewsWithIds.put(R.id.label_main_delivery_area, 44);
        sViewsWithIds.put(R.id.label_additional_delivery_area, 45);
        sViewsWithIds.put(R.id.label_vehicle_type, 46);
        sViewsWithIds.put(R.id.label_production_year, 47);
        sViewsWithIds.put(R.id.label_plate_type, 48);
        sViewsWithIds.put(R.id.label_plate_number, 49);
        sViewsWithIds.put(R.id.label_vehicle_registration_owner_name, 50);
        sViewsWithIds.put(R.id.label_vehicle_registration_validity_period, 51);
        sViewsWithIds.put(R.id.guideline_1, 52);
        sViewsWithIds.put(R.id.layout_buttons, 53);
        sViewsWithIds.put(R.id.text_label_terms_of_service, 54);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    // variables
    @Nullable
    private Function0Impl mUpdateRegistrationDetailFunction;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mTermsCheckedCallback;
    /**
     * Listeners are created once and reused; each one carries the source id that the
     * _internalCallback methods receive.
     */
    private final android.view.View.OnClickListener mChangeOpsDataCallback;
    private final android.view.View.OnClickListener mChangeDriverDataCallback;
    private final android.view.View.OnClickListener mChangeAccountDataCallback;

    public FragmentRegistrationSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 55-slot array, which is just large
        // enough for index 54, the highest slot in sViewsWithIds; sIncludes is null, so no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observable field, the liveState LiveData that
        // executeBindings registers as local field 0; each cast must match the type of the view
        // mapped to that slot.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (com.weltanor.driver.ui.common.buttons.ButtonLoading) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[43]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[52]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[46]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag on each bound view; the binding layout uses these tags to locate the
        // views during mapBindings, and once mapping is done they are no longer needed.
        this.buttonChangeAccountData.setTag(null);
        this.buttonChangeDriverData.setTag(null);
        this.buttonChangeOpsData.setTag(null);
        this.buttonSubmit.setTag(null);
        this.checkTermsOfService.setTag(null);
        this.groupData.setTag(null);
        this.imgIdCard.setTag(null);
        this.imgKir.setTag(null);
        this.imgLicense.setTag(null);
        this.imgVehicleRegistration.setTag(null);
        this.labelKirExpiredDate.setTag(null);
        // Slot 0 is the root ScrollView, which the base class is not given, so this class keeps it
        // in its own field.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.progressBar.setTag(null);
        this.textActiveEmail.setTag(null);
        this.textAdditionalDeliveryArea.setTag(null);
        this.textAddress.setTag(null);
        this.textBirthDate.setTag(null);
        this.textKirExpiredDate.setTag(null);
        this.textLicenseNumber.setTag(null);
        this.textLicenseType.setTag(null);
        this.textLicenseValidityPeriod.setTag(null);
        this.textMainDeliveryArea.setTag(null);
        this.textName.setTag(null);
        this.textPhoneNumber.setTag(null);
        this.textPlateNumber.setTag(null);
        this.textPlateType.setTag(null);
        this.textProductionYear.setTag(null);
        this.textVehicleRegistrationOwnerName.setTag(null);
        this.textVehicleRegistrationValidityPeriod.setTag(null);
        this.textVehicleType.setTag(null);
        // Stores this binding on the root so it can later be retrieved from the view.
        setRootTag(root);
        // Source ids 1 to 3 choose the form page in _internalCallbackOnClick; id 4 marks the terms
        // checkbox, whose handler does not look at the id.
        mTermsCheckedCallback = new com.weltanor.driver.generated.callback.OnCheckedChangeListener(this, 4);
        mChangeOpsDataCallback = new com.weltanor.driver.generated.callback.OnClickListener(this, 3);
        mChangeDriverDataCallback = new com.weltanor.driver.generated.callback.OnClickListener(this, 2);
        mChangeAccountDataCallback = new com.weltanor.driver.generated.callback.OnClickListener(this, 1);
        // Must run last, because the first rebind reads the listener fields assigned just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 lies inside the 0x7 mask, so one full pass
                // already covers the liveState and vm work; the assignment also discards the
                // initial -1.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next frame collapse into a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1 before the constructor finishes, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "vm" variable
        if (2 == variableId) {
            setVm((com.weltanor.driver.ui.registration.registration_summary.RegistrationSummaryViewModel) variable);
        }
        else {
            // An unknown id is reported as not handled, so the caller can tell that this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.weltanor.driver.ui.registration.registration_summary.RegistrationSummaryViewModel Vm) {
        // A null Vm is accepted; on the next pass every value stays at its default, which clears
        // the texts and images and detaches the submit action.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change of variable id 2 to property observers, then asks for a rebind; the
        // new vm's liveState is registered on that pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...)
                // in executeBindings.
                return onChangeVmLiveState((androidx.lifecycle.LiveData<com.weltanor.driver.ui.registration.registration_summary.RegistrationSummaryViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLiveState(androidx.lifecycle.LiveData<com.weltanor.driver.ui.registration.registration_summary.RegistrationSummaryViewState> VmLiveState, int fieldId) {
        // Marking 0x1 and returning true makes the base class schedule a rebind; other field ids
        // are ignored. The LiveData argument is not read, because executeBindings reads the value
        // again itself.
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
            // Snapshot and clear under the lock: a change that arrives while the views are being
            // written sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0 and keeps that default when vm, its state or the
        // registration detail is null. Example: with vm null, vmLoaderEnabled stays false, so
        // vmNotLoaderEnabled is true, groupData is shown, progressBar is gone and every text is
        // cleared.
        boolean vmSubmitButtonEnabled = false;
        // Read once into a local, so a concurrent setVm cannot swap the view model in the middle
        // of a pass.
        com.weltanor.driver.ui.registration.registration_summary.RegistrationSummaryViewModel vm = mVm;
        java.lang.String vmRegistrationDetailPlateColor = null;
        boolean vmLoaderEnabled = false;
        java.lang.String vmLicenseValidityPeriod = null;
        java.lang.String vmRegistrationDetailRegion2Name = null;
        androidx.lifecycle.LiveData<com.weltanor.driver.ui.registration.registration_summary.RegistrationSummaryViewState> vmLiveState = null;
        com.weltanor.driver.ui.registration.registration_summary.RegistrationSummaryViewState vmLiveStateValue = null;
        java.lang.String vmRegistrationDetailName = null;
        java.lang.String vmRegistrationDetailKirPhotoUrl = null;
        java.lang.String vmBirthDate = null;
        boolean vmNotLoaderEnabled = false;
        java.lang.String vmRegistrationDetailRegistrationCertificateName = null;
        java.lang.String vmRegistrationDetailLicenseNumber = null;
        java.lang.String vmPhone = null;
        com.weltanor.data.entities.RegistrationDetail vmRegistrationDetail = null;
        Function0Impl vmUpdateRegistrationDetail = null;
        java.lang.String vmRegistrationDetailAddress = null;
        java.lang.String vmRegistrationDetailRegistrationCertificatePhotoUrl = null;
        java.lang.String vmRegistrationDetailLicensePhotoUrl = null;
        java.lang.String vmRegistrationDetailEmail = null;
        boolean vmSubmitLoaderEnabled = false;
        boolean vmShowKirExpiredDate = false;
        java.lang.String vmRegistrationCertificateExpiryDate = null;
        java.lang.String vmRegistrationDetailLicensePlate = null;
        java.lang.String vmKirExpiryDate = null;
        java.lang.String vmRegistrationDetailProductionYear = null;
        int vmLabelLoading = 0;
        boolean vmShowImageKir = false;
        java.lang.String vmRegistrationDetailLicenseType = null;
        com.weltanor.data.entities.DataIdName vmRegistrationDetailRegion = null;
        com.weltanor.data.entities.DataIdName vmRegistrationDetailRegion2 = null;
        java.lang.String vmRegistrationDetailIdentityCardPhotoUrl = null;
        int vmLabelSubmitButtonLabel = 0;
        java.lang.String vmRegistrationDetailRegionName = null;
        java.lang.String vmRegistrationDetailFleetTypeName = null;
        com.weltanor.data.entities.DataIdName vmRegistrationDetailFleetType = null;

        // Any of the three bits forces a reread of the whole chain from vm through liveState.value
        // to registrationDetail, since the views depend on all of them.
        if ((dirtyFlags & 0x7L) != 0) {

                // A single Function0Impl is reused across passes; setValue points it at the
                // current vm.
                if (vm != null) {
                    // read vm.updateRegistrationDetail
                    vmUpdateRegistrationDetail = (((mUpdateRegistrationDetailFunction == null) ? (mUpdateRegistrationDetailFunction = new Function0Impl()) : mUpdateRegistrationDetailFunction).setValue(vm));
                    // read vm.liveState
                    vmLiveState = vm.getLiveState();
                }
            // Runs even when vmLiveState is null, so the LiveData of an earlier vm stops being
            // observed and a new one starts; its changes come back through onFieldChange with
            // local id 0.
            updateLiveDataRegistration(0, vmLiveState);


            // getValue returns null before the LiveData is first set; in that case every view
            // derived from the state keeps its default.
            if (vmLiveState != null) {
                // read vm.liveState.value
                vmLiveStateValue = vmLiveState.getValue();
            }


            // The button label and loading text arrive as int resource ids; they stay 0 when the
            // state is null.
            if (vmLiveStateValue != null) {
                // read vm.liveState.value.licenseExpiryDate
                vmLicenseValidityPeriod = vmLiveStateValue.getLicenseExpiryDate();
                // read vm.liveState.value.submitLoaderEnabled
                vmSubmitLoaderEnabled = vmLiveStateValue.getSubmitLoaderEnabled();
                // read vm.liveState.value.showImageKir()
                vmShowImageKir = vmLiveStateValue.showImageKir();
                // read vm.liveState.value.dateOfBirth
                vmBirthDate = vmLiveStateValue.getDateOfBirth();
                // read vm.liveState.value.registrationCertificateExpiryDate
                vmRegistrationCertificateExpiryDate = vmLiveStateValue.getRegistrationCertificateExpiryDate();
                // read vm.liveState.value.registrationDetail
                vmRegistrationDetail = vmLiveStateValue.getRegistrationDetail();
                // read vm.liveState.value.showKirExpiredDate()
                vmShowKirExpiredDate = vmLiveStateValue.showKirExpiredDate();
                // read vm.liveState.value.loaderEnabled
                vmLoaderEnabled = vmLiveStateValue.getLoaderEnabled();
                // read vm.liveState.value.submitLoadingTextResId
                vmLabelLoading = vmLiveStateValue.getSubmitLoadingTextResId();
                // read vm.liveState.value.submitButtonEnabled
                vmSubmitButtonEnabled = vmLiveStateValue.getSubmitButtonEnabled();
                // read vm.liveState.value.phone
                vmPhone = vmLiveStateValue.getPhone();
                // read vm.liveState.value.submitButtonTextResId
                vmLabelSubmitButtonLabel = vmLiveStateValue.getSubmitButtonTextResId();
                // read vm.liveState.value.kirExpiryDate
                vmKirExpiryDate = vmLiveStateValue.getKirExpiryDate();
            }


            // The detail is taken from the state value, so a null state or a null detail leaves
            // every detail field null, including the nested region, secondary region and fleet
            // type names.
            if (vmRegistrationDetail != null) {
                // read vm.registrationDetail.region
                vmRegistrationDetailRegion = vmRegistrationDetail.getRegion();
                // read vm.registrationDetail.registrationCertificateName
                vmRegistrationDetailRegistrationCertificateName = vmRegistrationDetail.getRegistration_certificate_name();
                // read vm.registrationDetail.name
                vmRegistrationDetailName = vmRegistrationDetail.getName();
                // read vm.registrationDetail.kirPhotoUrl
                vmRegistrationDetailKirPhotoUrl = vmRegistrationDetail.getKir_photo_url();
                // read vm.registrationDetail.address
                vmRegistrationDetailAddress = vmRegistrationDetail.getAddress();
                // read vm.registrationDetail.identityCardPhotoUrl
                vmRegistrationDetailIdentityCardPhotoUrl = vmRegistrationDetail.getIdentity_card_photo_url();
                // read vm.registrationDetail.productionYear
                vmRegistrationDetailProductionYear = vmRegistrationDetail.getProduction_year();
                // read vm.registrationDetail.licenseType
                vmRegistrationDetailLicenseType = vmRegistrationDetail.getLicense_type();
                // read vm.registrationDetail.registrationCertificatePhotoUrl
                vmRegistrationDetailRegistrationCertificatePhotoUrl = vmRegistrationDetail.getRegistration_certificate_photo_url();
                // read vm.registrationDetail.email
                vmRegistrationDetailEmail = vmRegistrationDetail.getEmail();
                // read vm.registrationDetail.licensePlate
                vmRegistrationDetailLicensePlate = vmRegistrationDetail.getLicense_plate();
                // read vm.registrationDetail.licenseNumber
                vmRegistrationDetailLicenseNumber = vmRegistrationDetail.getLicense_number();
                // read vm.registrationDetail.secondaryRegion
                vmRegistrationDetailRegion2 = vmRegistrationDetail.getSecondary_region();
                // read vm.registrationDetail.fleetType
                vmRegistrationDetailFleetType = vmRegistrationDetail.getFleet_type();
                // read vm.registrationDetail.licensePlateColor
                vmRegistrationDetailPlateColor = vmRegistrationDetail.getLicense_plate_color();
                // read vm.registrationDetail.licensePhotoUrl
                vmRegistrationDetailLicensePhotoUrl = vmRegistrationDetail.getLicense_photo_url();
            }
        // !vm.liveState.value.loaderEnabled
        vmNotLoaderEnabled = !vmLoaderEnabled;
        // read vm.registrationDetail.region.name
        vmRegistrationDetailRegionName = vmRegistrationDetailRegion != null ? vmRegistrationDetailRegion.getName() : null;
        // read vm.registrationDetail.secondaryRegion.name
        vmRegistrationDetailRegion2Name = vmRegistrationDetailRegion2 != null ? vmRegistrationDetailRegion2.getName() : null;
        // read vm.registrationDetail.fleetType.name
        vmRegistrationDetailFleetTypeName = vmRegistrationDetailFleetType != null ? vmRegistrationDetailFleetType.getName() : null;



        }
        // Bit 0x4 is set only by invalidateAll, so listeners are wired on the first pass and on
        // later full invalidations, not on every data change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonChangeAccountData.setOnClickListener(mChangeAccountDataCallback);
            this.buttonChangeDriverData.setOnClickListener(mChangeDriverDataCallback);
            this.buttonChangeOpsData.setOnClickListener(mChangeOpsDataCallback);
            // The null InverseBindingListener means the checked state is not written back into any
            // variable; it reaches the view model only through mTermsCheckedCallback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkTermsOfService, mTermsCheckedCallback, (androidx.databinding.InverseBindingListener)null);
        }
        // Writes every bound view on each data change; when the chain above was broken, the
        // adapters receive null text, false flags or 0 ids.
        if ((dirtyFlags & 0x7L) != 0) {
            com.weltanor.driver.ui.common.buttons.ButtonLoadingKt.disableUnless(this.buttonSubmit, vmSubmitButtonEnabled);
            // With a null vm, vmUpdateRegistrationDetail is null, because Function0Impl.setValue
            // returns null for a null value.
            com.weltanor.driver.ui.common.buttons.ButtonLoadingKt.bindButton(this.buttonSubmit, vmLabelSubmitButtonLabel, vmUpdateRegistrationDetail);
            com.weltanor.driver.ui.common.buttons.ButtonLoadingKt.showLoader(this.buttonSubmit, vmSubmitLoaderEnabled, vmLabelLoading);
            // The data group and the progress bar take opposite flags. While loaderEnabled is true
            // the group is gone and the bar is visible; when it is false, the reverse holds.
            com.weltanor.driver.util.bindings.ViewBindingAdapterKt.goneUnless(this.groupData, vmNotLoaderEnabled);
            // Each image loads its URL with the same placeholder drawable, fetched through
            // AppCompatResources; the last argument is always null.
            com.weltanor.driver.util.bindings.ImageViewBindingAdapterKt.imageUrl(this.imgIdCard, vmRegistrationDetailIdentityCardPhotoUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgIdCard.getContext(), R.drawable.placeholder_image), null);
            com.weltanor.driver.util.bindings.ViewBindingAdapterKt.goneUnless(this.imgKir, vmShowImageKir);
            com.weltanor.driver.util.bindings.ImageViewBindingAdapterKt.imageUrl(this.imgKir, vmRegistrationDetailKirPhotoUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgKir.getContext(), R.drawable.placeholder_image), null);
            com.weltanor.driver.util.bindings.ImageViewBindingAdapterKt.imageUrl(this.imgLicense, vmRegistrationDetailLicensePhotoUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgLicense.getContext(), R.drawable.placeholder_image), null);
            com.weltanor.driver.util.bindings.ImageViewBindingAdapterKt.imageUrl(this.imgVehicleRegistration, vmRegistrationDetailRegistrationCertificatePhotoUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgVehicleRegistration.getContext(), R.drawable.placeholder_image), null);
            // The KIR expiry label and its value share showKirExpiredDate, so they show and hide
            // together.
            com.weltanor.driver.util.bindings.ViewBindingAdapterKt.goneUnless(this.labelKirExpiredDate, vmShowKirExpiredDate);
            com.weltanor.driver.util.bindings.ViewBindingAdapterKt.goneUnless(this.progressBar, vmLoaderEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textActiveEmail, vmRegistrationDetailEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAdditionalDeliveryArea, vmRegistrationDetailRegion2Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAddress, vmRegistrationDetailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBirthDate, vmBirthDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textKirExpiredDate, vmKirExpiryDate);
            com.weltanor.driver.util.bindings.ViewBindingAdapterKt.goneUnless(this.textKirExpiredDate, vmShowKirExpiredDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLicenseNumber, vmRegistrationDetailLicenseNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLicenseType, vmRegistrationDetailLicenseType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLicenseValidityPeriod, vmLicenseValidityPeriod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMainDeliveryArea, vmRegistrationDetailRegionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, vmRegistrationDetailName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPhoneNumber, vmPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPlateNumber, vmRegistrationDetailLicensePlate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPlateType, vmRegistrationDetailPlateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProductionYear, vmRegistrationDetailProductionYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVehicleRegistrationOwnerName, vmRegistrationDetailRegistrationCertificateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVehicleRegistrationValidityPeriod, vmRegistrationCertificateExpiryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVehicleType, vmRegistrationDetailFleetTypeName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.weltanor.driver.ui.registration.registration_summary.RegistrationSummaryViewModel vm = mVm;



        // If no view model is set, the checkbox event is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        // The checked state passed to the view model is read from the CompoundButton itself, not
        // taken from the boolean argument.
        if (vmJavaLangObjectNull && callbackArg_0 != null) {
            boolean checkTermsOfServiceCallbackArg_1 = callbackArg_0.isChecked();
            // checkTermsOfService.isChecked()

            boolean checkTermsOfServiceIsChecked = callbackArg_0.isChecked();


            // vm.onCheckChanged(checkTermsOfService.isChecked())
            vm.onCheckChanged(checkTermsOfServiceIsChecked);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.weltanor.driver.ui.registration.registration_summary.RegistrationSummaryViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Source ids match the constructor: 1 (account data) opens form page 0, 2 (driver data)
        // opens page 1 and 3 (ops data) opens page 2. Any other id does nothing, and a null vm
        // turns each click into a no-op.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.navigateToRegistrationForm(0)
                    vm.navigateToRegistrationForm(0);
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.navigateToRegistrationForm(1)
                    vm.navigateToRegistrationForm(1);
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.navigateToRegistrationForm(2)
                    vm.navigateToRegistrationForm(2);
                }
                break;
            }
        }
    }
    /**
     * Wraps vm.updateRegistrationDetail as a Kotlin no-argument function, so that bindButton can
     * hold it as the submit action.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.weltanor.driver.ui.registration.registration_summary.RegistrationSummaryViewModel value;
        public Function0Impl setValue(com.weltanor.driver.ui.registration.registration_summary.RegistrationSummaryViewModel value) {
            this.value = value;
            // Returning null for a null vm lets callers pass the result straight on as an absent
            // action; the instance still keeps the null value.
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Depends on setValue having stored a non-null vm; executeBindings hands the instance
            // out only when that holds.
            value.updateRegistrationDetail();
            // Returns null where a Unit is expected; callers receive no value from this function.
            return null;
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.liveState
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
