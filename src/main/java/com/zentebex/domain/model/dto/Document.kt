/*
 * Holds a document's id, owning shipment id, name and URI, all nullable.
 */
package com.zentebex.domain.model.dto

data class Document (
    val id: Int?,
    val shipmentId: Int?,
    val name: String?,
    val uri: String?
)
