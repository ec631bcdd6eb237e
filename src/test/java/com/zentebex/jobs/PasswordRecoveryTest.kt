/*
 * Checks the sign-in screen's Forgot password flow against the stub server. A known email gets a
 * success snackbar and a stored request whose link carries a nested "link" parameter holding the
 * email. An unknown email gets an error snackbar and adds no request. requestRecovery is shared so
 * NewPasswordTest can start recovery the same way.
 */
package com.zentebex.jobs

import android.net.Uri
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.zentebex.AppHost
import com.zentebex.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job 3: Forgot password, OK sends the reset request with a dynamic link carrying the email. */
@RunWith(RobolectricTestRunner::class)
class PasswordRecoveryTest {

    @Test
    fun okSendsTheLinkForTheEmailAndUnknownEmailIsRefused() {
        val email = "anna.keller@example.com"
        val activity = AppHost.launch()
        requestRecovery(activity, email)
        AppHost.waitForSnackbar(activity, "Check your email for the link to reset your password")
        val request = AppHost.server.store().recoveryRequests().last()
        assertEquals(email, request.email)
        // The stored link is parsed twice: its "link" query parameter is itself a URI, and that
        // inner URI carries the email.
        val deepLink = Uri.parse(Uri.parse(request.link).getQueryParameter("link"))
        assertEquals(email, deepLink.getQueryParameter("email"))

        // Counting before the second request shows that the refused email added nothing to the
        // store.
        val count = AppHost.server.store().recoveryRequests().size
        requestRecovery(activity, "nobody@example.com")
        AppHost.waitForSnackbar(activity, "Please enter a valid email address")
        assertEquals(count, AppHost.server.store().recoveryRequests().size)
    }

    companion object {
        /** Types the email on the sign-in screen, taps Forgot password and the dialog's OK. */
        fun requestRecovery(activity: android.app.Activity, email: String) {
            AppHost.type(activity, R.id.civEmail, email)
            AppHost.click(activity, R.id.tvForgotPassword)
            (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        }
    }
}
