package com.zentebex.data.model.pojo.attachments

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because any key may be absent; uri is an absolute URL.
 */
data class AttachmentDocumentsResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("shipment_id") val shipmentId: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("uri") val uri: String?
)
