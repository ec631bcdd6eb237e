/*
 * Holds a contact's id, avatar, name, email and phone data, every field nullable.
 */
package com.zentebex.domain.model.dto

data class Contact (
    val id: Int?,
    val avatar: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val countryCode: String?,
    val mobilePhone: String?,
)
