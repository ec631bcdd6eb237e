/*
 * Holds a report's name and URL, read from the JSON keys reportName and url.
 */
package com.zentebex.data.model.pojo.shipments

import com.google.gson.annotations.SerializedName

data class ShipmentReportResponse(
    @SerializedName("reportName")
    val name: String,

    @SerializedName("url")
    val uri: String
)
