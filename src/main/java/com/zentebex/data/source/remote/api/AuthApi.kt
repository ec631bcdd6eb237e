/*
 * Retrofit calls for login, registration and two password operations, each marked NoAuth so that
 * no stored bearer token is attached.
 */
package com.zentebex.data.source.remote.api

import com.zentebex.data.model.pojo.forgotpassword.ForgotPasswordRequest
import com.zentebex.data.model.pojo.forgotpassword.ForgotPasswordResponse
import com.zentebex.data.model.pojo.signin.RecoveryPasswordRequest
import com.zentebex.data.model.pojo.signin.SignInRequest
import com.zentebex.data.model.pojo.signin.SignInResponse
import com.zentebex.data.model.pojo.signup.SignUpRequest
import com.zentebex.data.model.pojo.signup.SignUpResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AuthApi {

    /**
     * With no leading slash, this path is appended to the base URL's path; the slash-prefixed
     * password paths resolve from the host root.
     */
    @Headers("NoAuth: true")
    @POST("api/auth/login")
    suspend fun signIn(
        @Body request: SignInRequest
    ): SignInResponse

    @POST("api/auth/register")
    @Headers("NoAuth: true")
    suspend fun signUp(
        @Body request: SignUpRequest
    ): SignUpResponse

    @POST("/api/users/password")
    @Headers("NoAuth: true")
    suspend fun changePassword(
        @Body request: ForgotPasswordRequest
    ): ForgotPasswordResponse

    /**
     * With no return type, success yields Unit; a non-2xx status or an I/O failure is thrown to
     * the caller.
     */
    @POST("/api/users/password/reset")
    @Headers("NoAuth: true")
    suspend fun recoveryPassword(
        @Body request: RecoveryPasswordRequest
    )
}
