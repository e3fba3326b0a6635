/*
 * Sets the single viewModelFactory field of a DeliveryFailureFragment. injectMembers asks the
 * provider for one factory per call and hands it to the static setter. The setter assigns the
 * fragment's field directly, so that field must stay non-private and inside this package.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.failure;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryFailureFragment_MembersInjector implements MembersInjector<DeliveryFailureFragment> {
  private final Provider<DeliveryFailureViewModel.Factory> viewModelFactoryProvider;

  public DeliveryFailureFragment_MembersInjector(
      Provider<DeliveryFailureViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeliveryFailureFragment> create(
      Provider<DeliveryFailureViewModel.Factory> viewModelFactoryProvider) {
    return new DeliveryFailureFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeliveryFailureFragment instance) {
    // A fresh provider value is requested on every injection, even if the fragment was injected
    // before.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DeliveryFailureFragment instance,
      DeliveryFailureViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
