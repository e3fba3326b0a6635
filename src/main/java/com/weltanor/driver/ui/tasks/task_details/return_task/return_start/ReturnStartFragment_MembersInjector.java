/*
 * Fills the two factory fields of a ReturnStartFragment from Dagger providers. The constructor or
 * create keeps one provider per field. When injectMembers runs, it reads a value from each
 * provider and hands it to a static setter that assigns the fragment's field directly. The setters
 * can be used alone to set just one field.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.return_start;

import com.weltanor.driver.ui.tasks.task_details.return_task.ReturnTaskViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReturnStartFragment_MembersInjector implements MembersInjector<ReturnStartFragment> {
  private final Provider<ReturnTaskViewModel.Factory> returnViewModelFactoryProvider;

  private final Provider<ReturnStartViewModel.Factory> viewModelFactoryProvider;

  public ReturnStartFragment_MembersInjector(
      Provider<ReturnTaskViewModel.Factory> returnViewModelFactoryProvider,
      Provider<ReturnStartViewModel.Factory> viewModelFactoryProvider) {
    this.returnViewModelFactoryProvider = returnViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReturnStartFragment> create(
      Provider<ReturnTaskViewModel.Factory> returnViewModelFactoryProvider,
      Provider<ReturnStartViewModel.Factory> viewModelFactoryProvider) {
    return new ReturnStartFragment_MembersInjector(returnViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReturnStartFragment instance) {
    // The ReturnTaskViewModel factory is assigned before the ReturnStartViewModel factory. Both
    // get() calls happen at injection time, so a provider that throws on the first call leaves
    // viewModelFactory unset.
    injectReturnViewModelFactory(instance, returnViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectReturnViewModelFactory(ReturnStartFragment instance,
      ReturnTaskViewModel.Factory returnViewModelFactory) {
    instance.returnViewModelFactory = returnViewModelFactory;
  }

  public static void injectViewModelFactory(ReturnStartFragment instance,
      ReturnStartViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
