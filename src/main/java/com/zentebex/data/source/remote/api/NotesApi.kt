/*
 * Single GET that returns the notes listed for the given shipment id.
 */
package com.zentebex.data.source.remote.api

import com.zentebex.data.model.pojo.notes.NotesResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface NotesApi {

    @GET("/api/shipments/{shipmentId}/notes")
    suspend fun getNotes(
        @Path("shipmentId") shipmentId: Int
    ): List<NotesResponse>
}
