/*
 * A Dagger Factory that yields PicklistUpdatePhoneNumberViewModel_AssistedFactory objects. It
 * stores the Provider for the phone-number read use case and the Provider for the update use case.
 * On each get it passes both Providers, not their values, into a new assisted factory, so nothing
 * is fetched from them here. create constructs this Factory, and newInstance is the static
 * construction step that get delegates to.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.picklist.update_phone_number;

import com.weltanor.domain.task_details.pickup.picklist.GetPicklistPhoneNumberUseCase;
import com.weltanor.domain.task_details.pickup.picklist.UpdatePicklistPhoneNumberUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicklistUpdatePhoneNumberViewModel_AssistedFactory_Factory implements Factory<PicklistUpdatePhoneNumberViewModel_AssistedFactory> {
  /**
   * Held as a Provider so the read use case is obtained only when a view model is created, not
   * when this Factory or the assisted factory is built.
   */
  private final Provider<GetPicklistPhoneNumberUseCase> getPicklistPhoneNumberUseCaseProvider;

  /**
   * Held for the same reason as the read provider: the update use case is fetched lazily inside
   * the assisted factory's create.
   */
  private final Provider<UpdatePicklistPhoneNumberUseCase> updatePicklistPhoneNumberUseCaseProvider;

  public PicklistUpdatePhoneNumberViewModel_AssistedFactory_Factory(
      Provider<GetPicklistPhoneNumberUseCase> getPicklistPhoneNumberUseCaseProvider,
      Provider<UpdatePicklistPhoneNumberUseCase> updatePicklistPhoneNumberUseCaseProvider) {
    this.getPicklistPhoneNumberUseCaseProvider = getPicklistPhoneNumberUseCaseProvider;
    this.updatePicklistPhoneNumberUseCaseProvider = updatePicklistPhoneNumberUseCaseProvider;
  }

  @Override
  public PicklistUpdatePhoneNumberViewModel_AssistedFactory get() {
    // Every get builds a separate assisted factory with no caching here, so repeated requests
    // yield distinct objects unless the surrounding binding is scoped.
    return newInstance(getPicklistPhoneNumberUseCaseProvider, updatePicklistPhoneNumberUseCaseProvider);
  }

  public static PicklistUpdatePhoneNumberViewModel_AssistedFactory_Factory create(
      Provider<GetPicklistPhoneNumberUseCase> getPicklistPhoneNumberUseCaseProvider,
      Provider<UpdatePicklistPhoneNumberUseCase> updatePicklistPhoneNumberUseCaseProvider) {
    return new PicklistUpdatePhoneNumberViewModel_AssistedFactory_Factory(getPicklistPhoneNumberUseCaseProvider, updatePicklistPhoneNumberUseCaseProvider);
  }

  /**
   * newInstance stores both Providers unread; each later create on the result fetches its own use
   * cases for the order id it receives.
   */
  public static PicklistUpdatePhoneNumberViewModel_AssistedFactory newInstance(
      Provider<GetPicklistPhoneNumberUseCase> getPicklistPhoneNumberUseCaseProvider,
      Provider<UpdatePicklistPhoneNumberUseCase> updatePicklistPhoneNumberUseCaseProvider) {
    return new PicklistUpdatePhoneNumberViewModel_AssistedFactory(getPicklistPhoneNumberUseCaseProvider, updatePicklistPhoneNumberUseCaseProvider);
  }
}
