/*
 * Media file linked to a shipment by shipmentId; poster, order and size may be null.
 */
package com.zentebex.domain.model.dto

data class Media(
    val id: Int,
    val shipmentId: Int,
    val fileName: String,
    val uri: String,
    val type: String,
    val poster: String?,
    val order: Int?,
    val size: String?
)
