/*
 * Checks how safeApiCall turns a block's value or exception into a Result. A value becomes
 * Success, while HTTP statuses and I/O or Firebase exceptions become the matching
 * ApplicationErrors inside Result.Error. runBlocking drives the suspend call from plain JUnit
 * tests.
 */
package com.zentebex.data.utils

import com.google.firebase.FirebaseException
import com.zentebex.domain.error.ApplicationErrors
import com.zentebex.domain.model.result.Result
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class SafeApiCallTest {

    /**
     * The block always throws, so the result shows only how safeApiCall maps that exception.
     */
    private fun errorOf(e: Exception) = runBlocking { safeApiCall<Unit> { throw e } }

    @Test
    fun aValueIsASuccess() {
        assertEquals(Result.Success(7), runBlocking { safeApiCall { 7 } })
    }

    @Test
    fun httpStatusesMapToTheirErrors() {
        // 500 and 503 both give Server, and 409, which has no error of its own here, gives
        // Generic.
        val errors = mapOf(
            400 to ApplicationErrors.BadRequest,
            401 to ApplicationErrors.Unauthorized,
            404 to ApplicationErrors.NotFound,
            500 to ApplicationErrors.Server,
            503 to ApplicationErrors.Server,
            409 to ApplicationErrors.Generic
        )
        for ((code, error) in errors) {
            // The error response has an empty body, so only the status code varies between cases.
            val e = HttpException(Response.error<Unit>(code, "".toResponseBody()))
            assertEquals("$code", Result.Error(error), errorOf(e))
        }
    }

    @Test
    fun exceptionsMapToTheirErrors() {
        // SocketTimeoutException is itself an IOException, yet it must give TimeOut, while other
        // I/O failures give NoInternetConnection. Timeouts are therefore told apart from the
        // general IOException case.
        val errors = mapOf(
            SocketTimeoutException() to ApplicationErrors.TimeOut,
            UnknownHostException() to ApplicationErrors.NoInternetConnection,
            ConnectException() to ApplicationErrors.NoInternetConnection,
            IOException() to ApplicationErrors.NoInternetConnection,
            FirebaseException("no token") to ApplicationErrors.Firebase,
            IllegalStateException() to ApplicationErrors.Generic
        )
        for ((e, error) in errors) {
            // The exception's toString labels whichever case fails.
            assertEquals("$e", Result.Error(error), errorOf(e))
        }
    }
}
