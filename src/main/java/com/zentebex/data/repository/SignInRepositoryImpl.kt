/*
 * Handles sign-in for the data layer: it builds request bodies from plain arguments, sends them
 * through AuthApi inside safeApiCall so each outcome comes back as a Result, and writes the user's
 * id and token into shared preferences. Password recovery runs two network steps in order, first
 * fetching a dynamic link for the email, then posting it with the recovery request.
 */
package com.zentebex.data.repository

import com.zentebex.data.mapper.mapToUser
import com.zentebex.data.model.pojo.signin.RecoveryPasswordRequest
import com.zentebex.data.model.pojo.signin.SignInRequest
import com.zentebex.data.source.local.SharedPreferencesDataSource
import com.zentebex.data.source.remote.api.AuthApi
import com.zentebex.data.source.remote.firebase.DynamicLinksSource
import com.zentebex.data.utils.safeApiCall
import com.zentebex.domain.model.dto.User
import com.zentebex.domain.model.result.Result
import com.zentebex.domain.repository.SignInRepository
import javax.inject.Inject

class SignInRepositoryImpl @Inject constructor(
    private val api: AuthApi,
    private val dynamicLinks: DynamicLinksSource,
    private val sharedPrefs: SharedPreferencesDataSource
) : SignInRepository {

    override suspend fun signIn(email: String, password: String): Result<User> =
        SignInRequest(email = email, password = password).let { requestBody: SignInRequest ->
            safeApiCall {
                api.signIn(requestBody)
                    .mapToUser()
            }
        }

    /**
     * If the link lookup yields Result.Error, that result is returned unchanged and the recovery
     * endpoint is never called; on success the link value is sent as its string form.
     */
    override suspend fun recoveryPassword(email: String): Result<Unit> {
        // The recovery request carries a dynamic link generated for the email
        return when (val dynamicLinkResult = safeApiCall { dynamicLinks.getDynamicLink(email) }) {
            is Result.Success -> RecoveryPasswordRequest(email, dynamicLinkResult.value.toString())
                .let { requestBody: RecoveryPasswordRequest ->
                    safeApiCall { api.recoveryPassword(requestBody) }
                }
            is Result.Error -> dynamicLinkResult
        }
    }

    /**
     * Runs synchronously with no validation, so a caller can store any id or token, including an
     * empty token.
     */
    override fun rememberUser(userId: Int, userToken: String) {
        sharedPrefs.userId = userId
        sharedPrefs.userToken = userToken
    }
}
