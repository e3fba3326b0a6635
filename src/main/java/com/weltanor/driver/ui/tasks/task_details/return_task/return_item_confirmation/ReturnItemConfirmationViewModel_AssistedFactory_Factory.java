/*
 * Dagger factory that produces ReturnItemConfirmationViewModel_AssistedFactory objects. It holds
 * the provider of GetReturnItemConfirmation and hands over the provider itself, not a value from
 * it, to each new assisted factory. As a result the use case is only resolved later, when that
 * assisted factory's create runs.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.return_item_confirmation;

import com.weltanor.domain.task_details.return_task.GetReturnItemConfirmation;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReturnItemConfirmationViewModel_AssistedFactory_Factory implements Factory<ReturnItemConfirmationViewModel_AssistedFactory> {
  private final Provider<GetReturnItemConfirmation> getReturnItemConfirmationProvider;

  public ReturnItemConfirmationViewModel_AssistedFactory_Factory(
      Provider<GetReturnItemConfirmation> getReturnItemConfirmationProvider) {
    this.getReturnItemConfirmationProvider = getReturnItemConfirmationProvider;
  }

  @Override
  public ReturnItemConfirmationViewModel_AssistedFactory get() {
    // Each call returns a new assisted factory and nothing is cached here, so any sharing must
    // come from the binding that uses this factory.
    return newInstance(getReturnItemConfirmationProvider);
  }

  public static ReturnItemConfirmationViewModel_AssistedFactory_Factory create(
      Provider<GetReturnItemConfirmation> getReturnItemConfirmationProvider) {
    return new ReturnItemConfirmationViewModel_AssistedFactory_Factory(getReturnItemConfirmationProvider);
  }

  // Static path that builds the assisted factory without first creating this Factory object. get
  // delegates to it.
  public static ReturnItemConfirmationViewModel_AssistedFactory newInstance(
      Provider<GetReturnItemConfirmation> getReturnItemConfirmationProvider) {
    return new ReturnItemConfirmationViewModel_AssistedFactory(getReturnItemConfirmationProvider);
  }
}
