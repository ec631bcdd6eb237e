/*
 * Maps ApplicationErrors cases to string resource ids for display. Most errors have one fixed
 * message. EmptyFields and BadRequest depend on the optional Flow, so the same error reads
 * differently on each screen.
 */
package com.zentebex.utils.error

import androidx.annotation.StringRes
import com.zentebex.R
import com.zentebex.domain.error.ApplicationErrors
import com.zentebex.domain.error.ApplicationErrors.BadRequest
import com.zentebex.domain.error.ApplicationErrors.EmptyFields
import com.zentebex.domain.error.ApplicationErrors.Firebase
import com.zentebex.domain.error.ApplicationErrors.Generic
import com.zentebex.domain.error.ApplicationErrors.NoInternetConnection
import com.zentebex.domain.error.ApplicationErrors.NotFound
import com.zentebex.domain.error.ApplicationErrors.PasswordsDoNotMatch
import com.zentebex.domain.error.ApplicationErrors.Server
import com.zentebex.domain.error.ApplicationErrors.TimeOut
import com.zentebex.domain.error.ApplicationErrors.Unauthorized
import com.zentebex.domain.error.ApplicationErrors.WrongCredentials
import com.zentebex.domain.error.ApplicationErrors.WrongEmail
import com.zentebex.utils.error.Flow.ForgotPassword
import com.zentebex.utils.error.Flow.ProfileEdit
import com.zentebex.utils.error.Flow.ProfileEditPassword
import com.zentebex.utils.error.Flow.Shipments
import com.zentebex.utils.error.Flow.SignIn
import com.zentebex.utils.error.Flow.SignUp

/**
 * Returns a resource id, not text, so callers still resolve it with getString. The flow defaults
 * to null, which only matters for the two flow-dependent errors.
 */
@StringRes
fun ApplicationErrors.message(flow: Flow? = null): Int {
    // Because this when is an expression with no outer else, it has to cover every
    // ApplicationErrors case. For EmptyFields, SignIn, SignUp and Shipments share one message, and
    // the two profile-edit flows each have their own. For BadRequest, SignUp and ProfileEdit both
    // give userIsAlreadyExists_error, and Shipments gives requestedShipmentNotFound_error. In both
    // branches, Profile, a null flow, or any flow not listed falls back to generic_error.
    return when (this) {
        is Generic,
        -> R.string.generic_error
        is Server -> R.string.server_error
        is TimeOut -> R.string.timeout_error
        is NoInternetConnection -> R.string.noInternetConnection_error
        is EmptyFields -> when (flow) {
            is SignIn,
            is SignUp,
            is Shipments,
            -> R.string.emptyFields_error
            is ProfileEdit -> R.string.emptyFieldsProfileEdit_error
            is ProfileEditPassword -> R.string.emptyFieldsProfileEditPassword_error
            else -> R.string.generic_error
        }
        is Unauthorized -> R.string.unauthorized_error
        is Firebase -> R.string.firebase_error
        is NotFound -> R.string.notFound_error
        is WrongEmail -> R.string.wrongEmail_error
        is WrongCredentials -> R.string.wrongCredentials_error
        is BadRequest, -> when (flow) {
            is SignIn -> R.string.invalidCredentials_error
            is SignUp -> R.string.userIsAlreadyExists_error
            is ForgotPassword -> R.string.userDoNotExists_error
            is ProfileEdit -> R.string.userIsAlreadyExists_error
            is ProfileEditPassword -> R.string.wrongOldPassword_error
            is Shipments -> R.string.requestedShipmentNotFound_error
            else -> R.string.generic_error
        }
        is PasswordsDoNotMatch -> R.string.passwordsDoNotMatch_error
    }
}
