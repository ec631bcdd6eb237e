/*
 * Sign-in body: email and password, under keys of the same names.
 */
package com.zentebex.data.model.pojo.signin

import com.google.gson.annotations.SerializedName

data class SignInRequest(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String
)
