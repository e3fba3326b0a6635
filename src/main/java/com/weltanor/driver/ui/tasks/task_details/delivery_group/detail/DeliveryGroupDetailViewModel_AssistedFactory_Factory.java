/*
 * Supplies DeliveryGroupDetailViewModel_AssistedFactory objects to the injection graph. It holds
 * the four use case providers and, on each get(), passes those same provider objects, not values
 * taken from them, into a new assisted factory. As a result, use cases are still resolved lazily,
 * at view model creation. create wraps the providers in this factory class, while newInstance
 * builds the assisted factory directly and is what get() delegates to.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.detail;

import com.weltanor.domain.popup_notification.GetPopupNotificationUseCase;
import com.weltanor.domain.radius_restriction.GetRadiusRestrictionUseCase;
import com.weltanor.domain.task_details.delivery.GetDeliveryGroupDetailUseCase;
import com.weltanor.domain.task_details.delivery.OnArrivedAtDeliveryGroupOutletUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryGroupDetailViewModel_AssistedFactory_Factory implements Factory<DeliveryGroupDetailViewModel_AssistedFactory> {
  private final Provider<GetDeliveryGroupDetailUseCase> getDeliveryGroupDetailUseCaseProvider;

  private final Provider<GetPopupNotificationUseCase> getPopupNotificationUseCaseProvider;

  private final Provider<GetRadiusRestrictionUseCase> getRadiusRestrictionUseCaseProvider;

  private final Provider<OnArrivedAtDeliveryGroupOutletUseCase> onArrivedAtDeliveryGroupOutletUseCaseProvider;

  public DeliveryGroupDetailViewModel_AssistedFactory_Factory(
      Provider<GetDeliveryGroupDetailUseCase> getDeliveryGroupDetailUseCaseProvider,
      Provider<GetPopupNotificationUseCase> getPopupNotificationUseCaseProvider,
      Provider<GetRadiusRestrictionUseCase> getRadiusRestrictionUseCaseProvider,
      Provider<OnArrivedAtDeliveryGroupOutletUseCase> onArrivedAtDeliveryGroupOutletUseCaseProvider) {
    this.getDeliveryGroupDetailUseCaseProvider = getDeliveryGroupDetailUseCaseProvider;
    this.getPopupNotificationUseCaseProvider = getPopupNotificationUseCaseProvider;
    this.getRadiusRestrictionUseCaseProvider = getRadiusRestrictionUseCaseProvider;
    this.onArrivedAtDeliveryGroupOutletUseCaseProvider = onArrivedAtDeliveryGroupOutletUseCaseProvider;
  }

  /**
   * Returns a new assisted factory on every call; nothing is cached here, so two calls give two
   * distinct objects sharing the same providers.
   */
  @Override
  public DeliveryGroupDetailViewModel_AssistedFactory get() {
    return newInstance(getDeliveryGroupDetailUseCaseProvider, getPopupNotificationUseCaseProvider, getRadiusRestrictionUseCaseProvider, onArrivedAtDeliveryGroupOutletUseCaseProvider);
  }

  /**
   * Only stores the providers; none of them is called until an assisted factory's create runs.
   */
  public static DeliveryGroupDetailViewModel_AssistedFactory_Factory create(
      Provider<GetDeliveryGroupDetailUseCase> getDeliveryGroupDetailUseCaseProvider,
      Provider<GetPopupNotificationUseCase> getPopupNotificationUseCaseProvider,
      Provider<GetRadiusRestrictionUseCase> getRadiusRestrictionUseCaseProvider,
      Provider<OnArrivedAtDeliveryGroupOutletUseCase> onArrivedAtDeliveryGroupOutletUseCaseProvider) {
    return new DeliveryGroupDetailViewModel_AssistedFactory_Factory(getDeliveryGroupDetailUseCaseProvider, getPopupNotificationUseCaseProvider, getRadiusRestrictionUseCaseProvider, onArrivedAtDeliveryGroupOutletUseCaseProvider);
  }

  /**
   * Builds the assisted factory without needing an instance of this class; the four providers keep
   * the same sequence as the assisted factory constructor.
   */
  public static DeliveryGroupDetailViewModel_AssistedFactory newInstance(
      Provider<GetDeliveryGroupDetailUseCase> getDeliveryGroupDetailUseCaseProvider,
      Provider<GetPopupNotificationUseCase> getPopupNotificationUseCaseProvider,
      Provider<GetRadiusRestrictionUseCase> getRadiusRestrictionUseCaseProvider,
      Provider<OnArrivedAtDeliveryGroupOutletUseCase> onArrivedAtDeliveryGroupOutletUseCaseProvider) {
    return new DeliveryGroupDetailViewModel_AssistedFactory(getDeliveryGroupDetailUseCaseProvider, getPopupNotificationUseCaseProvider, getRadiusRestrictionUseCaseProvider, onArrivedAtDeliveryGroupOutletUseCaseProvider);
  }
}
