/*
 * Fetches the popup notification by passing the call straight to PopupNotificationRepository.
 */
package com.weltanor.domain.popup_notification

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.PopupNotification
import com.weltanor.data.repositories.popup_notification.PopupNotificationRepository

import javax.inject.Inject

class GetPopupNotificationUseCase @Inject constructor(
    private val popupNotificationRepository: PopupNotificationRepository
) {
    /**
     * Returns the repository's Result unchanged, so an empty or failed result reaches the caller
     * as is.
     */
    suspend operator fun invoke(): Result<PopupNotification> {
        return popupNotificationRepository.getPopupNotification()
    }
}
