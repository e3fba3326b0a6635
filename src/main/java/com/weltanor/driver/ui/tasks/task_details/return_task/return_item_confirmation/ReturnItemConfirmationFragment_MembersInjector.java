/*
 * Fills the two factory fields of a ReturnItemConfirmationFragment from Dagger providers. The
 * constructor or create stores one provider per field. Later, injectMembers pulls a value from
 * each provider at the moment of the call and passes it to a static setter, which writes it
 * straight into the fragment's field. The static setters can also be called on their own to set a
 * single field, for example with a hand-made factory in a test.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.return_item_confirmation;

import com.weltanor.driver.ui.tasks.task_details.return_task.ReturnTaskViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReturnItemConfirmationFragment_MembersInjector implements MembersInjector<ReturnItemConfirmationFragment> {
  // Supplies the factory for the shared ReturnTaskViewModel. A value is read from it only inside
  // injectMembers, never when this injector is built.
  private final Provider<ReturnTaskViewModel.Factory> returnTaskViewModelFactoryProvider;

  private final Provider<ReturnItemConfirmationViewModel.Factory> viewModelFactoryProvider;

  public ReturnItemConfirmationFragment_MembersInjector(
      Provider<ReturnTaskViewModel.Factory> returnTaskViewModelFactoryProvider,
      Provider<ReturnItemConfirmationViewModel.Factory> viewModelFactoryProvider) {
    this.returnTaskViewModelFactoryProvider = returnTaskViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReturnItemConfirmationFragment> create(
      Provider<ReturnTaskViewModel.Factory> returnTaskViewModelFactoryProvider,
      Provider<ReturnItemConfirmationViewModel.Factory> viewModelFactoryProvider) {
    return new ReturnItemConfirmationFragment_MembersInjector(returnTaskViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReturnItemConfirmationFragment instance) {
    // The task-level factory is set before the screen's own factory. If the first get() throws,
    // the second provider is never asked and viewModelFactory stays unset.
    injectReturnTaskViewModelFactory(instance, returnTaskViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectReturnTaskViewModelFactory(ReturnItemConfirmationFragment instance,
      ReturnTaskViewModel.Factory returnTaskViewModelFactory) {
    instance.returnTaskViewModelFactory = returnTaskViewModelFactory;
  }

  // Writes the field directly with no null check, so a null argument leaves the fragment holding
  // null.
  public static void injectViewModelFactory(ReturnItemConfirmationFragment instance,
      ReturnItemConfirmationViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
