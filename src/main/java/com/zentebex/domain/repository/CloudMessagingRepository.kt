package com.zentebex.domain.repository

import com.zentebex.domain.model.result.Result

/**
 * Interface for working with the cloud messaging
 */
interface CloudMessagingRepository {

    /**
     * Retrieve the current registration token.
     * Creates a token if it is not available,
     *  which is possible on app first run,
     *  or if you've deleted the token previously.
     */
    suspend fun generateOrGetToken(): Result<String>

    /**
     * Deletes the registration token for this app instance.
     */
    suspend fun deleteToken(): Result<Unit>

    /**
     * Upload functionality
     * to assure convenient notifications
     */
    suspend fun uploadToken(token: String): Result<Unit>
}
