/*
 * Holds the sign-up form values that Gson serializes into a request body; all fields are nullable,
 * and Gson's default settings leave null fields out of the JSON.
 */
package com.zentebex.data.model.pojo.signup

import com.google.gson.annotations.SerializedName

/**
 * The property mobilePhone is written under the JSON key "phone".
 */
data class SignUpRequest(
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("password") val password: String?,
    @SerializedName("companyName") val companyName: String?,
    @SerializedName("jobTitle") val jobTitle: String?,
    @SerializedName("countryCode") val countryCode: String?,
    @SerializedName("phone") val mobilePhone: String?,
)
