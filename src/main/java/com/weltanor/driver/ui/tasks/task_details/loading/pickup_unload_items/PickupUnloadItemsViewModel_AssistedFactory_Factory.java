/*
 * Supplies PickupUnloadItemsViewModel_AssistedFactory to Dagger as a Factory. It keeps the three
 * use case providers, and on each get it builds a new assisted factory that holds those same
 * providers rather than resolved use cases. Resolution is therefore deferred until the assisted
 * factory's create runs. create builds this factory, and newInstance builds the assisted factory
 * without needing one.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.pickup_unload_items;

import com.weltanor.domain.task_details.pickup.CheckAdditionalDeliveryUseCase;
import com.weltanor.domain.task_details.pickup.GetUnloadPickupLinesUseCase;
import com.weltanor.domain.task_details.pickup.UnloadPickupLinesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickupUnloadItemsViewModel_AssistedFactory_Factory implements Factory<PickupUnloadItemsViewModel_AssistedFactory> {
  private final Provider<GetUnloadPickupLinesUseCase> getUnloadPickupLinesUseCaseProvider;

  private final Provider<UnloadPickupLinesUseCase> unloadPickupLinesUseCaseProvider;

  private final Provider<CheckAdditionalDeliveryUseCase> checkAdditionalDeliveryUseCaseProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get leads to a create on
   * the assisted factory.
   */
  public PickupUnloadItemsViewModel_AssistedFactory_Factory(
      Provider<GetUnloadPickupLinesUseCase> getUnloadPickupLinesUseCaseProvider,
      Provider<UnloadPickupLinesUseCase> unloadPickupLinesUseCaseProvider,
      Provider<CheckAdditionalDeliveryUseCase> checkAdditionalDeliveryUseCaseProvider) {
    this.getUnloadPickupLinesUseCaseProvider = getUnloadPickupLinesUseCaseProvider;
    this.unloadPickupLinesUseCaseProvider = unloadPickupLinesUseCaseProvider;
    this.checkAdditionalDeliveryUseCaseProvider = checkAdditionalDeliveryUseCaseProvider;
  }

  /**
   * No caching: two get calls return two distinct assisted factories that share the same
   * providers.
   */
  @Override
  public PickupUnloadItemsViewModel_AssistedFactory get() {
    return newInstance(getUnloadPickupLinesUseCaseProvider, unloadPickupLinesUseCaseProvider, checkAdditionalDeliveryUseCaseProvider);
  }

  public static PickupUnloadItemsViewModel_AssistedFactory_Factory create(
      Provider<GetUnloadPickupLinesUseCase> getUnloadPickupLinesUseCaseProvider,
      Provider<UnloadPickupLinesUseCase> unloadPickupLinesUseCaseProvider,
      Provider<CheckAdditionalDeliveryUseCase> checkAdditionalDeliveryUseCaseProvider) {
    return new PickupUnloadItemsViewModel_AssistedFactory_Factory(getUnloadPickupLinesUseCaseProvider, unloadPickupLinesUseCaseProvider, checkAdditionalDeliveryUseCaseProvider);
  }

  /**
   * Static, so callers that hold the providers can skip this factory; it only forwards the
   * providers and fetches none of them.
   */
  public static PickupUnloadItemsViewModel_AssistedFactory newInstance(
      Provider<GetUnloadPickupLinesUseCase> getUnloadPickupLinesUseCaseProvider,
      Provider<UnloadPickupLinesUseCase> unloadPickupLinesUseCaseProvider,
      Provider<CheckAdditionalDeliveryUseCase> checkAdditionalDeliveryUseCaseProvider) {
    return new PickupUnloadItemsViewModel_AssistedFactory(getUnloadPickupLinesUseCaseProvider, unloadPickupLinesUseCaseProvider, checkAdditionalDeliveryUseCaseProvider);
  }
}
