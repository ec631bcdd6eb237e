/*
 * Serves as a CloudMessagingRepository for interactor tests. Each method returns the Result given
 * to the constructor, success by default with token fcm-1, and the fake records uploaded tokens
 * and counts deletions.
 */
package com.zentebex.domain.interactor

import com.zentebex.domain.model.result.Result
import com.zentebex.domain.repository.CloudMessagingRepository

/**
 * Hands out the given token result and records what is uploaded and deleted.
 */
class FakeCloudMessagingRepository(
    private val token: Result<String> = Result.Success("fcm-1"),
    private val upload: Result<Unit> = Result.Success(Unit),
    private val delete: Result<Unit> = Result.Success(Unit)
) : CloudMessagingRepository {
    val uploaded = mutableListOf<String>()
    /**
     * Counted even when the delete result is an error.
     */
    var deletions = 0

    override suspend fun generateOrGetToken(): Result<String> = token

    override suspend fun deleteToken(): Result<Unit> = delete.also { deletions++ }

    override suspend fun uploadToken(token: String): Result<Unit> = upload.also { uploaded += token }
}
