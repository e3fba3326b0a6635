/*
 * Resolves this module's layouts to their binding classes and back. getDataBinder turns a resource
 * layout id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the expected one, and builds the matching *BindingImpl. getLayoutId goes the other way,
 * from tag to layout id, through InnerLayoutIdLookup, and convertBrIdToString names the ids in BR.
 * The two lookup tables and the switch must list the same eight layouts and tags, or one direction
 * resolves a layout that the other does not.
 */
package com.weltanor.driver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltanor.driver.databinding.FragmentLoginBindingImpl;
import com.weltanor.driver.databinding.FragmentProfileBindingImpl;
import com.weltanor.driver.databinding.FragmentRegistrationBindingImpl;
import com.weltanor.driver.databinding.FragmentRegistrationStageBindingImpl;
import com.weltanor.driver.databinding.FragmentRegistrationSummaryBindingImpl;
import com.weltanor.driver.databinding.FragmentRegistrationVerifyOtpBindingImpl;
import com.weltanor.driver.databinding.FragmentSplashBindingImpl;
import com.weltanor.driver.databinding.ItemContactBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The module's mapper, in the shape the data-binding compiler generates: layout id -> binding
 * class. Each layout's root view carries the tag "layout/<name>_0", which is checked before the
 * Impl is built. None of these layouts has a <merge> root.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as a layout this module does not own.
     */
    private static final int LAYOUT_FRAGMENTLOGIN = 1;
    private static final int LAYOUT_FRAGMENTPROFILE = 2;
    private static final int LAYOUT_FRAGMENTREGISTRATION = 3;
    private static final int LAYOUT_FRAGMENTREGISTRATIONSTAGE = 4;
    private static final int LAYOUT_FRAGMENTREGISTRATIONSUMMARY = 5;
    private static final int LAYOUT_FRAGMENTREGISTRATIONVERIFYOTP = 6;
    private static final int LAYOUT_FRAGMENTSPLASH = 7;
    private static final int LAYOUT_ITEMCONTACT = 8;

    /**
     * Sized for the eight layouts below. It is filled once when the class loads and is only read
     * afterwards.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration, LAYOUT_FRAGMENTREGISTRATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_stage, LAYOUT_FRAGMENTREGISTRATIONSTAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_summary, LAYOUT_FRAGMENTREGISTRATIONSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_verify_otp, LAYOUT_FRAGMENTREGISTRATIONVERIFYOTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact, LAYOUT_ITEMCONTACT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.fragment_profile gives 2, so the switch expects the tag
        // layout/fragment_profile_0. An unknown layout id gives 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag on the root view is the only check that the view really came from the layout
            // named by layoutId.
            final Object tag = view.getTag();
            // A root without a tag cannot be matched to any layout, so it fails with an exception
            // instead of falling back to null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_FRAGMENTLOGIN: {
                    if ("layout/fragment_login_0".equals(tag)) {
                        return new FragmentLoginBindingImpl(component, view);
                    }
                    // A known layout with a different tag throws rather than returning null, and
                    // the message includes the tag it received. The same holds for each case
                    // below.
                    throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPROFILE: {
                    if ("layout/fragment_profile_0".equals(tag)) {
                        return new FragmentProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTREGISTRATION: {
                    if ("layout/fragment_registration_0".equals(tag)) {
                        return new FragmentRegistrationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTREGISTRATIONSTAGE: {
                    if ("layout/fragment_registration_stage_0".equals(tag)) {
                        return new FragmentRegistrationStageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_registration_stage is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTREGISTRATIONSUMMARY: {
                    if ("layout/fragment_registration_summary_0".equals(tag)) {
                        return new FragmentRegistrationSummaryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_registration_summary is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTREGISTRATIONVERIFYOTP: {
                    if ("layout/fragment_registration_verify_otp_0".equals(tag)) {
                        return new FragmentRegistrationVerifyOtpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_registration_verify_otp is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSPLASH: {
                    if ("layout/fragment_splash_0".equals(tag)) {
                        return new FragmentSplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCONTACT: {
                    if ("layout/item_contact_0".equals(tag)) {
                        return new ItemContactBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because each case
        // above either returns or throws. Null tells the caller this mapper has no binding for the
        // layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root views are never bound here: a null array, an empty array and any other array
        // all give null.
        if (views == null || views.length == 0) {
            return null;
        }
        // No <merge> roots in this module.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Works in reverse of the tag check in getDataBinder: layout/item_contact_0 gives
        // R.layout.item_contact. A tag missing from the table gives 0, as a null tag does.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id missing from the table, so only the three ids
        // declared in BR get a name.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The library's base-adapters mapper is listed as the single dependency, so layouts and
        // ids this mapper does not know can be looked up there.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Names for the BR ids. The keys are read from BR but the names are written out here, so
     * renaming a variable in BR means changing its string here as well.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.onChangeProfilePicture, "onChangeProfilePicture");
            sKeys.put(BR.vm, "vm");
        }
    }

    /**
     * Maps each tag to its layout id, the inverse of INTERNAL_LAYOUT_ID_LOOKUP combined with the
     * tag strings in getDataBinder. A tag added to the switch needs an entry here too.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

        static {
            sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
            sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
            sKeys.put("layout/fragment_registration_0", R.layout.fragment_registration);
            sKeys.put("layout/fragment_registration_stage_0", R.layout.fragment_registration_stage);
            sKeys.put("layout/fragment_registration_summary_0", R.layout.fragment_registration_summary);
            sKeys.put("layout/fragment_registration_verify_otp_0", R.layout.fragment_registration_verify_otp);
            sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
            sKeys.put("layout/item_contact_0", R.layout.item_contact);
        }
    }
}
