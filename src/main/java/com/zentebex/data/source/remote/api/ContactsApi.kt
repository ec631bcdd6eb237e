package com.zentebex.data.source.remote.api

import com.zentebex.data.model.pojo.contacts.ContactsResponse
import retrofit2.http.GET

/**
 * Single GET for the support contacts list; it has no NoAuth header, so it carries the stored
 * bearer token.
 */
interface ContactsApi {

    @GET("/api/users/support-contacts")
    suspend fun getContacts(): List<ContactsResponse>
}
