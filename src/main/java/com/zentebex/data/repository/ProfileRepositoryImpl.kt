/*
 * Implements the profile repository on top of the profile API, always acting on the user id stored
 * in shared preferences. Each method wraps its API call in safeApiCall, maps the response to a
 * User and returns the resulting Result. For an image update, the bitmap is first written to
 * internal storage through the file data source, and that file is then sent as a multipart part.
 */
package com.zentebex.data.repository

import android.graphics.Bitmap
import com.zentebex.data.mapper.mapToProfileEditRequest
import com.zentebex.data.mapper.mapToUser
import com.zentebex.data.model.pojo.profile.edit.ProfileEditPasswordRequest
import com.zentebex.data.source.local.FileDataSource
import com.zentebex.data.source.local.SharedPreferencesDataSource
import com.zentebex.data.source.remote.api.ProfileApi
import com.zentebex.data.utils.safeApiCall
import com.zentebex.domain.model.dto.User
import com.zentebex.domain.model.result.Result
import com.zentebex.domain.repository.ProfileRepository
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ProfileRepositoryImpl @Inject constructor(
    private val api: ProfileApi,
    private val fileDataSource: FileDataSource,
    private val sharedPrefs: SharedPreferencesDataSource,
) : ProfileRepository {

    /**
     * The id is read from shared preferences on first use and then kept. If the stored id changes
     * later, this instance keeps using the first value it read.
     */
    private val userId by lazy { sharedPrefs.userId }

    override suspend fun getUser(): Result<User> =
        safeApiCall { api.getUser(userId).mapToUser() }

    override suspend fun updateImage(image: Bitmap): Result<User> {
        // The bitmap is saved before safeApiCall runs. A failure while saving is therefore not
        // part of the API call wrapper.
        val file = fileDataSource.saveBitmapInternalStorage(image)
        val part: MultipartBody.Part = MultipartBody.Part.createFormData(
            file.nameWithoutExtension,
            file.name,
            file.asRequestBody("image/*".toMediaTypeOrNull()),
        )

        return safeApiCall { api.updateImage(userId, part).mapToUser() }
    }

    override suspend fun updateUser(user: User): Result<User> {
        val request = user.mapToProfileEditRequest()
        return safeApiCall {
            api.updateUser(userId, request).mapToUser()
        }
    }

    override suspend fun updatePassword(oldPass: String, newPass: String): Result<User> {
        val request = ProfileEditPasswordRequest(oldPass, newPass)
        return safeApiCall {
            api.updatePassword(userId, request)
                .mapToUser()
        }
    }
}
