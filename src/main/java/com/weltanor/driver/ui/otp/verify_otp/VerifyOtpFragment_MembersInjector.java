/*
 * Fills the two view-model factory fields of a VerifyOtpFragment from providers. injectMembers
 * fetches one factory from each provider and hands it to a static setter that writes the
 * fragment's field directly. The static setters can also be called on their own with factories
 * that are already built.
 */
package com.weltanor.driver.ui.otp.verify_otp;

import com.weltanor.driver.ui.otp.OtpViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyOtpFragment_MembersInjector implements MembersInjector<VerifyOtpFragment> {
  private final Provider<OtpViewModel.Factory> otpViewModelFactoryProvider;

  private final Provider<VerifyOtpViewModel.Factory> viewModelFactoryProvider;

  public VerifyOtpFragment_MembersInjector(Provider<OtpViewModel.Factory> otpViewModelFactoryProvider,
      Provider<VerifyOtpViewModel.Factory> viewModelFactoryProvider) {
    this.otpViewModelFactoryProvider = otpViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VerifyOtpFragment> create(
      Provider<OtpViewModel.Factory> otpViewModelFactoryProvider,
      Provider<VerifyOtpViewModel.Factory> viewModelFactoryProvider) {
    return new VerifyOtpFragment_MembersInjector(otpViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VerifyOtpFragment instance) {
    // The providers are asked again on every call. Whether the fragment gets a shared factory or a
    // new one depends on how those providers were bound. The OTP factory is set first, then the
    // verify factory.
    injectOtpViewModelFactory(instance, otpViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectOtpViewModelFactory(VerifyOtpFragment instance,
      OtpViewModel.Factory otpViewModelFactory) {
    instance.otpViewModelFactory = otpViewModelFactory;
  }

  public static void injectViewModelFactory(VerifyOtpFragment instance,
      VerifyOtpViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
