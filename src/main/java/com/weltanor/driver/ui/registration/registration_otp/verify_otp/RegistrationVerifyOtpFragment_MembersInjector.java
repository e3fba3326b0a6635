/*
 * Puts a RegistrationVerifyOtpViewModel.Factory into a RegistrationVerifyOtpFragment. The injector
 * holds a Provider of that factory, and each injectMembers call asks it for a factory and stores
 * the result in the fragment's vmFactory field.
 */
package com.weltanor.driver.ui.registration.registration_otp.verify_otp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationVerifyOtpFragment_MembersInjector implements MembersInjector<RegistrationVerifyOtpFragment> {
  private final Provider<RegistrationVerifyOtpViewModel.Factory> vmFactoryProvider;

  public RegistrationVerifyOtpFragment_MembersInjector(
      Provider<RegistrationVerifyOtpViewModel.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<RegistrationVerifyOtpFragment> create(
      Provider<RegistrationVerifyOtpViewModel.Factory> vmFactoryProvider) {
    return new RegistrationVerifyOtpFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(RegistrationVerifyOtpFragment instance) {
    // The provider is asked anew on each injection. Whether fragments receive the same factory
    // depends on the provider's binding.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(RegistrationVerifyOtpFragment instance,
      RegistrationVerifyOtpViewModel.Factory vmFactory) {
    // Direct field write, so vmFactory has to remain reachable from this package and cannot be
    // private.
    instance.vmFactory = vmFactory;
  }
}
