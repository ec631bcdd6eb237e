/*
 * Fetches one shipment's track points as a list, with the shipment id placed in the path.
 */
package com.zentebex.data.source.remote.api

import com.zentebex.data.model.pojo.shipments.ProgressStatusResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface ProgressStatusApi {

    @GET("/api/shipments/{shipmentId}/trackpoints")
    suspend fun getPoints(
        @Path(value = "shipmentId") shipmentId: Int
    ): List<ProgressStatusResponse>
}
