/*
 * Checks the shipment details screen reached two ways: from the list for a seeded user, and by
 * launching MainActivity with a shipment id extra for a newly granted user. Each route is checked
 * through the screen dump and through the markers and camera of the GoogleMap taken from the
 * MapView. The list route also checks the links to notes, documents and timeline. Separate tests
 * pin the -1 default of the generated navigation arguments, the geo intent built for a place name,
 * and the not-found message for a shipment without access.
 */
package com.zentebex.jobs

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.zentebex.ActivityGraphDirections
import com.zentebex.AppHost
import com.zentebex.MainActivity
import com.zentebex.MainGraphDirections
import com.zentebex.R
import com.zentebex.common.constants.CloudMessagingKeys
import com.zentebex.data.source.local.SharedPreferencesDataSource
import com.zentebex.domain.model.dto.Shipment
import com.zentebex.ui.main.MainFragmentArgs
import com.zentebex.ui.main.track.details.ShipmentDetailsFragmentArgs
import com.zentebex.ui.main.track.shipments.ShipmentsFragmentDirections
import com.zentebex.utils.intents.openMapsWithZoom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 9: the details of a shipment, from the list or by its id, with the map stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShipmentDetailsTest {

    /**
     * Returns the map only if getMapAsync calls back before it returns. A callback that ran later
     * would leave map null and fail the !!.
     */
    private fun map(activity: Activity): GoogleMap {
        var map: GoogleMap? = null
        activity.findViewById<MapView>(R.id.mapView).getMapAsync { map = it }
        return map!!
    }

    /**
     * The id is put as a string extra, not an Int.
     */
    private fun byId(id: Int): Activity {
        SharedPreferencesDataSource(RuntimeEnvironment.getApplication()).notificationProposalState = false
        return AppHost.launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(CloudMessagingKeys.SHIPMENT_ID, "$id"))
    }

    @Test
    fun detailsFromTheListWithItemsMapAndLinks() {
        AppHost.signIn("anna.keller@example.com")
        val activity = Track.list()
        Track.details(activity, "H145-20931")
        var screen = AppHost.screen(activity)
        listOf(
            "tvSerialNumber: Serial number #H145-20931", "tvCustomerNameAndHelicopterType: Alpine Rotor Services • Airbus H145",
            "tvPickupLocation: Donauworth, Germany", "tvPickupDate: 16 Nov, 2026", "tvDeliveryLocation: Sao Paulo, Brazil",
            "tvExpectedDeliveryDate: 11 Jan, 2027", "tvModeOfTransport: Sea freight", "tvHideShowItems: More items",
        ).forEach { assertTrue(screen, screen.contains("text $it")) }
        // Carrier and comments stay hidden until tvHideShowItems is clicked, so neither text may
        // appear yet.
        assertFalse(screen, screen.contains("Hapag-Lloyd") || screen.contains("Keep crates dry"))

        AppHost.click(activity, R.id.tvHideShowItems)
        screen = AppHost.screen(activity)
        listOf("tvCarrier: Hapag-Lloyd", "tvPieces: 3", "tvShipperName: Alpine Rotor Services GmbH",
            "tvComments: Keep crates dry; inspection on arrival.", "tvHideShowItems: Hide items",
        ).forEach { assertTrue(screen, screen.contains("text $it")) }
        AppHost.click(activity, R.id.tvHideShowItems)
        assertFalse(AppHost.screen(activity).contains("Hapag-Lloyd"))

        // The one current location is the ship at sea: one marker, the camera on it.
        val map = map(activity)
        assertEquals(listOf("Ship Location" to LatLng(14.5, -30.2)), map.markers.map { it.title to it.position })
        assertEquals(LatLng(14.5, -30.2), map.camera.target)
        AppHost.click(activity, R.id.tvCurrentLocation)
        assertTrue(activity.findViewById<View>(R.id.mapView).isShown)
        AppHost.click(activity, R.id.ivCloseMap)

        val nav = Track.nav(activity)
        // Each link must open its destination with the Shipment parcelable of H145-20931 in its
        // arguments. The wait after popBackStack lets the details card return before the next link
        // is clicked.
        mapOf(R.id.btnNotes to R.id.notesFragment, R.id.btnDocuments to R.id.attachmentsFragment,
            R.id.tvViewTimeline to R.id.progressStatusFragment).forEach { (link, destination) ->
            AppHost.click(activity, link)
            assertEquals(destination, nav.currentDestination?.id)
            assertEquals("H145-20931", nav.currentBackStackEntry?.arguments?.let {
                it.getParcelable<Shipment>("Shipment")?.serialNumber })
            nav.popBackStack()
            AppHost.waitFor { activity.findViewById<View>(R.id.cvShipmentDetails)?.isShown == true }
        }
    }

    @Test
    fun detailsByIdWithTwoMarkers() {
        AppHost.signUpFresh()
        Track.grant("EC135-30418", "France", "Italy")
        val activity = byId(5)
        AppHost.waitFor { activity.findViewById<View>(R.id.cvShipmentDetails)?.isShown == true }
        assertTrue(AppHost.screen(activity).contains("text tvSerialNumber: Serial number #EC135-30418"))
        val map = map(activity)
        assertEquals(listOf("Helicopter Location" to LatLng(43.4165, 5.2147), "Ship Location" to LatLng(42.5, 8.5)),
            map.markers.map { it.title to it.position })
        val bounds = map.camera.bounds
        // The bounds cover both markers. Southwest takes the lower latitude 42.5 and the lower
        // longitude 5.2147, and northeast takes the higher 43.4165 and 8.5, each pair drawn from
        // different markers.
        assertEquals(LatLng(42.5, 5.2147) to LatLng(43.4165, 8.5), bounds.southwest to bounds.northeast)
    }

    @Test
    fun shipmentIdLeftUnsetReadsAsMinusOne() {
        assertEquals(-1, MainFragmentArgs.Builder().build().shipmentId)
        assertEquals(-1, MainFragmentArgs.Builder().shipmentId)
        assertEquals(-1, ShipmentDetailsFragmentArgs.Builder().build().shipmentId)
        assertEquals(-1, ShipmentDetailsFragmentArgs.Builder().shipmentId)
        // Each direction is built twice to show that two actions with the default argument are
        // equal, hash alike and print shipmentId=-1.
        listOf(ShipmentsFragmentDirections::actionShipmentsFragmentToShipmentDetailsFragment,
            MainGraphDirections::actionGlobalShipmentDetailsFragment, ActivityGraphDirections::actionCommonGlobalMainFragment,
        ).forEach { action ->
            assertEquals(action(), action())
            assertEquals(action().hashCode(), action().hashCode())
            assertTrue(action().toString(), action().toString().endsWith("shipmentId=-1}"))
        }
    }

    @Test
    fun mapsSearchTheWholePlaceAtTheZoom() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        val maps = ComponentName("com.example.maps", "com.example.maps.Map")
        // A component handling ACTION_VIEW for geo data is registered so the intent has an
        // activity to resolve to.
        shadowOf(activity.packageManager).addActivityIfNotPresent(maps)
        shadowOf(activity.packageManager).addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("geo") })
        activity.openMapsWithZoom("Hangar 3 & 4, Pier #7")
        // Every reserved character of the name is percent-encoded: a space becomes %20, & becomes
        // %26, the comma %2C and # %23. This keeps the whole text inside q and leaves z=15 as its
        // own parameter.
        assertEquals("geo:0,0?q=Hangar%203%20%26%204%2C%20Pier%20%237&z=15", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun shipmentWithoutAccessShowsNotFound() {
        AppHost.signIn("anna.keller@example.com")
        val activity = byId(4)
        AppHost.waitForSnackbar(activity, "Nothing was found")
        // The seeded user has no access to shipment 4, so the details card must stay hidden.
        assertFalse(activity.findViewById<View>(R.id.cvShipmentDetails).isShown)
    }
}
