/*
 * Round-trips Location and Shipment through an Android Parcel under Robolectric and checks that
 * each object read back equals the original. The cases cover default values, an empty location
 * list and nested locations.
 */
package com.zentebex.domain.model.dto

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelableTest {

    /**
     * Writes value, rewinds to position 0 (without the rewind createFromParcel would start reading
     * after the written data), reads it back with this creator, and recycles the parcel even if
     * reading throws.
     */
    private fun <T> Parcelable.Creator<T>.readBack(value: Parcelable): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    private val hamburg = Location(1, 2, "Port", "done", "Hamburg", "53.55", "9.99", "SHIP")

    @Test
    fun locationReadsBackEqual() {
        assertEquals(hamburg, Location.CREATOR.readBack(hamburg))
    }

    @Test
    fun shipmentReadsBackEqualWithNullsAndLocations() {
        // The three shipments cover an all-default instance, an empty location list with a few
        // fields set, and two nested locations. This way the default, empty and non-empty list
        // paths are each written and read.
        val shipments = listOf(
            Shipment(),
            Shipment(id = 7, serialNumber = "SN-7", location = emptyList(), statusId = 3, comments = "fragile"),
            Shipment(
                id = 8, image = "i.png", pickupDate = "01-02-2021", location = listOf(hamburg, hamburg.copy(id = 2)),
                incoterm = "FOB", numberOfPieces = "4", consigneeAddress = "Main St"
            )
        )
        for (shipment in shipments) {
            assertEquals(shipment, Shipment.CREATOR.readBack(shipment))
        }
    }
}
