/*
 * Sets two factory fields on a ReturnEndFragment, one for ReturnTaskViewModel and one for
 * ReturnEndViewModel. injectMembers takes a value from each stored provider and routes it through
 * the matching static setter. Each setter can also be called on its own.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.return_end;

import com.weltanor.driver.ui.tasks.task_details.return_task.ReturnTaskViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnEndFragment_MembersInjector implements MembersInjector<ReturnEndFragment> {
  /**
   * Factory for ReturnTaskViewModel, the type that ReturnEndViewModel_AssistedFactory.create takes
   * as its input.
   */
  private final Provider<ReturnTaskViewModel.Factory> returnTaskViewModelFactoryProvider;

  private final Provider<ReturnEndViewModel.Factory> viewModelFactoryProvider;

  public ReturnEndFragment_MembersInjector(
      Provider<ReturnTaskViewModel.Factory> returnTaskViewModelFactoryProvider,
      Provider<ReturnEndViewModel.Factory> viewModelFactoryProvider) {
    this.returnTaskViewModelFactoryProvider = returnTaskViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReturnEndFragment> create(
      Provider<ReturnTaskViewModel.Factory> returnTaskViewModelFactoryProvider,
      Provider<ReturnEndViewModel.Factory> viewModelFactoryProvider) {
    return new ReturnEndFragment_MembersInjector(returnTaskViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReturnEndFragment instance) {
    // The return-task factory is set before the end-screen factory. The two writes do not depend
    // on each other, and both are done before injectMembers returns.
    injectReturnTaskViewModelFactory(instance, returnTaskViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectReturnTaskViewModelFactory(ReturnEndFragment instance,
      ReturnTaskViewModel.Factory returnTaskViewModelFactory) {
    // The field is written directly, so it must be visible from this package; any previous value
    // is replaced.
    instance.returnTaskViewModelFactory = returnTaskViewModelFactory;
  }

  public static void injectViewModelFactory(ReturnEndFragment instance,
      ReturnEndViewModel.Factory viewModelFactory) {
    // Follows the same pattern for the end-screen view model factory and replaces any earlier
    // value.
    instance.viewModelFactory = viewModelFactory;
  }
}
