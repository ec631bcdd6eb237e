/*
 * PUTs a whole User body to the user's record and reads nothing from the response.
 */
package com.zentebex.data.source.remote.api

import com.zentebex.domain.model.dto.User
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface CloudMessagingApi {

    @PUT("api/users/{id}")
    suspend fun updateToken(
        @Path("id") id: Int,
        @Body request: User
    )
}
