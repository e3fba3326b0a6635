/*
 * Runs FieldsValidator on fixed inputs: each getter gives a specific error value for a rejected
 * input and null for an accepted one.
 */
package com.weltanor.driver.util

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.weltanor.driver.util.validation.error.PasswordConfirmationError
import com.weltanor.driver.util.validation.error.PasswordError
import com.weltanor.driver.util.validation.error.PhoneNumberError
import com.weltanor.driver.util.validation.error.PlateNumberError
import com.weltanor.driver.util.validation.validator.FieldsValidator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The field rules login and registration rest on. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class FieldsValidatorTest {
    private val validator = FieldsValidator()

    @Test
    fun phonePasswordAndPlateRules() {
        // A lone space already counts as Empty rather than Invalid.
        assertEquals(PhoneNumberError.Empty, validator.getPhoneNumberError(" "))
        // A hyphenated number and a seven-digit one are Invalid, while eleven digits without a
        // leading 0, or the same digits after +62, pass.
        assertEquals(PhoneNumberError.Invalid, validator.getPhoneNumberError("0812-3456"))
        assertEquals(PhoneNumberError.Invalid, validator.getPhoneNumberError("1234567"))
        assertNull(validator.getPhoneNumberError("81234567890"))
        assertNull(validator.getPhoneNumberError("+6281234567890"))

        // at login only emptiness counts; registration also wants 8+ letters or digits
        assertNull(validator.getPasswordError("ab!"))
        // "ab!" is both short and has a symbol, and it gets Invalid, so the character rule wins
        // over the length rule.
        assertEquals(PasswordError.Invalid, validator.getPasswordRegistrationError("ab!"))
        assertEquals(PasswordError.MinLength, validator.getPasswordRegistrationError("abc123"))
        assertNull(validator.getPasswordRegistrationError("rahasia123"))
        // Strings that differ by one trailing character already give NotMatch.
        assertEquals(PasswordConfirmationError.NotMatch, validator.getPasswordConfirmationError("rahasia12", "rahasia123"))
        assertNull(validator.getPasswordConfirmationError("rahasia123", "rahasia123"))

        // Plates without spaces, or with a digit group starting with 0, are Invalid.
        assertEquals(PlateNumberError.Invalid, validator.getPlateNumberError("B1234XYZ"))
        assertEquals(PlateNumberError.Invalid, validator.getPlateNumberError("B 0123 XYZ"))
        assertNull(validator.getPlateNumberError("B 1234 XYZ"))
    }
}
