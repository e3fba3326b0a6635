/*
 * Exposes the banners repository's banner-message fetch as a single injectable suspend call.
 */
package com.weltanor.domain.banners

import com.weltanor.base.data.entities.Result
import com.weltanor.data.entities.Banner
import com.weltanor.data.repositories.banners.BannersRepository

import javax.inject.Inject

class GetBannerMessageUseCase @Inject constructor(
    private val bannersRepository: BannersRepository
) {
    /**
     * Even a successful Result may hold a null Banner.
     */
    suspend operator fun invoke(): Result<Banner?> = bannersRepository.getBannerMessage()
}
