/*
 * Drives the forgot-password flow end to end under Robolectric against the test backend. The login
 * screen opens an OtpFragment dialog whose child pages take the phone number and then the SMS
 * code, after which navigation moves to the change-password screen. The helpers are meant to be
 * chained in order: openForgotPassword reaches the phone page, submitPhone types and confirms a
 * number, askForACode waits for a generated code and a shown verify page, and typeCode fills the
 * four code boxes and submits. Each typing or tapping helper idles the main looper so observers
 * and navigation run before the next step. The tests check the screens, the backend's recorded
 * requests and the stored account.
 */
package com.weltanor.driver

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.textfield.TextInputLayout
import com.weltanor.driver.ui.MainActivity
import com.weltanor.driver.ui.common.dialogs.PhoneNumberConfirmationDialog
import com.weltanor.driver.ui.login.LoginFragment
import com.weltanor.driver.ui.otp.OtpFragment
import com.weltanor.driver.ui.otp.verify_otp.VerifyOtpFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Job: forgot password from the login screen: OTP by SMS, verify it, set a new password, log in with it. */
@RunWith(AndroidJUnit4::class)
class ForgotPasswordJobTest : AppTest() {

    /**
     * Local number of the account the tests reset; the verify page shows it with +62 in front, and
     * the backend's sent codes are looked up by it.
     */
    private val phone = "81234567890"

    /**
     * Takes the first child of the nav host's fragment manager as the shown destination; the !!
     * throws if there is no nav host fragment, and first() throws if it has no child yet.
     */
    private fun MainActivity.currentFragment(): Fragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.first()

    private fun View.typeIn(id: Int, text: String) {
        findViewById<EditText>(id).setText(text)
        // Idling the main looper lets text watchers and any posted work react to the new text
        // before the next step reads the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun View.tapButton(id: Int) {
        // The id names a wrapper whose clickable part is the nested view with id button, so the
        // click goes to that inner view.
        findViewById<View>(id).findViewById<View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** From the app's start to the phone page of the forgot-password dialog. */
    private fun MainActivity.openForgotPassword(): OtpFragment {
        waitUntil("onboarding") { destination() == R.id.fragment_onboarding }
        view<View>(R.id.button_login).findViewById<View>(R.id.button).performClick()
        waitUntil("login") { destination() == R.id.fragment_login }
        click(R.id.button_forgot_password)
        // The OTP dialog is a child of the LoginFragment found by its tag; the cast throws if the
        // tap has not added it yet.
        val otp = (currentFragment() as LoginFragment).childFragmentManager.findFragmentByTag(OtpFragment.TAG) as OtpFragment
        // The dialog's pages are its own child fragments, so the phone page exists only once that
        // list is non-empty.
        waitUntil("phone page") { otp.childFragmentManager.fragments.isNotEmpty() }
        return otp
    }

    /** Types [number] on the phone page, submits it and confirms it in the dialog. */
    private fun OtpFragment.submitPhone(number: String) {
        // The first child of the dialog is the phone page it starts on.
        val generate = childFragmentManager.fragments.first().requireView()
        generate.typeIn(R.id.input_phone_number, number)
        generate.tapButton(R.id.button_submit)
        // Submitting opens a confirmation dialog inside the OTP fragment; the number only goes on
        // once its positive button is tapped.
        val confirmation = childFragmentManager.findFragmentByTag(PhoneNumberConfirmationDialog.TAG) as DialogFragment
        confirmation.requireView().findViewById<View>(R.id.button_positive).performClick()
    }

    /** From the app's start to the verify page of the forgot-password dialog, with a code sent to [phone]. */
    private fun MainActivity.askForACode(otp: OtpFragment = openForgotPassword()): OtpFragment {
        otp.submitPhone(phone)
        // Both conditions are needed: the backend must hold a generated code so it can be read,
        // and the verify page must be shown so the code can be typed.
        waitUntil("code sent") { backend.sentOtp(phone) != null && verifyPage(otp) != null }
        return otp
    }

    /**
     * Returns the verify page's view only while it is shown, so a page that exists but is hidden
     * counts as absent.
     */
    private fun verifyPage(otp: OtpFragment): View? =
        otp.childFragmentManager.fragments.filterIsInstance<VerifyOtpFragment>().firstOrNull()?.view?.takeIf { it.isShown }

    private fun View.typeCode(code: String) {
        // Puts one character per box in order; a code shorter than four characters throws, and
        // characters past the fourth are ignored.
        listOf(R.id.input_otp_1, R.id.input_otp_2, R.id.input_otp_3, R.id.input_otp_4)
            .forEachIndexed { i, id -> typeIn(id, code[i].toString()) }
        tapButton(R.id.button_submit)
    }

    @Test
    fun resetThePasswordWithTheSmsCodeThenLogInWithIt() {
        val activity = launch()
        val otp = activity.askForACode()
        val verify = verifyPage(otp)!!
        assertTrue(visibleTexts(verify).contains("+62$phone"))
        verify.findViewById<View>(R.id.button_resend_otp).performClick()
        // Matches a countdown from 00:59 down to 00:00, showing the resend started a new timer,
        // during which the button stays disabled.
        waitUntil("resend countdown") { visibleTexts(verify).any { Regex("00:[0-5]\\d").matches(it) } }
        assertFalse(verify.findViewById<View>(R.id.button_resend_otp).isEnabled)

        // The code is read from the backend, so whatever was last generated for the number is
        // typed.
        verify.typeCode(backend.sentOtp(phone)!!)
        waitUntil("change password") { activity.destination() == R.id.fragment_change_password }
        val change = activity.currentFragment().requireView()
        change.typeIn(R.id.input_password, "baru12345")
        change.typeIn(R.id.input_password_confirmation, "baru12345")
        change.tapButton(R.id.button_submit)
        waitUntil("back at login") { activity.destination() == R.id.fragment_login }
        // The first stored account now holds the new password, so the change reached the backend.
        assertEquals("baru12345", backend.state().getAsJsonArray("accounts")[0].asJsonObject["password"].asString)

        activity.type(R.id.input_phone_number, phone)
        activity.type(R.id.input_password, "baru12345")
        activity.view<View>(R.id.button_login).findViewById<View>(R.id.button).performClick()
        waitUntil("task list") { activity.destination() == R.id.fragment_last_mile_tasks }
        // Two generate calls are expected, one from the first request and one from the resend tap,
        // then verify, change-password and login in that order.
        assertEquals(
            listOf("POST /mobile/v2/accounts/otp/generate/", "POST /mobile/v2/accounts/otp/generate/", "POST /mobile/accounts/otp/verify/",
                "PUT /mobile/accounts/change-password/", "POST /mobile/v2/accounts/login/"),
            backend.requests.filter { "accounts" in it })
    }

    @Test
    fun anUnregisteredPhoneAWrongCodeAndAMismatchedConfirmationAreRefused() {
        val activity = launch()
        val opened = activity.openForgotPassword()
        // A number not on record must be refused before any code is generated for it.
        opened.submitPhone("81999999999")
        val title = activity.getString(R.string.phone_number_unregistered_number_title)
        // Returns the confirmation dialog's view only once it shows the unregistered title; the
        // safe cast gives null while no such dialog exists.
        fun unregistered() = (opened.childFragmentManager.findFragmentByTag(PhoneNumberConfirmationDialog.TAG) as? DialogFragment)
            ?.view?.takeIf { title in visibleTexts(it) }
        waitUntil("unregistered phone") { unregistered() != null }
        assertNull(backend.sentOtp("81999999999"))
        // The negative button returns to the phone page, and askForACode then reuses the open
        // dialog instead of starting over.
        unregistered()!!.findViewById<View>(R.id.button_negative).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val otp = activity.askForACode(opened)
        val verify = verifyPage(otp)!!
        val code = backend.sentOtp(phone)!!
        // Shifts each digit up by one with wraparound, so every position differs: 4519 becomes
        // 5620, and a 9 turns into 0.
        val wrong = code.map { '0' + (it - '0' + 1) % 10 }.joinToString("")

        verify.typeCode(wrong)
        waitUntil("wrong code") { backend.requests.contains("POST /mobile/accounts/otp/verify/") && visibleTexts(verify.rootView).any { "wrong" in it } }
        // The verify page is a dialog over login, so the destination stays login after a refusal.
        assertEquals(R.id.fragment_login, activity.destination())
        // A wrong attempt leaves the sent code unchanged, so the same code is typed next.
        assertEquals(code, backend.sentOtp(phone))

        verify.typeCode(code)
        waitUntil("change password") { activity.destination() == R.id.fragment_change_password }
        val change = activity.currentFragment().requireView()
        change.typeIn(R.id.input_password, "baru12345")
        change.typeIn(R.id.input_password_confirmation, "baru12346")
        change.tapButton(R.id.button_submit)
        // Checked straight after the tap with no wait, since the mismatch is reported on the
        // confirmation field itself.
        assertEquals(activity.getString(R.string.all_error_password_confirmation_not_match),
            change.findViewById<TextInputLayout>(R.id.layout_input_password_confirmation).error.toString())
        // A short real pause plus an idle give any request started by the tap a chance to reach
        // the backend before checking that none did.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.fragment_change_password, activity.destination())
        assertTrue(backend.requests.none { "change-password" in it })
        // The account still has the password the login test logs in with, so nothing was changed.
        assertEquals("rahasia123", backend.state().getAsJsonArray("accounts")[0].asJsonObject["password"].asString)
    }
}
