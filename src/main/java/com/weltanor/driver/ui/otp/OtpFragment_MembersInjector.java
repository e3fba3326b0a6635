/*
 * Gives an OtpFragment its view-model factory by reading one provider during injectMembers and
 * writing the fragment's field.
 */
package com.weltanor.driver.ui.otp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtpFragment_MembersInjector implements MembersInjector<OtpFragment> {
  private final Provider<OtpViewModel.Factory> viewModelFactoryProvider;

  public OtpFragment_MembersInjector(Provider<OtpViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OtpFragment> create(
      Provider<OtpViewModel.Factory> viewModelFactoryProvider) {
    return new OtpFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OtpFragment instance) {
    // The provider's get() happens here, not in create, so a factory is obtained only when a
    // fragment is injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static setter, usable without an injector instance.
   */
  public static void injectViewModelFactory(OtpFragment instance,
      OtpViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
