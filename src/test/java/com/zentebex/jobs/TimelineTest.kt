/*
 * Opens the timeline of shipment H145-20931 as the stored user. It checks both lists of points and
 * the segmented control that shows one list while hiding the other. It also checks the seek bar
 * and the arrival text, both derived from today's date. The expected values are computed here with
 * the same arithmetic, so the test holds on any day.
 */
package com.zentebex.jobs

import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.zentebex.AppHost
import com.zentebex.R
import com.zentebex.ui.main.track.progress.adapter.ProgressStatusAdapter
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit.DAYS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 12: the timeline: helicopter and ship points switched by the segmented control, progress, arrival. */
@RunWith(RobolectricTestRunner::class)
class TimelineTest {

    @Test
    fun pointsProgressAndEstimatedArrival() {
        AppHost.signIn("anna.keller@example.com")
        val activity = Track.list()
        Track.details(activity, "H145-20931")
        AppHost.click(activity, R.id.tvViewTimeline)
        val helicopter = activity.findViewById<RecyclerView>(R.id.rvProgressStatusHelicopter)
        val ship = activity.findViewById<RecyclerView>(R.id.rvProgressStatusShip)
        // Reads the labels the adapter holds now. Both lists fill asynchronously, so the wait
        // below lasts until neither is empty.
        fun labels(list: RecyclerView) = (list.adapter as ProgressStatusAdapter).currentList.map { it.label }
        AppHost.waitFor { labels(helicopter).isNotEmpty() && labels(ship).isNotEmpty() }
        assertEquals(listOf("Factory pickup", "Port of loading", "Delivery"), labels(helicopter))
        assertEquals(listOf("Vessel departure", "At sea", "Vessel arrival"), labels(ship))

        // Lets the app settle after each tap before isShown is read.
        fun segment(id: Int) = activity.findViewById<View>(id).performClick().also { AppHost.settle(100) }
        segment(R.id.rbSegmentShip)
        assertTrue(ship.isShown)
        assertFalse(helicopter.isShown)
        // Once the ship list is visible, the screen dump holds its first label.
        assertTrue(AppHost.screen(activity).contains("text tvLabel: Vessel departure"))
        segment(R.id.rbSegmentHelicopter)
        assertTrue(helicopter.isShown)
        assertFalse(ship.isShown)

        // From 16 Nov 2026 to 11 Jan 2027.
        val date = DateTimeFormatter.ofPattern("dd-MM-yyyy")
        val pickup = LocalDate.parse("16-11-2026", date)
        val delivery = LocalDate.parse("11-01-2027", date)
        val today = LocalDate.now()
        // The span from 16 Nov 2026 to 11 Jan 2027 is 56 days. Twenty-eight days in, the progress
        // is 28*100/56 = 50, with integer division truncating. Before pickup the value is negative
        // and is clamped to 0; after delivery it passes 100 and is clamped to 100.
        val progress = (DAYS.between(pickup, today) * 100 / DAYS.between(pickup, delivery)).coerceIn(0, 100)
        assertEquals(progress.toInt(), activity.findViewById<SeekBar>(R.id.sbTimeline).progress)
        // Once the delivery date has passed, days is negative and the text reads "Arrived". On the
        // delivery day itself it reads "0 days".
        val days = DAYS.between(today, delivery)
        val screen = AppHost.screen(activity)
        assertTrue(screen, screen.contains("text tvSerialNumber: #H145-20931"))
        assertTrue(screen, screen.contains("text tvEstimatedArrival: " + if (days < 0) "Arrived" else "$days days"))
    }
}
