package com.zentebex.data.model.pojo.shipments

import com.google.gson.annotations.SerializedName

/**
 * A track point. Every field is nullable because any key may be absent; status is one of the
 * PointStatus values.
 */
data class ProgressStatusResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("shipment_id") val shipmentId: Int?,
    @SerializedName("order") val order: Int?,
    @SerializedName("label") val label: String?,
    @SerializedName("location") val location: String?,
    @SerializedName("latitude") val latitude: String?,
    @SerializedName("longitude") val longitude: String?,
    @SerializedName("scheduledDate") val scheduledDate: String?,
    @SerializedName("revisedDate") val revisedDate: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("trackingType") val trackingType: String?
)
