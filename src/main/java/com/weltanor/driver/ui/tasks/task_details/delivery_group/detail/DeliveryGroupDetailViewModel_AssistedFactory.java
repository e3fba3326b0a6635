/*
 * Builds DeliveryGroupDetailViewModel instances that need one argument known only at run time, the
 * parent DeliveryGroupViewModel, alongside four injected use cases. The constructor keeps only
 * providers, so no use case is obtained until create is called. Each create then calls get() on
 * all four providers and passes the results, with the parent view model first, to the view model
 * constructor. The argument order in create must match that constructor's parameter order.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.detail;

import com.weltanor.domain.popup_notification.GetPopupNotificationUseCase;
import com.weltanor.domain.radius_restriction.GetRadiusRestrictionUseCase;
import com.weltanor.domain.task_details.delivery.GetDeliveryGroupDetailUseCase;
import com.weltanor.domain.task_details.delivery.OnArrivedAtDeliveryGroupOutletUseCase;
import com.weltanor.driver.ui.tasks.task_details.delivery_group.DeliveryGroupViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DeliveryGroupDetailViewModel_AssistedFactory implements DeliveryGroupDetailViewModel.Factory {
  private final Provider<GetDeliveryGroupDetailUseCase> getDeliveryGroupDetailUseCase;

  private final Provider<GetPopupNotificationUseCase> getPopupNotificationUseCase;

  private final Provider<GetRadiusRestrictionUseCase> getRadiusRestrictionUseCase;

  private final Provider<OnArrivedAtDeliveryGroupOutletUseCase> onArrivedAtDeliveryGroupOutletUseCase;

  @Inject
  public DeliveryGroupDetailViewModel_AssistedFactory(
      Provider<GetDeliveryGroupDetailUseCase> getDeliveryGroupDetailUseCase,
      Provider<GetPopupNotificationUseCase> getPopupNotificationUseCase,
      Provider<GetRadiusRestrictionUseCase> getRadiusRestrictionUseCase,
      Provider<OnArrivedAtDeliveryGroupOutletUseCase> onArrivedAtDeliveryGroupOutletUseCase) {
    this.getDeliveryGroupDetailUseCase = getDeliveryGroupDetailUseCase;
    this.getPopupNotificationUseCase = getPopupNotificationUseCase;
    this.getRadiusRestrictionUseCase = getRadiusRestrictionUseCase;
    this.onArrivedAtDeliveryGroupOutletUseCase = onArrivedAtDeliveryGroupOutletUseCase;
  }

  /**
   * The caller supplies the parent view model and this object keeps no reference to it, so each
   * call yields a new, separate view model.
   */
  @Override
  public DeliveryGroupDetailViewModel create(DeliveryGroupViewModel deliveryGroupViewModel) {
    return new DeliveryGroupDetailViewModel(deliveryGroupViewModel, getDeliveryGroupDetailUseCase.get(), getPopupNotificationUseCase.get(), getRadiusRestrictionUseCase.get(), onArrivedAtDeliveryGroupOutletUseCase.get());
  }
}
