package com.zentebex.domain.repository

import com.zentebex.domain.model.dto.Contact
import com.zentebex.domain.model.result.Result

/**
 * Contacts repository.
 * Describes methods for working with external and manager contact information.
 */
interface ContactsRepository {

    /**
     * Getting user contact information.
     */
    suspend fun getContacts(): Result<List<Contact>>
}
