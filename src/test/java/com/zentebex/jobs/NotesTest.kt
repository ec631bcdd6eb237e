/*
 * Opens a seeded shipment's notes under Robolectric and checks the rendered rows. These are a
 * header with the serial number, a content note and a footer note, each with a formatted date and
 * a "by" author. Each expected entry is matched against AppHost.screen as "text <view id>:
 * <value>", so it checks that a particular view shows a particular string.
 */
package com.zentebex.jobs

import androidx.recyclerview.widget.RecyclerView
import com.zentebex.AppHost
import com.zentebex.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 11: the notes of a shipment under a header with its serial number, the last as footer. */
@RunWith(RobolectricTestRunner::class)
class NotesTest {

    @Test
    fun notesWithDateAuthorAndFooter() {
        AppHost.signIn("anna.keller@example.com")
        val activity = Track.list()
        Track.details(activity, "H145-20931")
        AppHost.click(activity, R.id.btnNotes)
        val list = activity.findViewById<RecyclerView>(R.id.rvNotes)
        // Waits for all three rows, then settles so they are bound before the screen text is read.
        AppHost.waitFor { list.adapter?.itemCount == 3 }
        AppHost.settle(100)
        val screen = AppHost.screen(activity)
        listOf(
            "tvSerialNumber: #H145-20931",
            "tvContentDate: 16 Nov, 2026", "tvContentAuthor: by Jonas Weber",
            "tvContentDescription: Helicopter collected at the factory, three crates sealed.",
            "tvFooterDate: 7 Dec, 2026", "tvFooterAuthor: by Laura Mendes",
            "tvFooterDescription: Vessel delayed two days by weather in the Bay of Biscay.",
        ).forEach { assertTrue(screen, screen.contains("text $it")) }
    }
}
