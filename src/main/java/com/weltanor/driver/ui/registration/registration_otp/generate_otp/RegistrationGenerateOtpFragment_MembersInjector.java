/*
 * Puts a RegistrationGenerateOtpViewModel.Factory into a RegistrationGenerateOtpFragment. The
 * injector holds a Provider of that factory. On each injectMembers call, it asks the provider for
 * a factory and writes it into the fragment's vmFactory field.
 */
package com.weltanor.driver.ui.registration.registration_otp.generate_otp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationGenerateOtpFragment_MembersInjector implements MembersInjector<RegistrationGenerateOtpFragment> {
  private final Provider<RegistrationGenerateOtpViewModel.Factory> vmFactoryProvider;

  public RegistrationGenerateOtpFragment_MembersInjector(
      Provider<RegistrationGenerateOtpViewModel.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<RegistrationGenerateOtpFragment> create(
      Provider<RegistrationGenerateOtpViewModel.Factory> vmFactoryProvider) {
    return new RegistrationGenerateOtpFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(RegistrationGenerateOtpFragment instance) {
    // The provider is asked on every call, so whether two fragments share one factory depends only
    // on how that provider is bound.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(RegistrationGenerateOtpFragment instance,
      RegistrationGenerateOtpViewModel.Factory vmFactory) {
    // Assigns the field directly, so vmFactory must stay visible to this package and must not be
    // made private.
    instance.vmFactory = vmFactory;
  }
}
