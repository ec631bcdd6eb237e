/*
 * Exercises each profile edit screen with a freshly signed-up user under Robolectric. Every test
 * calls open, which sets the shared email and activity fields and opens the profile tab and one
 * entry. saveAndReload checks the loaded value and saves a new one. It then leaves and re-enters
 * the screen and waits for the new value to come back from the server. The other tests cover the
 * info screen's error snackbars, the country picker, the password rules, and which screens move
 * when a keyboard inset arrives.
 */
package com.zentebex.jobs

import android.graphics.Insets
import android.view.View
import android.view.WindowInsets
import com.zentebex.AppHost
import com.zentebex.MainActivity
import com.zentebex.R
import com.zentebex.data.source.local.SharedPreferencesDataSource
import com.zentebex.widget.civ.CustomInputView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Job 16: each edit screen loads its fields, Save stores them on the server; the error snackbars. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {

    /**
     * The success snackbar text that every save waits for.
     */
    private val saved = "Your changes have been saved"
    /**
     * Both lateinit fields are set by open; reading them before open throws.
     */
    private lateinit var email: String
    private lateinit var activity: MainActivity

    /** A fresh user on its profile screen, then [entry] tapped. */
    private fun open(entry: Int) {
        // The fresh user's fields read "Fresh <field>" and its password is "Fresh-123"; the
        // loaded-value checks and the password test rely on both.
        email = AppHost.signUpFresh()
        SharedPreferencesDataSource(RuntimeEnvironment.getApplication()).notificationProposalState = false
        activity = AppHost.launch()
        AppHost.click(activity, R.id.ivPhoto)
        AppHost.click(activity, entry)
        AppHost.settle()
    }

    /**
     * Reads a CustomInputView's text, the value the tests compare.
     */
    private fun field(id: Int) = activity.findViewById<CustomInputView>(id).text

    /** Saves [value] in [input], then back to the profile and in again: the server's value loads. */
    private fun saveAndReload(entry: Int, input: Int, loaded: String, value: String) {
        open(entry)
        assertEquals(loaded, field(input))
        AppHost.type(activity, input, value)
        AppHost.click(activity, R.id.btnSave)
        AppHost.waitForSnackbar(activity, saved)
        AppHost.click(activity, R.id.btnBack)
        AppHost.click(activity, entry)
        // The wait polls because the screen fills its fields from the server after it opens.
        AppHost.waitFor { field(input) == value }
    }

    @Test
    fun infoSavesNamesAndEmailRefusesEmptyAndTakenEmail() {
        open(R.id.btnEdit)
        assertEquals(listOf("Fresh firstName", "Fresh lastName", email), listOf(R.id.civFirstName, R.id.civLastName, R.id.civEmail).map(::field))
        val newEmail = "renamed-$email"
        AppHost.type(activity, R.id.civFirstName, "Nina")
        AppHost.type(activity, R.id.civLastName, "Vogel")
        AppHost.type(activity, R.id.civEmail, newEmail)
        AppHost.click(activity, R.id.btnSave)
        AppHost.waitForSnackbar(activity, saved)
        // The server now maps the new email to the user ID the app has stored, so the save renamed
        // this account rather than creating another.
        assertEquals(SharedPreferencesDataSource(RuntimeEnvironment.getApplication()).userId, AppHost.server.store().userId(newEmail))
        // An email that already belongs to another account must be refused.
        AppHost.type(activity, R.id.civEmail, "tom.berg@example.com")
        AppHost.click(activity, R.id.btnSave)
        AppHost.waitForSnackbar(activity, "A user with this email already exists")
        listOf(R.id.civFirstName, R.id.civLastName, R.id.civEmail).forEach { AppHost.type(activity, it, "") }
        AppHost.click(activity, R.id.btnSave)
        AppHost.waitForSnackbar(activity, "The fields must not be empty")
        AppHost.click(activity, R.id.btnBack)
        // Back on the profile, the header shows the last successful save, not the refused
        // attempts.
        AppHost.waitFor { AppHost.screen(activity).contains("text tvFullName: Nina Vogel") }
        assertTrue(AppHost.screen(activity).contains("text tvEmail: $newEmail"))
    }

    @Test
    fun keyboardMovesTheEditScreenOnly() {
        open(R.id.ctivCompanyName)
        val host = activity.findViewById<View>(R.id.main_nav_host_fragment)
        fun keyboard(height: Int) {
            // Dispatches insets with a bottom system-window inset of height pixels, as an opening
            // keyboard would.
            activity.window.decorView.dispatchApplyWindowInsets(WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 0, 0, height)).build())
        }
        keyboard(600)
        // On an edit screen the nav host moves up, giving a negative translation.
        assertTrue(host.translationY < 0)
        keyboard(0)
        AppHost.click(activity, R.id.btnBack)
        keyboard(600)
        // Back on the profile, the same inset leaves the host unmoved, so only edit screens react.
        // The keyboard(0) call first resets the translation.
        assertEquals(0f, host.translationY, 0f)
    }

    @Test
    fun companySaved() = saveAndReload(R.id.ctivCompanyName, R.id.civCompanyName, "Fresh companyName", "Rotor Works")

    @Test
    fun jobSaved() = saveAndReload(R.id.ctivJobTitle, R.id.civJobTitle, "Fresh jobTitle", "Chief Pilot")

    @Test
    fun phoneSavedWithCountryCodeFromPicker() {
        open(R.id.ctivMobilePhone)
        val phone = activity.findViewById<CustomInputView>(R.id.civMobilePhone)
        // The phone screen loads the country code and the number into separate parts of the same
        // view.
        assertEquals("+49" to "1700000000", phone.countryCode to phone.text)
        AppHost.click(activity, R.id.layCountryPicker)
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(18) // Norway (+47)
        AppHost.type(activity, R.id.civMobilePhone, "91234567")
        AppHost.click(activity, R.id.btnSave)
        AppHost.waitForSnackbar(activity, saved)
        AppHost.click(activity, R.id.btnBack)
        AppHost.click(activity, R.id.ctivMobilePhone)
        AppHost.waitFor { activity.findViewById<CustomInputView>(R.id.civMobilePhone).text == "91234567" }
        // The code chosen in the picker was saved with the number and loads back with it.
        assertEquals("+47", activity.findViewById<CustomInputView>(R.id.civMobilePhone).countryCode)
    }

    @Test
    fun passwordChangedRefusesWrongOldAndDifferentNew() {
        open(R.id.ctivPassword)
        fun save(old: String, new: String, confirm: String) {
            AppHost.type(activity, R.id.civOldPassword, old)
            AppHost.type(activity, R.id.civNewPassword, new)
            AppHost.type(activity, R.id.civConfirmNewPassword, confirm)
            AppHost.click(activity, R.id.btnSave)
        }
        // Mismatched new passwords are refused even when the old password is right.
        save("Fresh-123", "Cabin-77", "Cabin-78")
        AppHost.waitForSnackbar(activity, "The passwords do not match")
        save("Wrong-1", "Cabin-77", "Cabin-77")
        AppHost.waitForSnackbar(activity, "The old password is incorrect")
        // The refused attempts left the server password unchanged.
        assertTrue(AppHost.server.store().checkPassword(email, "Fresh-123"))
        save("Fresh-123", "Cabin-77", "Cabin-77")
        AppHost.waitForSnackbar(activity, saved)
        assertTrue(AppHost.server.store().checkPassword(email, "Cabin-77"))
    }
}
