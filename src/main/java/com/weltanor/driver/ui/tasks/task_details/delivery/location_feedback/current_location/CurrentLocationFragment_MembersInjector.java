/*
 * Fills a CurrentLocationFragment's viewModelFactory field from a provider, so the fragment has a
 * factory ready for building its view model once injection has run.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.current_location;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrentLocationFragment_MembersInjector implements MembersInjector<CurrentLocationFragment> {
  private final Provider<CurrentLocationViewModel.Factory> viewModelFactoryProvider;

  public CurrentLocationFragment_MembersInjector(
      Provider<CurrentLocationViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CurrentLocationFragment> create(
      Provider<CurrentLocationViewModel.Factory> viewModelFactoryProvider) {
    return new CurrentLocationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CurrentLocationFragment instance) {
    // Calls get() once per injected fragment, so whether two fragments share one factory depends
    // on how the provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CurrentLocationFragment instance,
      CurrentLocationViewModel.Factory viewModelFactory) {
    // Writes the field directly, so the field cannot be private and must be visible from this
    // package; any earlier value is replaced.
    instance.viewModelFactory = viewModelFactory;
  }
}
