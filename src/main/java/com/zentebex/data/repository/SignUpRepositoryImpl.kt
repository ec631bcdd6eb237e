/*
 * Handles sign-up for the data layer: it maps a domain User to a request, calls AuthApi inside
 * safeApiCall to get a Result, and can persist the returned id and token to shared preferences.
 */
package com.zentebex.data.repository

import com.zentebex.data.mapper.mapToSignUpRequest
import com.zentebex.data.mapper.mapToUser
import com.zentebex.data.model.pojo.signup.SignUpRequest
import com.zentebex.data.source.local.SharedPreferencesDataSource
import com.zentebex.data.source.remote.api.AuthApi
import com.zentebex.data.utils.safeApiCall
import com.zentebex.domain.model.dto.User
import com.zentebex.domain.model.result.Result
import com.zentebex.domain.repository.SignUpRepository
import javax.inject.Inject

class SignUpRepositoryImpl @Inject constructor(
    private val api: AuthApi,
    private val sharedPrefs: SharedPreferencesDataSource
) : SignUpRepository {

    /**
     * The API response is mapped back to a User inside safeApiCall, so the caller gets a
     * Result<User>.
     */
    override suspend fun signUp(user: User): Result<User> =
        user.mapToSignUpRequest().let { requestBody: SignUpRequest ->
            safeApiCall {
                api.signUp(requestBody)
                    .mapToUser()
            }
        }

    /**
     * Same storage steps as the sign-in repository, setting both id and token.
     */
    override fun rememberUser(userId: Int, userToken: String) {
        sharedPrefs.userId = userId
        sharedPrefs.userToken = userToken
    }
}
