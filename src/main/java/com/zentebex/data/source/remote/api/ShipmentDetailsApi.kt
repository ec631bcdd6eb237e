/*
 * Loads one shipment's details and its report response, then streams a report file from an
 * absolute address without the bearer token.
 */
package com.zentebex.data.source.remote.api

import com.zentebex.data.model.pojo.shipments.ShipmentDetailsResponse
import com.zentebex.data.model.pojo.shipments.ShipmentReportResponse
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ShipmentDetailsApi {

    @GET("/api/shipments/{id}")
    suspend fun getShipment(
        @Path("id") id: Int
    ): ShipmentDetailsResponse

    @GET("/api/shipments/{shipmentId}/report")
    suspend fun getReport(
        @Path("shipmentId") shipmentId: Int
    ): ShipmentReportResponse

    /**
     * Same streaming, no-token download as AttachmentsApi.downloadAttachment; the caller must
     * close the ResponseBody to release the connection.
     */
    @Streaming
    @Headers("NoAuth: true")
    @GET
    suspend fun downloadReport(
        @Url uri: String
    ): ResponseBody
}
