/*
 * Checks single form field values and returns a typed error object for the first rule that fails,
 * or null when the value passes. Each getter is a when chain, so the order of its branches decides
 * which error wins, and the empty check always comes first. Callers collect the nullable results
 * and pass them to isValid or isAnyValid, where null counts as a passing field.
 */
package com.weltanor.driver.util.validation.validator

import android.util.Patterns

import com.weltanor.driver.util.validation.error.BaseError
import com.weltanor.driver.util.validation.error.EmailError
import com.weltanor.driver.util.validation.error.LengthError
import com.weltanor.driver.util.validation.error.PasswordConfirmationError
import com.weltanor.driver.util.validation.error.PasswordError
import com.weltanor.driver.util.validation.error.PhoneNumberError
import com.weltanor.driver.util.validation.error.PlateNumberError
import com.weltanor.driver.util.validation.error.RequiredError

import java.util.regex.Pattern

import javax.inject.Inject

class FieldsValidator @Inject constructor() {

    /**
     * Blank input gives Empty. Otherwise the whole string must be an optional plus followed by 8
     * to 16 digits, so "+12345678" passes and "1234-5678" is Invalid.
     */
    fun getPhoneNumberError(phoneNumber: String?): PhoneNumberError? {
        return when {
            phoneNumber.isNullOrBlank() -> PhoneNumberError.Empty
            !Pattern.matches(PHONE_NUMBER_REGEX, phoneNumber) -> PhoneNumberError.Invalid
            else -> null
        }
    }

    /**
     * Rejects only null, empty or whitespace-only input. Unlike getPasswordRegistrationError, no
     * character or length rule applies here.
     */
    fun getPasswordError(password: String?): PasswordError.Empty? {
        return if (password.isNullOrBlank())
            PasswordError.Empty
        else
            null
    }

    fun getPasswordRegistrationError(password: String?): PasswordError? {
        return when {
            password.isNullOrBlank() -> PasswordError.Empty
            // The character check runs before the length check, so "ab!" returns Invalid rather
            // than MinLength. A space inside an otherwise non-blank password also fails this
            // check.
            !password.matches(Regex(ALPHANUMERIC_REGEX)) -> PasswordError.Invalid
            password.length < PASSWORD_MIN_LENGTH -> PasswordError.MinLength
            else -> null
        }
    }

    fun getPasswordConfirmationError(confirmationPassword: String?, password: String?): PasswordConfirmationError? {
        return when {
            confirmationPassword.isNullOrBlank() -> PasswordConfirmationError.Empty
            // This runs after the empty check, so a null password with any non-blank confirmation
            // returns NotMatch.
            password != confirmationPassword -> PasswordConfirmationError.NotMatch
            else -> null
        }
    }

    fun getEmailError(email: String?): EmailError? {
        return when {
            email.isNullOrBlank() -> EmailError.Empty
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> EmailError.Invalid
            else -> null
        }
    }

    fun getPlateNumberError(plateNumber: String?): PlateNumberError? {
        return when {
            plateNumber.isNullOrBlank() -> PlateNumberError.Empty
            !Pattern.matches(PLATE_NUMBER_REGEX, plateNumber) -> PlateNumberError.Invalid
            else -> null
        }
    }

    /**
     * Uses isNullOrEmpty rather than isNullOrBlank, so whitespace counts as text: "   " with
     * minLength 3 passes.
     */
    fun getMinLength(text: String?, minLength: Int): BaseError? {
        return when {
            text.isNullOrEmpty() -> LengthError.Empty
            text.length < minLength -> LengthError.TooShort
            else -> null
        }
    }

    fun getMinMaxLengthError(text: String?, minLength: Int, maxLength: Int): BaseError? {
        return when {
            text.isNullOrEmpty() -> LengthError.Empty
            text.length < minLength -> LengthError.TooShort
            text.length > maxLength -> LengthError.TooLong
            else -> null
        }
    }

    /**
     * Only null and the empty string fail. A blank string such as " " passes, and so does any
     * non-null value that is not a String.
     */
    fun getRequiredFieldError(value: Any?): RequiredError.Empty? {
        return when {
            value == null -> RequiredError.Empty
            value is String && value.isEmpty() -> RequiredError.Empty
            else -> null
        }
    }

    /**
     * True only when every argument is null. With no arguments both counts are zero, so it returns
     * true.
     */
    fun isValid(vararg baseErrors: BaseError?): Boolean {
        val validErrorCount = baseErrors.count { it === null }
        return baseErrors.size == validErrorCount
    }

    /**
     * True when at least one argument is null. With no arguments it returns false.
     */
    fun isAnyValid(vararg baseErrors: BaseError?): Boolean {
        val validErrorCount = baseErrors.count { it === null }
        return validErrorCount > 0
    }
}
