/*
 * Closed set of error singletons that results carry; because the class is sealed and each case is
 * an object, a `when` over it can be exhaustive and cases compare by identity.
 */
package com.zentebex.domain.error

sealed class ApplicationErrors {

    object Generic : ApplicationErrors()

    // AUTHORIZATION
    object WrongEmail : ApplicationErrors()
    object WrongCredentials : ApplicationErrors()
    object PasswordsDoNotMatch : ApplicationErrors()
    object EmptyFields : ApplicationErrors()


    // NETWORKING
    object TimeOut : ApplicationErrors()
    object Server : ApplicationErrors()
    object Unauthorized : ApplicationErrors()
    object NotFound : ApplicationErrors()
    object NoInternetConnection: ApplicationErrors()
    object BadRequest: ApplicationErrors()

    object Firebase: ApplicationErrors()
}
