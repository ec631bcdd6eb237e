/*
 * Request body: a serial number plus origin and destination countries, each a non-null string sent
 * under its own name.
 */
package com.zentebex.data.model.pojo.shipments

import com.google.gson.annotations.SerializedName

data class RequestShipmentRequest(
    @SerializedName("serialNumber") val serialNumber: String,
    @SerializedName("originCountry") val originCountry: String,
    @SerializedName("destinationCountry") val destinationCountry: String
)
