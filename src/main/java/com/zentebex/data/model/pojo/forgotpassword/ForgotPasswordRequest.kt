/*
 * Request body: an email and a password, sent under keys of the same names.
 */
package com.zentebex.data.model.pojo.forgotpassword

import com.google.gson.annotations.SerializedName

data class ForgotPasswordRequest(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String
)
