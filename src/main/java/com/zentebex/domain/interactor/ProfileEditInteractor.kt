/*
 * Guards profile edits before they reach the repository. A user update is blocked when the
 * imported validation check rejects it. A password change is blocked when the new entry and its
 * confirmation differ. User fetches pass straight through.
 */
package com.zentebex.domain.interactor

import com.zentebex.domain.error.ApplicationErrors
import com.zentebex.domain.model.dto.User
import com.zentebex.domain.model.result.Result
import com.zentebex.domain.repository.ProfileRepository
import com.zentebex.domain.utils.validation.isNullOrEmpty
import javax.inject.Inject

class ProfileEditInteractor @Inject constructor(private val repository: ProfileRepository) {

    suspend fun getUser(): Result<User> {
        return repository.getUser()
    }

    suspend fun updateUser(user: User): Result<User> {
        // When isNullOrEmpty reports true, the repository is skipped and EmptyFields is returned.
        return if (!user.isNullOrEmpty()) {
            repository.updateUser(user)
        } else {
            Result.Error(ApplicationErrors.EmptyFields)
        }
    }

    suspend fun updatePassword(
        oldPass: String,
        newPass: String,
        confirmPass: String,
    ): Result<User> {
        // Only newPass and confirmPass are compared here. Checking oldPass is left to the
        // repository.
        if (newPass == confirmPass) {
            return repository.updatePassword(oldPass, newPass)
        }
        return Result.Error(ApplicationErrors.PasswordsDoNotMatch)
    }
}
