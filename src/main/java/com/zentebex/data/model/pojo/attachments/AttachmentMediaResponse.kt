package com.zentebex.data.model.pojo.attachments

import com.google.gson.annotations.SerializedName

/**
 * A photo or video; type is one of the MediaType values, and poster is set for videos only.
 */
data class AttachmentMediaResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("shipment_id") val shipmentId: Int,
    @SerializedName("fileName") val fileName: String,
    @SerializedName("uri") val uri: String,
    @SerializedName("type") val type: String,
    @SerializedName("poster") val poster: String?,
    @SerializedName("order") val order: Int?,
    @SerializedName("size") val size: String?
)
