/*
 * Supplies FailedPickupViewModel_AssistedFactory objects by handing its three stored providers,
 * unresolved, to a new assisted factory on each get(). Because the providers themselves are
 * passed, the pickup use cases are fetched only when a FailedPickupViewModel is created, not when
 * this factory runs. create builds this factory from providers, and newInstance, which get() uses,
 * builds the assisted factory directly.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.failed_pickup;

import com.weltanor.domain.task_details.pickup.UpdatePickupStatusUseCase;
import com.weltanor.domain.task_details.pickup.incidents.CreatePickupIncidentUseCase;
import com.weltanor.domain.task_details.pickup.incidents.GetPickupIncidentTagsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FailedPickupViewModel_AssistedFactory_Factory implements Factory<FailedPickupViewModel_AssistedFactory> {
  private final Provider<GetPickupIncidentTagsUseCase> getPickupIncidentTagsUseCaseProvider;

  private final Provider<CreatePickupIncidentUseCase> createPickupIncidentUseCaseProvider;

  private final Provider<UpdatePickupStatusUseCase> updatePickupStatusUseCaseProvider;

  public FailedPickupViewModel_AssistedFactory_Factory(
      Provider<GetPickupIncidentTagsUseCase> getPickupIncidentTagsUseCaseProvider,
      Provider<CreatePickupIncidentUseCase> createPickupIncidentUseCaseProvider,
      Provider<UpdatePickupStatusUseCase> updatePickupStatusUseCaseProvider) {
    this.getPickupIncidentTagsUseCaseProvider = getPickupIncidentTagsUseCaseProvider;
    this.createPickupIncidentUseCaseProvider = createPickupIncidentUseCaseProvider;
    this.updatePickupStatusUseCaseProvider = updatePickupStatusUseCaseProvider;
  }

  /**
   * Never caches: two calls give two distinct assisted factories sharing the same providers.
   */
  @Override
  public FailedPickupViewModel_AssistedFactory get() {
    return newInstance(getPickupIncidentTagsUseCaseProvider, createPickupIncidentUseCaseProvider, updatePickupStatusUseCaseProvider);
  }

  /**
   * Stores the providers only; nothing is resolved until get() and, later, create on the assisted
   * factory.
   */
  public static FailedPickupViewModel_AssistedFactory_Factory create(
      Provider<GetPickupIncidentTagsUseCase> getPickupIncidentTagsUseCaseProvider,
      Provider<CreatePickupIncidentUseCase> createPickupIncidentUseCaseProvider,
      Provider<UpdatePickupStatusUseCase> updatePickupStatusUseCaseProvider) {
    return new FailedPickupViewModel_AssistedFactory_Factory(getPickupIncidentTagsUseCaseProvider, createPickupIncidentUseCaseProvider, updatePickupStatusUseCaseProvider);
  }

  /**
   * The three providers keep the same order as the assisted factory constructor: tag lookup,
   * incident creation, then status update.
   */
  public static FailedPickupViewModel_AssistedFactory newInstance(
      Provider<GetPickupIncidentTagsUseCase> getPickupIncidentTagsUseCaseProvider,
      Provider<CreatePickupIncidentUseCase> createPickupIncidentUseCaseProvider,
      Provider<UpdatePickupStatusUseCase> updatePickupStatusUseCaseProvider) {
    return new FailedPickupViewModel_AssistedFactory(getPickupIncidentTagsUseCaseProvider, createPickupIncidentUseCaseProvider, updatePickupStatusUseCaseProvider);
  }
}
