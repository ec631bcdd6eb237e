package com.zentebex.data.model.pojo.shipments

import com.google.gson.annotations.SerializedName

/**
 * A shipment of the list: the summary fields of ShipmentDetailsResponse under the same keys
 * ("model" fills helicopterType, "mode" fills modeOfTransport). Every field is nullable because
 * any key may be absent.
 */
data class ShipmentsResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("image") val image: String?,
    @SerializedName("serialNumber") val serialNumber: String?,
    @SerializedName("model") val helicopterType: String?,
    @SerializedName("mode") val modeOfTransport: String?,
    @SerializedName("pickupLocationCity") val pickupLocationCity: String?,
    @SerializedName("pickupLocationCountry") val pickupLocationCountry: String?,
    @SerializedName("deliveryLocationCity") val deliveryLocationCity: String?,
    @SerializedName("deliveryLocationCountry") val deliveryLocationCountry: String?,
    @SerializedName("pickupDate") val pickupDate: String?,
    @SerializedName("expectedDeliveryDate") val expectedDeliveryDate: String?,
    @SerializedName("status_id") val statusId: Int?
)
