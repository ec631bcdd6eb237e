package com.zentebex.domain.repository

import com.zentebex.domain.model.dto.User
import com.zentebex.domain.model.result.Result

/**
 * Sign in repository.
 * Describes methods for working with account authorization and password recovery.
 */
interface SignInRepository {

    /**
     * Account authorization method.
     */
    suspend fun signIn(email: String, password: String): Result<User>

    /**
     * Method of saving user data after user authorization.
     */
    fun rememberUser(userId: Int, userToken: String)

    /**
     * Method for account password recovery.
     */
    suspend fun recoveryPassword(email: String): Result<Unit>
}
