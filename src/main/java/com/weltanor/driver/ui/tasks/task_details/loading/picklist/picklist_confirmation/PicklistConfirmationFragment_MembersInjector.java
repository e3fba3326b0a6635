/*
 * Fills the viewModelFactory field of a PicklistConfirmationFragment, acting as a Dagger
 * MembersInjector. The Provider is stored at construction and read only when injectMembers runs.
 * injectMembers draws one factory from it and hands that factory to the static
 * injectViewModelFactory. A caller that already holds a factory can call that setter directly.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.picklist.picklist_confirmation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PicklistConfirmationFragment_MembersInjector implements MembersInjector<PicklistConfirmationFragment> {
  private final Provider<PicklistConfirmationViewModel.Factory> viewModelFactoryProvider;

  public PicklistConfirmationFragment_MembersInjector(
      Provider<PicklistConfirmationViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PicklistConfirmationFragment> create(
      Provider<PicklistConfirmationViewModel.Factory> viewModelFactoryProvider) {
    return new PicklistConfirmationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PicklistConfirmationFragment instance) {
    // get() is called on every injection, so whether several fragments share one factory depends
    // on the scope of the provider, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PicklistConfirmationFragment instance,
      PicklistConfirmationViewModel.Factory viewModelFactory) {
    // The field is written directly, with no null check, so it cannot be private in the fragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
