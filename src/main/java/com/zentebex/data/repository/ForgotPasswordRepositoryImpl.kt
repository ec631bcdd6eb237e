/*
 * Sends a password change for an email to the auth API and maps the reply into a domain User,
 * returned as a Result through safeApiCall. rememberUser separately writes a user id and token to
 * shared preferences.
 */
package com.zentebex.data.repository

import com.zentebex.data.mapper.mapToUser
import com.zentebex.data.model.pojo.forgotpassword.ForgotPasswordRequest
import com.zentebex.data.source.local.SharedPreferencesDataSource
import com.zentebex.data.source.remote.api.AuthApi
import com.zentebex.data.utils.safeApiCall
import com.zentebex.domain.model.dto.User
import com.zentebex.domain.model.result.Result
import com.zentebex.domain.repository.ForgotPasswordRepository
import javax.inject.Inject

class ForgotPasswordRepositoryImpl @Inject constructor(
    private val api: AuthApi, private val sharedPrefs: SharedPreferencesDataSource
) : ForgotPasswordRepository {

    override suspend fun changePassword(
        email: String, password: String
    ): Result<User> {
        val requestModel = ForgotPasswordRequest(email, password)
        return safeApiCall {
            api.changePassword(requestModel).mapToUser()
        }
    }

    /**
     * Nothing in changePassword calls this, so the caller decides whether and when the returned
     * user's id and token are stored.
     */
    override fun rememberUser(userId: Int, userToken: String) {
        sharedPrefs.also {
            it.setUserId(userId)
            it.setUserToken(userToken)
        }
    }
}
