/*
 * Wraps the session repository's stored logged-in user in a Result, so callers handle a missing
 * user as an error instead of a null.
 */
package com.weltanor.domain.user

import com.weltanor.base.data.entities.ApiErrorResponse
import com.weltanor.base.data.entities.ErrorResult
import com.weltanor.base.data.entities.Result
import com.weltanor.base.data.entities.Success
import com.weltanor.data.api.contract.User
import com.weltanor.data.repositories.session.SessionRepository

import javax.inject.Inject

open class GetLoggedInUserUseCase @Inject constructor(private val sessionRepository: SessionRepository) {

    /**
     * A null user yields an ErrorResult with only display_error set, and a present user becomes
     * Success.NotEmpty. The call is not suspending and only reads a property.
     */
    operator fun invoke(): Result<User> =
        sessionRepository.loggedInUser?.let { Success.NotEmpty(it) }
            ?: ErrorResult(ApiErrorResponse(display_error = "No logged in user info"))
}
