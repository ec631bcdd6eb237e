/*
 * Fetches the contact list from the contacts API and maps the response into domain Contact
 * objects, with the outcome returned as a Result through safeApiCall.
 */
package com.zentebex.data.repository

import com.zentebex.data.mapper.mapToContactsList
import com.zentebex.data.source.remote.api.ContactsApi
import com.zentebex.data.utils.safeApiCall
import com.zentebex.domain.model.dto.Contact
import com.zentebex.domain.model.result.Result
import com.zentebex.domain.repository.ContactsRepository
import javax.inject.Inject

class ContactsRepositoryImpl @Inject constructor(private val api: ContactsApi) : ContactsRepository {

    override suspend fun getContacts(): Result<List<Contact>> = safeApiCall {
        api.getContacts().mapToContactsList()
    }
}
