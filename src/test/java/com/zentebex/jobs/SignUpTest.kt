/*
 * Drives sign-up end to end against AppHost's server, one screen at a time. Each of the three
 * screens refuses to go on with the empty-fields snackbar until its fields are filled, and step
 * one also refuses a malformed email. Sign up is then refused for an email the server already
 * holds. The run goes back two screens, enters a fresh email and signs up. The device's stored id,
 * the server's store and an authenticated read of the new user must then all agree.
 */
package com.zentebex.jobs

import android.view.View
import androidx.navigation.Navigation
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonParser
import com.zentebex.AppHost
import com.zentebex.R
import com.zentebex.data.source.local.SharedPreferencesDataSource
import com.zentebex.widget.civ.CustomInputView
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Job 5: the three sign-up steps with their snackbars, the country picker, Sign up. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    @Test
    fun threeStepsCreateAndStoreTheUserAndTakenEmailIsRefused() {
        // The same snackbar text is expected on all three screens when Next or Sign up is tapped
        // with fields left empty.
        val empty = "Please fill in all the fields"
        val activity = AppHost.launch()
        AppHost.click(activity, R.id.btnSignUp)
        AppHost.click(activity, R.id.btnNext)
        AppHost.waitForSnackbar(activity, empty)
        // "anna.keller@example" has no top-level domain, so step one stops with the invalid-email
        // snackbar. The ".com" address typed after it passes, but it is the account the other jobs
        // sign in with, so the server refuses it at Sign up.
        AppHost.type(activity, R.id.civEmail, "anna.keller@example")
        AppHost.type(activity, R.id.civPassword, "Pass-1234")
        AppHost.type(activity, R.id.civConfirmPassword, "Pass-1234")
        AppHost.click(activity, R.id.btnNext)
        AppHost.waitForSnackbar(activity, "Please enter a valid email address")
        AppHost.type(activity, R.id.civEmail, "anna.keller@example.com")
        AppHost.click(activity, R.id.btnNext)

        AppHost.click(activity, R.id.btnNext)
        AppHost.waitForSnackbar(activity, empty)
        AppHost.type(activity, R.id.civCompanyName, "Lift AG")
        AppHost.type(activity, R.id.civFirstName, "Ben")
        AppHost.type(activity, R.id.civLastName, "Hart")
        AppHost.click(activity, R.id.btnNext)

        AppHost.click(activity, R.id.btnSignUp)
        AppHost.waitForSnackbar(activity, empty)
        AppHost.type(activity, R.id.civJobTitle, "Pilot")
        AppHost.type(activity, R.id.civMobilePhone, "1512345")
        val phone = activity.findViewById<CustomInputView>(R.id.civMobilePhone)
        phone.findViewById<View>(R.id.layCountryPicker).performClick()
        // Item 10 of the picker's list is Germany, so choosing it sets the field's country code to
        // "+49".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(10)
        assertEquals("+49", phone.countryCode)
        AppHost.click(activity, R.id.btnSignUp)
        // The taken-email check comes only from the server at the final Sign up, not at step one.
        AppHost.waitForSnackbar(activity, "A user with this email already exists")

        // nanoTime makes the address new on every run, so the server cannot already hold it.
        val email = "ben.${System.nanoTime()}@example.com"
        // Two Back taps return to step one with the earlier fields still filled, so only the email
        // is retyped. Next, Next and Sign up then resend everything else unchanged.
        AppHost.click(activity, R.id.btnBack)
        AppHost.click(activity, R.id.btnBack)
        AppHost.type(activity, R.id.civEmail, email)
        AppHost.click(activity, R.id.btnNext)
        AppHost.click(activity, R.id.btnNext)
        AppHost.click(activity, R.id.btnSignUp)
        val nav = Navigation.findNavController(activity, R.id.auth_nav_host_fragment)
        // Success shows as navigation to mainFragment inside the auth nav host.
        AppHost.waitFor { nav.currentDestination?.id == R.id.mainFragment }

        val store = AppHost.server.store()
        val prefs = SharedPreferencesDataSource(RuntimeEnvironment.getApplication())
        assertEquals(store.userId(email), prefs.userId)
        // Sign-up must have sent the server the token Firebase Messaging gives in this run.
        assertEquals(FirebaseMessaging.getInstance().token.result, store.fcmToken(email))
        val request = Request.Builder().url(AppHost.server.baseUrl() + "/api/users/${prefs.userId}")
            .header("Authorization", "Bearer ${prefs.userToken}").build()
        // The read carries the stored bearer token, so it also checks that the server accepts that
        // token.
        val user = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        // The country code and the number are kept apart, as "+49" and "1512345".
        assertEquals(listOf("Ben", "Pilot", "+49", "1512345"), listOf("firstName", "jobTitle", "countryCode", "phone").map { user[it].asString })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.main_nav_host_fragment).visibility)
    }
}
