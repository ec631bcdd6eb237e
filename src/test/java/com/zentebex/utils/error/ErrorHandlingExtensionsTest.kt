/*
 * Checks which string resource error.message(flow) picks for each ApplicationErrors value and each
 * Flow, including no flow. Ten errors give one fixed message whatever the flow. EmptyFields and
 * BadRequest each give a message that depends on the flow.
 */
package com.zentebex.utils.error

import com.zentebex.R
import com.zentebex.domain.error.ApplicationErrors
import org.junit.Assert.assertEquals
import org.junit.Test

class ErrorHandlingExtensionsTest {

    /**
     * Includes null, so that each mapping is also checked with no flow.
     */
    private val flows = listOf(
        null, Flow.SignIn, Flow.SignUp, Flow.ForgotPassword, Flow.Shipments,
        Flow.Profile, Flow.ProfileEdit, Flow.ProfileEditPassword
    )

    @Test
    fun errorsWithOneMessageIgnoreTheFlow() {
        val messages = mapOf(
            ApplicationErrors.Generic to R.string.generic_error,
            ApplicationErrors.Server to R.string.server_error,
            ApplicationErrors.TimeOut to R.string.timeout_error,
            ApplicationErrors.NoInternetConnection to R.string.noInternetConnection_error,
            ApplicationErrors.Unauthorized to R.string.unauthorized_error,
            ApplicationErrors.Firebase to R.string.firebase_error,
            ApplicationErrors.NotFound to R.string.notFound_error,
            ApplicationErrors.WrongEmail to R.string.wrongEmail_error,
            ApplicationErrors.WrongCredentials to R.string.wrongCredentials_error,
            ApplicationErrors.PasswordsDoNotMatch to R.string.passwordsDoNotMatch_error
        )
        for ((error, message) in messages) {
            for (flow in flows) {
                // The assertion message names the error and the flow, so a failure shows which
                // pair broke.
                assertEquals("${error.javaClass.simpleName} in ${flow?.javaClass?.simpleName}", message, error.message(flow))
            }
        }
    }

    @Test
    fun emptyFieldsDependOnTheFlow() {
        // With no flow, and for ForgotPassword and Profile, the message falls back to
        // generic_error.
        val messages = mapOf(
            null to R.string.generic_error,
            Flow.SignIn to R.string.emptyFields_error,
            Flow.SignUp to R.string.emptyFields_error,
            Flow.ForgotPassword to R.string.generic_error,
            Flow.Shipments to R.string.emptyFields_error,
            Flow.Profile to R.string.generic_error,
            Flow.ProfileEdit to R.string.emptyFieldsProfileEdit_error,
            Flow.ProfileEditPassword to R.string.emptyFieldsProfileEditPassword_error
        )
        for ((flow, message) in messages) {
            assertEquals("${flow?.javaClass?.simpleName}", message, ApplicationErrors.EmptyFields.message(flow))
        }
    }

    @Test
    fun badRequestDependsOnTheFlow() {
        // SignUp and ProfileEdit share userIsAlreadyExists_error, which is the taken-email
        // snackbar the sign-up job expects. With no flow, and for Profile, the message is
        // generic_error.
        val messages = mapOf(
            null to R.string.generic_error,
            Flow.SignIn to R.string.invalidCredentials_error,
            Flow.SignUp to R.string.userIsAlreadyExists_error,
            Flow.ForgotPassword to R.string.userDoNotExists_error,
            Flow.Shipments to R.string.requestedShipmentNotFound_error,
            Flow.Profile to R.string.generic_error,
            Flow.ProfileEdit to R.string.userIsAlreadyExists_error,
            Flow.ProfileEditPassword to R.string.wrongOldPassword_error
        )
        for ((flow, message) in messages) {
            assertEquals("${flow?.javaClass?.simpleName}", message, ApplicationErrors.BadRequest.message(flow))
        }
    }
}
