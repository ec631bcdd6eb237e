package com.zentebex.data.utils

import com.google.firebase.FirebaseException
import com.zentebex.domain.error.ApplicationErrors
import com.zentebex.domain.model.result.Result
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * Runs the call and turns what it throws into the ApplicationErrors of the same name: HTTP 400,
 * 401, 404 and 5xx, a time-out, no connection (any other IOException, such as an unknown host or
 * a refused connection) and a Firebase failure. Anything else is Generic; a cancellation is
 * rethrown.
 */
suspend fun <T> safeApiCall(call: suspend () -> T): Result<T> =
    try {
        Result.Success(call())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.Error(e.toApplicationError())
    }

private fun Exception.toApplicationError(): ApplicationErrors = when (this) {
    is HttpException -> when (code()) {
        400 -> ApplicationErrors.BadRequest
        401 -> ApplicationErrors.Unauthorized
        404 -> ApplicationErrors.NotFound
        in 500..599 -> ApplicationErrors.Server
        else -> ApplicationErrors.Generic
    }
    // Checked before IOException, which it extends.
    is SocketTimeoutException -> ApplicationErrors.TimeOut
    is IOException -> ApplicationErrors.NoInternetConnection
    is FirebaseException -> ApplicationErrors.Firebase
    else -> ApplicationErrors.Generic
}
