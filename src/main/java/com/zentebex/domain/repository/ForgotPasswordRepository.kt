package com.zentebex.domain.repository

import com.zentebex.domain.model.dto.User
import com.zentebex.domain.model.result.Result

/**
 * Forgot password repository.
 * Describes methods for working with forgotten password and password change.
 */
interface ForgotPasswordRepository {

    /**
     * Password replacement method.
     */
    suspend fun changePassword(email: String, password: String): Result<User>

    /**
     * Method of saving user data after user authorization.
     */
    fun rememberUser(userId: Int, userToken: String)
}
