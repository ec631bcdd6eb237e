package com.zentebex.domain.repository

import com.zentebex.domain.model.dto.Shipment
import com.zentebex.domain.model.result.Result

/**
 * Shipments repository.
 * Describes methods for working with a list of shipments and cargo request.
 */
interface ShipmentsRepository {

    /**
     * Get list of shipments.
     */
    suspend fun getShipments(): Result<List<Shipment>>

    /**
     * Cargo request.
     */
    suspend fun requestShipment(
        serialNumber: String,
        originCountry: String,
        destinationCountry: String
    ): Result<Unit>
}
