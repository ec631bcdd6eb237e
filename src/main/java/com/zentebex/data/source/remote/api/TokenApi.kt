/*
 * Returns a Call rather than suspending, so TokenAuthenticator can run it synchronously.
 */
package com.zentebex.data.source.remote.api

import com.zentebex.data.model.pojo.token.TokenResponse
import retrofit2.Call
import retrofit2.http.GET

interface TokenApi {

    @GET("api/token")
    fun refreshToken(): Call<TokenResponse>
}
