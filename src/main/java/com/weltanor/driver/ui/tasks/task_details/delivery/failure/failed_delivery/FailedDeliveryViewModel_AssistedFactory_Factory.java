/*
 * Supplies FailedDeliveryViewModel_AssistedFactory objects. Each get builds a new one from the two
 * stored providers without resolving them. The static create and newInstance offer the same
 * construction without needing an instance of this class.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.failure.failed_delivery;

import com.weltanor.domain.task_details.delivery.incidents.CreateDeliveryIncidentUseCase;
import com.weltanor.domain.task_details.delivery.incidents.GetDeliveryIncidentTagsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FailedDeliveryViewModel_AssistedFactory_Factory implements Factory<FailedDeliveryViewModel_AssistedFactory> {
  /**
   * Kept as given and passed by reference to every assisted factory this class builds.
   */
  private final Provider<GetDeliveryIncidentTagsUseCase> getDeliveryIncidentTagsUseCaseProvider;

  private final Provider<CreateDeliveryIncidentUseCase> createDeliveryIncidentUseCaseProvider;

  public FailedDeliveryViewModel_AssistedFactory_Factory(
      Provider<GetDeliveryIncidentTagsUseCase> getDeliveryIncidentTagsUseCaseProvider,
      Provider<CreateDeliveryIncidentUseCase> createDeliveryIncidentUseCaseProvider) {
    this.getDeliveryIncidentTagsUseCaseProvider = getDeliveryIncidentTagsUseCaseProvider;
    this.createDeliveryIncidentUseCaseProvider = createDeliveryIncidentUseCaseProvider;
  }

  @Override
  public FailedDeliveryViewModel_AssistedFactory get() {
    // Two get calls return two distinct assisted factories that share the same provider objects.
    return newInstance(getDeliveryIncidentTagsUseCaseProvider, createDeliveryIncidentUseCaseProvider);
  }

  public static FailedDeliveryViewModel_AssistedFactory_Factory create(
      Provider<GetDeliveryIncidentTagsUseCase> getDeliveryIncidentTagsUseCaseProvider,
      Provider<CreateDeliveryIncidentUseCase> createDeliveryIncidentUseCaseProvider) {
    return new FailedDeliveryViewModel_AssistedFactory_Factory(getDeliveryIncidentTagsUseCaseProvider, createDeliveryIncidentUseCaseProvider);
  }

  /**
   * The providers are forwarded unopened, so no use case exists until the returned factory's
   * create is called; a null provider surfaces only then.
   */
  public static FailedDeliveryViewModel_AssistedFactory newInstance(
      Provider<GetDeliveryIncidentTagsUseCase> getDeliveryIncidentTagsUseCaseProvider,
      Provider<CreateDeliveryIncidentUseCase> createDeliveryIncidentUseCaseProvider) {
    return new FailedDeliveryViewModel_AssistedFactory(getDeliveryIncidentTagsUseCaseProvider, createDeliveryIncidentUseCaseProvider);
  }
}
