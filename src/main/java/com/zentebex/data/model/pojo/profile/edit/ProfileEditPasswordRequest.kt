/*
 * Request body pairing the old and the new password under oldPassword and newPassword.
 */
package com.zentebex.data.model.pojo.profile.edit

import com.google.gson.annotations.SerializedName

data class ProfileEditPasswordRequest(
    @SerializedName("oldPassword") val oldPassword: String,
    @SerializedName("newPassword") val newPassword: String
)
