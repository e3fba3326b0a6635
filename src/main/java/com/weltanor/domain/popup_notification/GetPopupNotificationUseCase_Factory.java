/*
 * Supplies GetPopupNotificationUseCase instances: get asks the stored provider for a
 * PopupNotificationRepository and hands it to newInstance, which calls the use case constructor.
 */
package com.weltanor.domain.popup_notification;

import com.weltanor.data.repositories.popup_notification.PopupNotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPopupNotificationUseCase_Factory implements Factory<GetPopupNotificationUseCase> {
  /**
   * Only read inside get, so a null provider here fails with a NullPointerException at the first
   * get call, not at construction.
   */
  private final Provider<PopupNotificationRepository> popupNotificationRepositoryProvider;

  public GetPopupNotificationUseCase_Factory(
      Provider<PopupNotificationRepository> popupNotificationRepositoryProvider) {
    this.popupNotificationRepositoryProvider = popupNotificationRepositoryProvider;
  }

  @Override
  public GetPopupNotificationUseCase get() {
    return newInstance(popupNotificationRepositoryProvider.get());
  }

  /**
   * Static twin of the constructor, returning a factory that wraps the same provider.
   */
  public static GetPopupNotificationUseCase_Factory create(
      Provider<PopupNotificationRepository> popupNotificationRepositoryProvider) {
    return new GetPopupNotificationUseCase_Factory(popupNotificationRepositoryProvider);
  }

  public static GetPopupNotificationUseCase newInstance(
      PopupNotificationRepository popupNotificationRepository) {
    return new GetPopupNotificationUseCase(popupNotificationRepository);
  }
}
