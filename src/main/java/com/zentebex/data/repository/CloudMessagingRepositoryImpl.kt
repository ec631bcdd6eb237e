/*
 * Connects the push-messaging source with the server's messaging API. Tokens are obtained or
 * deleted through CloudMessagingSource, and uploadToken sends a given token to the server under a
 * user id. Each operation returns its outcome as a Result built by safeApiCall.
 */
package com.zentebex.data.repository

import com.zentebex.data.mapper.mapToCloudMessagingRequest
import com.zentebex.data.source.local.SharedPreferencesDataSource
import com.zentebex.data.source.remote.api.CloudMessagingApi
import com.zentebex.data.source.remote.firebase.CloudMessagingSource
import com.zentebex.data.utils.safeApiCall
import com.zentebex.domain.model.dto.User
import com.zentebex.domain.model.result.Result
import com.zentebex.domain.repository.CloudMessagingRepository
import javax.inject.Inject

class CloudMessagingRepositoryImpl @Inject constructor(
    private val api: CloudMessagingApi,
    private val cloudMessaging: CloudMessagingSource,
    private val sharedPrefs: SharedPreferencesDataSource
) : CloudMessagingRepository {

    override suspend fun generateOrGetToken(): Result<String> = safeApiCall {
        cloudMessaging.generateOrGetToken()
    }

    override suspend fun uploadToken(token: String): Result<Unit> {
        // The id is read from shared preferences before the call, so the server receives whichever
        // user id was last stored locally.
        val id = sharedPrefs.getUserId()
        val user = token.mapToCloudMessagingRequest()
        return safeApiCall {
            api.updateToken(id, user)
        }
    }

    override suspend fun deleteToken(): Result<Unit> = safeApiCall {
        cloudMessaging.deleteToken()
    }
}
