/*
 * Gives a GenerateOtpFragment two factories, one for OtpViewModel and one for
 * GenerateOtpViewModel, read from two providers on each injectMembers call. GenerateOtpViewModel's
 * factory takes an OtpViewModel as its input, a type the other factory field can create.
 */
package com.weltanor.driver.ui.otp.generate_otp;

import com.weltanor.driver.ui.otp.OtpViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenerateOtpFragment_MembersInjector implements MembersInjector<GenerateOtpFragment> {
  private final Provider<OtpViewModel.Factory> otpViewModelFactoryProvider;

  private final Provider<GenerateOtpViewModel.Factory> viewModelFactoryProvider;

  public GenerateOtpFragment_MembersInjector(
      Provider<OtpViewModel.Factory> otpViewModelFactoryProvider,
      Provider<GenerateOtpViewModel.Factory> viewModelFactoryProvider) {
    this.otpViewModelFactoryProvider = otpViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GenerateOtpFragment> create(
      Provider<OtpViewModel.Factory> otpViewModelFactoryProvider,
      Provider<GenerateOtpViewModel.Factory> viewModelFactoryProvider) {
    return new GenerateOtpFragment_MembersInjector(otpViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GenerateOtpFragment instance) {
    // Both providers are read at injection time, the OTP factory first; neither setter depends on
    // the other, so the order does not change the fields' final values.
    injectOtpViewModelFactory(instance, otpViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The static setters write package-visible fields directly, so either field can be assigned
   * without building this injector.
   */
  public static void injectOtpViewModelFactory(GenerateOtpFragment instance,
      OtpViewModel.Factory otpViewModelFactory) {
    instance.otpViewModelFactory = otpViewModelFactory;
  }

  public static void injectViewModelFactory(GenerateOtpFragment instance,
      GenerateOtpViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
