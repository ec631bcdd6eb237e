/*
 * OkHttp calls authenticate after an authentication challenge. It fetches a new token
 * synchronously and stores it, then retries the original request with its Authorization header
 * replaced. Returning null makes OkHttp give up and hand back the failed response.
 */
package com.zentebex.data.source.remote.api.authentificator

import com.zentebex.data.source.local.SharedPreferencesDataSource
import com.zentebex.data.source.remote.api.TokenApi
import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator @Inject constructor(
    private val api: TokenApi,
    private val sharedPrefs: SharedPreferencesDataSource
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // Locking on this instance makes concurrent challenges run their refreshes one at a time
        // rather than in parallel.
        synchronized(this) {
            val tokenResponse = api.refreshToken().execute()
            return if (tokenResponse.code() == 200) {
                // A 200 with no body or no token stores and sends an empty string.
                val newToken = tokenResponse.body()?.token ?: ""
                sharedPrefs.userToken = newToken

                response.request.newBuilder()
                    .removeHeader("Authorization")
                    .addHeader("Authorization", "Bearer $newToken")
                    .build()
            } else {
                null
            }
        }
    }
}
