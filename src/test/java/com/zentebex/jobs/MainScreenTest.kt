/*
 * Exercises the main screen under Robolectric: the bottom bar's three tabs, the notification
 * proposal dialog shown at launch, and the upload of the messaging token. prefs, store and
 * messagingToken are getters, so every read sees current state: the shared preferences, the stub
 * server's store, and the token FirebaseMessaging holds. Tests not about the proposal switch it
 * off before launching. signUpFresh returns the new user's email, which is then used to look up
 * that user's token on the server.
 */
package com.zentebex.jobs

import android.view.View
import android.widget.ImageView
import androidx.navigation.Navigation
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.firebase.messaging.FirebaseMessaging
import com.zentebex.AppHost
import com.zentebex.R
import com.zentebex.data.source.local.SharedPreferencesDataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 6: the bottom bar, the proposal to re-enable notifications and the token refresh. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private val prefs get() = SharedPreferencesDataSource(RuntimeEnvironment.getApplication())
    private val store get() = AppHost.server.store()
    /**
     * Task.result throws if the task has not completed, so it is only read after the waits below.
     */
    private val messagingToken get() = FirebaseMessaging.getInstance().token.result

    @Test
    fun bottomBarSwitchesScreensAndSelectedIcon() {
        AppHost.signIn("anna.keller@example.com")
        prefs.notificationProposalState = false
        val activity = AppHost.launch()
        val bar = activity.findViewById<View>(R.id.bottomNavigationView)
        val nav = Navigation.findNavController(activity, R.id.main_nav_host_fragment)
        // Maps each tab icon to the drawable resource Robolectric recorded it was created from, in
        // bar order: track, profile, settings.
        fun icons() = listOf(R.id.ivTrack, R.id.ivPhoto, R.id.ivSettings)
            .map { shadowOf(bar.findViewById<ImageView>(it).drawable).createdFromResId }
        // Each triple holds the tab to tap, the expected destination and the expected icons, with
        // exactly one selected variant per list. The order ends on Track, so every tab is selected
        // once and then deselected.
        listOf(
            Triple(R.id.ivPhoto, R.id.profileFragment, listOf(R.drawable.ic_track, R.drawable.ic_profile_selected, R.drawable.ic_settings)),
            Triple(R.id.ivSettings, R.id.settingsFragment, listOf(R.drawable.ic_track, R.drawable.ic_profile, R.drawable.ic_settings_selected)),
            Triple(R.id.ivTrack, R.id.shipmentsFragment, listOf(R.drawable.ic_track_selected, R.drawable.ic_profile, R.drawable.ic_settings)),
        ).forEach { (tab, screen, selected) ->
            bar.findViewById<View>(tab).performClick()
            AppHost.settle(300)
            assertEquals(screen, nav.currentDestination?.id)
            assertEquals(selected, icons())
        }
    }

    @Test
    fun proposalOkTurnsNotificationsOn() {
        val email = AppHost.signUpFresh()
        AppHost.launch()
        // With the proposal not switched off, launch shows the dialog; the cast fails if some
        // other dialog was the last one shown.
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(dialog.isShowing)
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        // The state is stored once the upload's reply is back, just after the server holds it.
        AppHost.waitFor { store.fcmToken(email) != null && prefs.notificationState }
        // The server holds exactly the token FirebaseMessaging reports, so the upload sent the
        // current token.
        assertEquals(messagingToken, store.fcmToken(email))
    }

    @Test
    fun proposalCancelStopsAsking() {
        AppHost.signIn("anna.keller@example.com")
        AppHost.launch()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.getActionButton(WhichButton.NEGATIVE).performClick()
        AppHost.settle(300)
        // Cancel dismisses the dialog without switching notifications on.
        assertFalse(dialog.isShowing)
        assertFalse(prefs.notificationState)
        AppHost.launch()
        // The second launch shows no new dialog, because the latest one is still the dismissed
        // dialog. This shows that cancelling stored a choice that stops the proposal.
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun notificationsOnRefreshesTheUploadedToken() {
        val email = AppHost.signUpFresh()
        // With notifications already on, launch uploads the current token by itself. assertNull
        // shows that no dialog was shown at any point in this test.
        prefs.notificationState = true
        AppHost.launch()
        AppHost.waitFor { store.fcmToken(email) != null }
        assertEquals(messagingToken, store.fcmToken(email))
        assertNull(ShadowDialog.getLatestDialog())
    }
}
