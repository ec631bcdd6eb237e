package com.zentebex.data.model.pojo.signin

import com.google.gson.annotations.SerializedName

/**
 * The link is the dynamic link that opens the forgot-password screen for this email.
 */
data class RecoveryPasswordRequest(
    @SerializedName("email") val email: String,
    @SerializedName("link") val link: String
)
