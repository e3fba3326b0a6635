/*
 * Sets the single view-model factory field of a LocationFeedbackFragment. injectMembers reads the
 * provider once and passes the value to a static setter that assigns the field directly, so the
 * field must be visible in this package.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationFeedbackFragment_MembersInjector implements MembersInjector<LocationFeedbackFragment> {
  private final Provider<LocationFeedbackViewModel.Factory> viewModelFactoryProvider;

  public LocationFeedbackFragment_MembersInjector(
      Provider<LocationFeedbackViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LocationFeedbackFragment> create(
      Provider<LocationFeedbackViewModel.Factory> viewModelFactoryProvider) {
    return new LocationFeedbackFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LocationFeedbackFragment instance) {
    // Reads the provider once per injected fragment. With no other fields, this is the whole
    // injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LocationFeedbackFragment instance,
      LocationFeedbackViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
