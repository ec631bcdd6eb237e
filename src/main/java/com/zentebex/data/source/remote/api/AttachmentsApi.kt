/*
 * Retrofit endpoints that list a shipment's media and documents by shipment id, and stream one
 * attachment from a caller-supplied address.
 */
package com.zentebex.data.source.remote.api

import com.zentebex.data.model.pojo.attachments.AttachmentDocumentsResponse
import com.zentebex.data.model.pojo.attachments.AttachmentMediaResponse
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url

interface AttachmentsApi {

    @GET("/api/shipments/{shipmentId}/media")
    suspend fun getMedia(
        @Path("shipmentId") shipmentId: Int
    ): List<AttachmentMediaResponse>

    @GET("/api/shipments/{shipmentId}/documents")
    suspend fun getDocuments(
        @Path("shipmentId") shipmentId: Int
    ): List<AttachmentDocumentsResponse>

    /**
     * Streaming leaves the body unbuffered, so large files are read as they arrive; NoAuth stops
     * ServiceInterceptor from adding the bearer token.
     */
    @Streaming
    @Headers("NoAuth: true")
    @GET
    suspend fun downloadAttachment(
        @Url uri: String
    ): ResponseBody
}
