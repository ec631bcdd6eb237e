/*
 * Adds the stored bearer token to each outgoing request that lacks the NoAuth: true header. After
 * a refresh, TokenAuthenticator swaps this header for one with the new token.
 */
package com.zentebex.data.source.remote.api.interceptor

import com.zentebex.data.source.local.SharedPreferencesDataSource
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class ServiceInterceptor @Inject constructor(
    private val sharedPrefs: SharedPreferencesDataSource
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val noAuthHeader = request.header("NoAuth") == "true"

        // Requests marked with "NoAuth: true" are sent without the bearer token
        if (!noAuthHeader) {
            val updateToken = sharedPrefs.userToken
            // An empty stored token adds no header, so the request goes out without authorization
            // rather than with a bare Bearer prefix.
            if (updateToken.isNotEmpty()) {
                request = request.newBuilder()
                    .addHeader("Authorization", "Bearer $updateToken")
                    .build()
            }
        }
        return chain.proceed(request)
    }
}
