/*
 * Signs in through the auth screen with a seeded email and checks the result in the stored
 * preferences, the server's store and the navigation state. The second test submits an invalid
 * email and then a wrong password. Each is answered by its own snackbar, and the stored user id
 * must stay -1.
 */
package com.zentebex.jobs

import androidx.navigation.Navigation
import com.google.firebase.messaging.FirebaseMessaging
import com.zentebex.AppHost
import com.zentebex.R
import com.zentebex.data.source.local.SharedPreferencesDataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Job 2: sign in stores the user, uploads a new messaging token and opens the main screen. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private val email = "tom.berg@example.com"

    @Test
    fun signInStoresUserUploadsTokenAndOpensMain() {
        // Deleting the token first means the token compared below cannot be one left over from an
        // earlier run.
        FirebaseMessaging.getInstance().deleteToken()
        val activity = AppHost.launch()
        AppHost.type(activity, R.id.civEmail, email)
        AppHost.type(activity, R.id.civPassword, "Rotor-42")
        AppHost.click(activity, R.id.btnSignIn)
        // Read right after the click and before any wait, so the dialog must already be showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        val nav = Navigation.findNavController(activity, R.id.auth_nav_host_fragment)
        // The auth graph must reach mainFragment, and the checks below run only after that.
        AppHost.waitFor { nav.currentDestination?.id == R.id.mainFragment }
        val prefs = SharedPreferencesDataSource(RuntimeEnvironment.getApplication())
        assertEquals(AppHost.server.store().userId(email), prefs.userId)
        assertTrue(prefs.userToken.isNotEmpty())
        assertEquals(FirebaseMessaging.getInstance().token.result, AppHost.server.store().fcmToken(email))
        assertTrue(activity.findViewById<android.view.View>(R.id.main_nav_host_fragment).isShown)
    }

    @Test
    fun badEmailAndWrongPasswordShowTheirSnackbars() {
        val activity = AppHost.launch()
        AppHost.type(activity, R.id.civEmail, "tom.berg@")
        AppHost.type(activity, R.id.civPassword, "Rotor-42")
        AppHost.click(activity, R.id.btnSignIn)
        AppHost.waitForSnackbar(activity, "Please enter a valid email and password")

        AppHost.type(activity, R.id.civEmail, email)
        AppHost.type(activity, R.id.civPassword, "wrong")
        AppHost.click(activity, R.id.btnSignIn)
        AppHost.waitForSnackbar(activity, "The email or password is incorrect")
        assertEquals(-1, SharedPreferencesDataSource(RuntimeEnvironment.getApplication()).userId)
    }
}
