/*
 * Supplies CancelledDeliveryViewModel_AssistedFactory objects to the injection graph. It keeps the
 * four use-case providers and, on each get, passes them unopened to a new assisted factory, so no
 * use case is created here. The static create builds this supplier from the providers. The static
 * newInstance builds the assisted factory directly from the same providers, so a caller can skip
 * this class's instance.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.failure.cancelled_delivery;

import com.weltanor.domain.task_details.delivery.CheckGmvUseCase;
import com.weltanor.domain.task_details.delivery.StartCancelledDeliveryUseCase;
import com.weltanor.domain.task_details.delivery.UpdateDeliveryStatusUseCase;
import com.weltanor.domain.task_details.delivery.incidents.CreateDeliveryIncidentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelledDeliveryViewModel_AssistedFactory_Factory implements Factory<CancelledDeliveryViewModel_AssistedFactory> {
  /**
   * Held unchanged and forwarded by reference to every assisted factory built here.
   */
  private final Provider<StartCancelledDeliveryUseCase> startCancelledDeliveryUseCaseProvider;

  private final Provider<CheckGmvUseCase> checkGmvUseCaseProvider;

  private final Provider<CreateDeliveryIncidentUseCase> createDeliveryIncidentUseCaseProvider;

  private final Provider<UpdateDeliveryStatusUseCase> updateDeliveryStatusUseCaseProvider;

  public CancelledDeliveryViewModel_AssistedFactory_Factory(
      Provider<StartCancelledDeliveryUseCase> startCancelledDeliveryUseCaseProvider,
      Provider<CheckGmvUseCase> checkGmvUseCaseProvider,
      Provider<CreateDeliveryIncidentUseCase> createDeliveryIncidentUseCaseProvider,
      Provider<UpdateDeliveryStatusUseCase> updateDeliveryStatusUseCaseProvider) {
    this.startCancelledDeliveryUseCaseProvider = startCancelledDeliveryUseCaseProvider;
    this.checkGmvUseCaseProvider = checkGmvUseCaseProvider;
    this.createDeliveryIncidentUseCaseProvider = createDeliveryIncidentUseCaseProvider;
    this.updateDeliveryStatusUseCaseProvider = updateDeliveryStatusUseCaseProvider;
  }

  @Override
  public CancelledDeliveryViewModel_AssistedFactory get() {
    // Every call constructs a fresh assisted factory; two get calls return two distinct objects
    // that share the same four providers.
    return newInstance(startCancelledDeliveryUseCaseProvider, checkGmvUseCaseProvider, createDeliveryIncidentUseCaseProvider, updateDeliveryStatusUseCaseProvider);
  }

  /**
   * Same result as calling the constructor; each argument has a distinct provider type, so passing
   * them in the wrong order fails to compile.
   */
  public static CancelledDeliveryViewModel_AssistedFactory_Factory create(
      Provider<StartCancelledDeliveryUseCase> startCancelledDeliveryUseCaseProvider,
      Provider<CheckGmvUseCase> checkGmvUseCaseProvider,
      Provider<CreateDeliveryIncidentUseCase> createDeliveryIncidentUseCaseProvider,
      Provider<UpdateDeliveryStatusUseCase> updateDeliveryStatusUseCaseProvider) {
    return new CancelledDeliveryViewModel_AssistedFactory_Factory(startCancelledDeliveryUseCaseProvider, checkGmvUseCaseProvider, createDeliveryIncidentUseCaseProvider, updateDeliveryStatusUseCaseProvider);
  }

  public static CancelledDeliveryViewModel_AssistedFactory newInstance(
      Provider<StartCancelledDeliveryUseCase> startCancelledDeliveryUseCaseProvider,
      Provider<CheckGmvUseCase> checkGmvUseCaseProvider,
      Provider<CreateDeliveryIncidentUseCase> createDeliveryIncidentUseCaseProvider,
      Provider<UpdateDeliveryStatusUseCase> updateDeliveryStatusUseCaseProvider) {
    // Hands over the providers themselves, not their values, so the use cases are first resolved
    // when the returned factory's create runs.
    return new CancelledDeliveryViewModel_AssistedFactory(startCancelledDeliveryUseCaseProvider, checkGmvUseCaseProvider, createDeliveryIncidentUseCaseProvider, updateDeliveryStatusUseCaseProvider);
  }
}
