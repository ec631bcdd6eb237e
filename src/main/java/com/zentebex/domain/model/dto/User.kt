package com.zentebex.domain.model.dto

/**
 * Every field is a nullable var, so the sign-up steps can fill one shared User field by field.
 * Gson sends it as the cloud-messaging body, where null fields are left out.
 */
data class User(
    var ID: Int? = null,
    var email: String? = null,
    var avatar: String? = null,
    var password: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var companyName: String? = null,
    var jobTitle: String? = null,
    var countryCode: String? = null,
    var token: String? = null,
    var mobilePhone: String? = null,
    var fcmToken: String? = null,
)
