/*
 * Sets the viewModelFactory field of a ChangePasswordFragment from a provider. injectMembers
 * resolves the provider once per call and passes the value to the static injectViewModelFactory.
 * That method writes the field directly, so the field must stay visible to this package and cannot
 * be private.
 */
package com.weltanor.driver.ui.change_password;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<ChangePasswordViewModel.Factory> viewModelFactoryProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<ChangePasswordViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<ChangePasswordViewModel.Factory> viewModelFactoryProvider) {
    return new ChangePasswordFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ChangePasswordFragment instance,
      ChangePasswordViewModel.Factory viewModelFactory) {
    // Overwrites any earlier value. A null argument is stored as it is, without a check.
    instance.viewModelFactory = viewModelFactory;
  }
}
