/*
 * Checks form input with string extensions: regex matching for email and password, emptiness
 * checks over any number of fields, and a check for whether a user has no profile data at all.
 */
package com.zentebex.domain.utils.validation

import com.zentebex.domain.model.dto.User
import kotlin.text.Regex

fun String.matchTo(regExp: String): Boolean {
    return Regex(regExp).matches(this)
}

fun String.isEmailValid(): Boolean {
    return matchTo("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")
}

fun String.isPasswordValid(): Boolean {
    // Any string of one or more characters passes, as long as it has no line terminator, because
    // "." does not match one.
    return matchTo(".{1,}")
}

fun isCredentialsValid(email: String, password: String): Boolean {
    return email.isEmailValid() && password.isPasswordValid()
}

fun isFieldsNullOrEmpty(vararg fields: String?): Boolean {
    // Returns at the first null or empty field. Calling it with no fields gives false.
    fields.forEach { if (it.isNullOrEmpty()) return true }
    return false
}

/**
 * True only when all seven fields are empty. One filled field makes the whole user count as
 * non-empty.
 */
fun User.isNullOrEmpty(): Boolean {
    return email.isNullOrEmpty()
        && firstName.isNullOrEmpty()
        && lastName.isNullOrEmpty()
        && companyName.isNullOrEmpty()
        && jobTitle.isNullOrEmpty()
        && countryCode.isNullOrEmpty()
        && mobilePhone.isNullOrEmpty()
}
