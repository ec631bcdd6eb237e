/*
 * Shipment point with latitude and longitude held as strings, plus scheduled and revised dates;
 * every field is nullable.
 */
package com.zentebex.domain.model.dto

data class Point(
    val id: Int?,
    val shipment_id: Int?,
    val order: Int?,
    val label: String?,
    val location: String?,
    val latitude: String?,
    val longitude: String?,
    val scheduledDate: String?,
    val revisedDate: String?,
    val status: String?,
    val trackingType: String?
)
