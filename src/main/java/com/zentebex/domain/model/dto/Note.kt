/*
 * Note on a shipment; every field, including id, is nullable.
 */
package com.zentebex.domain.model.dto

data class Note(
    val id: Int?,
    val shipmentId: Int?,
    val date: String?,
    val author: String?,
    val description: String?
)
