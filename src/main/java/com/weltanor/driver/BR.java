package com.weltanor.driver;

/**
 * Hand-written stand-in for the data-binding compiler's BR class. The values must stay equal to
 * the numbers the *BindingImpl classes inline in setVariable / notifyPropertyChanged
 * (onChangeProfilePicture = 1, vm = 2) and to the field id 0 (_all) checked in onFieldChange.
 */
public class BR {
    public static final int _all = 0;
    public static final int onChangeProfilePicture = 1;
    public static final int vm = 2;
}
