/*
 * Shipment is an immutable, all-nullable record of one shipment's details, made Parcelable by hand
 * so it can be passed through Android Parcels. writeToParcel writes every field in constructor
 * order, and Creator.createFromParcel reads them back in exactly that order. Adding, removing or
 * reordering a field therefore means changing both methods in step. Strings carry their own null
 * through writeString/readString, while the two Int fields and the location list are preceded by
 * an int presence marker. Location entries are written and read by Location's own Parcelable code.
 */
package com.zentebex.domain.model.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property defaults to null, so callers can pass any subset by name; the generated equals,
 * hashCode and copy cover all of them, including the location list.
 */
data class Shipment(
    val id: Int? = null,
    val image:String? = null,
    val serialNumber: String? = null,
    val customerName: String? = null,
    val helicopterType: String? = null,
    val modeOfTransport: String? = null,
    val pickupLocationCity: String? = null,
    val pickupLocationCountry: String? = null,
    val deliveryLocationCity: String? = null,
    val deliveryLocationCountry: String? = null,
    val pickupDate: String? = null,
    val expectedDeliveryDate: String? = null,
    val location: List<Location>? = null,
    val statusId: Int? = null,
    val incoterm: String? = null,
    val carrier: String? = null,
    val booking: String? = null,
    val transhipmentPoints: String? = null,
    val keyLocation: String? = null,
    val voyageFlight: String? = null,
    val bookingNumber: String? = null,
    val vesselName: String? = null,
    val numberOfPieces: String? = null,
    val grossWeight: String? = null,
    val dangerousGoods: String? = null,
    val misc: String? = null,
    val cbm: String? = null,
    val portOfDestination: String? = null,
    val portOfLoading: String? = null,
    val shipperName: String? = null,
    val shipperAddress: String? = null,
    val consigneeName: String? = null,
    val consigneeAddress: String? = null,
    val comments: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence marker (1 = present, 0 = null)
        val id = this.id
        if (id != null) {
            parcel.writeInt(1)
            // For example, id = 42 writes the ints 1 then 42, while a null id writes a single 0.
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(image)
        parcel.writeString(serialNumber)
        parcel.writeString(customerName)
        parcel.writeString(helicopterType)
        parcel.writeString(modeOfTransport)
        parcel.writeString(pickupLocationCity)
        parcel.writeString(pickupLocationCountry)
        parcel.writeString(deliveryLocationCity)
        parcel.writeString(deliveryLocationCountry)
        parcel.writeString(pickupDate)
        parcel.writeString(expectedDeliveryDate)
        val location = this.location
        if (location != null) {
            parcel.writeInt(1)
            // A list of two locations writes 1, 2, then each location's data; an empty list writes
            // 1, 0 and reads back as an empty list, not null.
            parcel.writeInt(location.size)
            for (item in location) {
                // Each Location serialises itself, so its write layout must match what
                // Location.CREATOR reads.
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        val statusId = this.statusId
        if (statusId != null) {
            parcel.writeInt(1)
            parcel.writeInt(statusId)
        } else {
            parcel.writeInt(0)
        }
        // The remaining twenty strings, from incoterm to comments, are written in constructor
        // order, because the Creator reads them positionally.
        parcel.writeString(incoterm)
        parcel.writeString(carrier)
        parcel.writeString(booking)
        parcel.writeString(transhipmentPoints)
        parcel.writeString(keyLocation)
        parcel.writeString(voyageFlight)
        parcel.writeString(bookingNumber)
        parcel.writeString(vesselName)
        parcel.writeString(numberOfPieces)
        parcel.writeString(grossWeight)
        parcel.writeString(dangerousGoods)
        parcel.writeString(misc)
        parcel.writeString(cbm)
        parcel.writeString(portOfDestination)
        parcel.writeString(portOfLoading)
        parcel.writeString(shipperName)
        parcel.writeString(shipperAddress)
        parcel.writeString(consigneeName)
        parcel.writeString(consigneeAddress)
        parcel.writeString(comments)
    }

    /**
     * Returning 0 declares that the contents hold no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Shipment> {
        override fun createFromParcel(parcel: Parcel): Shipment {
            // The marker is read first, and the value is read only when the marker is nonzero,
            // mirroring the write side.
            val id = if (parcel.readInt() != 0) parcel.readInt() else null
            val image = parcel.readString()
            val serialNumber = parcel.readString()
            val customerName = parcel.readString()
            val helicopterType = parcel.readString()
            val modeOfTransport = parcel.readString()
            val pickupLocationCity = parcel.readString()
            val pickupLocationCountry = parcel.readString()
            val deliveryLocationCity = parcel.readString()
            val deliveryLocationCountry = parcel.readString()
            val pickupDate = parcel.readString()
            val expectedDeliveryDate = parcel.readString()
            val location: ArrayList<Location>?
            if (parcel.readInt() != 0) {
                // The size comes from the parcel, so exactly that many Location records are
                // consumed before statusId is read; a size of 0 leaves an empty list.
                var size = parcel.readInt()
                location = ArrayList(size)
                while (size != 0) {
                    location.add(Location.CREATOR.createFromParcel(parcel))
                    size--
                }
            } else {
                location = null
            }
            val statusId = if (parcel.readInt() != 0) parcel.readInt() else null
            // Kotlin evaluates arguments left to right, so the inline readString calls consume the
            // twenty trailing strings in write order and map them onto incoterm through comments.
            return Shipment(
                id,
                image,
                serialNumber,
                customerName,
                helicopterType,
                modeOfTransport,
                pickupLocationCity,
                pickupLocationCountry,
                deliveryLocationCity,
                deliveryLocationCountry,
                pickupDate,
                expectedDeliveryDate,
                location,
                statusId,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Parcel uses this when reading a Shipment array; it returns an array of the requested
         * size filled with nulls.
         */
        override fun newArray(size: Int): Array<Shipment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Shipment> = Creator()
    }
}
