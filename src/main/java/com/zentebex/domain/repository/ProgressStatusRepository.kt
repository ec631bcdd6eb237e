package com.zentebex.domain.repository

import com.zentebex.domain.model.dto.Point
import com.zentebex.domain.model.result.Result

/**
 * Progress Status repository.
 * Describes methods for working with progress status data of shipment
 */
interface ProgressStatusRepository {

    /**
     * Get an array of progress status points
     */
    suspend fun getPoints(shipmentId: Int): Result<List<Point>>
}
