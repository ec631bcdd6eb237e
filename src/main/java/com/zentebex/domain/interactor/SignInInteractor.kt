/*
 * Signs a user in and starts password recovery, rejecting malformed input before any repository
 * call. On a successful sign-in it stores the user's ID and token, then gets or generates a cloud
 * messaging token and uploads it. An error from either token step replaces the sign-in result, but
 * the user stays stored.
 */
package com.zentebex.domain.interactor

import com.zentebex.domain.error.ApplicationErrors
import com.zentebex.domain.model.dto.User
import com.zentebex.domain.model.result.Result
import com.zentebex.domain.repository.CloudMessagingRepository
import com.zentebex.domain.repository.SignInRepository
import com.zentebex.domain.utils.validation.isCredentialsValid
import com.zentebex.domain.utils.validation.isEmailValid
import javax.inject.Inject

class SignInInteractor @Inject constructor(
    private val repositorySignIn: SignInRepository,
    private val repositoryCloudMessaging: CloudMessagingRepository
) {

    suspend fun signIn(email: String, password: String): Result<User> {
        // Invalid credentials return WrongCredentials at once, so the repository is never called.
        if (!isCredentialsValid(email, password)) {
            return Result.Error(ApplicationErrors.WrongCredentials)
        }

        return repositorySignIn.signIn(email, password).also { result ->
            when (result) {
                is Result.Success -> {
                    val user = result.value
                    rememberUser(user.ID, user.token)

                    // A failed token upload fails the whole sign-in
                    val tokenResult = updateFirebaseToken()
                    // This return exits signIn itself because also is inline; when the token steps
                    // succeed, the original sign-in result is returned unchanged.
                    if (tokenResult is Result.Error) return tokenResult
                }
                is Result.Error -> Unit
            }
        }
    }

    suspend fun recoveryPassword(email: String): Result<Unit> {

        if (!email.isEmailValid()) {
            return Result.Error(ApplicationErrors.WrongEmail)
        }

        return repositorySignIn.recoveryPassword(email)
    }

    private fun rememberUser(userId: Int?, userToken: String?) {
        // Throws NullPointerException if a successful sign-in carried a null ID or token.
        repositorySignIn.rememberUser(userId!!, userToken!!)
    }

    private suspend fun updateFirebaseToken(): Result<Unit> {
        // An error from generateOrGetToken is passed through and no upload is attempted.
        return when (val tokenResult = repositoryCloudMessaging.generateOrGetToken()) {
            is Result.Success -> {
                repositoryCloudMessaging.uploadToken(tokenResult.value)
            }
            is Result.Error -> tokenResult
        }
    }
}
