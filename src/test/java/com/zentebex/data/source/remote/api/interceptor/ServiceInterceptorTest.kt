/*
 * Checks ServiceInterceptor against a local JDK HttpServer that records the Authorization header
 * of each request. The interceptor reads the token from SharedPreferencesDataSource, so each test
 * sets the token, or leaves it unset, before calling through an OkHttp client that has only this
 * interceptor.
 */
package com.zentebex.data.source.remote.api.interceptor

import com.sun.net.httpserver.HttpServer
import com.zentebex.data.source.local.SharedPreferencesDataSource
import java.net.InetSocketAddress
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ServiceInterceptorTest {

    /** The Authorization header of each request the server got, or "none". */
    private val authorizations = mutableListOf<String>()

    /**
     * Port 0 lets the system pick a free port, which call reads back. The server starts when the
     * test instance is built and is stopped after each test.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            authorizations += exchange.requestHeaders.getFirst("Authorization") ?: "none"
            // A length of -1 means no response body, which fits status 204.
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        start()
    }

    private val prefs = SharedPreferencesDataSource(RuntimeEnvironment.getApplication())
    private val client = OkHttpClient.Builder().addInterceptor(ServiceInterceptor(prefs)).build()

    /**
     * The request is synchronous and its response is closed at once, so each call's header is
     * recorded before the next call starts.
     */
    private fun call(vararg headers: Pair<String, String>) {
        val request = Request.Builder().url("http://127.0.0.1:${server.address.port}/api/users/1")
        headers.forEach { (name, value) -> request.header(name, value) }
        client.newCall(request.build()).execute().close()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun theStoredTokenGoesAsBearerUnlessNoAuth() {
        prefs.userToken = "t-1"
        call()
        // Only a NoAuth value of true suppresses the header. NoAuth false still gets the bearer
        // token, as the expected list shows.
        call("NoAuth" to "true")
        call("NoAuth" to "false")
        assertEquals(listOf("Bearer t-1", "none", "Bearer t-1"), authorizations)
    }

    @Test
    fun withoutATokenNoAuthorizationIsSent() {
        // With no token stored, no Authorization header is added at all.
        call()
        assertEquals(listOf("none"), authorizations)
    }
}
