/*
 * Supplies DeliveryDetailViewModel_AssistedFactory objects to Dagger through its Factory
 * interface. It stores eight providers, one for each use case and one for analytics. get passes
 * those providers themselves, not values drawn from them, into newInstance, so no dependency is
 * resolved when the assisted factory is built; resolution waits until that factory's create runs.
 * The static create wraps a set of providers into this Factory, while newInstance skips the
 * wrapper and builds the assisted factory directly. Every path keeps the same eight-argument
 * order, which must line up with the assisted factory's constructor.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery.detail;

import com.weltanor.domain.popup_notification.GetPopupNotificationUseCase;
import com.weltanor.domain.radius_restriction.GetRadiusRestrictionUseCase;
import com.weltanor.domain.task_details.delivery.DeliveryFailedUseCase;
import com.weltanor.domain.task_details.delivery.DeliveryReceivedUseCase;
import com.weltanor.domain.task_details.delivery.GetDeliveryTaskDetailsUseCase;
import com.weltanor.domain.task_details.delivery.OnArrivedAtOutletUseCase;
import com.weltanor.domain.task_details.delivery.StartDeliveryTaskUseCase;
import com.weltanor.driver.app_analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeliveryDetailViewModel_AssistedFactory_Factory implements Factory<DeliveryDetailViewModel_AssistedFactory> {
  // Handed on as-is; this class never calls get on any of its providers.
  private final Provider<GetDeliveryTaskDetailsUseCase> getDeliveryTaskDetailsUseCaseProvider;

  private final Provider<StartDeliveryTaskUseCase> startDeliveryTaskUseCaseProvider;

  private final Provider<OnArrivedAtOutletUseCase> onArrivedAtOutletUseCaseProvider;

  private final Provider<DeliveryReceivedUseCase> deliveryReceivedUseCaseProvider;

  private final Provider<DeliveryFailedUseCase> deliveryFailedUseCaseProvider;

  private final Provider<GetRadiusRestrictionUseCase> getRadiusRestrictionUseCaseProvider;

  private final Provider<GetPopupNotificationUseCase> getPopupNotificationUseCaseProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  // Only stores the providers, so a null one is accepted here and fails later, when the assisted
  // factory's create calls get on it.
  public DeliveryDetailViewModel_AssistedFactory_Factory(
      Provider<GetDeliveryTaskDetailsUseCase> getDeliveryTaskDetailsUseCaseProvider,
      Provider<StartDeliveryTaskUseCase> startDeliveryTaskUseCaseProvider,
      Provider<OnArrivedAtOutletUseCase> onArrivedAtOutletUseCaseProvider,
      Provider<DeliveryReceivedUseCase> deliveryReceivedUseCaseProvider,
      Provider<DeliveryFailedUseCase> deliveryFailedUseCaseProvider,
      Provider<GetRadiusRestrictionUseCase> getRadiusRestrictionUseCaseProvider,
      Provider<GetPopupNotificationUseCase> getPopupNotificationUseCaseProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.getDeliveryTaskDetailsUseCaseProvider = getDeliveryTaskDetailsUseCaseProvider;
    this.startDeliveryTaskUseCaseProvider = startDeliveryTaskUseCaseProvider;
    this.onArrivedAtOutletUseCaseProvider = onArrivedAtOutletUseCaseProvider;
    this.deliveryReceivedUseCaseProvider = deliveryReceivedUseCaseProvider;
    this.deliveryFailedUseCaseProvider = deliveryFailedUseCaseProvider;
    this.getRadiusRestrictionUseCaseProvider = getRadiusRestrictionUseCaseProvider;
    this.getPopupNotificationUseCaseProvider = getPopupNotificationUseCaseProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public DeliveryDetailViewModel_AssistedFactory get() {
    return newInstance(getDeliveryTaskDetailsUseCaseProvider, startDeliveryTaskUseCaseProvider, onArrivedAtOutletUseCaseProvider, deliveryReceivedUseCaseProvider, deliveryFailedUseCaseProvider, getRadiusRestrictionUseCaseProvider, getPopupNotificationUseCaseProvider, appAnalyticsProvider);
  }

  // Static entry point for obtaining this Factory; it does no work beyond the constructor's field
  // assignments.
  public static DeliveryDetailViewModel_AssistedFactory_Factory create(
      Provider<GetDeliveryTaskDetailsUseCase> getDeliveryTaskDetailsUseCaseProvider,
      Provider<StartDeliveryTaskUseCase> startDeliveryTaskUseCaseProvider,
      Provider<OnArrivedAtOutletUseCase> onArrivedAtOutletUseCaseProvider,
      Provider<DeliveryReceivedUseCase> deliveryReceivedUseCaseProvider,
      Provider<DeliveryFailedUseCase> deliveryFailedUseCaseProvider,
      Provider<GetRadiusRestrictionUseCase> getRadiusRestrictionUseCaseProvider,
      Provider<GetPopupNotificationUseCase> getPopupNotificationUseCaseProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new DeliveryDetailViewModel_AssistedFactory_Factory(getDeliveryTaskDetailsUseCaseProvider, startDeliveryTaskUseCaseProvider, onArrivedAtOutletUseCaseProvider, deliveryReceivedUseCaseProvider, deliveryFailedUseCaseProvider, getRadiusRestrictionUseCaseProvider, getPopupNotificationUseCaseProvider, appAnalyticsProvider);
  }

  // Builds the assisted factory from raw providers without any Factory instance. The order is task
  // details, start, arrived at outlet, received, failed, radius restriction, popup notification,
  // then analytics, and it must match that class's constructor.
  public static DeliveryDetailViewModel_AssistedFactory newInstance(
      Provider<GetDeliveryTaskDetailsUseCase> getDeliveryTaskDetailsUseCaseProvider,
      Provider<StartDeliveryTaskUseCase> startDeliveryTaskUseCaseProvider,
      Provider<OnArrivedAtOutletUseCase> onArrivedAtOutletUseCaseProvider,
      Provider<DeliveryReceivedUseCase> deliveryReceivedUseCaseProvider,
      Provider<DeliveryFailedUseCase> deliveryFailedUseCaseProvider,
      Provider<GetRadiusRestrictionUseCase> getRadiusRestrictionUseCaseProvider,
      Provider<GetPopupNotificationUseCase> getPopupNotificationUseCaseProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    return new DeliveryDetailViewModel_AssistedFactory(getDeliveryTaskDetailsUseCaseProvider, startDeliveryTaskUseCaseProvider, onArrivedAtOutletUseCaseProvider, deliveryReceivedUseCaseProvider, deliveryFailedUseCaseProvider, getRadiusRestrictionUseCaseProvider, getPopupNotificationUseCaseProvider, appAnalyticsProvider);
  }
}
