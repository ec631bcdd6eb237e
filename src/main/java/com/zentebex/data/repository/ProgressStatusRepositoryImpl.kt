/*
 * Fetches the progress points of one shipment from the progress status API and maps the response
 * to a list of Point, returned as safeApiCall's Result.
 */
package com.zentebex.data.repository

import com.zentebex.data.mapper.mapToPointsList
import com.zentebex.data.source.remote.api.ProgressStatusApi
import com.zentebex.data.utils.safeApiCall
import com.zentebex.domain.model.dto.Point
import com.zentebex.domain.model.result.Result
import com.zentebex.domain.repository.ProgressStatusRepository
import javax.inject.Inject

class ProgressStatusRepositoryImpl @Inject constructor(
    private val api: ProgressStatusApi,
) : ProgressStatusRepository {

    /**
     * The shipment id is passed to the API unchanged.
     */
    override suspend fun getPoints(shipmentId: Int): Result<List<Point>> =
        safeApiCall { api.getPoints(shipmentId).mapToPointsList() }
}
