/*
 * Declares suspending profile calls that fetch the user or update its fields, Bitmap image or
 * password, each returning the User inside Result.
 */
package com.zentebex.domain.repository

import android.graphics.Bitmap
import com.zentebex.domain.model.dto.User
import com.zentebex.domain.model.result.Result

/**
 * Profile repository.
 * Методы для работы с профилем пользователя
 */
interface ProfileRepository {

    suspend fun getUser(): Result<User>

    suspend fun updateUser(user: User): Result<User>

    suspend fun updateImage(image: Bitmap): Result<User>

    suspend fun updatePassword(oldPass: String, newPass: String):  Result<User>
}
