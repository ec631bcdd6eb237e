/*
 * Gson maps a server reply into this class: an account's profile fields and its password, with no
 * token field, unlike the sign-in and profile replies.
 */
package com.zentebex.data.model.pojo.profile.edit

import com.google.gson.annotations.SerializedName

/**
 * mobilePhone reads the "phone" key; an absent key leaves its field null.
 */
data class ProfileEditResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("companyName") val companyName: String?,
    @SerializedName("jobTitle") val jobTitle: String?,
    @SerializedName("countryCode") val countryCode: String?,
    @SerializedName("phone") val mobilePhone: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("password") val password: String?
)
