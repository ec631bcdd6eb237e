package com.zentebex.domain.repository

/**
 * Auth repository.
 * Describes methods for working with the authorization system.
 */
interface AuthRepository {

    /**
     * Checking if a user is logged in to the app.
     */
    fun isUserLoggedIn(): Boolean
}
