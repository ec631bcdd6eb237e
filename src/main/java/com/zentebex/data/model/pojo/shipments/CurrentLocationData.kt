package com.zentebex.data.model.pojo.shipments

import com.google.gson.annotations.SerializedName

/**
 * One item of a shipment's "currentLocation". Coordinates stay strings; trackingType is
 * HELICOPTER or SHIP.
 */
data class CurrentLocationData(
    @SerializedName("id") val id: Int,
    @SerializedName("order") val order: Int,
    @SerializedName("label") val label: String,
    @SerializedName("status") val status: String,
    @SerializedName("location") val location: String,
    @SerializedName("latitude") val latitude: String,
    @SerializedName("longitude") val longitude: String,
    @SerializedName("trackingType") val trackingType: String
)
