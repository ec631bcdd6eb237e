/*
 * Resets a forgotten password once both entries match, then stores the returned user's ID and
 * token through the same repository.
 */
package com.zentebex.domain.interactor

import com.zentebex.domain.error.ApplicationErrors
import com.zentebex.domain.model.dto.User
import com.zentebex.domain.model.result.Result
import com.zentebex.domain.repository.ForgotPasswordRepository
import javax.inject.Inject

class ForgotPasswordInteractor @Inject constructor(private val repository: ForgotPasswordRepository) {

    suspend fun changePassword(
        email: String,
        password: String,
        confirmPassword: String,
    ): Result<User> {
        // A mismatch returns before any repository call, so nothing is sent or stored.
        if (password != confirmPassword) {
            return Result.Error(ApplicationErrors.PasswordsDoNotMatch)
        }

        val result = repository.changePassword(email, password)

        if (result is Result.Success) {
            // Runs only on success. A null ID or token makes !! throw here instead of returning.
            repository.rememberUser(userId = result.value.ID!!, userToken = result.value.token!!)
        }

        return result
    }
}
