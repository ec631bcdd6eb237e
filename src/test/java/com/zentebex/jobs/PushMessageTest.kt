/*
 * Feeds messages straight into CloudMessagingService.onMessageReceived and reads what
 * NotificationManager then holds through Robolectric's shadow. The first test fetches the posted
 * notifications by id and opens the app with one notification's content intent. It then follows
 * the navigation through two recreations. The second test checks that a non-numeric id posts
 * nothing.
 */
package com.zentebex.jobs

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.zentebex.AppHost
import com.zentebex.R
import com.zentebex.service.CloudMessagingService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 20: a push message posts a notification whose intent opens that shipment's details. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    private val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)

    /**
     * A new service instance is set up for every message, so nothing held by an earlier instance
     * carries over between receive calls.
     */
    private fun receive(shipmentId: String) = Robolectric.setupService(CloudMessagingService::class.java)
        .onMessageReceived(RemoteMessage(mapOf("shipment_id" to shipmentId), RemoteMessage.Notification("Shipment update", "It left the port")))

    @Test
    fun messageWithShipmentIdPostsNotificationThatOpensItsDetails() {
        AppHost.signIn("anna.keller@example.com")
        receive("2")
        receive("3")
        // Notifications are looked up under the numeric shipment id, so ids 2 and 3 give two
        // separate notifications rather than one replacing the other.
        val notification = shadowOf(manager).getNotification(2)
        assertEquals("SHIPMENT_UPDATE", notification.channelId)
        assertEquals("Shipment update", notification.extras.getString(Notification.EXTRA_TITLE))
        // Each notification keeps its own shipment while both are pending.
        assertEquals("3", shadowOf(shadowOf(manager).getNotification(3).contentIntent).savedIntent.getStringExtra("shipment_id"))

        var activity = AppHost.launch(shadowOf(notification.contentIntent).savedIntent)
        AppHost.waitFor { AppHost.screen(activity).contains("Serial number #B429-57112") }
        // Reads through the var activity, so after each recreate it asks the new activity's nav
        // controller.
        fun destination() = Track.nav(activity).currentDestination?.id
        assertEquals(R.id.shipmentDetailsFragment, destination())

        // Rotated, the app keeps the one details screen; once left, it is not opened again.
        activity = AppHost.recreate()
        assertEquals(R.id.shipmentDetailsFragment, destination())
        Track.nav(activity).popBackStack()
        AppHost.settle()
        assertEquals(R.id.shipmentsFragment, destination())
        activity = AppHost.recreate()
        assertEquals(R.id.shipmentsFragment, destination())
    }

    @Test
    fun messageWithoutNumericIdPostsNothing() {
        receive("two")
        assertEquals(0, shadowOf(manager).size())
    }
}
