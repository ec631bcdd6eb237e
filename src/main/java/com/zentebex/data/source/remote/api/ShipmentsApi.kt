/*
 * Lists one user's shipments and posts a request for shipment access, both under that user's id
 * path.
 */
package com.zentebex.data.source.remote.api

import com.zentebex.data.model.pojo.shipments.RequestShipmentRequest
import com.zentebex.data.model.pojo.shipments.ShipmentsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ShipmentsApi {

    @GET("/api/users/{userId}/shipments")
    suspend fun getShipments(
        @Path("userId") userId: Int
    ): List<ShipmentsResponse>

    /**
     * Returns nothing; a non-2xx status throws, so callers learn of failure by catching it.
     */
    @POST("/api/users/{userId}/shipments/access")
    suspend fun requestShipment(
        @Path("userId") userId: Int,
        @Body request: RequestShipmentRequest
    )
}
