/*
 * Fills two factory fields of a PicklistSummaryFragment, one for PickupViewModel and one for
 * PicklistSummaryViewModel. Both Providers are stored at construction. injectMembers reads each
 * provider once and writes the result through that field's own static setter. The setters can also
 * be called directly when the factories are already in hand. PicklistSummaryViewModel.Factory's
 * create takes a PickupViewModel, a type the other injected factory is declared to build.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.picklist.picklist_summary;

import com.weltanor.driver.ui.tasks.task_details.loading.PickupViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PicklistSummaryFragment_MembersInjector implements MembersInjector<PicklistSummaryFragment> {
  private final Provider<PickupViewModel.Factory> pickupViewModelFactoryProvider;

  private final Provider<PicklistSummaryViewModel.Factory> viewModelFactoryProvider;

  public PicklistSummaryFragment_MembersInjector(
      Provider<PickupViewModel.Factory> pickupViewModelFactoryProvider,
      Provider<PicklistSummaryViewModel.Factory> viewModelFactoryProvider) {
    this.pickupViewModelFactoryProvider = pickupViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PicklistSummaryFragment> create(
      Provider<PickupViewModel.Factory> pickupViewModelFactoryProvider,
      Provider<PicklistSummaryViewModel.Factory> viewModelFactoryProvider) {
    return new PicklistSummaryFragment_MembersInjector(pickupViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PicklistSummaryFragment instance) {
    // The pickup factory is set before the summary factory, but neither setter reads the other
    // field, so this order does not change the outcome.
    injectPickupViewModelFactory(instance, pickupViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectPickupViewModelFactory(PicklistSummaryFragment instance,
      PickupViewModel.Factory pickupViewModelFactory) {
    // The field is written directly, with no null check, so it cannot be private in the fragment.
    instance.pickupViewModelFactory = pickupViewModelFactory;
  }

  public static void injectViewModelFactory(PicklistSummaryFragment instance,
      PicklistSummaryViewModel.Factory viewModelFactory) {
    // Same direct write as above, into the summary view model factory field.
    instance.viewModelFactory = viewModelFactory;
  }
}
