/*
 * Launches MainActivity through AppHost against StubServer and checks which screen the first
 * launch opens. The outcome depends only on whether a user id and token were stored in
 * SharedPreferencesDataSource before the launch.
 */
package com.zentebex

import androidx.recyclerview.widget.RecyclerView
import com.zentebex.ui.main.track.shipments.adapter.ShipmentsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 1: the launch opens sign-in without a stored user, the shipments with one. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Test
    fun withoutStoredUserShowsSignIn() {
        val activity = AppHost.launch()
        val screen = AppHost.screen(activity)
        assertTrue(screen, screen.contains("button btnSignIn"))
        // A serial number from the seeded user's shipments must not appear before anyone signs in.
        assertFalse(screen, screen.contains("H145-20931"))
    }

    @Test
    fun withStoredUserShowsTheUsersShipments() {
        AppHost.signIn("anna.keller@example.com")
        val activity = AppHost.launch()
        val list = activity.findViewById<RecyclerView>(R.id.rvShipments)
        // The shipments arrive from the server on another thread, so the main looper runs until
        // the adapter holds all three. waitFor fails after its 10-second default.
        AppHost.waitFor { list.adapter?.itemCount == 3 }
        // The serials are compared as a set, so the order in which the server returns them does
        // not matter.
        val serials = (list.adapter as ShipmentsAdapter).currentList.map { it.serialNumber }
        assertEquals(setOf("H145-20931", "B429-57112", "AW169-69045"), serials.toSet())
        val screen = AppHost.screen(activity)
        // On screen the serial number is shown with a leading #, unlike in the adapter's data.
        assertTrue(screen, screen.contains("#H145-20931"))
        assertFalse(screen, screen.contains("btnSignIn"))
    }
}
