/*
 * Validates the three sign-up forms one after another and registers the user. Each check copies
 * its fields into the single kept User only after they pass, so a failed step leaves earlier
 * values untouched. Each success returns that same instance, not a copy. signUp registers the User
 * it is given and stores the returned id and token. It then fetches and uploads the messaging
 * token, and the stored id and token stay even if that last step fails.
 */
package com.zentebex.domain.interactor

import com.zentebex.domain.error.ApplicationErrors
import com.zentebex.domain.model.dto.User
import com.zentebex.domain.model.result.Result
import com.zentebex.domain.repository.CloudMessagingRepository
import com.zentebex.domain.repository.SignUpRepository
import com.zentebex.domain.utils.validation.isEmailValid
import com.zentebex.domain.utils.validation.isFieldsNullOrEmpty
import javax.inject.Inject

/**
 * One instance serves the three sign-up steps, so the User they fill is kept here between them.
 */
class SignUpInteractor @Inject constructor(
    private val repositorySignUp: SignUpRepository,
    private val repositoryCloudMessaging: CloudMessagingRepository
) {

    private val user = User()

    fun getUserState(): User = user

    fun isAccountDetailsValid(email: String, password: String, confirmedPassword: String): Result<User> =
        when {
            // The checks run in this order, so empty input reports EmptyFields before the email
            // format is checked, and the passwords are compared only for a valid email.
            isFieldsNullOrEmpty(email, password, confirmedPassword) -> Result.Error(ApplicationErrors.EmptyFields)
            !email.isEmailValid() -> Result.Error(ApplicationErrors.WrongEmail)
            password != confirmedPassword -> Result.Error(ApplicationErrors.PasswordsDoNotMatch)
            else -> Result.Success(user.apply {
                this.email = email
                this.password = password
            })
        }

    fun isPersonalDetailsValid(companyName: String, firstName: String, lastName: String): Result<User> =
        if (isFieldsNullOrEmpty(companyName, firstName, lastName)) {
            Result.Error(ApplicationErrors.EmptyFields)
        } else {
            Result.Success(user.apply {
                this.companyName = companyName
                this.firstName = firstName
                this.lastName = lastName
            })
        }

    fun isJobDetailsValid(jobTitle: String, countryCode: String, mobilePhone: String): Result<User> =
        if (isFieldsNullOrEmpty(jobTitle, countryCode, mobilePhone)) {
            Result.Error(ApplicationErrors.EmptyFields)
        } else {
            Result.Success(user.apply {
                this.jobTitle = jobTitle
                this.countryCode = countryCode
                this.mobilePhone = mobilePhone
            })
        }

    /**
     * Registers the user, remembers the returned id and token, then uploads the messaging token as
     * sign-in does: a failed token step fails the sign-up.
     */
    suspend fun signUp(user: User): Result<User> =
        repositorySignUp.signUp(user).also { result ->
            if (result is Result.Success) {
                // A successful sign-up must carry both an ID and a token; the !! throws if either
                // is null instead of returning an Error.
                repositorySignUp.rememberUser(result.value.ID!!, result.value.token!!)
                // A failed fetch becomes the step's result; only a fetched token is uploaded.
                val tokenResult = when (val token = repositoryCloudMessaging.generateOrGetToken()) {
                    is Result.Success -> repositoryCloudMessaging.uploadToken(token.value)
                    is Result.Error -> token
                }
                // Returns from signUp itself, so the caller gets the token error in place of the
                // sign-up success.
                if (tokenResult is Result.Error) return tokenResult
            }
        }
}
