/*
 * Sets the single ReturnTaskViewModel factory field on a ReturnFragment, fetching it from the held
 * provider each time injectMembers runs. The static injectViewModelFactory writes the field
 * directly when a factory is already at hand.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnFragment_MembersInjector implements MembersInjector<ReturnFragment> {
  private final Provider<ReturnTaskViewModel.Factory> viewModelFactoryProvider;

  public ReturnFragment_MembersInjector(
      Provider<ReturnTaskViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReturnFragment> create(
      Provider<ReturnTaskViewModel.Factory> viewModelFactoryProvider) {
    return new ReturnFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReturnFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ReturnFragment instance,
      ReturnTaskViewModel.Factory viewModelFactory) {
    // Overwrites any earlier value; no null check is made.
    instance.viewModelFactory = viewModelFactory;
  }
}
