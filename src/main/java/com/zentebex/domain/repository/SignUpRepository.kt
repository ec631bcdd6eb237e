package com.zentebex.domain.repository

import com.zentebex.domain.model.dto.User
import com.zentebex.domain.model.result.Result

/**
 * Sign up repository.
 * Describes methods for working with account registration.
 */
interface SignUpRepository {

    /**
     * Account registration method.
     */
    suspend fun signUp(user: User): Result<User>

    /**
     * Method of saving user data after user registration.
     */
    fun rememberUser(userId: Int, userToken: String)
}
