/*
 * Fills the viewModelFactory field of a RequestContinuousDeliveryFragment as a Dagger
 * MembersInjector. injectMembers draws a factory from the held provider and hands it to the static
 * injectViewModelFactory, which does the plain field write. Callers that already hold a factory
 * can call that static method directly and skip the provider.
 */
package com.weltanor.driver.ui.continuous_delivery.request_continuous_delivery;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestContinuousDeliveryFragment_MembersInjector implements MembersInjector<RequestContinuousDeliveryFragment> {
  private final Provider<RequestContinuousDeliveryViewModel.Factory> viewModelFactoryProvider;

  public RequestContinuousDeliveryFragment_MembersInjector(
      Provider<RequestContinuousDeliveryViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RequestContinuousDeliveryFragment> create(
      Provider<RequestContinuousDeliveryViewModel.Factory> viewModelFactoryProvider) {
    return new RequestContinuousDeliveryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RequestContinuousDeliveryFragment instance) {
    // get() runs on each injection; whether every fragment receives the same factory depends on
    // the provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RequestContinuousDeliveryFragment instance,
      RequestContinuousDeliveryViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
