/*
 * Holds the single token Gson reads from a response; null when absent.
 */
package com.zentebex.data.model.pojo.token

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("token") val token: String?
)
