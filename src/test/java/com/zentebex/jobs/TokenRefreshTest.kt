/*
 * Covers the two outcomes of a rejected token. In the first, the server has expired the token but
 * can refresh it. In the second, the device holds a token the server does not know. Both tests
 * sign in, change the token on one side, launch the app and watch the result.
 */
package com.zentebex.jobs

import androidx.recyclerview.widget.RecyclerView
import com.zentebex.AppHost
import com.zentebex.R
import com.zentebex.data.source.local.SharedPreferencesDataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 22: a call with an expired token gets 401, TokenAuthenticator refreshes it, the retry succeeds. */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {

    private val prefs = SharedPreferencesDataSource(RuntimeEnvironment.getApplication())

    @Test
    fun expiredTokenIsRefreshedStoredAndTheCallRetried() {
        AppHost.signIn("anna.keller@example.com")
        val expired = prefs.userToken
        // Only the server's copy expires, so the first list call carries a stale token. Three
        // loaded shipments show that the retry succeeded, and a changed stored token shows the
        // refresh was saved.
        AppHost.server.store().expireAllTokens()
        val activity = AppHost.launch()
        val list = activity.findViewById<RecyclerView>(R.id.rvShipments)
        AppHost.waitFor { list.adapter?.itemCount == 3 }
        assertNotEquals(expired, prefs.userToken)
    }

    @Test
    fun unknownTokenEndsInUnauthorized() {
        AppHost.signIn("anna.keller@example.com")
        prefs.userToken = "unknown-token"
        val activity = AppHost.launch()
        AppHost.waitForSnackbar(activity, "Your session has expired. Please sign in again")
        // The stored value is left as set: no refresh replaced it.
        assertEquals("unknown-token", prefs.userToken)
    }
}
