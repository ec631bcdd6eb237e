/*
 * Registers a user with a known old password straight through the stub server's API, requests
 * recovery from the sign-in screen, then relaunches the app with the link the server recorded. The
 * link must land on the forgot-password screen with the email as an argument. A mismatched
 * confirmation is refused and leaves the old password in place. A matching one changes the
 * password on the server, signs the user in and stores their ID and a non-empty token.
 */
package com.zentebex.jobs

import android.content.Intent
import android.net.Uri
import androidx.navigation.Navigation
import com.google.gson.JsonParser
import com.zentebex.AppHost
import com.zentebex.R
import com.zentebex.data.source.local.SharedPreferencesDataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 4: the recovery link opens the forgot-password screen; Save sets the new password. */
@RunWith(RobolectricTestRunner::class)
class NewPasswordTest {

    @Test
    fun recoveryLinkOpensForgotPasswordAndSaveChangesThePassword() {
        // nanoTime keeps the email unique, so the account does not collide with one already in the
        // store and the requests found below belong to this run.
        val email = "nina.${System.nanoTime()}@example.com"
        register(email)
        PasswordRecoveryTest.requestRecovery(AppHost.launch(), email)
        AppHost.waitFor { AppHost.server.store().recoveryRequests().any { it.email == email } }
        // last picks the newest request for this email in case several were recorded.
        val link = AppHost.server.store().recoveryRequests().last { it.email == email }.link

        // Launching with a VIEW intent of the link enters the app as tapping the link would.
        val activity = AppHost.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        val nav = Navigation.findNavController(activity, R.id.auth_nav_host_fragment)
        AppHost.waitFor { nav.currentDestination?.id == R.id.forgotPasswordFragment }
        assertEquals(email, nav.currentBackStackEntry!!.arguments!!.getString("email"))

        AppHost.type(activity, R.id.civPassword, "New-pass2")
        AppHost.type(activity, R.id.civConfirmPassword, "New-pass3")
        AppHost.click(activity, R.id.btnSave)
        AppHost.waitForSnackbar(activity, "The passwords do not match")
        // The old password still works, so the refused save changed nothing on the server.
        assertTrue(AppHost.server.store().checkPassword(email, "Old-pass1"))

        AppHost.type(activity, R.id.civConfirmPassword, "New-pass2")
        AppHost.click(activity, R.id.btnSave)
        AppHost.waitFor { nav.currentDestination?.id == R.id.mainFragment }
        assertTrue(AppHost.server.store().checkPassword(email, "New-pass2"))
        val prefs = SharedPreferencesDataSource(RuntimeEnvironment.getApplication())
        assertEquals(AppHost.server.store().userId(email), prefs.userId)
        assertTrue(prefs.userToken.isNotEmpty())
    }

    /**
     * Posts a full registration body, so the account exists with Old-pass1 without going through
     * the sign-up screens.
     */
    private fun register(email: String) {
        val body = """{"email":"$email","password":"Old-pass1","firstName":"Nina","lastName":"Roth",
            "companyName":"Lift AG","jobTitle":"Pilot","countryCode":"+49","phone":"1512345"}"""
        AppHost.post("/api/auth/register", JsonParser.parseString(body).asJsonObject)
    }
}
