/*
 * Injects two view model factories into an UpdateLocationFragment: one for its own
 * UpdateLocationViewModel and one for CurrentLocationViewModel, so the fragment can create both.
 * injectMembers takes one value from each provider and assigns the fields one after the other. The
 * static inject methods let a caller set either field on its own.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.update_location;

import com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.current_location.CurrentLocationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateLocationFragment_MembersInjector implements MembersInjector<UpdateLocationFragment> {
  private final Provider<UpdateLocationViewModel.Factory> viewModelFactoryProvider;

  private final Provider<CurrentLocationViewModel.Factory> currentLocationViewModelFactoryProvider;

  public UpdateLocationFragment_MembersInjector(
      Provider<UpdateLocationViewModel.Factory> viewModelFactoryProvider,
      Provider<CurrentLocationViewModel.Factory> currentLocationViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.currentLocationViewModelFactoryProvider = currentLocationViewModelFactoryProvider;
  }

  public static MembersInjector<UpdateLocationFragment> create(
      Provider<UpdateLocationViewModel.Factory> viewModelFactoryProvider,
      Provider<CurrentLocationViewModel.Factory> currentLocationViewModelFactoryProvider) {
    return new UpdateLocationFragment_MembersInjector(viewModelFactoryProvider, currentLocationViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UpdateLocationFragment instance) {
    // Each call writes a separate field, so swapping the two lines would not change the result; if
    // the first provider throws, however, the second field is never set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCurrentLocationViewModelFactory(instance, currentLocationViewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(UpdateLocationFragment instance,
      UpdateLocationViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCurrentLocationViewModelFactory(UpdateLocationFragment instance,
      CurrentLocationViewModel.Factory currentLocationViewModelFactory) {
    // Writes the field directly, so it must be reachable from this package; any earlier value is
    // replaced.
    instance.currentLocationViewModelFactory = currentLocationViewModelFactory;
  }
}
