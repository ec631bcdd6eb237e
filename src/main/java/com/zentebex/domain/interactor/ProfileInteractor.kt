/*
 * Reads the current user and uploads a new profile bitmap, returning the repository's user result
 * unchanged in both cases.
 */
package com.zentebex.domain.interactor

import android.graphics.Bitmap
import com.zentebex.domain.model.dto.User
import com.zentebex.domain.model.result.Result
import com.zentebex.domain.repository.ProfileRepository
import javax.inject.Inject

class ProfileInteractor @Inject constructor(private val repository: ProfileRepository) {

    suspend fun getUser(): Result<User> {
        return repository.getUser()
    }

    suspend fun updateImage(image: Bitmap): Result<User> {
        return repository.updateImage(image)
    }
}
