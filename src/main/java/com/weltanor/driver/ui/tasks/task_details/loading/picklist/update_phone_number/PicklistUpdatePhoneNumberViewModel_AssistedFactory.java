/*
 * Builds PicklistUpdatePhoneNumberViewModel instances, each combining an order id from the caller
 * with a use case for reading the picklist phone number and one for updating it. Both use cases
 * come from Providers stored at construction. Those Providers are read only when create runs, so
 * each view model gets what they supply at that moment.
 */
package com.weltanor.driver.ui.tasks.task_details.loading.picklist.update_phone_number;

import com.weltanor.domain.task_details.pickup.picklist.GetPicklistPhoneNumberUseCase;
import com.weltanor.domain.task_details.pickup.picklist.UpdatePicklistPhoneNumberUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PicklistUpdatePhoneNumberViewModel_AssistedFactory implements PicklistUpdatePhoneNumberViewModel.Factory {
  private final Provider<GetPicklistPhoneNumberUseCase> getPicklistPhoneNumberUseCase;

  private final Provider<UpdatePicklistPhoneNumberUseCase> updatePicklistPhoneNumberUseCase;

  @Inject
  public PicklistUpdatePhoneNumberViewModel_AssistedFactory(
      Provider<GetPicklistPhoneNumberUseCase> getPicklistPhoneNumberUseCaseProvider,
      Provider<UpdatePicklistPhoneNumberUseCase> updatePicklistPhoneNumberUseCaseProvider) {
    this.getPicklistPhoneNumberUseCase = getPicklistPhoneNumberUseCaseProvider;
    this.updatePicklistPhoneNumberUseCase = updatePicklistPhoneNumberUseCaseProvider;
  }

  @Override
  public PicklistUpdatePhoneNumberViewModel create(String orderId) {
    // The order id is forwarded unchecked, so null or empty values reach the view model as given;
    // both providers are asked again on each call, so instance sharing across view models follows
    // their scope.
    return new PicklistUpdatePhoneNumberViewModel(orderId, getPicklistPhoneNumberUseCase.get(), updatePicklistPhoneNumberUseCase.get());
  }
}
