/*
 * Answers whether a user is logged in by passing the repository's answer through unchanged.
 */
package com.zentebex.domain.interactor

import com.zentebex.domain.repository.AuthRepository
import javax.inject.Inject

class AuthInteractor @Inject constructor(private val repository: AuthRepository) {

    fun isUserLoggedIn(): Boolean {
        return repository.isUserLoggedIn()
    }
}
