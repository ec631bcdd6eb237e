package com.zentebex.utils.error

/**
 * This functionality is needed to show error messages depending on the user's step.
 * e.g. if user tries to sign in and gets a bad request error, show the 'invalid credentials' error.
 * */
sealed class Flow {
    object SignIn : Flow()
    object SignUp : Flow()
    object ForgotPassword : Flow()
    object Shipments : Flow()
    /**
     * Profile has no dedicated branch in message(), so flow-dependent errors show generic_error
     * here.
     */
    object Profile : Flow()
    object ProfileEdit : Flow()
    object ProfileEditPassword : Flow()
}
