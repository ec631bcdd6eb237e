package com.zentebex.data.model.pojo.notes

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because any key may be absent; date reads as yyyy-MM-ddTHH:mm:ss.
 */
data class NotesResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("shipment_id") val shipmentId: Int?,
    @SerializedName("date") val date: String?,
    @SerializedName("author") val author: String?,
    @SerializedName("description") val description: String?
)
