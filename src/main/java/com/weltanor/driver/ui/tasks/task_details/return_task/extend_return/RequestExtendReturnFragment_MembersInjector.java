/*
 * Fills the viewModelFactory field of a RequestExtendReturnFragment under Dagger's MembersInjector
 * contract. create wraps a provider. injectMembers asks that provider for a factory and hands it
 * to the static setter, which callers may also use directly.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.extend_return;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestExtendReturnFragment_MembersInjector implements MembersInjector<RequestExtendReturnFragment> {
  private final Provider<RequestExtendReturnViewModel.Factory> viewModelFactoryProvider;

  public RequestExtendReturnFragment_MembersInjector(
      Provider<RequestExtendReturnViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RequestExtendReturnFragment> create(
      Provider<RequestExtendReturnViewModel.Factory> viewModelFactoryProvider) {
    return new RequestExtendReturnFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RequestExtendReturnFragment instance) {
    // Each injection calls get() again, so whether fragments share one factory depends on how the
    // provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RequestExtendReturnFragment instance,
      RequestExtendReturnViewModel.Factory viewModelFactory) {
    // The field is written directly, so it must be visible from this package; any earlier value is
    // overwritten.
    instance.viewModelFactory = viewModelFactory;
  }
}
