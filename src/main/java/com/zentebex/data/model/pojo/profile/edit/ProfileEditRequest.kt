package com.zentebex.data.model.pojo.profile.edit

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves null fields out, so only the fields that are set are sent; mobilePhone goes as
 * "phone".
 */
data class ProfileEditRequest(
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("companyName") val companyName: String?,
    @SerializedName("jobTitle") val jobTitle: String?,
    @SerializedName("countryCode") val countryCode: String?,
    @SerializedName("phone") val mobilePhone: String?
)
