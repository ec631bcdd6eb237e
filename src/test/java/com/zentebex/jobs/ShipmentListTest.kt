/*
 * Checks the shipment list of a seeded user, starting with the row order and each row's progress
 * bar against values computed from dates here. It then measures a row's pickup city and runs
 * search, the sort button and a pull to refresh. A second test signs in a user without shipments
 * and expects the request-access layout instead of the list and the add button.
 */
package com.zentebex.jobs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.zentebex.AppHost
import com.zentebex.R
import com.zentebex.data.source.local.SharedPreferencesDataSource
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit.DAYS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 7: the shipment list with progress, search, sort and refresh; the request-access layout. */
@RunWith(RobolectricTestRunner::class)
class ShipmentListTest {

    @Test
    fun listShowsProgressAndSearchesSortsAndRefreshes() {
        AppHost.signIn("anna.keller@example.com")
        val activity = Track.list()
        fun serials() = Track.shipments(activity).map { it.serialNumber }
        fun progress(serial: String) = Track.row(activity, serial).findViewById<SeekBar>(R.id.sbTimeline).progress
        assertEquals(listOf("H145-20931", "B429-57112", "AW169-69045"), serials())
        assertTrue(AppHost.screen(activity), AppHost.screen(activity).contains("text tvSerialNumber: #H145-20931"))

        // B429 was delivered in April 2026; H145 travels from 16 Nov 2026 to 11 Jan 2027.
        val date = DateTimeFormatter.ofPattern("dd-MM-yyyy")
        val pickup = LocalDate.parse("16-11-2026", date)
        val delivery = LocalDate.parse("11-01-2027", date)
        // Days since pickup times 100, divided by the 56-day span in integer division, then
        // clamped. For example, 28 days in gives 50, any day before pickup gives a negative value
        // clamped to 0, and any day past delivery gives 100.
        val expected = (DAYS.between(pickup, LocalDate.now()) * 100 / DAYS.between(pickup, delivery)).coerceIn(0, 100)
        assertEquals(100, progress("B429-57112"))
        assertEquals(expected.toInt(), progress("H145-20931"))

        // A row's limited text measured with no width to share still takes the width of its text.
        val restricted = Track.row(activity, "B429-57112").findViewById<TextView>(R.id.tvPickupCity)
        fun measureFree() = restricted.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Measuring, drawing once and measuring again in this order means the width checked is the
        // one reported after the view has been drawn.
        measureFree()
        restricted.draw(Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)))
        measureFree()
        // Padding is taken off, so only the text area is compared with the paint's width of the
        // whole text.
        val textWidth = restricted.measuredWidth - restricted.totalPaddingLeft - restricted.totalPaddingRight
        assertTrue("$textWidth", restricted.text.isNotEmpty() && textWidth >= restricted.paint.measureText(restricted.text.toString()).toInt())

        AppHost.type(activity, R.id.etSearch, "B429")
        AppHost.settle(100)
        assertEquals(listOf("B429-57112"), serials())
        AppHost.type(activity, R.id.etSearch, "")

        AppHost.click(activity, R.id.btnSort)
        assertEquals(listOf("AW169-69045", "B429-57112", "H145-20931"), serials())
        AppHost.click(activity, R.id.btnSort)
        assertEquals(listOf("H145-20931", "B429-57112", "AW169-69045"), serials())
        // The third click is followed by a pull, and the rows must come back in the server's order
        // whatever sort state that click left.
        AppHost.click(activity, R.id.btnSort)

        // A pull loads the list again in the server's order.
        Track.pull(activity)
        AppHost.waitFor { serials() == listOf("H145-20931", "B429-57112", "AW169-69045") }
    }

    @Test
    fun userWithoutShipmentsSeesRequestAccess() {
        AppHost.signIn("tom.berg@example.com")
        SharedPreferencesDataSource(RuntimeEnvironment.getApplication()).notificationProposalState = false
        val activity = AppHost.launch()
        AppHost.waitFor { activity.findViewById<View>(R.id.layRequestAccess).isShown }
        val screen = AppHost.screen(activity)
        assertTrue(screen, screen.contains("button btnRequestAccess"))
        assertFalse(screen, activity.findViewById<View>(R.id.rvShipments).isShown || activity.findViewById<View>(R.id.btnAdd).isShown)
    }
}
