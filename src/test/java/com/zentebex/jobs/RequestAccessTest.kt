/*
 * Walks the request-access form of a newly signed-up user through three submissions. The first
 * leaves the fields empty, the second gives details that match no shipment, and the third gives
 * details that match shipment 4. After each answer the server's store is read, showing that only
 * the matching request grants the shipment. A pull on the list must then show that shipment.
 */
package com.zentebex.jobs

import android.view.View
import com.zentebex.AppHost
import com.zentebex.R
import com.zentebex.data.source.local.SharedPreferencesDataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Job 8: request access to a shipment; a fresh user, so that the seed users keep their lists. */
@RunWith(RobolectricTestRunner::class)
class RequestAccessTest {

    @Test
    fun grantedShipmentShowsAfterRefresh() {
        val email = AppHost.signUpFresh()
        SharedPreferencesDataSource(RuntimeEnvironment.getApplication()).notificationProposalState = false
        val activity = AppHost.launch()
        AppHost.waitFor { activity.findViewById<View>(R.id.layRequestAccess).isShown }
        AppHost.click(activity, R.id.btnRequestAccess)
        assertTrue(activity.findViewById<View>(R.id.layEnterTrackInfo).isShown)

        AppHost.click(activity, R.id.btnNext)
        AppHost.waitForSnackbar(activity, "Please fill in all the fields")

        AppHost.type(activity, R.id.civSerialNumber, "R66-1187")
        AppHost.type(activity, R.id.civOriginCountry, "United States")
        AppHost.type(activity, R.id.civDestinationCountry, "Australia")
        AppHost.click(activity, R.id.btnNext)
        AppHost.waitForSnackbar(activity, "No shipment matches these details")
        // An empty id list shows that the failed match granted nothing on the server.
        assertEquals(emptyList<Int>(), AppHost.server.store().shipmentIds(email))

        // Only the destination is retyped, so the serial number and origin entered before are
        // submitted again with it.
        AppHost.type(activity, R.id.civDestinationCountry, "New Zealand")
        AppHost.click(activity, R.id.btnNext)
        AppHost.waitFor { ShadowToast.getTextOfLatestToast() == "Your request has been sent. Please wait for access" }
        assertEquals(listOf(4), AppHost.server.store().shipmentIds(email))

        Track.pull(activity)
        AppHost.waitFor { Track.shipments(activity).map { it.serialNumber } == listOf("R66-1187") }
        assertTrue(activity.findViewById<View>(R.id.rvShipments).isShown)
    }
}
