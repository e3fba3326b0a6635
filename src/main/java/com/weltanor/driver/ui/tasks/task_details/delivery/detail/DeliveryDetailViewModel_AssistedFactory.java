/*
 * Builds DeliveryDetailViewModel instances by combining one value from the caller, the shared
 * DeliveryViewModel, with eight dependencies held as providers. The constructor only stores the
 * providers. Each create call asks every provider for a value and passes the results, with the
 * shared view model first, to the view model's constructor. Because the lookup happens inside
 * create, each view model gets whatever its providers return at that moment.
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
import com.weltanor.driver.ui.tasks.task_details.delivery.DeliveryViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeliveryDetailViewModel_AssistedFactory implements DeliveryDetailViewModel.Factory {
  // Providers are kept instead of instances, so nothing is resolved until a view model is actually
  // created.
  private final Provider<GetDeliveryTaskDetailsUseCase> getDeliveryTaskDetailsUseCase;

  private final Provider<StartDeliveryTaskUseCase> startDeliveryTaskUseCase;

  private final Provider<OnArrivedAtOutletUseCase> onArrivedAtOutletUseCase;

  private final Provider<DeliveryReceivedUseCase> deliveryReceivedUseCase;

  private final Provider<DeliveryFailedUseCase> deliveryFailedUseCase;

  private final Provider<GetRadiusRestrictionUseCase> getRadiusRestrictionUseCase;

  private final Provider<GetPopupNotificationUseCase> getPopupNotificationUseCase;

  private final Provider<AppAnalytics> appAnalytics;

  @Inject
  public DeliveryDetailViewModel_AssistedFactory(
      Provider<GetDeliveryTaskDetailsUseCase> getDeliveryTaskDetailsUseCase,
      Provider<StartDeliveryTaskUseCase> startDeliveryTaskUseCase,
      Provider<OnArrivedAtOutletUseCase> onArrivedAtOutletUseCase,
      Provider<DeliveryReceivedUseCase> deliveryReceivedUseCase,
      Provider<DeliveryFailedUseCase> deliveryFailedUseCase,
      Provider<GetRadiusRestrictionUseCase> getRadiusRestrictionUseCase,
      Provider<GetPopupNotificationUseCase> getPopupNotificationUseCase,
      Provider<AppAnalytics> appAnalytics) {
    this.getDeliveryTaskDetailsUseCase = getDeliveryTaskDetailsUseCase;
    this.startDeliveryTaskUseCase = startDeliveryTaskUseCase;
    this.onArrivedAtOutletUseCase = onArrivedAtOutletUseCase;
    this.deliveryReceivedUseCase = deliveryReceivedUseCase;
    this.deliveryFailedUseCase = deliveryFailedUseCase;
    this.getRadiusRestrictionUseCase = getRadiusRestrictionUseCase;
    this.getPopupNotificationUseCase = getPopupNotificationUseCase;
    this.appAnalytics = appAnalytics;
  }

  @Override
  public DeliveryDetailViewModel create(DeliveryViewModel sharedViewModel) {
    // Argument order must match the DeliveryDetailViewModel constructor exactly: the shared view
    // model, the five delivery use cases, radius restriction, popup notification, then analytics.
    // The caller's sharedViewModel is passed through as given, with no null check, and every
    // provider is read again on each call.
    return new DeliveryDetailViewModel(sharedViewModel, getDeliveryTaskDetailsUseCase.get(), startDeliveryTaskUseCase.get(), onArrivedAtOutletUseCase.get(), deliveryReceivedUseCase.get(), deliveryFailedUseCase.get(), getRadiusRestrictionUseCase.get(), getPopupNotificationUseCase.get(), appAnalytics.get());
  }
}
