/*
 * Fills two fields of a CheckReturnItemFragment: the parent ReturnTaskViewModel factory and the
 * fragment's own CheckReturnItemViewModel factory. injectMembers fetches one value from each held
 * provider and passes it to a static setter that writes the field directly. The setters can also
 * be used on their own.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.check_return_item;

import com.weltanor.driver.ui.tasks.task_details.return_task.ReturnTaskViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckReturnItemFragment_MembersInjector implements MembersInjector<CheckReturnItemFragment> {
  private final Provider<ReturnTaskViewModel.Factory> returnTaskViewModelFactoryProvider;

  private final Provider<CheckReturnItemViewModel.Factory> viewModelFactoryProvider;

  public CheckReturnItemFragment_MembersInjector(
      Provider<ReturnTaskViewModel.Factory> returnTaskViewModelFactoryProvider,
      Provider<CheckReturnItemViewModel.Factory> viewModelFactoryProvider) {
    this.returnTaskViewModelFactoryProvider = returnTaskViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CheckReturnItemFragment> create(
      Provider<ReturnTaskViewModel.Factory> returnTaskViewModelFactoryProvider,
      Provider<CheckReturnItemViewModel.Factory> viewModelFactoryProvider) {
    return new CheckReturnItemFragment_MembersInjector(returnTaskViewModelFactoryProvider, viewModelFactoryProvider);
  }

  /**
   * The parent factory is set before the child factory. Each call queries both providers again, so
   * repeated injection may replace the fields with different instances, depending on how the
   * providers are bound.
   */
  @Override
  public void injectMembers(CheckReturnItemFragment instance) {
    injectReturnTaskViewModelFactory(instance, returnTaskViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectReturnTaskViewModelFactory(CheckReturnItemFragment instance,
      ReturnTaskViewModel.Factory returnTaskViewModelFactory) {
    // Direct field write; no null check.
    instance.returnTaskViewModelFactory = returnTaskViewModelFactory;
  }

  public static void injectViewModelFactory(CheckReturnItemFragment instance,
      CheckReturnItemViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
