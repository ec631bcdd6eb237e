/*
 * Opens the settings screen from the main screen and checks the notification switch and logout
 * against the stored preferences and the server's store. After each switch click its state is read
 * in three places: the stored flag, the token the server holds, and the drawable resource on the
 * icon. The failing case makes the server refuse the stored token after the screen is open. Logout
 * must clear the user, replace the messaging token and restart MainActivity at sign-in.
 */
package com.zentebex.jobs

import android.view.View
import android.widget.ImageView
import com.google.firebase.messaging.FirebaseMessaging
import com.zentebex.AppHost
import com.zentebex.MainActivity
import com.zentebex.R
import com.zentebex.data.source.local.SharedPreferencesDataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 17: the notification switch and Log out (Help and Instructions: ContactsTest, DemoVideoTest). */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Both are getters, so each read builds a new SharedPreferencesDataSource or asks AppHost for
     * the store again.
     */
    private val prefs get() = SharedPreferencesDataSource(RuntimeEnvironment.getApplication())
    private val store get() = AppHost.server.store()

    private fun openSettings(): MainActivity {
        prefs.notificationProposalState = false
        return AppHost.launch().also {
            it.findViewById<View>(R.id.ivSettings).performClick()
            AppHost.settle(300)
        }
    }

    /**
     * ivAction is looked up inside ctiv_notification, so the search stays within that row.
     */
    private fun switch(activity: MainActivity) =
        activity.findViewById<View>(R.id.ctiv_notification).findViewById<ImageView>(R.id.ivAction)

    /**
     * createdFromResId is Robolectric's record of the resource the drawable was made from. It
     * tells on from off without comparing pixels.
     */
    private fun switchIcon(activity: MainActivity) = shadowOf(switch(activity).drawable).createdFromResId

    @Test
    fun notificationSwitchOnUploadsTokenOffClearsIt() {
        val email = AppHost.signUpFresh()
        val activity = openSettings()
        assertEquals(R.drawable.ic_switch_off, switchIcon(activity))
        switch(activity).performClick()
        // The state is stored once the upload's reply is back, just after the server holds it.
        AppHost.waitFor { prefs.notificationState }
        assertEquals(FirebaseMessaging.getInstance().token.result, store.fcmToken(email))
        assertEquals(R.drawable.ic_switch_on, switchIcon(activity))
        switch(activity).performClick()
        AppHost.waitFor { !prefs.notificationState }
        assertNull(store.fcmToken(email))
        assertEquals(R.drawable.ic_switch_off, switchIcon(activity))
    }

    @Test
    fun failedSwitchFlipsBackWithSnackbar() {
        AppHost.signUpFresh()
        prefs.notificationState = true
        val activity = openSettings()
        assertEquals(R.drawable.ic_switch_on, switchIcon(activity))
        // Set after openSettings, so the screen loads normally and only the switch's call meets
        // the refused token.
        prefs.userToken = "unknown-token" // the server refuses it and api/token cannot renew it
        switch(activity).performClick()
        AppHost.waitFor { AppHost.screen(activity).contains("Your session has expired") }
        assertEquals(R.drawable.ic_switch_on, switchIcon(activity))
        assertTrue(prefs.notificationState)
    }

    @Test
    fun logoutClearsUserAndRestartsAtSignIn() {
        AppHost.signIn("anna.keller@example.com")
        val activity = openSettings()
        val messagingToken = FirebaseMessaging.getInstance().token.result
        activity.findViewById<View>(R.id.ctiv_logout).performClick()
        AppHost.waitFor { activity.isFinishing }
        assertEquals(-1, prefs.userId)
        assertEquals("", prefs.userToken)
        // A different value shows that logout removed the messaging token, since reading it again
        // yields a new one.
        assertNotEquals(messagingToken, FirebaseMessaging.getInstance().token.result)
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component?.className)
        val screen = AppHost.screen(AppHost.launch(restart))
        assertTrue(screen, screen.contains("button btnSignIn"))
    }
}
