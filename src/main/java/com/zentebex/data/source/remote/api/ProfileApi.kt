/*
 * Retrofit calls that read and change one user's profile by numeric id: fetch, edit fields, change
 * password and upload an avatar. None is marked NoAuth, so ServiceInterceptor attaches the stored
 * bearer token to each of them.
 */
package com.zentebex.data.source.remote.api

import com.zentebex.data.model.pojo.profile.ProfileResponse
import com.zentebex.data.model.pojo.profile.edit.ProfileEditPasswordRequest
import com.zentebex.data.model.pojo.profile.edit.ProfileEditPasswordResponse
import com.zentebex.data.model.pojo.profile.edit.ProfileEditRequest
import com.zentebex.data.model.pojo.profile.edit.ProfileEditResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface ProfileApi {

    @GET("api/users/{id}")
    suspend fun getUser(
        @Path("id") id: Int
    ): ProfileResponse

    /**
     * Uses the same path and method as CloudMessagingApi.updateToken, but sends a
     * ProfileEditRequest and parses a ProfileEditResponse.
     */
    @PUT("api/users/{id}")
    suspend fun updateUser(
        @Path("id") id: Int,
        @Body request: ProfileEditRequest
    ): ProfileEditResponse

    @PUT("/api/users/{id}/password")
    suspend fun updatePassword(
        @Path("id") id: Int,
        @Body request: ProfileEditPasswordRequest
    ): ProfileEditPasswordResponse

    /**
     * The caller builds the MultipartBody.Part, including its part name and content type; the
     * reply is parsed as a ProfileResponse, like getUser.
     */
    @Multipart
    @POST("/api/users/{id}/avatar")
    suspend fun updateImage(
        @Path("id") id: Int,
        @Part image: MultipartBody.Part
    ): ProfileResponse

}
