/*
 * Drives driver-candidate registration end to end under Robolectric: OTP sign-in, the three-page
 * form, the summary with its terms link, submission, and the stage screen, plus form validation
 * and the hired path. Because dropdowns, dialogs and the date picker open in their own windows,
 * the helpers reach every window root through WindowManagerGlobal and search them topmost first.
 * tap, choose and takePhoto build on windows and shownView, and pickDate and takePhoto build on
 * tap. Tests either sign in fresh through signInWithOtp or seed candidate u2 with
 * candidateLoggedInBefore before calling launch, then check the form against the backend's request
 * log and stored state.
 */
package com.weltanor.driver

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.textfield.TextInputLayout
import com.weltanor.common.ui.WebViewActivity
import com.weltanor.driver.ui.MainActivity
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Date
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Job: register as a driver candidate: OTP sign-in, form, summary, submit, stage. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // photos are compressed and shown as real JPEGs
class RegistrationJobTest : AppTest() {

    /**
     * Form buttons are compound views: the clickable view has id R.id.button inside the view with
     * the given id.
     */
    private fun MainActivity.press(id: Int) = view<View>(id).findViewById<View>(R.id.button).performClick()

    override val grantedPermissions = super.grantedPermissions + "android.permission.READ_MEDIA_IMAGES"

    /** The root views of every window shown (activity, dialogs, popups), the topmost last. */
    private fun windows(): List<View> {
        // WindowManagerGlobal is hidden from the public SDK, so its singleton and its mViews field
        // are reached by reflection; the list holds the root view of each added window.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        // Hidden windows are dropped, so dismissed dialogs and closed popups do not match later
        // searches.
        return views.filterIsInstance<View>().filter { it.isShown }
    }

    private fun windowTexts() = windows().flatMap { visibleTexts(it) }

    /** The topmost shown view with [id] in any window. */
    private fun shownView(id: Int): View? =
        windows().reversed().firstNotNullOfOrNull { w -> w.findViewById<View>(id)?.takeIf { it.isShown } }

    private fun tap(id: Int) {
        // Fails with the id in the message instead of a bare NullPointerException, then idles the
        // looper so the click's effects are in place.
        requireNotNull(shownView(id)) { "no shown view $id" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Picks [option] in the shown list (a dropdown or a dialog's items). */
    private fun choose(option: String) {
        // Waiting on the visible texts first means the popup or dialog has been laid out before
        // its ListView is searched.
        waitUntil("option $option") { windowTexts().contains(option) }
        // Picks the first ListView, topmost window first, whose adapter holds the option; items
        // are compared by toString, which gives the label for plain string adapters.
        val list = windows().reversed().firstNotNullOf { w -> listViews(w).firstOrNull { l ->
            (0 until l.adapter.count).any { l.adapter.getItem(it).toString() == option } } }
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == option }
        // getChildAt(position) uses the adapter position as the child index, which matches only
        // while the list starts at its first item.
        list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Walks the view tree depth first and collects every ListView, including ListViews nested in
     * other groups.
     */
    private fun listViews(view: View): List<ListView> = when (view) {
        is ListView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { listViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens the date field's picker, switches it to typing and enters [date]. */
    private fun MainActivity.pickDate(field: Int, date: LocalDate) {
        click(field)
        // The toggle switches the Material date picker from the calendar to the text field, so the
        // date can be typed instead of paged to.
        waitUntil("date picker") { shownView(R.id.mtrl_picker_header_toggle) != null }
        tap(R.id.mtrl_picker_header_toggle)
        val input = (shownView(R.id.mtrl_picker_text_input_date) as TextInputLayout).editText!!
        // The picker parses the default locale's SHORT date pattern, so the date is formatted the
        // same way; UTC on both sides keeps the day from shifting, e.g. 1990-01-15 stays the 15th.
        val format = java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT).apply { timeZone = TimeZone.getTimeZone("UTC") }
        input.setText(format.format(Date.from(date.atStartOfDay(ZoneOffset.UTC).toInstant())))
        shadowOf(Looper.getMainLooper()).idle()
        tap(R.id.confirm_button)
    }

    /** Takes a photo with the camera through the image picker in [container]. */
    private fun MainActivity.takePhoto(container: Int) {
        // Advances the paused main-looper clock by a second so the picker's one-second tap guard
        // has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the picker ignores taps within a second
        view<View>(container).findViewById<View>(R.id.button_select_image).performClick()
        // The label must match the picker's own source option text exactly, because choose
        // compares item strings.
        choose("Take photo")
        waitUntil("camera") { shownView(R.id.button_capture) != null }
        tap(R.id.button_capture)
        waitUntil("photo preview") { shownView(R.id.button_save) != null }
        tap(R.id.button_save)
    }

    /** From the app's start to the form, signed in with the code the backend sent to [phone]. */
    private fun signInWithOtp(activity: MainActivity, phone: String) {
        waitUntil("onboarding") { activity.destination() == R.id.fragment_onboarding }
        activity.press(R.id.button_register)
        waitUntil("phone entry") { activity.destination() == R.id.fragment_registration_generate_otp_fragment }
        activity.type(R.id.input_phone_number, phone)
        activity.press(R.id.button_register)
        // The confirmation dialog shows the number with the +62 prefix; its positive button sends
        // the code request.
        waitUntil("phone confirmation") { windowTexts().contains("+62$phone") }
        tap(R.id.button_positive)
        waitUntil("code entry") { activity.destination() == R.id.fragment_registration_verify_otp }
        assertTrue(backend.requests.contains("POST /mobile/v2/accounts/otp/generate/"))
        // The backend records the code it sent for the phone; each of its first four digits goes
        // into its own input box, in order.
        val code = backend.sentOtp(phone)
        listOf(R.id.input_otp_1, R.id.input_otp_2, R.id.input_otp_3, R.id.input_otp_4)
            .forEachIndexed { i, id -> activity.type(id, code[i].toString()) }
        activity.press(R.id.button_submit)
        // Reaching the form shows the verified session was accepted.
        waitUntil("form") { activity.destination() == R.id.fragment_registration_form }
    }

    /**
     * Treats a view that is absent as not shown, so it can be polled before the page has inflated.
     */
    private fun MainActivity.shown(id: Int) = findViewById<View>(id)?.isShown == true

    /** Taps the link [label] inside the text view [id]. */
    private fun MainActivity.clickLink(id: Int, label: String) {
        val text = view<TextView>(id)
        val spanned = text.text as Spanned
        // The span is looked up over the label's range; single() fails if no clickable span, or
        // more than one, covers it.
        val start = spanned.indexOf(label)
        spanned.getSpans(start, start + label.length, ClickableSpan::class.java).single().onClick(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun newCandidateSignsInFillsTheFormSubmitsAndSeesTheStage() {
        val activity = launch()
        signInWithOtp(activity, "81311112222")
        // Signing in registers the device and asks for the registration stage before the form
        // opens.
        assertTrue(backend.requests.containsAll(listOf("POST /mobile/devices/", "GET /mobile/drivers/registration-stage/retrieve/")))

        waitUntil("account data page") { activity.shown(R.id.input_email) }
        activity.type(R.id.input_email, "sari@example.com")
        activity.type(R.id.input_password, "rahasia123")
        activity.type(R.id.input_password_confirmation, "rahasia123")
        activity.press(R.id.button_submit)

        waitUntil("driver data page") { activity.shown(R.id.input_name) }
        activity.type(R.id.input_name, "Sari Wulandari")
        activity.pickDate(R.id.input_birth_date, LocalDate.of(1990, 1, 15))
        activity.type(R.id.input_address, "Jl. Kebon Jeruk 12, Jakarta Barat")
        activity.click(R.id.dropdown_license_type)
        choose("SIM B1")
        activity.type(R.id.input_license_number, "123456789012")
        // Expiry dates are relative to today so they stay in the future whenever the test runs.
        activity.pickDate(R.id.input_license_expired_date, LocalDate.now().plusYears(2))
        activity.takePhoto(R.id.fragment_container_id_card_photo)
        activity.takePhoto(R.id.fragment_container_license_photo)
        activity.press(R.id.button_submit)

        waitUntil("ops data page") { activity.shown(R.id.dropdown_fleet_type) }
        activity.click(R.id.dropdown_fleet_type)
        choose("Blind Van")
        activity.click(R.id.dropdown_plate_type)
        choose("Hitam")
        activity.type(R.id.input_plate_number, "B 1234 XYZ")
        activity.type(R.id.input_production_year, "2019")
        activity.type(R.id.input_vehicle_registration_owner_name, "Sari Wulandari")
        activity.pickDate(R.id.input_vehicle_registration_expired_date, LocalDate.now().plusYears(1))
        activity.click(R.id.dropdown_main_delivery_area)
        choose("Jakarta Barat")
        activity.click(R.id.dropdown_additional_delivery_area)
        choose("Tangerang")
        activity.takePhoto(R.id.fragment_container_vehicle_registration_photo)
        activity.press(R.id.button_submit)

        waitUntil("summary") { activity.destination() == R.id.fragment_registration_summary && activity.showsText("Blind Van") }
        // The summary shows the birth date as day/month/year and the phone with the country
        // prefix.
        assertTrue(activity.texts().containsAll(listOf("+6281311112222", "sari@example.com", "15/01/1990", "SIM B1", "Hitam", "B 1234 XYZ")))
        // back to the driver data page to correct the address
        activity.click(R.id.button_change_driver_data)
        waitUntil("driver data page again") { activity.shown(R.id.input_address) && activity.showsText("Sari Wulandari") }
        activity.type(R.id.input_address, "Jl. Meruya Ilir 8, Jakarta Barat")
        activity.press(R.id.button_submit)
        waitUntil("ops data page again") { activity.shown(R.id.dropdown_fleet_type) && activity.showsText("B 1234 XYZ") }
        activity.press(R.id.button_submit)
        waitUntil("summary again") { activity.destination() == R.id.fragment_registration_summary && activity.showsText("Jl. Meruya Ilir 8") }

        activity.clickLink(R.id.text_label_terms_of_service, "Terms and Conditions")
        val terms = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, terms.component?.className)
        // The terms link opens WebViewActivity with the terms URL as an extra instead of a
        // browser.
        assertEquals("http://localhost/terms", terms.getStringExtra(WebViewActivity.KEY_URL))

        activity.click(R.id.check_terms_of_service)
        activity.press(R.id.button_submit)
        waitUntil("registration sent") { activity.destination() == R.id.fragment_registration_sent }
        activity.press(R.id.button_done)
        waitUntil("stage") { activity.destination() == R.id.fragment_registration_stage && activity.showsText("Registration received") }

        // The new account is found by phone number, as stored without the +62 prefix.
        val account = backend.state().getAsJsonArray("accounts").map { it.asJsonObject }.single { it["phone"].asString == "81311112222" }
        assertEquals("new", account.getAsJsonObject("registration_stage")["stage"].asString)
        assertEquals("rahasia123", account["password"].asString)
        val detail = account.getAsJsonObject("registration_detail")
        assertEquals("Jl. Meruya Ilir 8, Jakarta Barat", detail["address"].asString)
        // The backend stores the date as ISO year-month-day, unlike the summary's display format.
        assertEquals("1990-01-15", detail["date_of_birth"].asString)
        assertEquals("reg-tangerang", detail.getAsJsonObject("secondary_region")["id"].asString)
        assertEquals("B 1234 XYZ", detail["license_plate"].asString)
        // the photos were taken with the camera and uploaded as JPEGs where the signing said
        for (key in listOf("identity_card_photo_url", "license_photo_url", "registration_certificate_photo_url")) {
            val photo = backend.uploads[detail[key].asString.substringAfterLast("/uploads/")]
            // Every uploaded photo must start with the JPEG start-of-image bytes 0xFF 0xD8, which
            // shows the camera output was compressed to JPEG.
            assertTrue(key, photo != null && photo[0] == 0xFF.toByte() && photo[1] == 0xD8.toByte())
        }
        // No KIR photo was taken in this flow, so the field stays JSON null.
        assertTrue(detail["kir_photo_url"].isJsonNull)
    }

    /** A session of the seeded candidate u2 (its data stored, no password), at the given stage. */
    private fun candidateLoggedInBefore(stage: String = "incomplete") {
        // Mutates the backend's live state, so the stage change and the new session are visible to
        // the app's requests.
        val u2 = backend.state().getAsJsonArray("accounts").map { it.asJsonObject }.single { it["id"].asString == "u2" }
        u2.getAsJsonObject("registration_stage").addProperty("stage", stage)
        backend.state().getAsJsonObject("sessions").addProperty("c4nd1d4t3", "u2")
        // commit() writes synchronously, so the token, groups and user are stored before launch()
        // reads them; the groups set marks the user as a candidate.
        androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
            .getSharedPreferences("com.weltanor.driver", android.content.Context.MODE_PRIVATE).edit()
            .putString("key_token", "c4nd1d4t3")
            .putStringSet("key_groups", setOf("DriverCandidate"))
            .putString("key_logged_in_user", """{"driver_id":null,"id":"u2","name":"Sari Wulandari","phone":"81298765432"}""")
            .commit()
    }

    @Test
    fun theFormShowsRequiredAndFormatErrorsAndSendsOnlyValidPages() {
        candidateLoggedInBefore()
        val activity = launch()
        waitUntil("account data page") { activity.shown(R.id.input_email) && activity.showsText("sari.wulandari@example.com") }

        // account data: nothing sent while a field is missing or malformed
        activity.press(R.id.button_submit)
        // An empty submit shows the required-field errors for both password fields.
        assertTrue(activity.texts().containsAll(listOf("Password is required", "Confirm the password")))
        activity.type(R.id.input_email, "sari@example")
        activity.type(R.id.input_password, "rahasia!")
        activity.type(R.id.input_password_confirmation, "rahasia")
        activity.press(R.id.button_submit)
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf(
            "Email is not valid", "Password may only contain letters and numbers", "The passwords do not match")))
        activity.type(R.id.input_password, "rahasia1")
        // Length is checked as the password is typed: eight characters clear the error and seven
        // bring it back.
        assertTrue(activity.showsText("Password must be at least 8 characters").not())
        activity.type(R.id.input_password, "rahasia")
        assertTrue(activity.showsText("Password must be at least 8 characters"))
        // No PUT was sent, so invalid account data never leaves the device.
        assertTrue(backend.requests.none { it.startsWith("PUT") })

        activity.type(R.id.input_email, "sari@example.com")
        activity.type(R.id.input_password, "rahasia123")
        activity.type(R.id.input_password_confirmation, "rahasia123")
        activity.press(R.id.button_submit)

        // driver data, filled from what the server holds: a licence number must have 12 characters
        waitUntil("driver data page") { activity.shown(R.id.input_license_number) && activity.showsText("940312010234") }
        activity.type(R.id.input_name, "")
        activity.type(R.id.input_license_number, "94031201")
        activity.press(R.id.button_submit)
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf("Name is required", "Licence number is too short")))
        activity.type(R.id.input_name, "Sari Wulandari")
        activity.type(R.id.input_license_number, "940312010234")
        activity.press(R.id.button_submit)

        // ops data: plate format, a second area other than the main one; the server checks the year
        waitUntil("ops data page") { activity.shown(R.id.input_plate_number) && activity.showsText("B 2719 SWK") }
        activity.type(R.id.input_plate_number, "2719 SWK")
        activity.click(R.id.dropdown_additional_delivery_area)
        choose("Jakarta Barat")
        activity.type(R.id.input_production_year, "19")
        activity.press(R.id.button_submit)
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf(
            "Plate number is not valid", "Choose a different area from the main area", "Production year is too short")))
        // Remembers the PUT count so the valid submit below can be shown to send exactly one more.
        val puts = backend.requests.count { it.startsWith("PUT") }
        activity.type(R.id.input_plate_number, "B 2719 SWK")
        activity.click(R.id.dropdown_additional_delivery_area)
        choose("Bekasi")
        // The year passes the length check on the device but is rejected by the server, which
        // answers with the generic error.
        activity.type(R.id.input_production_year, "1975")
        activity.press(R.id.button_submit)
        waitUntil("the server's answer") { activity.showsText("Some fields are not valid") }
        assertEquals(puts + 1, backend.requests.count { it.startsWith("PUT") })
        // After the server's rejection the app stays on the form instead of moving on.
        assertEquals(R.id.fragment_registration_form, activity.destination())
        // Index 1 in the accounts array is taken to be u2; the stored year and second area are
        // unchanged, so the rejected page was not saved at all.
        val detail = backend.state().getAsJsonArray("accounts")[1].asJsonObject.getAsJsonObject("registration_detail")
        assertEquals("2019", detail["production_year"].asString)
        assertEquals("reg-tangerang", detail.getAsJsonObject("secondary_region")["id"].asString)
    }

    @Test
    fun hiredCandidateGoesOnToTheTaskList() {
        // A hired candidate first sees the stage screen with the start button instead of the form.
        candidateLoggedInBefore("hired")
        val activity = launch()
        waitUntil("hired stage") { activity.destination() == R.id.fragment_registration_stage && activity.showsText("Start working") }
        activity.press(R.id.button_continue)
        waitUntil("task list") { activity.destination() == R.id.fragment_last_mile_tasks }
        val u2 = backend.state().getAsJsonArray("accounts").map { it.asJsonObject }.single { it["id"].asString == "u2" }
        // Continuing moves the account into the Driver group only, and the app fetches the
        // identity again before the task list.
        assertEquals("Driver", u2.getAsJsonArray("groups").single().asString)
        assertTrue(backend.requests.contains("GET /mobile/v2/accounts/identity/"))
    }
}
