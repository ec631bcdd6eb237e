package com.zentebex.data.model.pojo.contacts

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because any key may be absent; mobilePhone reads "phone".
 */
data class ContactsResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("countryCode") val countryCode: String?,
    @SerializedName("phone") val mobilePhone: String?
)
